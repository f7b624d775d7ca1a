// Stand-in for the host's beauty filter panel: an empty dialog; the host's filters are not rebuilt.
package com.yy.mobile.pluginstartlive.component.cover.preview

import android.support.v4.app.DialogFragment

class MobileLiveFilterSelectComponent : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = MobileLiveFilterSelectComponent()
    }
}
