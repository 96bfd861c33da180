package com.oracle.cloud.hcm.mobile.webclock.model.network

/** One time card field of a web clock event, as the alreViaEvents resource sends it. */
data class JWebClockEventTimeCardField(
    val fieldId: Long = 0,
    val fieldName: String? = null,
    val fieldDisplayName: String? = null,
    val fieldValueId: String? = null,
    val fieldValue: String? = null
)
