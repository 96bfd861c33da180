package com.oracle.cloud.hcm.mobile.webclock.model.network

import java.util.Date

/** One web clock event as the alreViaEvents resource sends it (the fields the app keeps). */
data class JWebClockEvent(
    val alreViaClickId: Long = 0,
    val buttonId: Long = 0,
    val personId: Long = 0,
    val serverClickTime: Date? = null,
    val deviceClickTime: Date? = null,
    val eventSource: String? = null,
    val iconName: String = "",
    val buttonLabel: String? = null,
    val timeCardFields: List<JWebClockEventTimeCardField>? = null
)
