/*
 * Builds the JSON init payload for a SCORM content page and hands it to CookieSetupRunnable on the
 * activity's UI thread. invoke builds the string on the calling thread and only then posts it. The
 * payload holds the content URL plus newline-separated key=value reply strings under
 * SUCCESS_RESPONSE, GetAttemptState, Initialize and GetParam, built from the stored sync status
 * and its CMI map. Building also writes to the scorm service: it stores the engagement token,
 * stamps the sync status with a start time and, for the ORA_HACP tracking type, saves a session
 * time and adds session parameters to the URL. Any exception yields "{}".
 */
package com.oracle.cloud.hcm.mobile.scorm

import app.core.util.FileLogger
import app.animation.AppUtils
import app.scorm.player.CookieSetupRunnable
import app.scorm.player.ScormService
import com.oracle.cloud.hcm.mobile.app.MyApp
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The content URL comes through a Ref.ObjectRef read only when invoke runs; scoUrl is a separate
 * value used as engagement token and as the sync-status key.
 */
class ScoInitDataTask(
    @JvmField val activity: ScormPlayerActivity,
    private val scoUrlRef: Ref.ObjectRef<String>,
    private val scoUrl: String?,
    @JvmField val cookieName: String?,
    @JvmField val cookieValue: Ref.ObjectRef<*>
) : () -> Unit {

    /**
     * Building finishes before posting, so the UI-thread runnable receives a complete string.
     */
    override fun invoke() {
        val scoInitData = buildScoInitData()
        activity.runOnUiThread(CookieSetupRunnable(this, scoInitData))
    }

    private fun buildScoInitData(): String {
        val scormService = activity.scormService

        val scoUrlInner = scoUrlRef.element
        // Stored before the empty check, so a null or empty value is still written to the service.
        scormService.engagementToken = scoUrl

        val scoInitDataJsonObj = JSONObject()
        // Without a token the reply points at about:blank with errorCode 0 and empty errorText,
        // and no sync status is read or changed.
        if (scoUrl.isNullOrEmpty()) {
            val errorReturnJsonObj = JSONObject()
            errorReturnJsonObj.put("scoUrl", "about:blank")
            var resultString = StringBuilder()
            resultString.append("errorCode").append("=").append(0).append("\n")
            resultString.append("errorText").append("=").append("").append("\n")
            errorReturnJsonObj.put("SUCCESS_RESPONSE", resultString.toString())
            return errorReturnJsonObj.toString()
        }
        try {
            scoInitDataJsonObj.put("scoUrl", scoUrlInner)

            val scormSyncStatus = scormService.viewModel.getScormSyncStatus(scoUrl)
            // Start time in milliseconds as a string; the session-time branch below reads it back.
            scormSyncStatus["start"] = System.currentTimeMillis().toString() + ""
            scormService.syncStatusByToken[scoUrl] = scormSyncStatus

            val classId = scormSyncStatus["classId"]
            val itemId = scormSyncStatus["itemId"]
            val status = scormSyncStatus["CMIMap"]
            var cmiMapJsonObj: JSONObject
            // With no stored CMI map an empty object is used, so the key reads below return empty
            // strings.
            if (status == null) {
                cmiMapJsonObj = JSONObject("{}")
            } else {
                cmiMapJsonObj = JSONObject(status)
                // When offline and the stored map has a non-empty raw score, the map is replaced
                // by the one loadCmiMap gives for the same class and item ids.
                if (scormService.offline) {
                    val countCmiScore = cmiMapJsonObj.optString("cmi.core.score.raw")
                    if (countCmiScore.length > 0) {
                        cmiMapJsonObj = scormService.loadCmiMap(classId, itemId)
                    }
                }
            }

            scormSyncStatus["cmiMapJsonObj"] = cmiMapJsonObj.toString()

            // autoCommit is true unless the value is "false" in any case; a missing key gives ""
            // and so stays true.
            val autoCommitPropertyValue = cmiMapJsonObj.optString("autoCommit")
            var autoCommit = true
            if ("false".equals(autoCommitPropertyValue, ignoreCase = true)) {
                autoCommit = false
            }

            // find the keys and corresponding values from cmiMapJsonObj

            val stringBuilder = StringBuilder()
            // Every CMI key except the session id key becomes one line;
            // {"cmi.core.lesson_status":"incomplete"} adds "cmi.core.lesson_status=incomplete\n",
            // in the order the JSONObject returns its keys.
            val keys = cmiMapJsonObj.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                if ("oracle.ila.private.sessionId" != key) {
                    val value = cmiMapJsonObj.optString(key)
                    stringBuilder.append("$key=$value\n")
                }
            }
            val result = stringBuilder.toString()

            scoInitDataJsonObj.put(
                "SUCCESS_RESPONSE", StringBuilder().apply {
                    append("errorCode").append("=").append(0).append("\n")
                    append("errorText").append("=").append("").append("\n")
                }.toString()
            )
            // Reports the session id, no error, not finished, the autoCommit flag and not
            // initialized; the last line has no trailing newline.
            scoInitDataJsonObj.put(
                "GetAttemptState", "oracle.ila.private.sessionId" + "=" + scoUrl + "\n" + "errorCode" + "=" + 0 + "\n" + "errorText" + "=" + "" + "\n" + "finished" + "=" + false + "\n" + "autoCommit" + "=" + autoCommit + "\n" + "initialized" + "=" + false
            )

            scoInitDataJsonObj.put(
                "Initialize", "oracle.ila.private.sessionId" + "=" + scoUrl + "\n" + "errorCode" + "=" + 0 + "\n"
            )
            scoInitDataJsonObj.put("GetParam", StringBuilder().apply {
                append("oracle.ila.private.sessionId").append("=").append(scoUrl).append("\n")
                append("errorCode").append("=").append(0).append("\n")
                append("errorText").append("=").append("").append("\n")
                append(result)
            }.toString())

            // See if we have to add the session time...
            val trackingType = activity.trackingType
            if ("ORA_HACP".equals(trackingType, ignoreCase = true)) {
                val startStr = scormSyncStatus["start"]
                // The start stamp was set in this same call, so it is present; with a start of
                // 1000 and an end of 1250, 250 ms is passed to formatTime_HHmmss.
                val start = startStr!!.toLong()
                val end = System.currentTimeMillis()
                cmiMapJsonObj.put("cmi.core.session_time", AppUtils.formatTime_HHmmss(end - start))
                val updatedStatus = cmiMapJsonObj.toString()
                scormSyncStatus["CMIMap"] = updatedStatus
                // The status is saved through the view model after the session time is added and
                // the "end" entry is dropped.
                scormSyncStatus.remove("end")
                scormService.viewModel.updateScormSyncStatus(scoUrl, scormSyncStatus)
                val engagementToken = scormSyncStatus["EngagementToken"]
                // A missing token is only logged; building goes on.
                if (engagementToken == null) {
                    FileLogger.instance.warning(
                        ScormService.TAG,
                        "newEngagementToken was null. scormSyncStatus = $scormSyncStatus"
                    )
                }
                val authToken = MyApp.getInstance().getJwtToken()
                val serverUrl = MyApp.getInstance().serverUrl

                val newHcpSessionId = "$engagementToken|$authToken"
                var sbUrl = StringBuilder()
                sbUrl.append(scoUrlInner)
                // A URL such as page?a=1 gets "&" before the new parameters, while page gets "?".
                sbUrl.append(if (scoUrlInner.contains("?")) "&" else "?")
                sbUrl.append("aicc_sid").append("=").append(newHcpSessionId).append("&")
                sbUrl.append("aicc_url").append("=").append(serverUrl)
                sbUrl.append("/hcmCoreApi/wlf/hacp")
                val newScoUrl = sbUrl.toString()
                // Overwrites the plain URL stored at the start of the try block.
                scoInitDataJsonObj.put("scoUrl", newScoUrl)
            }
        } catch (e: Throwable) {
            FileLogger.instance.errorWithThrowable(ScormService.TAG, " Exception in getScoInitData", e)
            return "{}"
        }
        return scoInitDataJsonObj.toString()
    }

}
