/*
 * Wraps another comparator for modes 0 and 1, falling back to a title comparison when it reports a
 * tie; any other mode throws NullPointerException on every compare.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment
import com.oracle.cloud.hcm.mobile.app.MyApp
import lib.util.ActionBarHelper

internal class CaseInsensitiveComparator<T>(private val mode :Int, private val comparator: Comparator<T>):Comparator<T> {
    override fun compare(first: T, second: T): Int {
        var result: Int
        when (mode){
            0, 1->{
                result = comparator.compare(first, second)
                // Ties are broken by the titles, ignoring case.
                if (result == 0)
                    // Titles are lowercased with the app's locale, and both items must be
                    // Assignment instances or these casts throw.
                    result = ActionBarHelper.compareValues(
                        (first as Assignment).title.lowercase(MyApp.getInstance().appLocale),
                        (second as Assignment).title.lowercase(MyApp.getInstance().appLocale))
            }
            else -> throw NullPointerException()
        }

        return result
    }
}
