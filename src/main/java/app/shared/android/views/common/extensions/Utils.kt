package app.shared.android.views.common.extensions

import android.widget.ImageView
import android.widget.LinearLayout
import app.animation.AppUtils
import app.core.util.FileLogger
import d.d.a.b.d.l.o_2

/** The share screen's small helpers: debug log, a task in the background, the theme's strip and banner. */
object Utils {
    @JvmStatic
    fun d(tag: String?, msg: String?) = FileLogger.d(tag, msg)

    /** Runs task off the main thread. */
    @JvmStatic
    fun launchTask(task: Runnable) = o_2.a { task.run() }

    /** The colour strip is hidden, as on the other screens. */
    @JvmStatic
    fun styleColorStrip(view: LinearLayout) = AppUtils.hide(view)

    /** The banner image and separator are hidden, as on the other screens. */
    @JvmStatic
    fun styleImage(view: ImageView) = AppUtils.hide(view)
}
