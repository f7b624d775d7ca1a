// Stand-in for the host's beauty filter core.
package com.yy.mobile.pluginstartlive.component.cover.preview.core

interface IMobileLiveFilterCore {
    fun getBeautifyLevel(): Int
}
