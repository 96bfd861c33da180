@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d.d.a.b.d.l

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.animation.AccessibilityFocusAction
import app.animation.Labels
import app.assignment.summary.MessageType
import app.learn.assignments.model.Assignment
import app.shared.platform.ui.common.helpers.ActionBarHelper
import com.oracle.cloud.hcm.mobile.model.RecordStatus
import app.animation.UiThreadTimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Timer
import kotlin.concurrent.thread
import o.c0.b.a as ShortFunction0

/**
 * The app's shared helpers, merged under one short name. Each hands on to the library function it
 * stands for; the few app helpers (view, title, delayed focus) use the framework directly.
 */
object o_2 {

    /** compareValues */
    @JvmStatic
    fun <T : Comparable<*>> a(first: T?, second: T?): Int = compareValues(first, second)

    /** collectionSizeOrDefault */
    @JvmStatic
    fun <T> a(iterable: Iterable<T>, default: Int): Int = iterable.collectionSizeOrDefault(default)

    /** arrayListOf */
    @JvmStatic
    fun <T> a(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    /** joinToString$default on an array: a set bit i of mask leaves argument i at its default */
    @JvmStatic
    fun <T> a(array: Array<out T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
              truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int): String =
        array.joinToString(if (mask and 1 != 0) ", " else separator, if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!, if (mask and 8 != 0) -1 else limit,
            if (mask and 16 != 0) "..." else truncated!!, if (mask and 32 != 0) null else transform)

    /** lazy */
    @JvmStatic
    @JvmName("a")
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** the elements of a set difference (received - original), as a collection to test against */
    @JvmStatic
    fun <T> a(elements: Iterable<T>, source: Iterable<T>): Collection<T> = elements.convertToListIfNotCollection()

    /** thread$default: a set bit i of mask leaves argument i at its default */
    @JvmStatic
    fun a(start: Boolean, isDaemon: Boolean, contextClassLoader: ClassLoader?, name: String?, priority: Int,
          block: () -> Unit, mask: Int): Thread =
        thread(if (mask and 1 != 0) true else start, if (mask and 2 != 0) false else isDaemon,
            if (mask and 4 != 0) null else contextClassLoader, if (mask and 8 != 0) null else name,
            if (mask and 16 != 0) -1 else priority, block)

    /**
     * the due or overdue text of an assignment, with the message type it shows in: overdue is an
     * error, due within 14 days a warning, later information; nothing for one without a due date
     */
    @JvmStatic
    fun a(assignment: Assignment, setter: (String, MessageType) -> Unit) {
        val days = assignment.dueDays
        when (assignment.recordStatus) {
            RecordStatus.Overdue -> setter(when (days) {
                0 -> Labels.getDueToday()
                1 -> Labels.getDueYesterday()
                else -> Labels.replacePlaceholder(Labels.getLabel("count_days_overdue"), "COUNT", days.toString())
            }, MessageType.ERROR)
            RecordStatus.Upcoming -> setter(when (days) {
                0 -> Labels.getDueToday()
                1 -> Labels.getLabel("due_tomorrow")
                else -> Labels.replacePlaceholder(Labels.getLabel("due_in_count_days"), "COUNT", days.toString())
            }, if (assignment.daysUntilDue > 14) MessageType.INFORMATION else MessageType.WARNING)
            else -> Unit
        }
    }

    /** adds a label/value row */
    @JvmStatic
    fun a(rows: MutableList<Pair<String, String?>>, label: String, value: String?) {
        rows.add(Pair(label, value))
    }

    /** moves accessibility focus to view after delay ms */
    @JvmStatic
    fun a(activity: Activity, view: View, delay: Long) {
        a(activity, delay, AccessibilityFocusAction(activity, view))
    }

    private val delayTimer = Timer(true)

    /** runs action on the activity's UI thread after delay ms */
    @JvmStatic
    fun a(activity: Activity, delay: Long, action: () -> Unit) {
        delayTimer.schedule(UiThreadTimerTask(activity, ShortFunction0<Unit> { action() }), delay)
    }

    /** ContextCompat.getColor */
    @JvmStatic
    fun a(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** hides the view */
    @JvmStatic
    fun a(view: View) {
        view.visibility = View.GONE
    }

    /** gives the button the theme's button colours */
    @JvmStatic
    fun a(button: Button) {
        ActionBarHelper.applyTheme(button)
    }

    /** sets the activity's title, which accessibility services read out */
    @JvmStatic
    fun a(activity: Activity, title: CharSequence?) {
        activity.title = title
    }

    /** launches block in the background */
    @JvmStatic
    fun a(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.IO) { block() }

    /** toList */
    @JvmStatic
    fun a(array: LongArray): List<Long> = array.toList()

    /** runBlocking: runs block in the background and waits for its result */
    @JvmStatic
    fun <T> b(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** launches block on the main thread */
    @JvmStatic
    fun c(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block() }

    /** listOf */
    @JvmStatic
    fun <T> d(element: T): List<T> = listOf(element)

    /** throwIndexOverflow */
    @JvmStatic
    fun h() {
        throwIndexOverflow()
    }

    /** setOf */
    @JvmStatic
    fun <T> i(vararg elements: T): Set<T> = setOf(*elements)
}
