/*
 * Picks the sort key from the mode: primarySortKey for 0 and 1, secondarySortKey for 2 to 4; other
 * modes throw NullPointerException.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment
import lib.util.ActionBarHelper

internal class AssignmentFieldComparator<T>(private val mode:Int):Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val result: Int
        // Descending order: the second item's key is compared against the first's.
        when (mode) {
            // Both items are cast to Assignment, so the type parameter T must be Assignment in
            // practice.
            0, 1 -> result = ActionBarHelper.compareValues((second as Assignment).primarySortKey, (first as Assignment).primarySortKey)
            2, 3, 4 -> result = ActionBarHelper.compareValues((second as Assignment).secondarySortKey, (first as Assignment).secondarySortKey)
            else -> throw NullPointerException()
        }

        return result


    }
}
