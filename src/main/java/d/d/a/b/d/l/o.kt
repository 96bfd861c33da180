package d.d.a.b.d.l

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A second holder of the app's shared helpers under a short name; the same helpers as [o_2].
 */
object o {

    /** ContextCompat.getColor */
    @JvmStatic
    fun a(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** hides the view */
    @JvmStatic
    fun a(view: View) {
        view.visibility = View.GONE
    }

    /** runBlocking: runs block in the background and waits for its result */
    @JvmStatic
    fun <T> b(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** launches block on the main thread */
    @JvmStatic
    fun c(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block() }
}
