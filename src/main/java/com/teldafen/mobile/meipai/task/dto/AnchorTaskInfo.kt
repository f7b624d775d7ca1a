/*
 * Gson shape of the anchor task JSON: a level and an optional list of tasks.
 */
package com.teldafen.mobile.meipai.task.dto

import com.google.gson.annotations.SerializedName

data class AnchorTaskInfo(

    @SerializedName("level")
    val level: Int = 0,

    @SerializedName("tasks")
    val tasks: List<TaskInfo>? = null
)
