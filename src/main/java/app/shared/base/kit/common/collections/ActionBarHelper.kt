@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared.base.kit.common.collections

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}
