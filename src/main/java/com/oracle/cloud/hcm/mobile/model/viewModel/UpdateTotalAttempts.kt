/*
 * Stores a new total attempt count for one activity and class pair through the view model's
 * learning activity DAO.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

class UpdateTotalAttempts(private val viewModel: StateViewModel, private val activityId: Long, private val classId: Long, private val numberOfAttempts: Int) {

    fun run() {
        viewModel.dbManagerOf().learningActivityDao.updateTotalAttempts(activityId, classId, numberOfAttempts)
    }

}
