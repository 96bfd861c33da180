package com.oracle.cloud.hcm.mobile.webclock.model.network

/** One page of the alreViaEvents resource. */
class JWebClockEventList(
    val items: List<JWebClockEvent>? = null,
    val count: Int = 0,
    val hasMore: Boolean = false,
    val limit: Int = 0,
    val offset: Int = 0
)
