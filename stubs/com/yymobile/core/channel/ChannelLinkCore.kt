// Stand-in for the host's channel core: the room's owner, admins (role 200), muted users, ids and
// public chat, kept in memory and seeded by the host (the example or a test).
package com.yymobile.core.channel

class ChannelLinkCore {
    class AdminListInfo(val channelAdminList: MutableList<Long?> = mutableListOf())
    class ChannelInfo(var topSid: Long = 0, var subSid: Long = 0)
    class ChatMessage(val uid: Long, val text: String) {
        override fun toString() = text
    }

    var channelOwUid: Long = 0
    val currentChannelAdminListInfo = AdminListInfo()
    val currentChannelInfo = ChannelInfo()
    val forbiddenTextUserIdList = mutableListOf<Long>()
    val publicChat = mutableListOf<ChatMessage>()

    fun setUserChannelRoler(topSid: Long, subSid: Int, uid: Long, oldRole: Int, newRole: Int) {
        currentChannelAdminListInfo.channelAdminList.remove(uid)
        if (newRole >= 200) {
            currentChannelAdminListInfo.channelAdminList.add(uid)
        }
    }

    fun forbidUserComment(topSid: Long, subSid: Long, forbid: Boolean, uid: Long, reason: String?) {
        forbiddenTextUserIdList.remove(uid)
        if (forbid) {
            forbiddenTextUserIdList.add(uid)
        }
    }
}
