/*
 * Lets callers read whether the turntable dial runs and close it, as the JavaScript ui module
 * does.
 */
package com.teldafen.mobile.meipai.turntable.core

interface IMPTurntableCore {
    fun isDialRunning(): Boolean

    fun closeTurntable()
}
