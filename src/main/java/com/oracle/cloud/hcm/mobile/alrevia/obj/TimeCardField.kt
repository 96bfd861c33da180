package com.oracle.cloud.hcm.mobile.alrevia.obj

/** A time card field a web clock button asks for; required is "Y" when a value must be given. */
data class TimeCardField(
    val id: Long = 0,
    val code: String = "",
    val displayName: String? = null,
    val required: String? = null
)
