package app.animation

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.view.ViewTreeObserver
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.util.Currency

/**
 * View helpers shared by the screens.
 */
object ViewUtils {
    /** Runs action with the view when the view is clicked. */
    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Any?) = view.setOnClickListener { action(it) }

    /** Makes a row or placeholder view one stop for a screen reader, which reads it as a whole. */
    @JvmStatic
    fun prepareItemView(view: View) = ViewCompat.setScreenReaderFocusable(view, true)

    /** Has a screen reader announce the view as selected. */
    @JvmStatic
    fun applySelectedAccessibility(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isSelected = true
            }
        })
    }

    /** VISIBLE when visible, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs action once, after the view's next layout pass. */
    @JvmStatic
    fun afterLayout(view: View, action: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
    }

    /** Fades the view in. */
    @JvmStatic
    fun animateIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(300L).start()
    }

    /** The address as a URL, or null when it is not a valid one. */
    @JvmStatic
    fun toUrl(address: String): URL? = try {
        URL(address)
    } catch (e: MalformedURLException) {
        null
    }

    /** value rounded half up to the given number of decimals. */
    @JvmStatic
    fun round(value: Double, decimals: Int): BigDecimal = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP)

    /** A date pattern such as "mm/dd/yyyy" as a screen reader should say it: "month day year". */
    @JvmStatic
    fun accessibleDatePattern(pattern: String): String =
        Regex("[a-z]+").findAll(pattern.lowercase()).joinToString(" ") {
            when (it.value[0]) {
                'd' -> "day"
                'm' -> "month"
                'y' -> "year"
                else -> it.value
            }
        }

    /** A currency code such as "USD" by its name, for a screen reader; an unknown code as it is. */
    @JvmStatic
    fun toAccessibleText(currencyCode: String): String = try {
        Currency.getInstance(currencyCode).displayName
    } catch (e: IllegalArgumentException) {
        currencyCode
    }
}
