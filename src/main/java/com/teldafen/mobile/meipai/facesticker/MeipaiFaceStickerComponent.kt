/*
 * Dialog listing sticker names from a string array resource. Choosing one passes it to the
 * Publisher singleton and closes the dialog.
 */
package com.teldafen.mobile.meipai.facesticker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.teldafen.mobile.meipai.R
import com.yy.yylivekit.anchor.Publisher

class MeipaiFaceStickerComponent : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same array supplies both the labels and the value sent, so the tapped index maps
        // straight to its sticker.
        val stickers = resources.getStringArray(R.array.meipai_face_stickers)
        return AlertDialog.Builder(activity)
                .setTitle("贴纸")
                .setItems(stickers) { _, which ->
                    Publisher.getInstance().setFaceSticker(stickers[which])
                    dismiss()
                }
                .create()
    }

    companion object {
        fun instance() = MeipaiFaceStickerComponent()
    }
}
