package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

/**
 * Video content: streamed from thumbnailUrl (the stream address) unless downloaded to storageKey.
 */
public final class VideoLearningItem extends OnlinePlayableContent {
    /** The address the player streams from. */
    public String videoSource;

    public VideoLearningItem(long learningId, ELearningDB elearn, PlayableStateDB learnState) {
        super(learningId, elearn, learnState);
        this.videoSource = this.thumbnailUrl != null ? this.thumbnailUrl.toString() : null;
    }
}
