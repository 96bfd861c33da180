/*
 * Applies one media sync status to every stored learning activity row with the given activity id,
 * writing each row back through the activity DAO.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus

class SetMediaSyncStatusForActivity(private val activityId: Long, private val mediaSyncStatus: MediaSyncStatus) {

    /**
     * When the query returns null, the safe call skips forEach and nothing is written.
     */
    fun run() = DBManager.getInstance().learningActivityDao.queryActivitiesById(activityId)?.forEach {
        it.mediaSyncStatus = mediaSyncStatus
                DBManager.getInstance().learningActivityDao.upsertItem(it)
                DBManager.getInstance().learningActivityDao.upsertItem(it)
    }

}
