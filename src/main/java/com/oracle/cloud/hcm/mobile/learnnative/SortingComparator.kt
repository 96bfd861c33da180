/*
 * Sorts LearningItem values through a wrapped comparator. Variants 0 and 1 give it dates: endDate
 * in argument order, and publishedDate with the arguments swapped, which reverses whatever order
 * the inner comparator gives. Variants 2 to 5 give it whole items and break ties by title. Any
 * other field value throws NullPointerException.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.learning.LearningItem
import com.oracle.cloud.hcm.mobile.app.MyApp
import java.util.Comparator

// field picks the sort variant (0..5); comparator is the primary comparator that is wrapped
class SortingComparator<T>(val field: Int, val comparator: Any) : Comparator<T> {
    /**
     * The comparator field is typed Any, so each branch casts it, and a value of the wrong type
     * fails on the first compare.
     */
    @Suppress("UNCHECKED_CAST")
    override fun compare(p0: T, p1: T): Int {
        return when (field) {
            0 -> (comparator as Comparator<Any?>).compare((p0 as LearningItem).endDate, (p1 as LearningItem).endDate)
            1 -> (comparator as Comparator<Any?>).compare((p1 as LearningItem).publishedDate, (p0 as LearningItem).publishedDate)
            // Ties are broken case-sensitively, so "apple" sorts after "Zebra" because uppercase
            // letters have lower code points.
            2 -> {
                val res = (comparator as Comparator<Any?>).compare(p0, p1)
                if (res == 0) (p0 as LearningItem).title.compareTo((p1 as LearningItem).title) else res
            }
            // Variants 3 and 4 behave the same way; uppercasing both titles with the default
            // locale puts "apple" before "Zebra".
            3 -> {
                val res = (comparator as Comparator<Any?>).compare(p0, p1)
                if (res == 0) {
                    (p0 as LearningItem).title.toUpperCase().compareTo((p1 as LearningItem).title.toUpperCase())
                } else res
            }
            4 -> {
                val res = (comparator as Comparator<Any?>).compare(p0, p1)
                if (res == 0) {
                    (p0 as LearningItem).title.toUpperCase().compareTo((p1 as LearningItem).title.toUpperCase())
                } else res
            }
            // Ties are lowercased with the app's current locale, which is fetched once for each
            // title.
            5 -> {
                val res = (comparator as Comparator<Any?>).compare(p0, p1)
                if (res == 0) {
                    (p0 as LearningItem).title.toLowerCase(MyApp.getInstance().currentLocale()).compareTo((p1 as LearningItem).title.toLowerCase(MyApp.getInstance().currentLocale()))
                } else res
            }
            else -> throw NullPointerException()
        }
    }
}
