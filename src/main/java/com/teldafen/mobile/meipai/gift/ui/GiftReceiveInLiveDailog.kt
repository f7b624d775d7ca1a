/*
 * Dialog listing the gifts that IMPGiftCore holds for the actid in its arguments. It shows one row
 * per gift in the form "name x count", and tapping a row does nothing.
 */
package com.teldafen.mobile.meipai.gift.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore
import com.yymobile.core.ICoreManagerBase

class GiftReceiveInLiveDailog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing core or missing arguments yields an empty list, so the dialog still opens,
        // just without rows.
        val gifts = ICoreManagerBase.getCore(IMPGiftCore::class.java)?.getGiftsInLive(arguments?.getString(ACTID)).orEmpty()
        return AlertDialog.Builder(activity)
                .setTitle("收到的礼物")
                .setItems(gifts.map { "${it.giftName} x ${it.count}" }.toTypedArray(), null)
                .create()
    }

    fun show(activity: FragmentActivity?) {
        activity?.let { show(it.supportFragmentManager, TAG) }
    }

    companion object {
        const val TAG = "GiftReceiveInLiveDailog"
        private const val ACTID = "actid"

        /**
         * The actid goes into arguments rather than a field, so it survives re-creation of the
         * fragment and is read back in onCreateDialog.
         */
        fun newInstance(actid: String?) = GiftReceiveInLiveDailog().apply {
            arguments = Bundle().apply { putString(ACTID, actid) }
        }
    }
}
