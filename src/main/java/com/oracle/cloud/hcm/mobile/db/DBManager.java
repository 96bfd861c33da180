/*
 * Stores the learning data a sync fetches in the app's Room database and hands out that database's
 * single instance. saveAssignments and saveLearningData walk the nested server objects:
 * assignments, courses, classes, activities and bookings in one, and records, completion details,
 * attempts, materials and comments in the other. Each row is written through its DAO as soon as it
 * is mapped. The eLearning rows are gathered in a list and written with one saveELearning call at
 * the end, and saveLearningRecord passes that list down when it recurses into past renewals. The
 * companion builds the instance lazily under a lock; the no-argument getInstance reaches it
 * through MyApp, so MyApp.onCreate must already have run.
 */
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
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.SkillType;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB;
import com.oracle.cloud.hcm.mobile.model.network.*;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Room database: one schema of 24 tables, built in DBManager_Impl. There is one instance, opened on first
 * use by getInstance() (with the application as context) or getInstance(Context).
 */
public abstract class DBManager extends m0.t.e {
    /**
     * Room opens the database under this file name in the app's database directory, so a different
     * name would open a new, empty database and leave the old file where it is.
     */
    public static final String DB_NAME = "learn.db";

    /**
     * The single holder of the database instance; both static getInstance methods delegate to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Room supplies the bodies of these abstract getters in its generated subclass; the save
     * methods below write each kind of row only through them.
     */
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

    /**
     * Stores the assignments of a sync (SyncService.postProcessItems): each assignment with its summary, the activities of
     * its classes (keyed by the class as learning item), their content, videos and questionnaires as eLearning rows, and the
     * classrooms and contact persons of their bookings. Rows of earlier syncs stay until replaced.
     */
    public void saveAssignments(List<JAssignmentItem> items) {
        // Collected across every item and written in one saveELearning call at the end. This
        // method opens no transaction of its own, so upserts made before an exception stay written
        // while the collected eLearning rows are not.
        List<ELearningDB> eLearnings = new ArrayList<>();
        for (JAssignmentItem item : items) {
            // Reset for each item. It ends up holding the title of the last class whose id equals
            // the item's moduleId, or null if no class matches.
            String offeringTitle = null;
            // A null course list counts as empty, so the item still gets its assignment and
            // summary rows at the end.
            List<JCourse> courses = item.getCourses() != null ? item.getCourses() : new ArrayList<JCourse>();
            for (JCourse course : courses) {
                if (course.getClasses() == null) continue;
                for (JClass jClass : course.getClasses()) {
                    // A class without an id is keyed by the item's learning item id; for example,
                    // a null class id under learningItemId 42 stores that class's activities under
                    // 42.
                    long classId = jClass.getId() != null ? jClass.getId() : item.getLearningItemId();
                    // moduleId is unboxed for this comparison, so equal numeric values match; a
                    // null moduleId is excluded first.
                    if (item.getModuleId() != null && item.getModuleId() == classId) offeringTitle = jClass.getTitle();
                    if (jClass.getContents() != null) {
                        for (JContent content : jClass.getContents()) {
                            // Content placed directly on a class carries activity id 0, as it
                            // belongs to no activity.
                            eLearnings.add(Assignment_MappingsKt.asELearning(content, content.getQuestionnaireId(), 0L, null, null, null));
                        }
                    }
                    if (jClass.getVideos() != null) {
                        for (JVideo video : jClass.getVideos()) eLearnings.add(Assignment_MappingsKt.asELearning(video));
                    }
                    if (jClass.getActivities() == null) continue;
                    for (JActivity activity : jClass.getActivities()) {
                        // Each activity is keyed by the class id worked out above and written at
                        // once, before its content is mapped.
                        LearningActivityDB activityDB = Assignment_MappingsKt.asLearningActivity(activity, classId);
                        getLearningActivityDao().upsertItem(activityDB);
                        if (activity.getContents() != null) {
                            for (JContent content : activity.getContents()) {
                                // Only assessment content is tied to its activity. For example, an
                                // assessment in activity 7 is stored with 7, while any other
                                // content type in that activity is stored with 0.
                                boolean assessment = content.getContentType() == com.oracle.cloud.hcm.mobile.model.ContentTrackingType.Assessment;
                                eLearnings.add(Assignment_MappingsKt.asELearning(content, content.getQuestionnaireId(),
                                        assessment ? activity.getActivityId() : 0L, null, null, null));
                            }
                        }
                        if (activity.getVideos() != null) {
                            for (JVideo video : activity.getVideos()) eLearnings.add(Assignment_MappingsKt.asELearning(video));
                        }
                        // The activity's own questionnaire row is added only when the activity has
                        // no content list or an empty one, and only when the mapping returns a
                        // row.
                        ELearningDB questionnaire = Assignment_MappingsKt.asELearning(activity);
                        if (questionnaire != null && (activity.getContents() == null || activity.getContents().isEmpty())) eLearnings.add(questionnaire);
                        // An activity without bookings skips just the booking loop; its activity,
                        // content and video rows are already recorded.
                        if (activity.getBookings() == null) continue;
                        for (JBooking booking : activity.getBookings()) {
                            getClassroomDao().upsertItem(Assignment_MappingsKt.asClassroom(booking, activity.getActivityId()));
                            // The instructor mapping runs twice, once as a null test and once to
                            // store the row, so a booking that maps to no instructor gets only its
                            // classroom row.
                            if (Assignment_MappingsKt.asInstructor(booking, activity.getActivityId()) != null) {
                                getInstructorDao().upsertItem(Assignment_MappingsKt.asInstructor(booking, activity.getActivityId()));
                            }
                        }
                    }
                }
            }
            // Videos attached to the item itself are collected after all of its courses.
            if (item.getVideos() != null) {
                for (JVideo video : item.getVideos()) eLearnings.add(Assignment_MappingsKt.asELearning(video));
            }
            // The assignment row has no parent and takes the offering title found while walking
            // the classes.
            getLearningAssignmentDao().upsertItem(Assignment_MappingsKt.asLearningAssignmentDB(item, null, offeringTitle));
            getCompletionSummaryDao().upsertItem(Assignment_MappingsKt.asCompletionSummary(item));
        }
        // One write for every eLearning row of all items.
        getELearningDao().saveELearning(eLearnings);
    }

    /**
     * Stores the learning records of a sync: each record (and its selected offerings as child records) with its
     * activities, their content as eLearning rows, attempts, classrooms, instructors, related materials and predecessors,
     * and the record's summary, skills, transactions, flexfields and comments. assignments are the same sync's
     * assignments, whose rows were saved before.
     */
    public void saveLearningData(List<JLearningRecord> records, List<JAssignmentItem> assignments) {
        // Shared by every record, child and past renewal, then written once after the loop.
        List<ELearningDB> eLearnings = new ArrayList<>();
        for (JLearningRecord record : records) {
            saveLearningRecord(record, null, eLearnings);
            if (record.getChildren() != null) {
                // Children are stored with their parent's assignment record id as parent id. Only
                // one level of children is walked here; a child's own children are not visited by
                // this loop.
                for (JLearningRecord child : record.getChildren()) saveLearningRecord(child, record.getAssignmentRecordId(), eLearnings);
            }
        }
        getELearningDao().saveELearning(eLearnings);
    }

    private void saveLearningRecord(JLearningRecord record, Long parentId, List<ELearningDB> eLearnings) {
        long recordId = record.getAssignmentRecordId();
        getLearningAssignmentDao().upsertItem(LearningRecord_MappingsKt.asLearningAssignment(record, parentId,
                AssignmentType.fromValue(record.getType() != null ? record.getType() : "")));
        if (record.getCompletionSummary() != null) {
            for (JCompletionSummary summary : record.getCompletionSummary()) getCompletionSummaryDao().upsertItem(LearningRecord_MappingsKt.asCompletionSummary(summary));
        }
        if (record.getCompletionDetails() != null) {
            for (JCompletionDetail detail : record.getCompletionDetails()) {
                // Completion details become activity rows keyed by the record's learning item id
                // and sub type.
                getLearningActivityDao().upsertItem(LearningRecord_MappingsKt.asLearningActivity(detail, record.getLearningItemId(),
                        record.getLearningItemSubType(), null));
                ELearningDB eLearning = LearningRecord_MappingsKt.asElearning(detail, record.getLearningItemSubType());
                if (eLearning != null) eLearnings.add(eLearning);
                if (detail.getActivityContentAttempts() != null) {
                    for (JActivityContentAttempt attempt : detail.getActivityContentAttempts()) {
                        // Attempts use insertOrReplace and are keyed by the detail's activity id
                        // and eLearning id. The attempt's cover art becomes an eLearning row only
                        // when its mapping returns one.
                        getLearningAttemptDao().insertOrReplace(LearningRecord_MappingsKt.asLearningAttempt(attempt, detail.getActivityId(), detail.getElearnId()));
                        ELearningDB coverArt = LearningRecord_MappingsKt.asCoverArtElearn(attempt);
                        if (coverArt != null) eLearnings.add(coverArt);
                    }
                }
                if (detail.getRelatedMaterials() != null) {
                    for (JRelatedMaterial material : detail.getRelatedMaterials()) {
                        getRelatedMaterialsDao().upsertItem(LearningRecord_MappingsKt.asRelatedMaterial(material, detail.getActivityId()));
                        // Each related material is stored twice: as a material row under the
                        // activity and as an eLearning row.
                        eLearnings.add(LearningRecord_MappingsKt.asElearning(material));
                    }
                }
                if (detail.getClassrooms() != null) {
                    for (JClassroom classroom : detail.getClassrooms()) getClassroomDao().upsertItem(LearningRecord_MappingsKt.asClassroom(classroom, detail.getActivityId()));
                }
                if (detail.getInstructors() != null) {
                    for (JInstructor instructor : detail.getInstructors()) getInstructorDao().upsertItem(LearningRecord_MappingsKt.asInstructor(instructor));
                }
                if (detail.getActivityCompletionPredecessorHint() != null) {
                    for (JActivityCompletionPredecessor hint : detail.getActivityCompletionPredecessorHint()) {
                        // Predecessor hints are added with insert rather than upsert. Activity
                        // hints and section hints go to the same table, keyed by activity id and
                        // learning item id.
                        getCompletionPredecessorDao().insert(LearningRecord_MappingsKt.asCompletionPredecessorDB(hint, detail.getActivityId(), record.getLearningItemId()));
                    }
                }
                if (detail.getActivitySectionCompletionPredecessorHint() != null) {
                    for (JSectionCompletionPredecessor hint : detail.getActivitySectionCompletionPredecessorHint()) {
                        getCompletionPredecessorDao().insert(LearningRecord_MappingsKt.asCompletionPredecessorDB(hint, detail.getActivityId(), record.getLearningItemId()));
                    }
                }
            }
        }
        if (record.getLearningItemRelatedMaterials() != null) {
            for (JRelatedMaterial material : record.getLearningItemRelatedMaterials()) {
                // Materials of the learning item itself are keyed by the item id instead of an
                // activity id.
                getRelatedMaterialsDao().upsertItem(LearningRecord_MappingsKt.asRelatedMaterial(material, record.getLearningItemId()));
                eLearnings.add(LearningRecord_MappingsKt.asElearning(material));
            }
        }
        if (record.getLearningOutcomes() != null) {
            // Outcomes and prerequisites share one table and are told apart by SkillType.
            for (JLearningSkill skill : record.getLearningOutcomes()) getLearningSkillDao().upsertItem(LearningRecord_MappingsKt.asLearningSkill(skill, recordId, SkillType.Outcome));
        }
        if (record.getLearningPrerequisites() != null) {
            for (JLearningSkill skill : record.getLearningPrerequisites()) getLearningSkillDao().upsertItem(LearningRecord_MappingsKt.asLearningSkill(skill, recordId, SkillType.Prerequisite));
        }
        if (record.getTransactionHistory() != null) {
            for (JTransactionHistory transaction : record.getTransactionHistory()) getTransactionHistoryDao().upsertItem(LearningRecord_MappingsKt.asTransactionHistory(transaction, recordId));
        }
        if (record.getAssignmentDFF() != null) {
            for (JAssignmentDFF dff : record.getAssignmentDFF()) getEnrollmentDFFDao().upsertItem(LearningRecord_MappingsKt.asEnrollmentDFFDB(dff, recordId));
        }
        if (record.getActiveLearnerComments() != null) {
            for (JComment comment : record.getActiveLearnerComments()) {
                getCommentsAndRepliesDao().upsertItem(LearningRecord_MappingsKt.asCommentsAndReplies(comment, recordId));
                // A comment without replies skips only its reply loop. Each reply is stored with
                // its comment's id, so replies can be grouped under their comment.
                if (comment.getReplies() == null) continue;
                for (JReply reply : comment.getReplies()) getCommentsAndRepliesDao().upsertItem(LearningRecord_MappingsKt.asCommentsAndReplies(reply, recordId, comment.getCommentId()));
            }
        }
        if (record.getPastRenewals() != null) {
            // Past renewals are saved as parentless records through the same method and the same
            // list, so a renewal's own renewals are saved as well.
            for (JLearningRecord renewal : record.getPastRenewals()) saveLearningRecord(renewal, null, eLearnings);
        }
    }

    /**
     * Static entry point that Java callers use, as with DBManager.getInstance().eLearningDao in
     * MyApp.
     */
    public static DBManager getInstance() {
        return Companion.getInstance();
    }

    public static DBManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        /**
         * Read and written only inside the synchronized methods below, so concurrent first calls
         * build one database.
         */
        private DBManager instance;

        private Companion() {
        }

        /** Opens the database on first use; the generated open helper expects the m0.v.a.g.c factory. */
        public synchronized DBManager getInstance(Context context) {
            // Built once. Later calls return the same instance and ignore the context they are
            // given.
            if (instance == null) {
                // The application context is taken so that a passed activity is not held by the
                // singleton. fallbackToDestructiveMigration makes Room drop and recreate the
                // tables when the schema version changes without a migration, which loses the
                // stored rows.
                instance = Room.databaseBuilder(context.getApplicationContext(), DBManager.class, DB_NAME)
                        .openHelperFactory(new m0.v.a.g.c())
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }

        /** The instance, opened on first use with the application as its context. */
        public synchronized DBManager getInstance() {
            // Re-entering the synchronized getInstance(Context) on the same lock is allowed.
            // MyApp.getInstance fails if the application's onCreate has not yet stored the
            // instance.
            return getInstance(MyApp.getInstance());
        }
    }
}
