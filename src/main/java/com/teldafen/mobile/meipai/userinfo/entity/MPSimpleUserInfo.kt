/*
 * The same three user fields, used for lists of users.
 */
package com.teldafen.mobile.meipai.userinfo.entity

data class MPSimpleUserInfo(val uid: Long, val nickname: String, val avatar: String)
