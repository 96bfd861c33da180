/*
 * Removes this device's push token registration on the server. If no token id is cached yet, it is
 * first loaded with the given server token and stored on the messaging service. The DELETE result
 * is then passed to onResult.
 */
package app.notification.push

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService

import app.loader.DeviceTokenIdLoader

/**
 * De-registers the device token from the server.
 */
fun deviceDeregisterCoroutine (serverToken: String, onResult: (Any?) -> Unit) {
    if (HCMFirebaseMessagingService.deviceTokenId.isEmpty()) {
        HCMFirebaseMessagingService.deviceTokenId = DeviceTokenIdLoader.INSTANCE.loadDeviceTokenId(serverToken)
    }
    // Builds the resource URL from the token list URL, a slash and the id, e.g. ".../deviceTokens"
    // plus "/" plus the id.
    val deviceTokensUrl = DeviceTokenIdLoader.INSTANCE.getDeviceTokensUrl() + "/" + HCMFirebaseMessagingService.deviceTokenId
    val callback = HCMFirebaseMessagingService.restExecutor.deleteResource(deviceTokensUrl, MyApp.getInstance().getJwtToken())
    onResult(callback)
}
