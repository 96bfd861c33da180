package app.core.mobile.ui.common.util

import app.animation.AppUtils
import java.util.Date

/** Dates as a screen reader should say them. */
object DateFormatter {
    /** "MMM d yyyy", empty for no date. */
    @JvmStatic
    fun accessibilityText(date: Date?): String = AppUtils.getFormattedDateAccessibilityText(date = date)
}
