/*
 * Registers the cache-clean job service with the platform JobScheduler as a periodic job.
 */
package mobile.support.android.jobs.scheduling.helper

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.oracle.cloud.hcm.mobile.CacheCleanJobService

object JobSchedulerHelper {
    /** Schedules the cache-clean job under jobId, to run every intervalMillis. */
    fun schedulePeriodic(scheduler: JobScheduler, context: Context, jobId: Int, intervalMillis: Long) {
        // Scheduling under a jobId already in use replaces that pending job, so calling this again
        // resets the job instead of adding a second one.
        scheduler.schedule(JobInfo.Builder(jobId, ComponentName(context, CacheCleanJobService::class.java))
            .setPeriodic(intervalMillis)
            .build())
    }
}
