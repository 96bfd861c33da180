package com.oracle.cloud.hcm.mobile

import android.app.job.JobParameters
import android.app.job.JobService
import app.core.util.FileLogger

/**
 * Job 1234: cleans the app's cache, daily, or every 15 minutes when the server's cache
 * expirations are shorter than a day.
 */
class CacheCleanJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        FileLogger.info("MOB_1ST", "cache cleaned")
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
