/*
 * Drives the offline unlock by fingerprint against a local learn server that is started once for
 * the class. Each test signs in, loses connectivity and picks the neutral button of the alert that
 * follows, then checks what the fingerprint flow does. A matching finger starts
 * OfflineHomePageActivity. A failed match leaves a not-recognised message in the dialog. With no
 * enrolled finger, an alert says fingerprints are disabled and nothing starts. Before each test,
 * setup resets singletons and shadows a fingerprint sensor with one enrolled finger.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import app.animation.NetworkType
import com.oracle.cloud.hcm.mobile.app.MyApp
import d.a.a.a.a.web.FingerprintAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import standin.AndroidKeyStoreProvider
import java.security.Security

/** Working offline, unlocked by the fingerprint as the stand-in's settings ask (OfflineLearnAuthMode FINGERPRINT). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OfflineUnlockTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    private lateinit var sensor: ShadowFingerprintManager

    @Before
    fun deviceWithAnEnrolledFinger() {
        resetSingletons()
        // The provider is added only when none is registered under that name yet, so repeated
        // setups don't add it twice.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        shadowOf(appContext.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        // Shadow.extract returns Robolectric's shadow of the system FingerprintManager. Through it
        // the tests set the hardware, the enrolled fingers and the outcome of each scan.
        sensor = Shadow.extract(appContext.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
    }

    /** Signed in on the stand-in, the server is lost: the learner picks work offline. */
    private fun workOffline(): WebActivity {
        val web = LearnServerProcess.signInOnWebPage()
        // Waits for the app to report an active session before the network is cut, so the offline
        // prompt follows a signed-in state.
        waitUntil { MyApp.getInstance().sessionActive }
        web.onConnectivityChanged(NetworkType.NOT_CONNECTED)
        idle()
        // The choice to work offline is taken here through the neutral button of the alert raised
        // by the connectivity change.
        latestAlert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        return web
    }

    /**
     * Looks up the helper's dialog by the tag "fingerprint" in the activity's fragment manager.
     * The cast fails if no such fragment was added.
     */
    private fun fingerprintDialog(web: WebActivity) = web.fragmentManager.findFragmentByTag("fingerprint") as FingerprintAuthHelper.FingerprintDialog

    @Test
    fun aMatchingFingerprintOpensTheOfflineHome() {
        val web = workOffline()
        assertTrue(fingerprintDialog(web).isAdded)
        // No activity may start until the sensor reports a result.
        assertNull(shadowOf(web).nextStartedActivity)
        sensor.authenticationSucceeds()
        idle()
        assertTrue(shadowOf(web).nextStartedActivity.component!!.className.endsWith(".offline.OfflineHomePageActivity"))
    }

    @Test
    fun anUnknownFingerprintStays() {
        val web = workOffline()
        sensor.authenticationFails()
        idle()
        assertEquals(appContext.getString(R.string.fingerprint_not_recognized), fingerprintDialog(web).fingerprintStatus.text.toString())
        assertNull(shadowOf(web).nextStartedActivity)
    }

    @Test
    fun withoutAnEnrolledFingerTheOfflineHomeStaysClosed() {
        // Zero enrolled fingers is set before workOffline, so the flow meets a device without
        // fingerprints from the start.
        sensor.setDefaultFingerprints(0)
        val web = workOffline()
        assertEquals(appContext.getString(R.string.fingerprint_message_disabled), shadowOf(latestAlert).message.toString())
        assertNull(shadowOf(web).nextStartedActivity)
    }
}
