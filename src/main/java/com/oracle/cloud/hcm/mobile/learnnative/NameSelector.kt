/*
 * Returns an assignment's title; five shared instances cover modes 0 to 4.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment

class NameSelector(private val mode:Int):(Assignment)->Any?{
    companion object{
        val INSTANCE_0 = NameSelector(0)
        val INSTANCE_1 = NameSelector(1)
        val INSTANCE_2 = NameSelector(2)
        val INSTANCE_3 = NameSelector(3)
        val INSTANCE_4 = NameSelector(4)
    }

    override fun invoke(assignment: Assignment): Any? {

            return when (mode) {
                // Every valid mode yields the same title, so the mode only decides whether the
                // call throws.
                0, 1, 2, 3, 4 -> assignment.title
                else -> throw NullPointerException()
            }
      }

}
