/*
 * Shared view-holder base that lets subclasses queue a content download for an activity item. The
 * e-learning record is marked DownloadInitiated inside the block passed to b, and
 * SyncService.downloadContent is requested inside the block passed to a.
 */
package app.learn.assignments.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import app.learn.assignments.model.ActivityItem
import app.sync.SyncService
import d.d.a.b.d.l.o_2.a
import d.d.a.b.d.l.o_2.b

open class OutStandingBase(view: View, private val context: Context) : RecyclerView.ViewHolder(view) {

    fun issueDownload(activity: ActivityItem) {
        // Nothing happens unless the tracking type is downloadable and the status allows starting.
        // scoreLimit serves as the content id: when it is null, id 0 is looked up, but null is
        // passed to downloadContent.
        if (activity.trackingType.isDownloadable() && activity.downloadStatus.canStart()) {
            b {
                DBManager.getInstance().getELearningDao().getELearning(activity.scoreLimit ?: 0L, 0L)?.let {
                    it.mediaDownloadStatus = MediaDownloadStatus.DownloadInitiated
                    DBManager.getInstance().getELearningDao().upsertItem(it)
                }
            }
            a {
                SyncService.getInstance().downloadContent(activity.scoreLimit, 0L)
            }
        }
    }


}
