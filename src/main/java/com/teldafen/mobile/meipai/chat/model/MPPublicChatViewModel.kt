/*
 * Activity-scoped view model that filters the channel link core's public chat down to one uid's
 * messages.
 */
package com.teldafen.mobile.meipai.chat.model

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.app.FragmentActivity
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.channel.ChannelLinkCore

class MPPublicChatViewModel : ViewModel() {

    fun requestPublicChatText(uid: Long): List<ChannelLinkCore.ChatMessage> =
            ICoreManagerBase.getChannelLinkCore().publicChat.filter { it.uid == uid }

    companion object {
        /**
         * The provider is tied to the activity, so calls made while that activity lives return the
         * same instance. NewInstanceFactory works because the class has a no-arg constructor.
         */
        fun get(activity: FragmentActivity): MPPublicChatViewModel =
                ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(MPPublicChatViewModel::class.java)
    }
}
