/*
 * Asks the server whether an anchor uid is in the shopping list and answers the inList flag of the
 * response whose uid matches the request.
 */
package com.teldafen.mobile.meipai.shopping

import com.teldafen.mobile.meipai.util.entRequest
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol
import io.reactivex.Single

object MeiPaiShoppingListCore {

    fun anchorInShoppingList(uid: Long): Single<Boolean> =
            entRequest(MeiPaiProtocol.ShoppingListReq().also { it.uid = uid }, MeiPaiProtocol.ShoppingListResp::class.java, { it.result }) { it.uid == uid }
                    .map { it.inList }
}
