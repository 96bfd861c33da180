package com.oracle.cloud.hcm.mobile.alrevia.obj

/**
 * One button of a web clock layout (timeLayoutSets → alreViaLayouts → buttons). A button with
 * timeCardFields asks for them before its event is recorded; timeAttributes are the values offered.
 */
data class AlreViaButton(
    val buttonId: Long = 0,
    val label: String? = null,
    val iconName: String = "",
    val eventType: String? = null,
    val displaySequence: Int = 0,
    val timeCardFields: List<TimeCardField>? = null,
    val timeAttributes: List<TimeAttribute>? = null
) {
    /** One value a time card field of this button may take. */
    data class TimeAttribute(val id: String = "", val displayName: String? = null, val value: String = "")
}
