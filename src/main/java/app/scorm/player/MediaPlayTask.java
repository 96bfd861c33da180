/*
 * Download step of a deferred SCORM launch. prepareMediaPlay2 builds it with every launch argument
 * when the TOC file is missing and no download is queued, and hands it to showBlockingTask. c()
 * starts the media download through SyncUtils, using the shared ScormLauncher.mediaDownloader and
 * QueuedStatusHandler. It then posts DismissAndLaunchRunnable to the UI thread of
 * ScormLauncher.currentContext, and that runnable reads these fields back to launch the player.
 */
package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.app.Activity;

import com.oracle.cloud.hcm.mobile.model.AttemptType;

import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.RootLearningContent;
import app.sync.SyncUtils;

import kotlin.Unit;

public final class MediaPlayTask extends Lambda implements o.c0.b.a<Unit> {
    /**
     * prepareMediaPlay2 passes the assignment id here, and title and className receive the
     * activity's title and description.
     */
    public final long attemptId;
    public final ActivityDetails classItem;
    /**
     * Shared with prepareMediaPlay2, which stored the TOC path in it before creating this task.
     */
    public final Ref.ObjectRef<String> tocPathRef;
    public final RootLearningContent mediaItem;
    public final String mediaPath;
    public final String title;
    public final String className;
    public final long scormAttemptId;
    public final long classItemId;
    public final long activityId;
    public final int attemptLimit;
    public final int attemptNumber;
    public final long mediaId;
    public final long contentId;
    public final AttemptType attemptType;
    public final o.c0.b.a<Unit> onPlayStarted;

    public MediaPlayTask(long j, ActivityDetails activityDetails, Ref.ObjectRef<String> wVar, RootLearningContent rootLearningContent, String str, String str2, String str3, long j2, long j3, long j4, int i, int i2, long j5, long j6, AttemptType attemptType, o.c0.b.a<Unit> aVar) {
        super(0);
        this.attemptId = j;
        this.classItem = activityDetails;
        this.tocPathRef = wVar;
        this.mediaItem = rootLearningContent;
        this.mediaPath = str;
        this.title = str2;
        this.className = str3;
        this.scormAttemptId = j2;
        this.classItemId = j3;
        this.activityId = j4;
        this.attemptLimit = i;
        this.attemptNumber = i2;
        this.mediaId = j5;
        this.contentId = j6;
        this.attemptType = attemptType;
        this.onPlayStarted = aVar;
    }

    @Override // o.c0.b.a
    public Unit c() {
        SyncUtils.Companion.downloadMediaAndUpdate(this.attemptId, new app.model.MediaDownloadStatusHolder(null, this.classItem.localPath, this.classItem.downloadStatus), ScormLauncher.mediaDownloader, QueuedStatusHandler.INSTANCE);
        Activity activity = ScormLauncher.currentContext;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The launch dismisses a dialog and starts an activity, so it is posted to the UI thread;
        // a null context throws before posting.
        activity.runOnUiThread(new DismissAndLaunchRunnable(this));
        return Unit.INSTANCE;
    }
}
