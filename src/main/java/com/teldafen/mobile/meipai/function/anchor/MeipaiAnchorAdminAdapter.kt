/*
 * Rows are built once, at construction, from the list given then. Later changes to that list do
 * not reach the adapter unless items is reassigned.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.content.Context
import android.support.v4.app.FragmentManager
import com.teldafen.mobile.meipai.personalcard.MeipaiMorePageAdapter
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhereArea
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhoType
import com.teldafen.mobile.meipai.userinfo.entity.MPSimpleUserInfo

/**
 * One nickname row per admin; a tap opens that user's more menu.
 */
class MeipaiAnchorAdminAdapter(context: Context, fragmentManager: FragmentManager, list: MutableList<MPSimpleUserInfo>)
    : MeipaiMorePageAdapter() {

    init {
        items = list.map { info ->
            MoreItemClick(info.nickname) {
                // Each tap builds a fresh personal card for that row's uid, marked ANCHOR as the
                // opener and AUDIENCE as the area. The card is shown on the FragmentManager
                // captured at construction.
                MeipaiPersonalCardBuilder(info.uid).fromWho(FromWhoType.ANCHOR).fromWhere(FromWhereArea.AUDIENCE).show(fragmentManager)
            }
        }
    }
}
