package com.oracle.cloud.hcm.mobile.alrevia.obj

/** A web clock layout: its buttons and whether the home lists the day's events under them. */
data class AlreViaLayout(
    val layoutId: Long = 0,
    val name: String? = null,
    val buttons: List<AlreViaButton>? = null,
    val isClockedIn: Boolean = false,
    val eventsSectionEnabled: Boolean = true
) {
    fun isEventsSectionEnabled() = eventsSectionEnabled
}
