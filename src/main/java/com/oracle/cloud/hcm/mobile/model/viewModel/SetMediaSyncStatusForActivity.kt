package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus

class SetMediaSyncStatusForActivity(private val activityId: Long, private val mediaSyncStatus: MediaSyncStatus) {

    fun run() = DBManager.getUserDB().activityDao().findByActivityId(activityId)?.forEach {
        it.mediaSyncStatus = mediaSyncStatus
                // Each matching row is updated in both user databases; a null or empty lookup
                // writes nothing.
                DBManager.getUserDB().activityDao().update(it)
                DBManager.getUserDB2().activityDao().update(it)
    }

}
