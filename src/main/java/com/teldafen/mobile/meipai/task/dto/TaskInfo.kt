/*
 * Holds one task's fields as Gson reads them from JSON, each field mapped by @SerializedName to
 * its key.
 */
package com.teldafen.mobile.meipai.task.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves missing
 * keys at 0 or null.
 */
data class TaskInfo(

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("star")
    val star: Int = 0,

    @SerializedName("exp")
    val exp: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("progressText")
    val progressText: String? = null
)
