/*
 * Launches the SCORM player for a learning activity. prepareMediaPlay2 stores the caller in the
 * static currentContext and works out the TOC file path. It then either launches at once when that
 * file exists, warns when a download is queued, or runs MediaPlayTask to download first.
 * MediaPlayTask leads to launchScormPlayer through DismissAndLaunchRunnable. launchScormPlayer
 * reads the TOC, finds the current learning item, resolves its local or remote start URL, creates
 * a sync record and starts ScormPlayerActivity. Because the helper classes read currentContext and
 * mediaDownloader, prepareMediaPlay2 must have run first.
 */
package app.scorm.player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Intent;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.AttemptType;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel;
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;

import app.animation.AppUtils;
import app.animation.DialogHelper;
import app.animation.Labels;
import app.core.util.FileLogger;
import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import app.learn.assignments.model.RootLearningContent;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.sync.MediaCache;
import app.sync.SyncUtils;
import app.ui.ActionBarHelper;

import java.io.File;
import java.net.URL;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScormLauncher {
    /**
     * Shared instance; DismissAndLaunchRunnable launches through it once the download step has
     * run.
     */
    public static final ScormLauncher instance = new ScormLauncher();
    /**
     * Set by every prepareMediaPlay2 call and read by the helper runnables and handlers; while it
     * is still null they throw an uninitialized-property exception instead of showing anything.
     */
    public static LearnBaseActivity currentContext;
    /**
     * Replaced on each prepareMediaPlay2 call from the learning activity, and handed by
     * MediaPlayTask to the media download.
     */
    public static MediaCache mediaDownloader;

    /**
     * Opens the TOC at str and returns true only when the player activity was started. str2 is the
     * local media folder, and null or empty means play from the server. j5 is the media id, sent
     * as contentId. j6, when positive, picks the learning item to open.
     */
    public final boolean launchScormPlayer(String str, RootLearningContent rootLearningContent, String str2, String str3, String str4, long j, long j2, long j3, long j4, int i, int i2, long j5, long j6, AttemptType attemptType, o.c0.b.a<Unit> aVar) {
        String str5 = rootLearningContent.contentBaseUrl;
        String str6 = rootLearningContent.tocUrl;
        URL url = rootLearningContent.attemptsUrl;
        String str7 = rootLearningContent.contentAttemptsLink;
        long j7 = rootLearningContent.playState.currentLearningItemId;
        // Choosing the item id: a positive j6 wins, else the saved play state, else the database.
        // Example: j6 = -1 and a saved id of 0 fall through to the query for content j5.
        if (j6 > 0) {
            j7 = j6;
        }
        if (j7 <= 0) {
            final long contentId = j5;
            // The attempts are read off the main thread, which the database refuses.
            j7 = common.query.ActionBarHelper.runQuery(c -> AssignmentsViewModel.Companion.getInstance().getCurrentLearningItemId(String.valueOf(contentId)));
        }
        try {
            byte[] buff = AppUtils.Companion.readFromFile(new File(str));
            // A missing or empty TOC file is turned into an exception so it reaches the catch
            // below and shows the no-content dialog.
            if (buff == null || buff.length == 0) {
                throw new Exception("Empty TOC. scorm_attemptId=" + j);
            }
            // A TOC without an items array yields null here, and the length call then fails into
            // the same catch.
            JSONArray jSONArray2 = new JSONObject(new String(buff, o.g0.a.a)).optJSONArray("items");
            int iIntValue = jSONArray2.length();
            String str8 = null;
            String str9 = null;
            // The first item whose ChildLearningItemId equals the chosen id supplies the start
            // URL, taken from its first content entry or empty when it has none, and the title.
            // With no match, the URL becomes empty and the title stays null.
            for (int i4 = 0; i4 < iIntValue; i4++) {
                JSONObject jSONObjectOptJSONObject = jSONArray2.optJSONObject(i4);
                if (jSONObjectOptJSONObject.optLong("ChildLearningItemId") == j7) {
                    JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("contents");
                    JSONObject jSONObject = AppUtils.Companion.isNotEmpty(jSONArrayOptJSONArray) ? jSONArrayOptJSONArray.getJSONObject(0) : null;
                    str8 = (jSONObject == null ? new JSONObject() : jSONObject).optString("ContentURL", "");
                    str9 = jSONObjectOptJSONObject.optString("Name");
                    break;
                }
            }
            if (str8 == null) {
                str8 = "";
            }
            if (str5 == null) {
                str5 = "";
            }
            // Strip the storage proxy prefix so the wrapped absolute URL remains
            if (o.g0.m.b(str8, "http://media.scormhost.example/akstorage/http://", false, 2)
                    || o.g0.m.b(str8, "http://media.scormhost.example/akstorage/https://", false, 2)) {
                str8 = str8.substring(41);
                Intrinsics.checkExpressionValueIsNotNull(str8, "(this as java.lang.String).substring(startIndex)");
            }
            if (o.g0.m.b(str8, str5, false, 2)) {
                str8 = str8.substring(str5.length());
                Intrinsics.checkExpressionValueIsNotNull(str8, "(this as java.lang.String).substring(startIndex)");
            }
            // Auto-tracked content stops here with false, before any sync record is created or any
            // activity is started.
            if (rootLearningContent.trackingType == ContentTrackingType.Auto) {
                return false;
            }
            String strGenerateToken = AppUtils.Companion.generateEngagementToken();
            ScormViewModel scormViewModelInstance = ScormViewModel.Companion.getInstance();
            String scormTopicMap = scormViewModelInstance.getScormTopicMap(String.valueOf(j5), String.valueOf(j7));
            // The same timestamp is passed twice to the new sync record.
            String string = String.valueOf(System.currentTimeMillis());
            String string2 = String.valueOf(j5);
            String strValueOf = String.valueOf(j7);
            // A missing topic map throws, and the catch turns that into the error dialog.
            if (scormTopicMap == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            scormViewModelInstance.createNewScormSyncRecord(strGenerateToken, string2, strValueOf, scormTopicMap, string, string, attemptType.getValue());
            String str12;
            String str13;
            boolean z;
            // For remote play, a relative path is rebuilt on the server URL plus the path of the
            // base URL: base path /c/ and index.html give the server URL followed by
            // /c/index.html. The auth token is sent under the name __token__. For local play, the
            // folder and path are joined, the folder's file time is refreshed and no token is
            // sent.
            if (str2 == null || str2.length() <= 0) {
                if (!o.g0.m.b(str8, "http://", false, 2) && !o.g0.m.b(str8, "https://", false, 2)) {
                    String path = new URL(str5).getPath();
                    str8 = MyApp.getInstance().getServerUrl() + path + str8;
                }
                z = true;
                str12 = "__token__";
                str13 = rootLearningContent.authTokenValue;
            } else {
                str8 = str2 + "/" + str8;
                AppUtils.Companion.updateFileTime(str2);
                str12 = null;
                z = false;
                str13 = null;
            }
            // The caller's callback runs just before the player activity starts, and only on this
            // success path.
            aVar.c();
            LearnBaseActivity learnBaseActivity = currentContext;
            if (learnBaseActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // ScormPlayerActivity reads these extras; assignmentId receives j2 and attemptId
            // receives j.
            Intent intent = new Intent(learnBaseActivity, ScormPlayerActivity.class);
            intent.putExtra("assignmentId", j2);
            intent.putExtra("activityId", j4);
            intent.putExtra("attemptId", j);
            intent.putExtra("attemptLimit", i);
            intent.putExtra("attemptNumber", i2);
            intent.putExtra("contentId", j5);
            intent.putExtra("courseName", rootLearningContent.courseName);
            intent.putExtra("classLearningItemId", j3);
            intent.putExtra("currentLearningItemText", str9);
            intent.putExtra("contentBaseUrl", str5);
            intent.putExtra("tocUrl", str6);
            intent.putExtra("tocPath", str);
            intent.putExtra("attemptsUrl", url);
            intent.putExtra("contentAttemptsLink", str7);
            intent.putExtra("currentLearningItemId", j7);
            intent.putExtra("className", str3);
            intent.putExtra("description", str4);
            intent.putExtra("completedContents", rootLearningContent.playState.completedContents);
            intent.putExtra("totalContents", rootLearningContent.playState.totalContents);
            intent.putExtra("mediaLocalLocation", str2);
            intent.putExtra("trackingType", rootLearningContent.trackingType.getValue());
            intent.putExtra("shouldShowToC", rootLearningContent.trackingType.shouldShowToc());
            intent.putExtra("attemptType", attemptType.getValue());
            intent.putExtra("startingUrl", str8);
            intent.putExtra("engagementToken", strGenerateToken);
            intent.putExtra("authTokenName", str12);
            intent.putExtra("authTokenValue", str13);
            intent.putExtra("playFromRemote", z);
            Activity activity = currentContext;
            if (activity != null) {
                activity.startActivity(intent);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } catch (Throwable th) {
            // Any failure in the steps above is logged and shown as the no-content error dialog,
            // and false is returned.
            FileLogger.instance.errorWithThrowable("MOB_1ST", "Exception in doScormPlay>>>", th);
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            LearnBaseActivity learnBaseActivity2 = currentContext;
            if (learnBaseActivity2 != null) {
                DialogHelper.showInfoDialog$default(dialogHelper, learnBaseActivity2, true, R.string.error, Labels.INSTANCE.getScormplayerNocontent(), null, 16);
                return false;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Fills defaults from the mask bits: 4 sets AttemptType.Normal, 8 sets the item id to -1, and
     * 16 sets NoOpAction. Example: mask 24 keeps the given attempt type but uses -1 and
     * NoOpAction.
     */
    public static boolean prepareMediaPlay2$default(ScormLauncher scormLauncher, LearnBaseActivity context, LearnActivity activity, AttemptType attemptType, long j, o.c0.b.a aVar, int i) {
        if ((i & 4) != 0) {
            attemptType = AttemptType.Normal;
        }
        AttemptType attemptType2 = attemptType;
        if ((i & 8) != 0) {
            j = -1;
        }
        long j2 = j;
        if ((i & 16) != 0) {
            aVar = NoOpAction.INSTANCE;
        }
        return scormLauncher.prepareMediaPlay2(context, activity, attemptType2, j2, aVar);
    }

    /**
     * Entry point: stores the context, checks the content, then chooses between launching now,
     * warning, or downloading first. It returns true only when the TOC already exists and
     * launchScormPlayer succeeds; the download path returns false at once even if the later launch
     * works.
     */
    public final boolean prepareMediaPlay2(LearnBaseActivity learnBaseActivity, LearnActivity learnActivity, AttemptType attemptType, long j, o.c0.b.a<Unit> aVar) {
        // Null arguments throw before currentContext or any other state changes.
        if (learnBaseActivity == null) {
            Intrinsics.checkNotNullParameter(null, "_context");
            throw null;
        }
        if (learnActivity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }
        if (attemptType == null) {
            Intrinsics.checkNotNullParameter(null, "attemptType");
            throw null;
        }
        if (aVar == null) {
            Intrinsics.checkNotNullParameter(null, "scormPlayerWillBegin");
            throw null;
        }
        currentContext = learnBaseActivity;
        LearningContent learningContent = learnActivity.getLearningContent();
        RootLearningContent rootLearningContent = (RootLearningContent) (!(learningContent instanceof RootLearningContent) ? null : learningContent);
        LearningContent learningContent2 = learnActivity.getLearningContent();
        ActivityDetails activityDetails = learningContent2 != null ? learningContent2.playState : null;
        // Only root learning content that has a play state can be played; anything else returns
        // false with no dialog.
        if (rootLearningContent == null || activityDetails == null) {
            return false;
        }
        boolean zLaunchScormPlayer = false;
        long j2 = learnActivity.getAttemptId();
        SyncUtils.Companion companion = SyncUtils.Companion;
        mediaDownloader = companion.createMediaStruct(learnActivity);
        long j3 = learnActivity.getAssignmentId();
        long j4 = learnActivity.getAssignmentId();
        long j5 = learnActivity.getLearningItemId();
        long j6 = learnActivity.getActivityId();
        int i = learnActivity.getAttemptLimit();
        Integer attemptCount = learnActivity.getDb().getTotalAttempts();
        // The next attempt number is the stored total plus one, so a null total gives 1.
        int iIntValue = (attemptCount != null ? attemptCount.intValue() : 0) + 1;
        String className = learnActivity.getTitle();
        String description = learnActivity.getDescription();
        Ref.ObjectRef<String> wVar = new Ref.ObjectRef<>();
        wVar.element = null;
        String str = rootLearningContent.localPath;
        long j7 = rootLearningContent.mediaId;
        // Without a local copy and without a network, non-Auto content only shows the offline
        // warning, and false is returned.
        if (rootLearningContent.trackingType != ContentTrackingType.Auto && (str == null || str.length() == 0) && !MyApp.getInstance().isNetworkAvailable()) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            LearnBaseActivity learnBaseActivity2 = currentContext;
            if (learnBaseActivity2 != null) {
                DialogHelper.showInfoDialog$default(dialogHelper, learnBaseActivity2, true, R.string.warning, Labels.INSTANCE.getNotAvailableOffline(), null, 16);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            // With no local path, the TOC path is the media directory plus /scorm/<mediaId>.toc,
            // so media id 42 gives .../scorm/42.toc; otherwise it is the local path with .toc
            // appended.
            if (str == null || str.length() == 0) {
                String str2 = "/scorm/" + j7;
                StringBuilder sb = new StringBuilder();
                File file = MyApp.getInstance().getMediaDirectory();
                sb.append(file != null ? file.getPath() : null);
                sb.append(str2);
                sb.append(".toc");
                wVar.element = sb.toString();
            } else {
                wVar.element = str + ".toc";
            }
            // The activity id is used as the SCORM attempt id, or the learning item id when the
            // activity id is not positive.
            long j8 = j6;
            if (j8 <= 0) {
                j8 = j5;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("prepareMediaPlay() calling saveLatestAttemptsToLocal - scorm_attemptId: [");
            sb2.append(j8);
            sb2.append(" - scorm_activityId[");
            sb2.append(j6);
            sb2.append("] - scorm_classItemId[");
            sb2.append(j5);
            sb2.append("] - mediaId[");
            sb2.append(j7);
            sb2.append("]");
            sb2.toString();
            // An existing TOC file launches right away, while a queued download only shows a
            // warning.
            if (new File((String) wVar.element).exists()) {
                zLaunchScormPlayer = launchScormPlayer((String) wVar.element, rootLearningContent, str, className, description, j8, j4, j5, j6, i, iIntValue, j7, j, attemptType, aVar);
            } else if (Intrinsics.areEqual(activityDetails.downloadStatus, MediaDownloadStatus.Queued.INSTANCE)) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                LearnBaseActivity learnBaseActivity3 = currentContext;
                if (learnBaseActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                DialogHelper.showInfoDialog$default(dialogHelper, learnBaseActivity3, true, R.string.warning, Labels.INSTANCE.getContentQueuedForDownload(), null, 16);
            } else {
                // Download the media first, then launch the player from the UI thread
                ActionBarHelper.showBlockingTask$default(false, false, null, null, 0, new MediaPlayTask(j4, activityDetails, wVar, rootLearningContent, str, className, description, j8, j5, j6, i, iIntValue, j7, j, attemptType, aVar), 31);
            }
        }
        // The offline warning, the queued warning and the download path all leave this false.
        return zLaunchScormPlayer;
    }
}
