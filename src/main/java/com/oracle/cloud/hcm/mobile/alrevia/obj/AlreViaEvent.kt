package com.oracle.cloud.hcm.mobile.alrevia.obj

import java.util.Date

/** A web clock event as the home lists it: the button pressed (its label and icon) and when. */
data class AlreViaEvent(
    val alreViaClickId: Long,
    val buttonId: Long,
    val eventName: String?,
    val deviceClickTime: Date,
    val iconName: String
) {
    fun imageName() = iconName
}
