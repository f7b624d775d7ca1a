/*
 * Checks the task entry's text, first from the queried JSON and then after each broadcast type.
 * Also checks the detail a tap opens, both when the query answers and when it fails.
 */
package com.teldafen.mobile.meipai.task

import android.view.ViewGroup
import android.widget.TextView
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig
import com.teldafen.mobile.meipai.*
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.QueryTaskReq
import com.yy.ent.mobile.meipai.anchor.task.domain.pb.nano.MeiPaiAnchorTask.TaskBroadcast
import com.yy.mobile.stub.MeiPaiServerStandIn
import com.yymobile.core.ICoreManagerBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskTest {
    @Test
    fun entryFollowsTasksAndTapOpensDetail() {
        MeiPaiServerStandIn.failing.clear()
        // Level 2 and two tasks, one of them with status 1, so the entry reads 1/2.
        MeiPaiServerStandIn.taskJson[7] = """{"level":2,"tasks":[{"name":"talk","status":1,"progressText":"1/1"},{"name":"sing"}]}"""
        startPlugin(loggedInUid = 6)
        // Matches the taskJson key 7 rather than the logged-in uid 6.
        ICoreManagerBase.getChannelLinkCore().channelOwUid = 7
        val (room) = openRoom(MeiPaiBaseConfig::class.java)
        val entry = room.findViewById<ViewGroup>(R.id.meipai_vacancy_task_entry).getChildAt(0) as TextView
        assertEquals("Lv.2 任务 1/2", entry.text)
        // Types 1 to 3 show their content after the level, type 4 shows the task name and
        // progress, type 5 also shows its level 9, and type 6 changes nothing. Inside apply, the
        // type in the content string is the one just set.
        for ((index, shown) in listOf("2 1", "2 2", "2 3", "2 name 3/5", "9 name 3/5", "9 name 3/5").withIndex()) {
            MeiPaiServerStandIn.push(TaskBroadcast().apply {
                type = index + 1
                content = "$type"
                taskName = "name"
                progressText = "3/5"
                level = 9
            })
            idleMainLooper()
            assertEquals("Lv.$shown", entry.text)
        }
        val detailTextsAfterTap = {
            entry.performClick()
            idleMainLooper()
            (room.supportFragmentManager.fragments.last().view as ViewGroup).texts()
        }
        assertEquals(listOf("talk 1/1", "sing "), detailTextsAfterTap())
        MeiPaiServerStandIn.failing += QueryTaskReq::class.java
        assertEquals(listOf("任务加载失败"), detailTextsAfterTap())
    }
}
