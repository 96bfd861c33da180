/*
 * Returns an assignment's status ordinal in mode 0 or its underlyingStatus ordinal in mode 1;
 * other modes throw.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment

class  OrdinalSelector(private val mode:Int):(Assignment)->Any?{

    companion object{
        val INSTANCE_0=OrdinalSelector(0)
        val INSTANCE_1=OrdinalSelector(1)
    }

    override fun invoke(assignment: Assignment): Any? {
        return when (mode) {
            // Ordinals follow enum declaration order, so reordering constants changes results.
            0 -> assignment.status.ordinal
            1 -> assignment.underlyingStatus.ordinal
            else -> throw NullPointerException()
        }
    }

}
