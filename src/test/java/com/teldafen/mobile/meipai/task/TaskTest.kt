package com.teldafen.mobile.meipai.task

import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.*
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskEntryComponent as E
import com.teldafen.mobile.meipai.vacancy.ui.MeiPaiExtensibleVacancyComponent
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.*
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig
import com.yy.mobile.stub.MeiPaiServerStandIn as S
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskTest {
  fun entry(fail: Boolean): E {
    LoginUtil.setUid(7)
    S.failing.clear()
    if (fail) S.failing += QueryTaskReq::class.java
    S.taskJson[7] = """{"level":2,"tasks":[{"name":"x","status":1,"progressText":"1/1"},{"name":"y"}]}"""
    val v = room(LiveFormalBaseConfig::class.java).second.filterIsInstance<MeiPaiExtensibleVacancyComponent>()[0]
    return v.childFragmentManager.fragments.filterIsInstance<E>()[0]
  }

  fun detail(e: E) = e.view!!.performClick().let {
    idle()
    (e.activity!!.supportFragmentManager.findFragmentByTag("MeiPaiLiveTaskDetailComponent")!!.view as ViewGroup).texts()
  }

  @Test
  fun entryFollowsQueryAndBroadcasts() {
    val e = entry(false)
    val v = e.view as TextView
    assertEquals("Lv.2 任务 1/2", v.text)
    for ((t, s) in listOf("2 1", "2 2", "2 3", "2 n p", "3 n p", "3 n p").withIndex()) {
      S.push(TaskBroadcast().apply { type = t + 1; content = "$type"; taskName = "n"; progressText = "p"; level = 3 })
      idle()
      assertEquals("Lv.$s", v.text)
    }
    assertEquals(listOf("x 1/1", "y "), detail(e))
  }

  @Test
  fun detailShowsFailure() = assertEquals(listOf("任务加载失败"), detail(entry(true)))
}
