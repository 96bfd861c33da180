package common.query

import kotlinx.coroutines.Dispatchers

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun <T> runQuery(block: suspend () -> T): T = kotlinx.coroutines.runBlocking(Dispatchers.IO) { block() }
}
