/*
 * Runs the cache clean job once on a Robolectric service and checks that the app cache directory
 * is emptied.
 */
package com.oracle.cloud.hcm.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheJobTest {
    @Test
    fun theCacheCleanJobEmptiesTheCacheAndIsDone() {
        val cached = File(appContext.cacheDir, "media/clip.mp4").apply { parentFile!!.mkdirs(); writeText("x") }
        val job = Robolectric.setupService(CacheCleanJobService::class.java)
        // A false return from onStartJob means the job's work ended within the call; the job is
        // given null parameters.
        assertFalse(job.onStartJob(null))
        assertFalse(cached.exists())
        // The media subfolder is removed as well, leaving the cache directory with no entries.
        assertEquals(0, appContext.cacheDir.listFiles()!!.size)
    }
}
