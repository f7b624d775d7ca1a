// Stand-in for the host's anchor live core: the live that is on air.
package com.yy.mobile.pluginstartlive.startlivecore

interface IAnchorLiveCore {
    val currentAnchorInfo: AnchorInfo?
}

class AnchorInfo(val actid: String?)
