package app.util

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import app.animation.UiThreadTimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    /** runs action on the activity's UI thread after delay ms */
    @JvmStatic
    fun runDelayed(activity: Activity, delay: Long, action: () -> Unit) {
        val timer = Timer()
        val task = UiThreadTimerTask(activity, o.c0.b.a<Unit> { action() })
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                task.run()
            }
        }, delay)
    }

    /** has accessibility services speak message */
    @JvmStatic
    fun announce(context: Context, message: CharSequence) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(message)
            manager.sendAccessibilityEvent(event)
        }
    }

    @JvmStatic
    fun runAsync(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.IO) { block() }

    /** url is the empty page a closed popup window is left on. */
    @JvmStatic
    fun isCloseUrl(url: String?): Boolean = url != null && url.startsWith("about:blank")
}
