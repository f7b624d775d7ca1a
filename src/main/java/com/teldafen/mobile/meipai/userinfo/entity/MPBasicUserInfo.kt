/*
 * Uid, nickname and avatar of one user, as cached by MeiPaiUserInfoCore.
 */
package com.teldafen.mobile.meipai.userinfo.entity

data class MPBasicUserInfo(val uid: Long, val nickname: String, val avatar: String)
