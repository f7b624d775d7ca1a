package com.teldafen.mobile.meipai.function.anchor

import android.content.Intent.*
import android.view.*
import android.widget.TextView
import com.teldafen.mobile.meipai.R.id.*
import com.teldafen.mobile.meipai.api.*
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder as B
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhoType.*
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhereArea as A
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol.*
import com.yy.mobile.pluginstartlive.startlivecore.*
import com.yy.mobile.stub.MeiPaiServerStandIn as S
import com.yymobile.core.ICoreManagerBase.*
import com.yymobile.core.channel.ChannelLinkCore.ChatMessage
import com.yymobile.core.host.HostCores
import io.reactivex.plugins.RxJavaPlugins
import org.junit.*
import org.junit.Assert.*
import org.junit.Assert.assertEquals as eq
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog as alert

@org.junit.runner.RunWith(RobolectricTestRunner::class)
class AnchorRoomTest {
 val M = "MeipaiMorePageComponent"
 val L = MeipaiAnchorAdminListComponent.TAG
 val log = mutableListOf<String>()
 val ch = getChannelLinkCore()
 val fb = ch.forbiddenTextUserIdList
 val lf = getCore(com.yy.mobile.pluginstartlive.component.cover.preview.core.IMobileLiveFilterCore::class.java) as HostCores.LiveFilter
 lateinit var c: MeiPaiAnchorInteractiveComponent
 fun idle(x: Any? = 0) = shadowOf(android.os.Looper.getMainLooper()).idle()
 fun v(id: Int) = c.view!!.findViewById<View>(id)
 fun on(id: Int) = idle().let { v(id).isShown }
 fun k(id: Int) = idle(v(id).performClick())
 fun sh() = k(meipai_toolbar_share_btn)
 fun rows(g: View?) = (g as ViewGroup).run { layout(0, 0, 99, 999); List(childCount) { getChildAt(it) as TextView } }
 fun more() = rows(k(meipai_more_button).let { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView })
 fun t(l: List<TextView>) = l.joinToString(" ") { "${it.text}" }
 fun frag(t: String) = c.childFragmentManager.findFragmentByTag(t)
 fun admins() = more().let { eq("管理员", t(it)); idle(it[0].performClick()); frag(L)!!.view!! }
 fun list(d: View) = rows(d.findViewById(meipai_admin_list_recycler_view))
 fun shown() = rows(frag(M)?.view)
 fun card(uid: Long, who: B.FromWhoType, area: A = A.AUDIENCE, msg: String = "") =
  idle(B(uid).fromWho(who).fromWhere(area).messageSend(msg).isAnchor(uid == 1L).show(c.childFragmentManager)).let { t(shown()) }
 fun tap(t: String) { idle(shown().first { it.text == t }.performClick()); assertNull(frag(M)) }
 fun fake(c: Class<*>, on: Boolean) = com.yy.mobile.replugin.ApiBridge.register(c as Class<Any?>) {
  if (on) java.lang.reflect.Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { _, m, a -> log += (a?.getOrNull(1) as? YYShareInfo)?.run { shareUrl + imgUrl } ?: m.name } else null }
 fun open(share: Boolean = true, url: String = "u") {
  RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
  com.yy.mobile.config.BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
  com.yy.mobile.bizmodel.login.LoginUtil.setUid(1)
  ch.channelOwUid = 1
  ch.currentChannelAdminListInfo.channelAdminList.run { clear(); this += listOf(1L, 2, 3) }
  ch.roles.run { clear(); put(2, 200); put(3, 200) }
  fb.clear(); ch.publicChat.clear()
  S.run { failing.clear(); blackList.clear(); shoppingList.clear(); reports.clear(); shareRequests = 0 }
  "主甲乙".forEachIndexed { i, n -> S.users[i + 1L] = UserInfo().apply { uid = i + 1L; nickname = "$n" } }
  S.shareInfo[1] = ShareInfoResp().apply { shareUrl = url; imgUrl = "i" }
  fake(YY2MPShoppingCartAction::class.java, true); fake(YY2MPShareAction::class.java, share)
  com.teldafen.mobile.meipai.PluginEntryPoint.INSTANCE.initialize(object : com.yy.android.small.pluginbase.IPluginManager {})
  c = com.duowan.mobile.basemedia.watchlive.template.generate.RoomTemplate(com.duowan.mobile.entlive.ComponentsFactoryIpml_meipai()).open(Robolectric.buildActivity(android.support.v4.app.FragmentActivity::class.java).setup().get(), com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig::class.java).values
   .filterIsInstance<MeiPaiAnchorInteractiveComponent>()[0]
 }
 @After fun reset() { RxJavaPlugins.reset(); lf.level = 0 }
 @Test fun toolbar() {
  lf.level = 3
  open()
  assertFalse(on(meipai_beauty_parent))
  S.shoppingList += 1
  more().let { eq("管理员 购物车", t(it)); it[1].performClick() }
  S.failing += ShoppingListReq::class.java
  eq("管理员", t(more()))
  (getCore(IAnchorLiveCore::class.java) as HostCores.AnchorLive).currentAnchorInfo = AnchorInfo("a1")
  S.push(GiftBroadcast().apply { actid = "a1"; giftName = "花"; count = 2 })
  S.push(GiftBroadcast().apply { actid = "a2" })
  k(meipai_gift_button)
  eq("花 x 2", shadowOf(alert()).items.single())
  k(meipai_sticker_button)
  idle(shadowOf(alert()).clickOnItem(1))
  eq("兔耳", com.yy.yylivekit.anchor.Publisher.getInstance().faceSticker)
  k(meipai_beauty_button)
  assertTrue("LiveFilterSelect" in "${c.fragmentManager!!.fragments}")
  S.push(PkStateBroadcast().apply { inPk = true })
  assertTrue(on(meipai_pk_icon))
  S.push(PkStateBroadcast())
  assertFalse(on(meipai_pk_icon))
  sh()
  eq(1, S.shareRequests)
  c.fragmentManager!!.beginTransaction().remove(c).commitNow()
  eq("[show, ui, dismiss, dismiss]", "$log")
 }
 @Test fun share() {
  open(url = "")
  sh()
  eq("8[]", "${S.shareRequests}$log")
  S.shareInfo[1]!!.shareUrl = "v"
  sh()
  eq("[vi]", "$log")
  open(false)
  sh()
  eq(" u", shadowOf(c.activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(EXTRA_INTENT)!!.getStringExtra(EXTRA_TEXT))
 }
 @Test fun adminList() {
  open()
  val d = admins()
  val r = list(d)
  eq("甲 乙", t(r))
  idle(r[0].performClick())
  tap("取消管理员")
  eq(25, ch.roles[2])
  idle(d.findViewById<View>(meipai_admin_list_back).performClick())
  assertNull(frag(L))
  S.failing += UserInfoReq::class.java
  eq(0, list(admins()).size)
 }
 @Test fun moreMenu() {
  open()
  S.blackList += 4; fb += 4
  eq("设为管理员 移除黑名单 已禁言 举报 取消", card(4, ANCHOR))
  tap("已禁言")
  card(4, ANCHOR); tap("禁言")
  card(4, ANCHOR); tap("设为管理员")
  eq("[4] 200", "$fb ${ch.roles[4]}")
  val x = "加入黑名单 举报 取消"
  eq(x, card(3, ADMINISTRATOR))
  tap("取消")
  eq(x, card(1, ADMINISTRATOR, A.ANCHOR))
  tap("举报")
  eq("加入黑名单 禁言 举报 取消", card(5, ADMINISTRATOR))
  tap("加入黑名单")
  eq("移除黑名单 举报 取消", card(5, AUDIENCE))
  tap("举报")
  ch.publicChat += listOf(ChatMessage(5, "a"), ChatMessage(6, "c"), ChatMessage(5, "b"))
  for (m in "bd") { card(5, AUDIENCE, A.CHAT_USER, "$m"); tap("举报") }
  eq("11主, 35, 25ab, 25abd", S.reports.joinToString { "${it.type}${it.uid}${it.nickname}${it.chats.joinToString("")}" })
 }
}
