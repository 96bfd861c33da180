/*
 * Base for playable learning content. The three-argument constructor copies an e-learning record
 * and its stored play state into text fields, URL fields and the nested playState details. The
 * no-argument constructor leaves the defaults: title "", tracking NotSet, a fresh ActivityDetails
 * and null URLs. Subclasses call that constructor first and then read more fields from the same
 * record.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

import java.net.URL;

import app.animation.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
    /** The stream address (videos), and where the downloaded media is stored on the device. */
    public URL thumbnailUrl;
    public String storageKey;
    /** The content's own address (a web link's page), used when no TOC names one. */
    public String fallbackUrl;
    public MediaDownloadStatus downloadStatus;
    public String title = "";
    public ContentTrackingType trackingType = ContentTrackingType.NotSet;
    /**
     * Each instance gets its own ActivityDetails, which the record-based constructor fills in
     * place rather than replacing.
     */
    public ActivityDetails playState = new ActivityDetails();

    public LearningContent() {
    }

    public LearningContent(long learningId, ELearningDB eLearningDB, PlayableStateDB playableStateDB) {
        // A null argument throws here, before any field is set.
        if (eLearningDB == null) {
            Intrinsics.checkNotNullParameter(eLearningDB, "elearn");
            throw null;
        }
        if (playableStateDB == null) {
            Intrinsics.checkNotNullParameter(playableStateDB, "learnState");
            throw null;
        }
        // Starts as "" so the startsWith check below has a non-null string when the raw address is
        // null.
        String contentAddress = "";
        this.learningId = learningId;
        String titleValue = eLearningDB.t();
        // A null title becomes "".
        this.title = titleValue != null ? titleValue : "";
        this.trackingType = eLearningDB.u();
        this.duration = playableStateDB.getMaxDuration();
        String previewAddress = eLearningDB.C();
        // Each URL field is set only from a non-null address; otherwise it stays null.
        this.previewUrl = previewAddress != null ? ViewUtils.toUrl(previewAddress) : null;
        String launchAddress = eLearningDB.w();
        this.launchUrl = launchAddress != null ? ViewUtils.toUrl(launchAddress) : null;
        String contentValue = eLearningDB.x();
        this.contentUrl = contentValue != null ? ViewUtils.toUrl(contentValue) : null;
        String rawContentAddress = eLearningDB.d();
        if (rawContentAddress != null) {
            contentAddress = rawContentAddress;
        }
        // auto-tracked content whose address has no scheme gets an https scheme put in front
        this.fallbackUrl = rawContentAddress;
        // A null raw address leaves fallbackUrl null for every tracking type. The check ignores
        // case off, so an address starting with "HTTP" in capitals still gets the prefix, while
        // one starting with "https" does not.
        if (eLearningDB.u() == ContentTrackingType.Auto && rawContentAddress != null
                && !StringsKt.startsWith(contentAddress, "http", false)) {
            this.fallbackUrl = "https://" + contentAddress;
        }
        String packageAddress = eLearningDB.z();
        this.packageUrl = packageAddress != null ? ViewUtils.toUrl(packageAddress) : null;
        String streamAddress = eLearningDB.B();
        this.thumbnailUrl = streamAddress != null ? ViewUtils.toUrl(streamAddress) : null;
        // storageKey and playState.localPath both come from m(), so they start with the same
        // value.
        this.storageKey = eLearningDB.m();
        this.description = eLearningDB.q();
        ActivityDetails details = this.playState;
        details.learningId = learningId;
        // learningId and rootLearningId are both set to this content's id, so the content starts
        // as its own root.
        details.rootLearningId = learningId;
        details.currentLearningItemId = playableStateDB.getCurrentItemId();
        // Progress is narrowed from long to int.
        details.progress = (int) playableStateDB.getCurrentProgress();
        // playState.duration comes from the same getMaxDuration() value as this.duration above.
        details.completionPercent = playableStateDB.getMaxProgress();
        details.position = playableStateDB.getCurrentPosition();
        details.duration = playableStateDB.getMaxDuration();
        details.localPath = eLearningDB.m();
        this.contentKey = eLearningDB.h();
        this.downloadStatus = eLearningDB.k();
        // The status is copied once. Assigning a new downloadStatus to either object later does
        // not update the other.
        details.downloadStatus = this.downloadStatus;
    }

    public final URL getLaunchUrl() {
        return this.launchUrl;
    }
}
