/*
 * Focusable popup whose content is a vertical list of white text rows. Each row runs its action
 * and then dismisses the popup. The admin-list row is always added; the shopping-cart row is added
 * only when isWhite is true.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.api.YY2MPShoppingCartAction
import com.yy.mobile.replugin.ApiBridge

class MeipaiAnchorMorePopupWindow(private val context: Context, private val fm: FragmentManager, isWhite: Boolean)
    : PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        (contentView as LinearLayout).orientation = LinearLayout.VERTICAL
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.meipai_live_color_535456)))
        addItem("管理员") { MeipaiAnchorAdminListComponent().show(fm, MeipaiAnchorAdminListComponent.TAG) }
        if (isWhite) {
            // The cart row does nothing if the context is not an Activity or if ApiBridge has no
            // YY2MPShoppingCartAction registered.
            addItem("购物车") { (context as? Activity)?.let { ApiBridge.getApi(YY2MPShoppingCartAction::class.java)?.show(it) } }
        }
    }

    private fun addItem(text: String, action: () -> Unit) {
        (contentView as LinearLayout).addView(TextView(context).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(40, 24, 40, 24)
            setOnClickListener {
                action()
                dismiss()
            }
        })
    }

    fun showUpon(view: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The content must be measured first so that measuredHeight is known. Example: an anchor
        // 100 px tall and content 300 px tall give a y offset of -400, so the popup ends exactly
        // at the anchor's top edge instead of hanging below it.
        showAsDropDown(view, 0, -(view.height + contentView.measuredHeight))
    }
}
