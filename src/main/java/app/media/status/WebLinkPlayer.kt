/*
 * Launches a web-link player screen for a learning activity, then reports that activity as
 * completed. prepareWebLinkPlay stores the caller in the shared context field and works out the
 * local .toc path. If that file is missing, it hands the work to a background reset; otherwise it
 * calls loadWebLinkWith. loadWebLinkWith picks and normalises the content URL, starts
 * WebLinkPlayerActivity and posts the attempt on a background thread. updateStatus posts a payload
 * that constructPayload builds from the cached .attempts file of the same learning id.
 */
package app.media.status

import android.content.Intent
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.weblink.WebLinkPlayerActivity
import app.animation.AppUtils
import app.animation.DialogHelper
import app.animation.Labels
import app.core.util.FileLogger
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.RootLearningContent
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.rest.download.RestDownloader
import app.sync.MediaCache
import app.sync.SyncUtils
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Opens the web link content of a learning activity and posts its completion as an attempt.
 */
object WebLinkPlayer
{
    // Shared by every call on this object; loadWebLinkWith and its error dialog read it, so
    // prepareWebLinkPlay must have set it first.
    lateinit var context: LearnBaseActivity;
    // Replaced from the activity on each prepareWebLinkPlay call; exposed as a plain Java field.
    @JvmField var mediaStruct: MediaCache? = null;

    fun prepareWebLinkPlay(_context: LearnBaseActivity, activity: LearnActivity, mobileFirst: Boolean): Boolean {

        // Stored before any early return, so even a rejected activity becomes the context for
        // later calls.
        this.context = _context;

        val learningContent = activity.learningContent;
        // Only root learning content carries the base URL, token and play state needed below;
        // anything else is rejected with false.
        if(learningContent !is RootLearningContent) {
            return false;
        }

        val activityDetails = learningContent.playState ?: return false;

        val assignmentId = activity.assignmentId;

        mediaStruct  = SyncUtils.createMediaStruct(activity);

        var scormAttemptId = activity.attemptId;
        val classItemId = activity.learningItemId;

        val classNameCopy = activity.title;
        val nameOfContentcopy = activity.description;
        val currentLearningItemId = activityDetails.currentLearningItemId;
        val lessonFile = activityDetails.localPath;
        val baseUrl = learningContent.contentBaseUrl;
        var vanityXtoken = learningContent.authTokenValue;
        val learningId = learningContent.learningId;


        // A downloaded lesson keeps its TOC beside the lesson file; otherwise the path is built
        // under the content directory, e.g. learningId 42 gives <contentDir>/scorm/42.toc.
        val fileTocPathName = if(lessonFile != null && lessonFile.isNotEmpty()) {
            lessonFile + ".toc";
        }
        else {
            val partialPath = "/scorm/" + learningId;
            "" + MyApp.getInstance().getContentDir()?.path + partialPath + ".toc";
        }

        // a class item id takes the place of the attempt id
        if(classItemId > 0) {
            scormAttemptId = classItemId;
        }

        if(currentLearningItemId <= 0) {
            common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().getCurrentLearningItemId("" + learningId) };
        }

        try {
            val dlLessonFile = File(fileTocPathName);

            // Mobile-first play takes its URL from fallbackUrl, so only the other mode needs the
            // TOC file on disk.
            if(!mobileFirst && !dlLessonFile.exists()) {
                // The reset runs off the calling thread and this call returns false, so the caller
                // does not treat the content as opened.
                thread {
                    // The TOC path is passed wrapped in a Ref.ObjectRef holder rather than as a
                    // plain String.
                    ResetLearnDataAction(assignmentId, activityDetails, Ref.ObjectRef<String>().also { it.element = fileTocPathName }, learningContent, scormAttemptId, classNameCopy, mobileFirst).c()
                };

                return false;
            }

            // The boolean result of loadWebLinkWith becomes the result of this method.
            return loadWebLinkWith(fileTocPathName, learningContent, scormAttemptId, classNameCopy, mobileFirst);
        }
        catch (ex: Exception) {
            FileLogger.getInstance().errorWithThrowable("MOB_1ST", "WebLinkPlayer>> Exception in doWebLinkPlay : ", ex);
            DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, Labels.getScormplayerNocontent(), null);
        }

        return false;
    }

    fun loadWebLinkWith(tocFilePath: String, learningContent: RootLearningContent, scormAttemptId: Long, classNameCopy: String?, mobileFirst: Boolean): Boolean {

        try {
            val sW = "?";
            val vanityXtoken = learningContent.authTokenValue;
            // Re-read from play state because this method can be called directly, without
            // prepareWebLinkPlay having resolved it.
            var currentLearningItemId = learningContent.playState.currentLearningItemId;
            val learningId = learningContent.learningId;
            val baseUrl: String? = learningContent.contentBaseUrl ?: "";

            var nameOfContent: String? = null;
            var contentURL = "";

            // When the stored id is not positive, the id returned by the query is used to match
            // TOC entries.
            if(currentLearningItemId <= 0) {
                currentLearningItemId = common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().getCurrentLearningItemId("" + learningId) };
            }

            if(!mobileFirst) {
                val tocFile = File(tocFilePath);
                val channelBytes = AppUtils.readFromFile(tocFile);
                if(channelBytes === null || channelBytes.isEmpty()) {
                    throw Exception("Empty TOC. scorm_attemptId=$scormAttemptId");
                }
                val tocJson = String(channelBytes);
                val jsonObject = JSONObject(tocJson);
                val jSlides = jsonObject.optJSONArray("items");
                val count = jSlides.length();

                // Scans the TOC items for the one whose ChildLearningItemId equals the current
                // item and takes the ContentURL of its first content. If no item matches,
                // contentURL stays empty and is later resolved to the server URL plus the base
                // path.
                for (i in 0 until count) {
                    val jSlide = jSlides.optJSONObject(i);
                    if (jSlide.optLong("ChildLearningItemId") == currentLearningItemId) {
                        val jContents = jSlide.optJSONArray("contents");
                        val jfirstContent = if (AppUtils.isNotEmpty(jContents)) { jContents.getJSONObject(0) } else { null };
                        val content = jfirstContent ?: JSONObject();
                        contentURL = content.optString("ContentURL", "");
                        nameOfContent = jSlide.optString("Name");
                        break;
                    }
                }
            }
            else {
                contentURL = "" + learningContent.fallbackUrl;
            }

            val x1 = baseUrl ?: "";
            if(contentURL.startsWith("http://learn1.contents.example/akstorage/http://")
                    || contentURL.startsWith("http://learn1.contents.example/akstorage/https://")) {
                contentURL = contentURL.substring(41);
            }
            // Dropping the base URL turns an absolute link back into a relative one, which the
            // next step rebuilds on the app server. An empty base URL matches every string and
            // removes nothing.
            if(contentURL.startsWith(x1)) {
                contentURL = contentURL.substring(x1.length);
            }

            // relative links are resolved against the host and the path of the base URL
            if (!contentURL.startsWith("http://") && !contentURL.startsWith("https://")) {
                val path = URL(baseUrl).path;
                contentURL = MyApp.getInstance().serverUrl + path + contentURL;
            }

            // The token is appended once, with ? or & depending on an existing query. For example,
            // a.html becomes a.html?__token__=T, and a.html?x=1 becomes a.html?x=1&__token__=T.
            if (vanityXtoken != null && vanityXtoken.isNotEmpty() && !contentURL.contains("__token__")) {
                contentURL = contentURL + (if (contentURL.contains(sW)) "&" else sW) + "__token__=" + vanityXtoken;
            }

            if (!validateURL(contentURL)) {
                // A malformed URL returns false here, so the content is not marked complete.
                return false;
            }


            val i = Intent(context, WebLinkPlayerActivity::class.java);
            i.putExtra("className", classNameCopy);
            i.putExtra("completedContents", learningContent.playState.completedContents);
            i.putExtra("totalContents", learningContent.playState.totalContents);
            i.putExtra("currentLearningItemText", nameOfContent);
            i.putExtra("weblinkUrl", contentURL);
            // Request code 0; any result is delivered to the LearnBaseActivity held in context.
            context.startActivityForResult(i, 0);

            // The completion post runs at the same time as the player screen and does not wait for
            // it to finish.
            thread(start = true) {
                updateStatus(learningId);
            };
            return true;
        }
        catch (ex: Exception) {
            FileLogger.getInstance().errorWithThrowable("MOB_1ST", "WebLinkPlayer>> Exception in doWebLinkPlay : ", ex);
            DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, Labels.getScormplayerNocontent(), null);
        }

        return false;
    }


    // Returns true only when java.net.URL can parse the string, which checks for a known protocol
    // but does not check that the host is reachable.
    fun validateURL(someUrl: String): Boolean {
        var isGoodUrl = false;
        try {
            URL(someUrl);
            isGoodUrl = true;

        } catch (ex: Exception) {
            val message = "WebLinkPlayer.validateURL>> not a good URL: " + someUrl;
        }

        return isGoodUrl;
    }



    // classId is the learning id, which selects the same scorm/<id>.attempts file that
    // constructPayload reads.
    private fun updateStatus(classId: Long) {
        try {
            val payload: JSONObject? = constructPayload("" + classId);

            val sss = "WebLinkPlayer.updateStatus>> [" + classId + "] = " + payload;

            if(AppUtils.isEmpty(payload)) {
                return;
            }

            // When offline, the method returns without sending and without retrying, so this
            // completion is not posted.
            if (!MyApp.getInstance().isOnline) {
                return;
            }

            val xSdkPost = RestDownloader();
            val accessToken = MyApp.getInstance().getJwtToken();
            val asyncMetaPOST = xSdkPost.postJson("" + MyApp.getInstance().serverUrl + "/hcmCoreApi/resources/latest/attempts",
                    accessToken, "" + payload, false);

            // postJson returns a map; its status value is compared as the string "201", and its
            // response value holds the body text.
            val responseStatusNumber = asyncMetaPOST["status"];
            val responseJsonStr = asyncMetaPOST["response"];

            when {
                "201" == responseStatusNumber -> {
                    val json = JSONObject(responseJsonStr);
                    val recordStatus = json.optString("RecordStatus", "");

                    // Record statuses P and S end quietly, and E is logged. Any other value, or a
                    // missing RecordStatus, falls through without a log entry.
                    when (recordStatus) {
                        "P" -> {
                            return;
                        }
                        "S" -> {
                            return;
                        }
                        "E" -> {
                            FileLogger.getInstance().error("MOB_1ST", "WebLinkPlayer.updateStatus record error: " + responseJsonStr);
                            return;
                        }
                    }
                }
                else -> {
                    FileLogger.getInstance().error("MOB_1ST", "WebLinkPlayer.updateStatus failed, status " + responseStatusNumber + ": " + responseJsonStr);
                }
            }

        } catch (ex: Exception) {
            FileLogger.getInstance().error("MOB_1ST", "WebLinkPlayer.updateProgress error: " + ex.message);
        }
    }

    // Returns null when the attempts file is missing or empty, or when it has no items.
    private fun constructPayload(classId: String): JSONObject? {


        var responseJson: JSONObject? = null;
        try {
            val att = "/scorm/" + classId;

            val channelFile = MyApp.getInstance().getContentDir()?.path + att + ".attempts";
            val loadedFile = File(channelFile );
            if(!loadedFile.exists()) {
                val notFoundMessage = "WebLinkPlayer.constructPayload>> attemptsFile not exist: " + loadedFile;
                return responseJson;
            }

            val channelBytes = AppUtils.readFromFile(loadedFile);
            if(channelBytes === null || channelBytes.isEmpty()) {
                val emptyMessage = "WebLinkPlayer.constructPayload>> attemptsFile empty: " + loadedFile;
                return responseJson;
            }

            val attemptsJson = String(channelBytes);
            val jsonObject = JSONObject(attemptsJson);
            val jSlides = jsonObject.optJSONArray("items");
            if(AppUtils.isEmpty(jSlides)) {
                return responseJson;
            }

            // the last attempt is sent as completed
            val itemCount = jSlides.length();
            // The last item of the items array is the object that gets returned and sent.
            val finalAttemptJson = jSlides.optJSONObject(itemCount - 1);
            // Set before the edits below, so if a later step throws, the catch still leads to this
            // partly updated object being returned.
            responseJson = finalAttemptJson;
            val cmiMapString = finalAttemptJson.optString("CMIMap");
            // Skips the opening brace and quote at the start, and the closing quote and brace at
            // the end. For example, {"a":"1","b":"2"} leaves a":"1","b":"2.
            val startIndex = cmiMapString.indexOf("{") + 2;
            val endIndex = cmiMapString.lastIndexOf("}") - 1;
            val credentails = if (endIndex > startIndex) cmiMapString.substring(startIndex, endIndex) else "";
            // Splitting on "," and then on ":" yields the pairs a→1 and b→2. An empty CMIMap
            // yields no pairs, and a key without a value maps to an empty string.
            val vals = "\",\"".toRegex().split(credentails, 0).dropLastWhile { it.isEmpty() }.toTypedArray();

            val map = HashMap<String, String>();

            for (s in vals) {
                val metaData = "\":\"".toRegex().split(s, 0).dropLastWhile { it.isEmpty() }.toTypedArray();

                if (metaData.size == 2)
                    map[metaData[0]] = metaData[1];
                else {
                    map[metaData[0]] = "";
                }
            }

            // These two keys always overwrite any parsed values, so the map is never empty and the
            // deleteCharAt below always removes a trailing comma.
            map["cmi.core.session_time"] = "00:00:01";
            map["cmi.core.lesson_status"] = "completed";

            // Values are written back between quotes without escaping. Key order follows HashMap
            // iteration, not the original string.
            val jsCMiString = StringBuilder();

            jsCMiString.append("{");
            for (entry in map.entries) {
                val key = entry.key;
                val value = entry.value;

                jsCMiString.append("\"")
                jsCMiString.append(key)
                jsCMiString.append("\":\"")
                jsCMiString.append(value)
                jsCMiString.append("\"");
                jsCMiString.append(",");
            }

            jsCMiString.deleteCharAt(jsCMiString.length - 1);
            jsCMiString.append("}")

            // The rebuilt map is stored back into CMIMap as a JSON-formatted string, not as a
            // nested object.
            finalAttemptJson.put("CMIMap", jsCMiString.toString())

            val token = AppUtils.generateEngagementToken();
            // The three timestamps are read one after another and may differ by a millisecond.
            val interactionStartTimestamp = "" + System.currentTimeMillis();
            val interactionEndTimestamp = "" + System.currentTimeMillis();
            val clientTimestamp = "" + System.currentTimeMillis();


            finalAttemptJson.put("EngagementToken", token);
            finalAttemptJson.put("InteractionStartTimestamp", interactionStartTimestamp);
            finalAttemptJson.put("InteractionEndTimestamp", interactionEndTimestamp);
            finalAttemptJson.put("ClientTimestamp", clientTimestamp);

        } catch (ex: Exception) {
            FileLogger.getInstance().errorWithThrowable("MOB_1ST", "WebLinkPlayer.constructPayload exception: ", ex as Throwable);
        }

        return responseJson;
    }

}
