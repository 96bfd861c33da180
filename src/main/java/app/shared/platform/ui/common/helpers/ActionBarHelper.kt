package app.shared.platform.ui.common.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun launchCoroutine(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block() }
}
