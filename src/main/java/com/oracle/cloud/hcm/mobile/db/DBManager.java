package com.oracle.cloud.hcm.mobile.db;

import android.content.Context;

import androidx.room.Room;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDao;
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDao;
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDao;
import com.oracle.cloud.hcm.mobile.model.db.CompletionPredecessorDao;
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDao;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDao;
import com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDao;
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDao;
import com.oracle.cloud.hcm.mobile.model.db.InstructorDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDao;
import com.oracle.cloud.hcm.mobile.model.db.LookupCodeDao;
import com.oracle.cloud.hcm.mobile.model.db.PDFSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.PendingCompletionsDao;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDao;
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDao;
import com.oracle.cloud.hcm.mobile.model.db.ScormSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.TopicsSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDao;
import com.oracle.cloud.hcm.mobile.model.db.TutorialSectionSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.VideosSyncDao;

/**
 * The app's Room database: one schema of 24 tables, built in DBManager_Impl. There is one instance, opened on first
 * use by getInstance() (with the application as context) or getInstance(Context).
 */
public abstract class DBManager extends m0.t.e {
    public static final String DB_NAME = "learn.db";

    public static final Companion Companion = new Companion();

    public abstract ClassroomDao getClassroomDao();

    public abstract ELearningDao getELearningDao();

    public abstract InstructorDao getInstructorDao();

    public abstract PlayableStateDao getPlayableStateDao();

    public abstract LearningActivityDao getLearningActivityDao();

    public abstract LearningAssignmentDao getLearningAssignmentDao();

    public abstract CompletionSummaryDao getCompletionSummaryDao();

    public abstract LearningAttemptDao getLearningAttemptDao();

    public abstract VideosSyncDao getVideosSyncDao();

    public abstract PDFSyncDao getPdfSyncDao();

    public abstract TopicsSyncDao getTopicsSyncDao();

    public abstract TransactionHistoryDao getTransactionHistoryDao();

    public abstract PendingCompletionsDao getPendingCompletionsDao();

    public abstract LearningSkillDao getLearningSkillDao();

    public abstract RelatedMaterialsDao getRelatedMaterialsDao();

    public abstract TutorialSectionSyncDao getTutorialSectionSyncDao();

    public abstract ScormSyncDao getScormSyncDao();

    public abstract LearningCatalogItemDao getLearningCatalogItemDao();

    public abstract AttemptHistoryDao getAttemptHistoryDao();

    public abstract LookupCodeDao getLookupCodeDao();

    public abstract EnrollmentDFFDao getEnrollmentDFFDao();

    public abstract CompletionPredecessorDao getCompletionPredecessorDao();

    public abstract CommentsAndRepliesDao getCommentsAndRepliesDao();

    public abstract ExternalLearningDao getExternalLearningDao();

    public static DBManager getInstance() {
        return Companion.getInstance();
    }

    public static DBManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private DBManager instance;

        private Companion() {
        }

        /** Opens the database on first use; the generated open helper expects the m0.v.a.g.c factory. */
        public synchronized DBManager getInstance(Context context) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), DBManager.class, DB_NAME)
                        .openHelperFactory(new m0.v.a.g.c())
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }

        /** The instance, opened on first use with the application as its context. */
        public synchronized DBManager getInstance() {
            return getInstance(MyApp.getInstance());
        }
    }
}
