package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentLearningType;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB;

import java.net.URL;

import app.animation.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level learning content. The superclass constructor already rejects null arguments before the
 * checks here run.
 */
public final class RootLearningContent extends LearningContent {
    /** Where the package is served and its TOC and attempts resources (SCORM, web links). */
    public String contentBaseUrl;
    public String tocUrl;
    public URL attemptsUrl;
    public String contentAttemptsLink;
    /** The token the content server wants with each request ("__token__"). */
    public String authTokenValue;
    public String courseName;
    /** The downloaded package's folder ("" or null: not downloaded), and the media id naming its files. */
    public String localPath;
    public long mediaId;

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
        this.contentBaseUrl = eLearningDB.y();
        this.tocUrl = eLearningDB.D();
        this.attemptsUrl = eLearningDB.x() != null ? ViewUtils.toUrl(eLearningDB.x()) : null;
        this.contentAttemptsLink = eLearningDB.c();
        this.authTokenValue = eLearningDB.v();
        this.courseName = eLearningDB.t();
        this.localPath = eLearningDB.m();
        this.mediaId = eLearningDB.g();
    }
}
