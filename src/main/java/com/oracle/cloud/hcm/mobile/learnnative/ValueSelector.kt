/*
 * Returns an assignment's sortValue for modes 0 to 4 through five shared instances; other modes
 * throw NullPointerException.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment

internal class ValueSelector(private val mode:Int):(Assignment)->Any? {

    companion object{
        val INSTANCE_0:ValueSelector=ValueSelector(0)
        val INSTANCE_1:ValueSelector=ValueSelector(1)
        val INSTANCE_2:ValueSelector=ValueSelector(2)
        val INSTANCE_3:ValueSelector=ValueSelector(3)
        val INSTANCE_4:ValueSelector=ValueSelector(4)
    }

    override fun invoke(assignment: Assignment): Any? {
        return when (mode) {
            // The mode does not change the result; it only decides whether the call succeeds.
            0, 1, 2, 3, 4 -> assignment.sortValue
            else -> throw NullPointerException()
        }
    }


}
