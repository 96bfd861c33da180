package app.notification.push

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService

import app.loader.DeviceTokenIdLoader

/**
 * De-registers the device token from the server.
 */
fun deviceDeregisterCoroutine (serverToken: String, onResult: (Any?) -> Unit) {
    if (HCMFirebaseMessagingService.registeredTokenId.isEmpty()) {
        HCMFirebaseMessagingService.registeredTokenId = DeviceTokenIdLoader.instance.loadDeviceTokenId(serverToken)
    }
    val deviceTokensUrl = DeviceTokenIdLoader.instance.getDeviceTokensUrl() + "/" + HCMFirebaseMessagingService.registeredTokenId
    val callback = HCMFirebaseMessagingService.restExecutor.deleteResource(deviceTokensUrl, MyApp.getInstance().getJwtToken())
    onResult(callback)
}
