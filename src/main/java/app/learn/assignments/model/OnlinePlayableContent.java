/*
 * Learning content item for online video playback, whose fields VideoLauncher reads; the
 * constructor hands the learning id, eLearning record and playback state straight to
 * LearningContent.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentLearningType;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

import org.jetbrains.annotations.NotNull;

public class OnlinePlayableContent extends LearningContent {

    public OnlinePlayableContent(long learningId, @NotNull ELearningDB elearn,
                                 @NotNull PlayableStateDB learnState) {
        super(learningId, elearn, learnState);
        ContentLearningType type = ContentLearningType.ContentVideo;
    }
}
