/*
 * Each call returns a new AssignmentUpdateReceiver wrapping this provider and its view model.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.ui.AssignmentUpdateReceiver

class AdapterProvider(val model:MFLearnAssignmentsListViewModel):()->Any? {
    override fun invoke(): Any? {
        return  AssignmentUpdateReceiver(this)
    }
}
