/*
 * Fluent builder that collects a uid plus optional source, message and anchor values into a
 * Bundle. show then opens MeipaiMorePageComponent with that Bundle as its arguments.
 */
package com.teldafen.mobile.meipai.personalcard

import android.os.Bundle
import android.support.v4.app.FragmentManager
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.util.RxUtils
import io.reactivex.functions.Consumer

class MeipaiPersonalCardBuilder(private val uid: Long) {

    enum class FromWhoType { ANCHOR, ADMINISTRATOR, AUDIENCE }

    enum class FromWhereArea { ANCHOR, SECOND_ANCHOR, CHAT_USER, AUDIENCE }

    /**
     * The uid key is always present, while the other keys appear only if their setter ran. Each
     * setter returns this builder so calls can be chained.
     */
    private val arguments = Bundle().apply { putLong("PERSONAL_CARD_UID", uid) }

    fun fromWho(type: FromWhoType) = apply { arguments.putSerializable("PERSONAL_CARD_FROM_WHO_TYPE", type) }

    fun fromWhere(area: FromWhereArea) = apply { arguments.putSerializable("PERSONAL_CARD_FROM_WHERE_AREA", area) }

    fun messageSend(message: String) = apply { arguments.putString("PERSONAL_CARD_MESSAGE_SEND", message) }

    fun isAnchor(isAnchor: Boolean) = apply { arguments.putBoolean("PERSONAL_CARD_IS_ANCHOR", isAnchor) }

    /** Also caches the user's info for a report's nickname. */
    fun show(fm: FragmentManager) {
        // The fetched value is discarded and only errors are logged. The card opens at once,
        // without waiting for the request.
        MeiPaiUserInfoCore.requestMPBasicUserInfo(uid).subscribe(Consumer {}, RxUtils.errorConsumer("MeipaiPersonalCardBuilder"))
        MeipaiMorePageComponent().also { it.arguments = arguments }.show(fm, "MeipaiMorePageComponent")
    }
}
