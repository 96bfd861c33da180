package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

import java.net.URL;

import app.animation.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Base for playable learning content, filled from a stored content row and its play state.
 */
public abstract class LearningContent {
    public String category;
    public String contentKey;
    public long duration;
    public String instructions;
    public String learningPath;
    public String prerequisites;
    public String description;
    public long learningId;
    public URL previewUrl;
    public URL launchUrl;
    public URL contentUrl;
    public URL packageUrl;
    public MediaDownloadStatus downloadStatus;
    public String title = "";
    public ContentTrackingType trackingType = ContentTrackingType.NotSet;
    public ActivityDetails playState = new ActivityDetails();

    /**
     * Leaves title as "" and trackingType as NotSet, with the other fields unset.
     */
    public LearningContent() {
    }

    public LearningContent(long learningId, ELearningDB eLearningDB, PlayableStateDB playableStateDB) {
        if (eLearningDB == null) {
            Intrinsics.checkNotNullParameter(eLearningDB, "elearn");
            throw null;
        }
        if (playableStateDB == null) {
            Intrinsics.checkNotNullParameter(playableStateDB, "learnState");
            throw null;
        }
        String contentAddress = "";
        this.learningId = learningId;
        String titleValue = eLearningDB.getTitle();
        // A null title becomes "" and a null duration becomes 0.
        this.title = titleValue != null ? titleValue : "";
        this.trackingType = eLearningDB.getTrackingType();
        Long durationValue = eLearningDB.getDuration();
        this.duration = durationValue != null ? durationValue.longValue() : 0L;
        String previewAddress = eLearningDB.getPreviewUrl();
        // Each URL stays null when its stored address is null; otherwise it takes whatever toUrl
        // returns.
        this.previewUrl = previewAddress != null ? ViewUtils.toUrl(previewAddress) : null;
        String launchAddress = eLearningDB.getLaunchUrl();
        this.launchUrl = launchAddress != null ? ViewUtils.toUrl(launchAddress) : null;
        this.category = eLearningDB.getCategory();
        String contentValue = eLearningDB.getContentUrl();
        this.contentUrl = contentValue != null ? ViewUtils.toUrl(contentValue) : null;
        String rawContentAddress = eLearningDB.getContentUrl();
        if (rawContentAddress != null) {
            contentAddress = rawContentAddress;
        }
        // auto-tracked content whose address did not parse gets an https scheme put in front
        if (this.contentUrl == null && eLearningDB.getTrackingType() == ContentTrackingType.Auto
                && (!StringsKt.startsWith(contentAddress, "http", false) || !StringsKt.startsWith(contentAddress, "https", false))) {
            this.contentUrl = ViewUtils.toUrl("https://" + contentAddress);
        }
        String packageAddress = eLearningDB.getPackageUrl();
        this.packageUrl = packageAddress != null ? ViewUtils.toUrl(packageAddress) : null;
        this.learningPath = eLearningDB.getLearningPath();
        this.prerequisites = eLearningDB.getPrerequisites();
        this.description = eLearningDB.getDescription();
        eLearningDB.getContentFormat();
        ActivityDetails details = this.playState;
        // The content's own id serves as both learningId and rootLearningId of its play state.
        details.learningId = learningId;
        details.rootLearningId = learningId;
        // Progress and attempt count are narrowed from long to int.
        details.progress = (int) playableStateDB.getProgress();
        // Tracked content takes the tracked state; other content takes the plain state.
        this.playState.state = eLearningDB.getTrackingType().isTracked() ? playableStateDB.getTrackedState() : playableStateDB.getState();
        this.playState.status = playableStateDB.getStatus();
        this.playState.attemptCount = (int) playableStateDB.getAttemptCount();
        this.instructions = eLearningDB.getInstructions();
        this.contentKey = eLearningDB.getContentKey();
        this.downloadStatus = eLearningDB.getDownloadStatus();
    }

    public final URL getLaunchUrl() {
        return this.launchUrl;
    }
}
