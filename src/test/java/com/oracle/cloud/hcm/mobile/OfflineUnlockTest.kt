package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import d.a.a.a.a.web.FingerprintAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import standin.AndroidKeyStoreProvider
import java.security.Security

/** Offline learning unlocked by the fingerprint, as the server's settings ask. */
@RunWith(RobolectricTestRunner::class)
class OfflineUnlockTest {
    private val unlocked = mutableListOf<Any?>()
    private lateinit var sensor: ShadowFingerprintManager
    private lateinit var helper: FingerprintAuthHelper

    @Before
    fun deviceWithAnEnrolledFinger() {
        resetSingletons()
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        shadowOf(appContext.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        sensor = Shadow.extract(appContext.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        Profile.current = HcmMobileSettings("1", null, null, HcmMobileSettings.ProfileOptions(null, null, null, OfflineLearnAuthMode.Fingerprint))
        assertTrue(FingerprintAuthHelper.cipherKeyHelper.generateKey(true))

        managedConfiguration()
        val account = Account(1, "Work", "learn.example.com", "https://learn.example.com/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER)
        AccountManager.getInstance(appContext).addAccount(account)
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(appContext, WebActivity::class.java).putExtra("current_account", account)).setup().get()
        helper = FingerprintAuthHelper(web)
    }

    private fun unlock() = helper.authenticate(object : FingerprintAuthHelper.AuthCallback {
        override fun onAuthenticated(cryptoObject: m0.h.h.a.b.b_2?) { unlocked.add(cryptoObject) }
        override fun onError(reason: String) { throw AssertionError(reason) }
    }).also { idle() }

    @Test
    fun aMatchingFingerprintUnlocks() {
        assertTrue(unlock())
        sensor.authenticationSucceeds()
        idle()
        assertEquals(1, unlocked.size)
        assertTrue(!helper.fingerprintDialog.isAdded)
    }

    @Test
    fun anUnknownFingerprintDoesNotUnlock() {
        assertTrue(unlock())
        sensor.authenticationFails()
        idle()
        assertTrue(unlocked.isEmpty())
        assertEquals(appContext.getString(R.string.fingerprint_not_recognized), helper.fingerprintDialog.fingerprintStatus.text.toString())
    }

    @Test
    fun withoutAnEnrolledFingerTheUnlockIsNotOffered() {
        sensor.setDefaultFingerprints(0)
        assertFalse(unlock())
        assertEquals(appContext.getString(R.string.fingerprint_message_disabled), ShadowToast.getTextOfLatestToast())
        assertNull(helper.fingerprintDialog)
    }
}
