/*
 * Tests the anchor's formal room toolbar with Robolectric. openAnchorRoom resets the host channel
 * state and the server object, which are shared between tests. It seeds users and admins, records
 * calls to two host APIs through dynamic proxies and opens LiveFormalBaseConfig. The tests then
 * click toolbar buttons, popups and personal-card menus. They check which host calls were made,
 * how the channel lists changed and what reached the server. Helpers lay out views by force so
 * that list rows exist, and they run the main looper after every click.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.view.*
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.R.id.*
import com.teldafen.mobile.meipai.api.*
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.*
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhoType.*
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.pluginstartlive.component.cover.preview.core.IMobileLiveFilterCore
import com.yy.mobile.pluginstartlive.startlivecore.*
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.stub.MeiPaiServerStandIn
import com.yymobile.core.ICoreManagerBase.*
import com.yymobile.core.channel.ChannelLinkCore.ChatMessage
import com.yymobile.core.host.HostCores
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AnchorRoomTest {
    val server = MeiPaiServerStandIn
    val channel = getChannelLinkCore()
    /**
     * Host API calls in order, by method name. A call whose second argument is a YYShareInfo is
     * recorded as "share <url> <img>" instead.
     */
    val hostCalls = mutableListOf<String>()
    /**
     * The room's single MeiPaiAnchorInteractiveComponent, reset by each openAnchorRoom.
     */
    lateinit var toolbar: MeiPaiAnchorInteractiveComponent

    fun openAnchorRoom() {
        // Host APIs registered by earlier tests are dropped, so only the two recording proxies
        // answer.
        ApiBridge.clear()
        recordHostCalls(YY2MPShoppingCartAction::class.java)
        recordHostCalls(YY2MPShareAction::class.java)
        startPlugin(loggedInUid = 1)
        // The logged-in user, uid 1, also owns the channel.
        channel.channelOwUid = 1
        channel.currentChannelAdminListInfo.channelAdminList.clear()
        // The admins are 1, 2, 3 and 9. Only uids 1 to 3 get user info below, and 1 is the owner.
        channel.currentChannelAdminListInfo.channelAdminList += listOf(1L, 2L, 3L, 9L)
        channel.forbiddenTextUserIdList.clear()
        channel.publicChat.clear()
        server.failing.clear()
        server.blackList.clear()
        server.shoppingList.clear()
        server.reports.clear()
        server.shareRequests = 0
        // The share url starts empty. toolbarButtonsReachTheHost later sets it to "u".
        server.shareInfo[1] = ShareInfoResp().apply {
            shareUrl = ""
            imgUrl = "i"
        }
        // Other uids, such as 4, 5 and 9, have no user info on the server object.
        for ((uid, name) in mapOf(1L to "主", 2L to "甲", 3L to "乙")) {
            server.users[uid] = UserInfo().apply {
                this.uid = uid
                nickname = name
            }
        }
        toolbar = openRoom(LiveFormalBaseConfig::class.java).second.component()
    }

    /**
     * Each host API is answered by a proxy that records the call instead of acting on it.
     */
    fun <T> recordHostCalls(api: Class<T>) = ApiBridge.register(api) {
        api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
            hostCalls += (args?.getOrNull(1) as? YYShareInfo)?.run { "share $shareUrl $imgUrl" } ?: method.name
        })
    }

    fun click(view: View) {
        view.performClick()
        idleMainLooper()
    }

    fun clickButton(id: Int) = click(toolbar.view!!.findViewById(id))

    /**
     * Forces a 100 by 1000 layout so that lists such as RecyclerView create their rows before
     * texts reads them.
     */
    fun laidOut(view: View?) = (view as ViewGroup).apply { layout(0, 0, 100, 1000) }

    /**
     * Clicks the first child whose label equals the given text. A missing label gives index -1,
     * getChildAt returns null and the click throws.
     */
    fun ViewGroup.tap(label: String) = click(getChildAt(texts().indexOf(label)))

    fun morePopup(): ViewGroup {
        clickButton(meipai_more_button)
        // The more button opens a PopupWindow, and its content is read from the latest popup the
        // shadow application saw.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
    }

    fun fragmentView(tag: String) = toolbar.childFragmentManager.findFragmentByTag(tag)?.view

    fun adminNames() = laidOut(fragmentView(MeipaiAnchorAdminListComponent.TAG)!!.findViewById(meipai_admin_list_recycler_view))

    fun moreMenu() = laidOut(fragmentView("MeipaiMorePageComponent"))

    /**
     * Shows a personal card's more menu for the uid and returns its labels joined by spaces.
     * isAnchor is true only for uid 1, the owner.
     */
    fun openMoreMenu(uid: Long, from: FromWhoType, area: FromWhereArea = FromWhereArea.AUDIENCE, message: String = ""): String {
        MeipaiPersonalCardBuilder(uid).fromWho(from).fromWhere(area).messageSend(message).isAnchor(uid == 1L).show(toolbar.childFragmentManager)
        idleMainLooper()
        return moreMenu().texts().joinToString(" ")
    }

    /**
     * A tap must also close the more-menu fragment.
     */
    fun tapClosesMenu(label: String) {
        moreMenu().tap(label)
        assertNull(fragmentView("MeipaiMorePageComponent"))
    }

    @Test
    fun toolbarButtonsReachTheHost() {
        (getCore(IMobileLiveFilterCore::class.java) as HostCores.LiveFilter).level = 3
        openAnchorRoom()
        assertEquals(View.GONE, toolbar.view!!.findViewById<View>(meipai_beauty_parent).visibility)
        // With uid 1 in the shopping list the popup offers 购物车, and tapping it leads to the first
        // recorded host call, "show".
        server.shoppingList += 1
        morePopup().tap("购物车")
        // Once ShoppingListReq fails, the popup lists only 管理员.
        server.failing += ShoppingListReq::class.java
        assertEquals(listOf("管理员"), morePopup().texts())
        (getCore(IAnchorLiveCore::class.java) as HostCores.AnchorLive).currentAnchorInfo = AnchorInfo("a1")
        // Of the two gift broadcasts, only a1 matches the current act, and the dialog must list
        // exactly one item.
        server.push(GiftBroadcast().apply { actid = "a1" })
        server.push(GiftBroadcast().apply { actid = "a2" })
        clickButton(meipai_gift_button)
        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.size)
        // The first click happens while the url is empty and leaves no share record. The second
        // happens after the url becomes "u" and records "share u i". Both clicks together must
        // make nine share-info requests.
        clickButton(meipai_toolbar_share_btn)
        server.shareInfo[1]!!.shareUrl = "u"
        clickButton(meipai_toolbar_share_btn)
        assertEquals(9, server.shareRequests)
        // The PK broadcast must make the pk icon visible once the looper runs.
        server.push(PkStateBroadcast().apply { inPk = true })
        idleMainLooper()
        assertTrue(toolbar.view!!.findViewById<View>(meipai_pk_icon).isShown)
        // Removing the component must record the two dismiss calls that end hostCalls.
        toolbar.fragmentManager!!.beginTransaction().remove(toolbar).commitNow()
        assertEquals(listOf("show", "share u i", "dismiss", "dismiss"), hostCalls)
    }

    @Test
    fun adminListShowsTheOtherAdmins() {
        openAnchorRoom()
        morePopup().tap("管理员")
        // 甲 and 乙 are uids 2 and 3. The owner and uid 9 are not listed.
        assertEquals(listOf("甲", "乙"), adminNames().texts())
        adminNames().tap("甲")
        // Cancelling 甲's admin role must remove uid 2 from the channel admin list.
        tapClosesMenu("取消管理员")
        assertEquals(listOf(1L, 3L, 9L), channel.currentChannelAdminListInfo.channelAdminList)
        // With UserInfoReq failing, the admin list shows no rows.
        server.failing += UserInfoReq::class.java
        morePopup().tap("管理员")
        assertEquals(0, adminNames().childCount)
    }

    @Test
    fun moreMenuFollowsTheCardAndTheUser() {
        openAnchorRoom()
        channel.forbiddenTextUserIdList += 4
        // uid 4 is muted, so the menu offers 已禁言, and tapping it must empty the muted list.
        assertEquals("设为管理员 加入黑名单 已禁言 举报 取消", openMoreMenu(4, ANCHOR))
        tapClosesMenu("已禁言")
        assertTrue(channel.forbiddenTextUserIdList.isEmpty())
        assertEquals("加入黑名单 举报 取消", openMoreMenu(3, ADMINISTRATOR, FromWhereArea.SECOND_ANCHOR))
        tapClosesMenu("举报")
        // uid 5 is not muted, so the menu offers 禁言 instead.
        assertEquals("加入黑名单 禁言 举报 取消", openMoreMenu(5, ADMINISTRATOR))
        tapClosesMenu("加入黑名单")
        // After blacklisting, the menu for uid 5 offers 移除黑名单.
        assertEquals("移除黑名单 举报 取消", openMoreMenu(5, AUDIENCE))
        tapClosesMenu("举报")
        // uid 5 already has public chats a and b. The two chat-area cards then send messages b and
        // d.
        channel.publicChat += listOf(ChatMessage(5, "a"), ChatMessage(5, "b"))
        for (message in listOf("b", "d")) {
            openMoreMenu(5, AUDIENCE, FromWhereArea.CHAT_USER, message)
            tapClosesMenu("举报")
        }
        val reports = server.reports.map { "${it.type} ${it.uid} ${it.nickname} ${it.chats.toList()}" }
        // The report types are checked as numbers. The double space is uid 5's empty nickname.
        // Message b gives the chats [a, b] and message d gives [a, b, d].
        assertEquals(listOf("1 3 乙 []", "3 5  []", "2 5  [a, b]", "2 5  [a, b, d]"), reports)
    }
}
