/*
 * Looks up the server-side id registered for a device token. loadDeviceTokenId builds a filtered
 * query on the deviceTokens REST resource and sends it through the shared RestExecutor. It then
 * takes DeviceTokenId from the first returned item. No per-instance state exists: the tag,
 * executor and device type are static, and callers go through INSTANCE. Any failure is logged and
 * becomes an empty string rather than an exception.
 */
package app.loader;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.net.response.RestExecutor;
import app.core.util.FileLogger;
import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceTokenIdLoader {

	public final String getDeviceType() {
		return deviceType;
	}

	public final String getDeviceTokensUrl() {
		MyApp app = MyApp.getInstance();
		return app.getServerUrl() + "/fscmRestApi/resources/latest/deviceTokens";
	}

	public final String loadDeviceTokenId(String deviceToken) {
		Intrinsics.checkParameterIsNotNull(deviceToken, "deviceToken");
		String packageName = MyApp.getInstance().getPackageName();
		Intrinsics.checkExpressionValueIsNotNull(packageName, "packageName");
		// The app name is the package name with every dot replaced by a dash, so a.b.c becomes
		// a-b-c.
		String mobileAppName = StringsKt.replace(packageName, ".", "-", true);
		StringBuilder builder = new StringBuilder();
		String url = (new StringBuilder(
				ViewInflater.appendThreeToString(builder.append(getDeviceTokensUrl()).append("?q=DeviceToken=").append(deviceToken),
						"&q=MobileAppName=", mobileAppName, "&q=DeviceType="))).append(getDeviceType()).toString();
		// Stays empty when the response is null, when items is empty, or when any step throws, for
		// example on a missing items or DeviceTokenId key.
		String deviceTokenId = "";

		try {
			JSONObject response = restExecutor.getJsonWithToken(url);
			if (response != null) {
				JSONArray array = response.getJSONArray("items");
				// Only the first match is used; any further items are ignored.
				if (array.length() > 0) {
					JSONObject indvItem = array.getJSONObject(0);
					String tokenId = indvItem.getString("DeviceTokenId");
					Intrinsics.checkExpressionValueIsNotNull(tokenId, "indvItem.getString(\"DeviceTokenId\")");
					deviceTokenId = tokenId;
				}

				FileLogger.instance.log(tag, "DeviceTokenIDLoader - deviceTokenId is - " + deviceTokenId);
			}
		} catch (Throwable e) {
			FileLogger.instance.logError(tag,
					ViewInflater.startBuilder("DeviceTokenIDLoader - could not load deviceTokenId - ").append(e.getMessage())
							.toString());
			e.printStackTrace();
		}

		return deviceTokenId;
	}

	static {
		INSTANCE = new DeviceTokenIdLoader();
		tag = ViewInflater.appendClassName(DeviceTokenIdLoader.class, ViewInflater.startBuilder("MOB_1ST::"));
		restExecutor = new RestExecutor();
	}

	public static final String tag;
	public static final RestExecutor restExecutor;

	public static final String deviceType = "ANDROID";
	public static final DeviceTokenIdLoader INSTANCE;

}
