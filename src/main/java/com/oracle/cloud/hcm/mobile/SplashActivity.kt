/*
 * Shows a splash screen, makes sure a periodic job with ID 1234 is pending, logs the app version,
 * then opens EulaActivity after half a second. The AccountManager created in onCreate is shared by
 * onResume and onPause. onResume configures the account from a bundled properties asset, or else
 * starts the app-config listener, which onPause stops.
 */
package com.oracle.cloud.hcm.mobile

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.core.util.FileLogger
import app.account.AccountManager
import app.animation.VersionManager
import java.util.Properties
import mobile.support.android.jobs.scheduling.helper.JobSchedulerHelper

class SplashActivity : AppCompatActivity() {

    private lateinit var actMgr : AccountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Must be set here, before onResume and onPause touch this lateinit field.
        actMgr = AccountManager.processAppConfig(this)
        val versionMgr = VersionManager.getInstance(this)

        // Let's schedule the right service
        var jobScheduler : JobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Scanning pending jobs keeps each launch from scheduling the same periodic job again.
        var found = false
        for (jobInfo in jobScheduler.allPendingJobs) {
            if (jobInfo.id == 1234) {
                found = true
            }
        }
        if (!found) {
            // 86400000 ms is 24 hours.
            JobSchedulerHelper.schedulePeriodic(jobScheduler, this, 1234, 86400000L)
        }

        FileLogger.release("MOB_1ST", "Starting HCM Mobile Cloud [" + versionMgr.getVersionString() + "]")

        // finish() takes the splash off the back stack, so Back does not return here.
        Handler().postDelayed({
            startActivity(Intent(this, EulaActivity::class.java ))
            finish()
        }, 500L)
    }

    override fun onPause() {
        super.onPause()
        try {
            // A failure is only logged, so pausing still completes.
            actMgr.stopAppConfigListener(this)
        }
        catch (ex: Exception) {
            FileLogger.errorWithThrowable("MOB_1ST", "Exception occurred in stopAppConfigListener()", ex)

        }
    }

    public override fun onResume() {
        super.onResume()
        var loadedAccountConfigurationLocally = false
        val accountConfig = Properties()
        try {
            // use closes the stream even if load throws; a missing asset ends in the catch with
            // the flag still false.
            getAssets().open("AutoConfig.properties").use { accountConfig.load(it) }
            val accountName =  accountConfig.getProperty("name")
            val accountHost =  accountConfig.getProperty("host")
            // Both name and host must be non-empty, else the listener below is used instead.
            if (!accountName.isNullOrEmpty() && !accountHost.isNullOrEmpty() ){
                actMgr.configureAccount(this,   accountName, accountHost);
                loadedAccountConfigurationLocally = true
            }
        }
        catch (ex: Exception) {
            FileLogger.errorWithThrowable("MOB_1ST", "Exception occurred in loadedAccountConfigurationLocally() while loading the properties", ex)
        }

        if (!loadedAccountConfigurationLocally) {
            actMgr.startAppConfigListener(this)
        }
    }
}
