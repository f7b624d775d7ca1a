/*
 * Reuses the anchor duration component from the start-live plugin unchanged.
 */
package com.teldafen.mobile.meipai.function.anchor

import com.yy.mobile.pluginstartlive.component.duration.AnchorDurationComponent

class MeiPaiAnchorDurationComponent : AnchorDurationComponent() {
}
