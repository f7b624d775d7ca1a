/*
 * Process-wide list that passes init and destroy calls to every added delegate in the order they
 * were added; clear removes them all.
 */
package com.teldafen.mobile.meipai.pk.ui.viewdelegate

object PkInconViewUpdateDelegateMgr {

    private val delegates = mutableListOf<PkIconViewUpdateDelegate>()

    fun clear() = delegates.clear()

    fun add(delegate: PkIconViewUpdateDelegate) {
        delegates.add(delegate)
    }

    fun callOnInitView() = delegates.forEach { it.onInitView() }

    fun callOnDestroyView() = delegates.forEach { it.onDestroyView() }
}
