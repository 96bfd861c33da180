package app.animation

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
