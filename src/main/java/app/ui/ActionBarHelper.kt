package app.ui

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlin.concurrent.thread

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    /** sets the activity's title, which accessibility services read out */
    @JvmStatic
    fun setActionBarTitle(activity: Activity, title: CharSequence?) {
        activity.title = title
    }

    @JvmStatic
    fun <T> runBlocking(block: suspend () -> T): T = kotlinx.coroutines.runBlocking(Dispatchers.IO) { block() }

    /** thread$default: a set bit i of mask leaves argument i at its default */
    @JvmStatic
    fun `showBlockingTask$default`(start: Boolean, isDaemon: Boolean, contextClassLoader: ClassLoader?, name: String?,
                                   priority: Int, block: () -> Unit, mask: Int): Thread =
        thread(if (mask and 1 != 0) true else start, if (mask and 2 != 0) false else isDaemon,
            if (mask and 4 != 0) null else contextClassLoader, if (mask and 8 != 0) null else name,
            if (mask and 16 != 0) -1 else priority, block)
}
