package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus

class SetMediaSyncStatusForElearnId(private val eLearnId: Long, private val mediaSyncStatus: MediaSyncStatus) {

    fun run() = DBManager.getUserDB().activityDao().findByElearnId(eLearnId)?.forEach {
        it.mediaSyncStatus = mediaSyncStatus
        // Every activity with this eLearnId gets the status, saved to both user databases.
        DBManager.getUserDB().activityDao().update(it)
        DBManager.getUserDB2().activityDao().update(it)
    }

}
