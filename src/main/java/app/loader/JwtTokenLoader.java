/*
 * Fetches a JWT for the current session. loadJwtToken2 first asks the tokenrelay endpoint with
 * session cookies and parses the reply with Gson. If that yields nothing, it builds a token
 * itself: a fixed demo token in demo mode, or else the jwtToken field read from the mobile
 * settings endpoint. Instances hold no state; they share a static tag, a RestExecutor and the
 * MyApp captured when the class loads.
 */
package app.loader;

import com.google.gson.Gson;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.net.response.RestExecutor;
import app.core.util.FileLogger;
import app.net.response.HttpHelper;
import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtTokenLoader {

	public final JwtToken loadJwtToken2() {
		FileLogger.instance.log(tag, ViewInflater.startBuilder("JWTTokenLoader - INIT -- [").append(app.getSessionInfo()).append(']').toString());
		String url = Intrinsics.stringPlus(app.getServerUrl(), "/fscmRestApi/tokenrelay");

		JwtToken jwtToken = null;

		try {
			// Any failure here, including a parse error, is logged and leads to the fallback below
			// instead of leaving the method.
			JSONObject result = restExecutor.getJsonWithCookies(url);
			if (result != null) {
				Gson gson = HttpHelper.INSTANCE.getGson();
				jwtToken = gson.fromJson(result.toString(), JwtToken.class);
				FileLogger.instance.log(tag, "JWTTokenLoader - /fscmRestApi/tokenrelay - tokenLoaded=" + (jwtToken != null));
			}
		} catch (Throwable e) {
			FileLogger.instance.logError(tag, ViewInflater.startBuilder("JWTTokenLoader - could not load jwtToken ").append(e.getMessage()).toString());
			e.printStackTrace();
		}

		// Fallback tokens always get expiry 10800 and an empty token type and principal.
		if (jwtToken == null) {
			String url2;
			boolean isDemo = MyApp.getInstance().isDemoMode();
			Integer expInt;
			String token = null;
			if (isDemo) {
				expInt = 10800;
				token = "demo_jwt_token";
				jwtToken = new JwtToken(token, "", expInt, "");
			}
			else {
				expInt = 10800;
				JSONObject result2 = null;

				url2 = Intrinsics.stringPlus(app.getServerUrl(), "/hcmUI/rest/hcmMobileSettings?select=jwtToken");
				// This request sits outside any try, so an exception from it reaches the caller.
				result2 = restExecutor.getJsonWithCookies(url2);
				if (result2 != null) {
					try {
						// optString never throws; this keeps the JSONException handler compilable
						if (false) {
							throw (JSONException) null;
						}
						// optString returns an empty string when the key is absent. If result2 was
						// null, the token stays null.
						token = result2.optString("jwtToken");
						String debugMessage = "DEBUG *** jwtToken from hcmMobileSettings is: " + token + " ";
					} catch (JSONException e) {
						FileLogger.instance.logWithException(tag, " Exception while  loadJwtToken() at " + url2 + " ", e);
						e.printStackTrace();
					}
				}

				jwtToken = new JwtToken(token, "", expInt, "");

			}

			FileLogger.instance.log(tag, "JWTTokenLoader load token from mobile settings - /hcmUI/rest/hcmMobileSettings?select=jwtToken - tokenLoaded=" + (jwtToken.getAccessToken() != null));
		}

		return jwtToken;
	}

	static {
		INSTANCE = new JwtTokenLoader();
		tag = ViewInflater.appendClassName(JwtTokenLoader.class, ViewInflater.startBuilder("MOB_1ST::"));
		restExecutor = new RestExecutor();
		app = MyApp.getInstance();
	}

	public static final JwtTokenLoader INSTANCE;
	public static final String tag;
	public static final RestExecutor restExecutor;
	public static final MyApp app;
}
