package app.learn.assignments.ui

import kotlinx.coroutines.Dispatchers

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun <T> runBlocking(block: suspend () -> T): T = kotlinx.coroutines.runBlocking(Dispatchers.IO) { block() }
}
