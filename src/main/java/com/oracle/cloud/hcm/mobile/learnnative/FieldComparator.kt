/*
 * Compares LearningItem values for sorting. Variants 0, 1 and 2 all compare sortKey in ascending
 * order, and any field outside 0..3 makes compare throw NullPointerException.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.learning.LearningItem
import java.util.Comparator

// field picks the sort variant (0..3); 3 sorts by sort order descending
class FieldComparator<T>(val field: Int) : Comparator<T> {
    /**
     * Both arguments are cast to LearningItem, so sorting a list of any other type fails with
     * ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int {
        return when (field) {
            0 -> compareValues((p0 as LearningItem).sortKey, (p1 as LearningItem).sortKey)
            1 -> compareValues((p0 as LearningItem).sortKey, (p1 as LearningItem).sortKey)
            2 -> compareValues((p0 as LearningItem).sortKey, (p1 as LearningItem).sortKey)
            3 -> compareValues((p1 as LearningItem).sortOrder, (p0 as LearningItem).sortOrder)
            else -> throw NullPointerException()
        }
    }
}
