/*
 * Fills a CustomVideoView with one online video's playback data, either for a learning activity or
 * for a whole assignment. Both launch methods record title and completed, and launchAssignment
 * also records assignmentType, in static fields shared by every caller. Each then calls
 * populateVideoView, which reads title and assignmentType from those statics rather than from its
 * parameters. Because the statics persist across calls, a launch sees the values left by the
 * previous one for any field it does not set itself.
 */
package app.media.controller;

import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;

import app.animation.AppUtils;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.OnlinePlayableContent;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public final class VideoLauncher {

    public static boolean completed;
    public static String assignmentType;
    public static String title;


    public static final VideoLauncher instance = new VideoLauncher();

    public final void launchActivity(@NotNull LearnBaseActivity _context,
                                     @NotNull OnlinePlayableContent videoLearningItem,
                                     @NotNull LearnActivity activity,
                                     @NotNull CustomVideoView customVideoView) {
        title = videoLearningItem.title;
        // A completed attempt makes populateVideoView start from position 0 instead of the saved
        // one.
        completed = (ActivityAttemptStatus.Completed == activity.getAttemptStatus());

        // assignmentType is not set on this path, so the view gets the value left by the last
        // launchAssignment, or null if none ran.
        populateVideoView(activity.getAssignmentId(), activity.getActivityId(), customVideoView, videoLearningItem, completed);
    }

    public final void populateVideoView(long assignmentId, long activityId, CustomVideoView customVideoView,
                                        OnlinePlayableContent videoLearningItem, boolean completed) {

        // A completed item restarts at 0, otherwise it resumes at the saved position; progress is
        // passed unchanged either way, so a saved position of 45000 with completed true gives pos
        // 0.
        long pos = completed ? 0 : videoLearningItem.playState.position;
        int prog = videoLearningItem.playState.progress;
        String path = videoLearningItem.storageKey;
        customVideoView.setAssignmentId(assignmentId);
        customVideoView.setActivityId(activityId);
        customVideoView.setItemId(videoLearningItem.learningId);
        customVideoView.setTitle(title);
        customVideoView.setPath(path);
        customVideoView.setProg(prog);
        customVideoView.setPos(pos);
        customVideoView.setAssignmentType(assignmentType);
        // The stream URL comes from thumbnailUrl and stays null when that is absent.
        String streamUrl = null;
        URL thumbnailUrl = videoLearningItem.thumbnailUrl;
        if (thumbnailUrl != null) {
            streamUrl = thumbnailUrl.toString();
        }
        customVideoView.setStreamUrl(streamUrl);

        MediaDownloadStatus s = videoLearningItem.downloadStatus;
        // A null download status becomes NotSet, so the view never receives null.
        if (s == null) {
            s = MediaDownloadStatus.NotSet.INSTANCE;
        }
        customVideoView.setMediaDownloadStatus(s);
        customVideoView.setCompleted(completed);
        // The file timestamp is touched only for a non-empty storage key.
        if (path != null && path.length() != 0) {
            AppUtils.Companion.updateFileTime(path);
        }
    }

    public final void launchAssignment(@NotNull LearnBaseActivity _context,
                                       @NotNull Assignment assignment,
                                       @NotNull OnlinePlayableContent videoLearningItem,
                                       @NotNull CustomVideoView customVideoView) {

        // Set before populateVideoView runs, since that method reads it from the static field.
        assignmentType = assignment.getAssignmentType().name();
        title = videoLearningItem.title;
        completed = (AssignmentStatus.RecComplete == assignment.getStatus());

        // Assignments pass the record id as the assignment id and -1 as the activity id.
        populateVideoView(assignment.getRecordId(), -1, customVideoView, videoLearningItem, completed);
    }
}
