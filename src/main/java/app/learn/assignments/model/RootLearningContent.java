package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentLearningType;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level learning content. The superclass constructor already rejects null arguments before the
 * checks here run.
 */
public final class RootLearningContent extends LearningContent {
    public RootLearningContent(long learningId, ELearningDB eLearningDB, PlayableStateDB playableStateDB) {
        super(learningId, eLearningDB, playableStateDB);
        if (eLearningDB == null) {
            Intrinsics.checkNotNullParameter(eLearningDB, "elearn");
            throw null;
        }
        if (playableStateDB == null) {
            Intrinsics.checkNotNullParameter(playableStateDB, "learnState");
            throw null;
        }
        ContentLearningType contentLearningType = ContentLearningType.ContentRoot;
        this.trackingType.supportsResume();
        this.trackingType.supportsOffline();
    }
}
