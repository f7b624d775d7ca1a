// Stand-in for the host's role lookup: the user's role in the current channel, 200 for a listed admin, 25 for a member.
package com.yymobile.core.role

import com.yymobile.core.ICoreManagerBase

object RoleMobuleUtil {
    @JvmStatic
    fun getUserRole(uid: Long): Int =
            if (uid in ICoreManagerBase.getChannelLinkCore().currentChannelAdminListInfo.channelAdminList) 200 else 25
}
