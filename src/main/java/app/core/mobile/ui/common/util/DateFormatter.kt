package app.core.mobile.ui.common.util

import app.animation.AppUtils
import java.util.Date

/** Dates as a screen reader should say them, and in the account's date format. */
object DateFormatter {
    /** The account's date format, empty for no date. */
    @JvmStatic
    fun formatDate(date: Date?): String = app.core.util.HCMAppUtils.formatDate(date)

    /** "MMM d yyyy", empty for no date. */
    @JvmStatic
    fun accessibilityText(date: Date?): String = AppUtils.getFormattedDateAccessibilityText(date = date)
}
