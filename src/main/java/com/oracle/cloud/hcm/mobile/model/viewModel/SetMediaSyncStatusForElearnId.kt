/*
 * Applies one media sync status to every stored learning activity row linked to the given eLearn
 * id, writing each row back through the activity DAO.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus

class SetMediaSyncStatusForElearnId(private val eLearnId: Long, private val mediaSyncStatus: MediaSyncStatus) {

    /**
     * When the query returns null, the safe call skips forEach and nothing is written.
     */
    fun run() = DBManager.getInstance().learningActivityDao.queryActivitiesByELearnId(eLearnId)?.forEach {
        it.mediaSyncStatus = mediaSyncStatus
        DBManager.getInstance().learningActivityDao.upsertItem(it)
        DBManager.getInstance().learningActivityDao.upsertItem(it)
    }

}
