/*
 * Launches the video player for a learning item, either from a downloaded file or, after a
 * reachability check, from a URL. Each prepareVideoPlay overload first fills the shared static
 * fields (context, title, assignment type, completion flag) and then calls doPlayVideo, which
 * copies them into the intent, so doPlayVideo relies on an earlier prepare call. The activity
 * overload also marks a not-started activity as in progress, and the assignment overload takes
 * completion from the assignment status.
 */
package app.video;

import android.content.Intent;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;
import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

import app.animation.AppUtils;
import app.animation.DialogHelper;
import app.animation.Labels;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.VideoLearningItem;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

import java.net.URL;
import java.util.Objects;

public final class VideoPlayer {
    /**
     * These statics are shared by every caller, so each prepare call overwrites what the previous
     * one set.
     */
    public static String assignmentType;
    public static String title;
    public static boolean isStreamAlertShowing;
    public static boolean isCompleted;
    public static LearnBaseActivity context;
    public static final VideoPlayer INSTANCE = new VideoPlayer();
    public static final StateViewModel stateViewModel = StateViewModel.Companion.getInstance();

    public final void doPlayVideo(long assignmentId, long classId, long activityId, VideoLearningItem videoLearningItem) {
        long learningItemId = videoLearningItem.learningId;
        // This thumbnailUrl is the URL checked and sent as the stream URL below; if it is null
        // there is no streaming path.
        URL url = videoLearningItem.thumbnailUrl;
        String urlString;
        if (url != null) {
            urlString = url.toString();
        } else {
            urlString = null;
        }
        ActivityDetails playState = videoLearningItem.playState;
        String itemPath = videoLearningItem.storageKey;
        MediaDownloadStatus downloadStatus = videoLearningItem.downloadStatus;
        long position = playState.position;
        int progress = playState.progress;
        long duration = playState.duration;
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("assignmentId", assignmentId);
        intent.putExtra("classId", classId);
        intent.putExtra("activityId", activityId);
        intent.putExtra("itemId", learningItemId);
        intent.putExtra("path", itemPath);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        intent.putExtra("progress", progress);
        intent.putExtra("duration", duration);
        intent.putExtra("completed", isCompleted);
        intent.putExtra("assignmentType", assignmentType);
        // Plays locally only when the path is non-null, its o.g0.m.d form is non-empty and the
        // download is Completed; the file's time is updated before the activity starts.
        if (itemPath != null && o.g0.m.d(itemPath).toString().length() > 0
                && Objects.equals(downloadStatus, MediaDownloadStatus.Completed.INSTANCE)) {
            AppUtils.Companion.updateFileTime(itemPath);
            context.startActivity(intent);
        } else if (!MyApp.getInstance().isOnline()) {
            String alertStr = progress >= 100 ? Labels.INSTANCE.getCompleteNotAvailableOffline()
                    : Labels.INSTANCE.getNotAvailableOffline();
            DialogHelper.showInfoDialog$default(DialogHelper.INSTANCE, context, true, R.string.warning, alertStr, null, 16);
        } else if (urlString != null) {
            // check the stream on a background thread before launching the player
            d.d.a.b.d.l.o_2.a(true, false, null, null, 0, new StreamLaunchAction(urlString, intent), 30);
        }
    }

    /**
     * The argument is ignored and the static context is returned.
     */
    public static final LearnBaseActivity getContext(VideoPlayer player) {
        return context;
    }

    /** An activity carries no assignment type, so none goes to the player. */
    public final void prepareVideoPlay(LearnBaseActivity _context, VideoLearningItem videoLearningItem, LearnActivity activity) {
        context = _context;
        assignmentType = null;
        title = videoLearningItem.title;
        // Resetting the flag keeps a previous item's completion from carrying over.
        isCompleted = false;
        ActivityAttemptStatus attemptStatus = activity.getAttemptStatus();
        // A NotStarted activity is recorded as InProgress, with the trailing numeric arguments set
        // to zero, before playback; Completed sets the completed flag; other statuses change
        // nothing.
        if (attemptStatus == ActivityAttemptStatus.NotStarted) {
            stateViewModel.updateActivityState(activity.getActivityId(), activity.getLearningItemId(),
                    activity.getAssignmentId(), videoLearningItem.learningId,
                    ActivityAttemptStatus.InProgress.getValue(), 0L, 0L, 0.0);
        } else if (attemptStatus == ActivityAttemptStatus.Completed) {
            isCompleted = true;
        }
        // The learning item id fills the classId slot of doPlayVideo.
        doPlayVideo(activity.getAssignmentId(), activity.getLearningItemId(), activity.getActivityId(), videoLearningItem);
    }

    public final void prepareVideoPlay(LearnBaseActivity _context, Assignment assignment, VideoLearningItem videoLearningItem) {
        context = _context;
        isCompleted = false;
        // The player receives name() of the assignment type enum as assignmentType.
        assignmentType = assignment.getAssignmentType().name();
        title = videoLearningItem.title;
        if (assignment.getStatus() == AssignmentStatus.RecComplete) {
            isCompleted = true;
        }
        // -1 fills both the class id and activity id extras.
        doPlayVideo(assignment.getRecordId(), -1L, -1L, videoLearningItem);
    }
}
