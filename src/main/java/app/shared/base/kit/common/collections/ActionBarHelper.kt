@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared.base.kit.common.collections

import app.alrevia.data.MergeStep
import app.alrevia.data.SortedMergeSequence

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int = iterable.collectionSizeOrDefault(default)

    /** Merges two sequences sorted by key: a Left, Right or Common step per element (app.alrevia.data.SortedMergeSequence). */
    @JvmStatic
    fun diffSequences(left: Sequence<*>, right: Sequence<*>, leftKey: (Any?) -> Any?, rightKey: (Any?) -> Any?): Sequence<MergeStep> =
        SortedMergeSequence(left, right, object : o.c0.b.l<Any?, Any?> { override fun a(p1: Any?) = leftKey(p1) },
            object : o.c0.b.l<Any?, Any?> { override fun a(p1: Any?) = rightKey(p1) })
}
