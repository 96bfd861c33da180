/*
 * Declares the stored queries and writes for learning assignments, leaving the queries and the
 * underscore-prefixed writes abstract for an implementation to supply. The final public update
 * methods are built on those writes: each applies a change through this DAO, repeats it through
 * the learning-assignment DAO held by the DBManager singleton, then reads the affected records
 * back through that singleton DAO and applies the same change to each parent assignment it finds.
 * Updates keyed by assignment id reach at most one parent, while updates keyed by learning item id
 * may reach a parent for every matching assignment. getAssignmentsByLearningIds instead filters
 * the root and non-root lists in memory.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import d.d.a.b.d.l.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.w.h;

/**
 * Declared as an abstract class rather than an interface so it can hold final helper methods next
 * to the abstract queries.
 */
public abstract class LearningAssignmentDao implements ResourceDBStoredDaoProtocol<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> {
    public LearningAssignmentDao() {
    }

    /**
     * Root and non-root assignments together form the full set that getAssignmentsByLearningIds
     * searches.
     */
    @NotNull
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getAllRootAssignments();

    @NotNull
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getAllNonRootAssignments();

    @NotNull
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getPendingApprovalAssignments();

    @Override
    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> loadAll();

    /**
     * A null result makes the id-keyed update methods below skip the parent step entirely.
     */
    @Nullable
    public abstract com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB getAssignmentById(long assignmentRecordId);

    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getOfferings(long assignmentRecordId);

    /**
     * The learning-item-keyed update methods use this list to find the parents to update, and
     * nothing reaches a parent when it is null.
     */
    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getAssignmentByLearningId(long learnId);

    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getPastRenewals(long assignmentRecordId);

    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getAssignmentsByType(@NotNull java.lang.String type);

    /**
     * Finds the assignments whose learning item id is in learnIds, e.g. ids [5, 7] pick out a root
     * assignment for item 5 and a non-root one for item 7 and skip one for item 9.
     */
    @NotNull
    public final java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB> getAssignmentsByLearningIds(@NotNull java.util.List<java.lang.Long> learnIds) {
        // Both lists are fetched in full on every call, so the whole table is scanned no matter
        // how few ids are asked for.
        Iterable<LearningAssignmentDB> allAssignments = h.a(getAllRootAssignments(), getAllNonRootAssignments());
        List<LearningAssignmentDB> result = new ArrayList<>();
        for (LearningAssignmentDB assignment : allAssignments) {
            // List.contains compares with equals in a linear scan, so the cost grows with
            // assignments times ids, and an empty learnIds matches nothing.
            if (learnIds.contains(assignment.getLearningItemId())) {
                result.add(assignment);
            }
        }
        // The result is never null; it is empty when nothing matches.
        return result;
    }

    @Nullable
    public abstract androidx.lifecycle.LiveData<java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB>> getLiveAssignmentByAssignmentId(long assignmentRecordId);

    /**
     * The underscore-prefixed writes change only the rows they target; the final methods below
     * call them in order so that a record and its parent stay in step.
     */
    public abstract void _completeAssignment(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date completionDate);

    public abstract void _updateEvaluationSubmissionDate(long id, @NotNull java.util.Date evaluationSubmissionDate);

    public abstract void _updateEvaluationSubmissionDateByLearningItemId(long lid, @NotNull java.util.Date evaluationSubmissionDate);

    public abstract void _updateStatusAndSubStatusByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate);

    public abstract void _updateStatusAndSubStatus(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate);

    public abstract void _completeAssignmentByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date completionDate);

    public abstract void _updateContentCompleteStatusAndSubStatusByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate, @NotNull java.util.Date contentCompletionDate);

    public abstract void _updateContentCompletionDateStatusAndSubStatus(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate, @NotNull java.util.Date contentCompletionDate);

    /**
     * Example: assignment 42 with parent 7 has its status, sub-status and start date written here
     * and through the singleton DAO, then 7 gets the same values; if 42 is not found or has no
     * parent, only the first two writes happen.
     */
    public final void updateStatusAndSubStatus(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate) {
        _updateStatusAndSubStatus(id, status, subStatus, startDate);
        DBManager.getInstance().getLearningAssignmentDao()._updateStatusAndSubStatus(id, status, subStatus, startDate);
        // Only the main database carries the change over to the parent assignment
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            // The lookup runs after the writes and goes through the singleton DAO, so the parent
            // id is read from that store.
            LearningAssignmentDB assignment = DBManager.getInstance().getLearningAssignmentDao().getAssignmentById(id);
            if (assignment != null) {
                Long parentId = assignment.getParentAssignmentRecordId();
                if (parentId != null) {
                    DBManager.getInstance().getLearningAssignmentDao()._updateStatusAndSubStatus(parentId, status, subStatus, startDate);
                }
            }
        }
    }

    /**
     * Example: learning item 5 assigned under parents 7 and 8 gets its rows updated by learning
     * item id, then 7 and 8 are each updated by assignment id with the same values.
     */
    public final void updateStatusAndSubStatusByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate) {
        _updateStatusAndSubStatusByLearningItemId(lid, status, subStatus, startDate);
        DBManager.getInstance().getLearningAssignmentDao()._updateStatusAndSubStatusByLearningItemId(lid, status, subStatus, startDate);
        // Only the main database carries the change over to the parent assignments
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            List<LearningAssignmentDB> assignments = DBManager.getInstance().getLearningAssignmentDao().getAssignmentByLearningId(lid);
            Iterable<Long> parentIds = null;
            if (assignments != null) {
                // The argument to ArrayList only sets the initial capacity; the contents come from
                // the loop.
                Collection<Long> ids = new ArrayList<>(o_2.a(assignments, 10));
                for (LearningAssignmentDB assignment : assignments) {
                    // Every matching assignment contributes its parent id, which is a Long and may
                    // be null.
                    ids.add(assignment.getParentAssignmentRecordId());
                }
                parentIds = h.c(ids);
            }
            if (parentIds != null) {
                for (Long parentId : parentIds) {
                    // Unboxing to long means every id reaching this line must be non-null.
                    long parentAssignmentId = parentId;
                    // Parents are written with the id-keyed method, not the learning-item one, so
                    // only the parent rows themselves change.
                    DBManager.getInstance().getLearningAssignmentDao()._updateStatusAndSubStatus(parentAssignmentId, status, subStatus, startDate);
                }
            }
        }
    }

    /**
     * Same flow as updateStatusAndSubStatus, with the content completion date written alongside
     * status and start date on the record and its parent.
     */
    public final void updateContentCompletionDateStatusAndSubStatus(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate, @NotNull java.util.Date contentCompletionDate) {
        _updateContentCompletionDateStatusAndSubStatus(id, status, subStatus, startDate, contentCompletionDate);
        DBManager.getInstance().getLearningAssignmentDao()._updateContentCompletionDateStatusAndSubStatus(id, status, subStatus, startDate, contentCompletionDate);
        // Only the main database carries the change over to the parent assignment
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            LearningAssignmentDB assignment = DBManager.getInstance().getLearningAssignmentDao().getAssignmentById(id);
            if (assignment != null) {
                Long parentId = assignment.getParentAssignmentRecordId();
                if (parentId != null) {
                    DBManager.getInstance().getLearningAssignmentDao()._updateContentCompletionDateStatusAndSubStatus(parentId, status, subStatus, startDate, contentCompletionDate);
                }
            }
        }
    }

    /**
     * Same flow as updateStatusAndSubStatusByLearningItemId, with the content completion date
     * added to each write.
     */
    public final void updateContentCompleteStatusAndSubStatusByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @NotNull java.util.Date startDate, @NotNull java.util.Date contentCompletionDate) {
        _updateContentCompleteStatusAndSubStatusByLearningItemId(lid, status, subStatus, startDate, contentCompletionDate);
        DBManager.getInstance().getLearningAssignmentDao()._updateContentCompleteStatusAndSubStatusByLearningItemId(lid, status, subStatus, startDate, contentCompletionDate);
        // Only the main database carries the change over to the parent assignments
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            List<LearningAssignmentDB> assignments = DBManager.getInstance().getLearningAssignmentDao().getAssignmentByLearningId(lid);
            Iterable<Long> parentIds = null;
            if (assignments != null) {
                Collection<Long> ids = new ArrayList<>(o_2.a(assignments, 10));
                for (LearningAssignmentDB assignment : assignments) {
                    ids.add(assignment.getParentAssignmentRecordId());
                }
                parentIds = h.c(ids);
            }
            if (parentIds != null) {
                for (Long parentId : parentIds) {
                    long parentAssignmentId = parentId;
                    // Each parent receives the id-keyed content-completion write with the same
                    // four values.
                    DBManager.getInstance().getLearningAssignmentDao()._updateContentCompletionDateStatusAndSubStatus(parentAssignmentId, status, subStatus, startDate, contentCompletionDate);
                }
            }
        }
    }

    /**
     * Marks the assignment complete and, when given, records the evaluation submission date; the
     * parent found through the singleton DAO gets the same treatment.
     */
    public final void completeAssignment(long id, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @Nullable java.util.Date evaluationSubmissionDate, @NotNull java.util.Date completionDate) {
        // A null evaluation date leaves the stored date as it is; when present it is written
        // before the completion fields.
        if (evaluationSubmissionDate != null) {
            _updateEvaluationSubmissionDate(id, evaluationSubmissionDate);
        }
        _completeAssignment(id, status, subStatus, completionDate);
        DBManager.getInstance().getLearningAssignmentDao()._completeAssignment(id, status, subStatus, completionDate);
        // Only the main database carries the change over to the parent assignment
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            LearningAssignmentDB assignment = DBManager.getInstance().getLearningAssignmentDao().getAssignmentById(id);
            if (assignment != null) {
                Long parentId = assignment.getParentAssignmentRecordId();
                if (parentId != null) {
                    long parentAssignmentId = parentId;
                    // The parent gets the evaluation date first, and only when one was supplied,
                    // matching the order used on the record itself.
                    if (evaluationSubmissionDate != null) {
                        DBManager.getInstance().getLearningAssignmentDao()._updateEvaluationSubmissionDate(parentAssignmentId, evaluationSubmissionDate);
                    }
                    DBManager.getInstance().getLearningAssignmentDao()._completeAssignment(parentAssignmentId, status, subStatus, completionDate);
                }
            }
        }
    }

    /**
     * Completes every assignment for learning item lid, then each parent found for them by id,
     * writing the evaluation date first wherever it is supplied.
     */
    public final void completeAssignmentByLearningItemId(long lid, @NotNull java.lang.String status, @NotNull java.lang.String subStatus, @Nullable java.util.Date evaluationSubmissionDate, @NotNull java.util.Date completionDate) {
        if (evaluationSubmissionDate != null) {
            _updateEvaluationSubmissionDateByLearningItemId(lid, evaluationSubmissionDate);
            DBManager.getInstance().getLearningAssignmentDao()._updateEvaluationSubmissionDateByLearningItemId(lid, evaluationSubmissionDate);
        }
        _completeAssignmentByLearningItemId(lid, status, subStatus, completionDate);
        DBManager.getInstance().getLearningAssignmentDao()._completeAssignmentByLearningItemId(lid, status, subStatus, completionDate);
        // Only the main database carries the change over to the parent assignments
        if (Objects.equals(DBManager.getInstance(), DBManager.getInstance())) {
            List<LearningAssignmentDB> assignments = DBManager.getInstance().getLearningAssignmentDao().getAssignmentByLearningId(lid);
            Iterable<Long> parentIds = null;
            if (assignments != null) {
                Collection<Long> ids = new ArrayList<>(o_2.a(assignments, 10));
                for (LearningAssignmentDB assignment : assignments) {
                    ids.add(assignment.getParentAssignmentRecordId());
                }
                parentIds = h.c(ids);
            }
            if (parentIds != null) {
                for (Long parentId : parentIds) {
                    long parentAssignmentId = parentId;
                    if (evaluationSubmissionDate != null) {
                        DBManager.getInstance().getLearningAssignmentDao()._updateEvaluationSubmissionDate(parentAssignmentId, evaluationSubmissionDate);
                    }
                    // Each parent is completed by assignment id, so one parent shared by several
                    // matching assignments is written once per entry in parentIds.
                    DBManager.getInstance().getLearningAssignmentDao()._completeAssignment(parentAssignmentId, status, subStatus, completionDate);
                }
            }
        }
    }
}
