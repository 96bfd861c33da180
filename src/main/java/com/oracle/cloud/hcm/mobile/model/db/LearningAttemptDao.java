/*
 * Abstract reads and writes of LearningAttemptDB rows. Reads select attempts by eLearning id or by
 * activity, and some narrow the result further by chapter level and attempt status.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import java.util.List;

/** Queries of the LearningAttempt table, implemented by LearningAttemptDao_Impl. */
public interface LearningAttemptDao {
    void insertOrReplace(LearningAttemptDB attempt);

    List<LearningAttemptDB> getAttemptsByElearnId(long elearnId);

    List<LearningAttemptDB> getLatestAttemptsByActivity(long activityId);

    void insert(LearningAttemptDB attempt);

    void deleteAttempt(LearningAttemptDB attempt);

    List<LearningAttemptDB> getAllAttempts();

    /**
     * attemptStatus is passed as an int here, while the row holds it as a String?, so callers
     * supply a numeric form.
     */
    int countAttempts(long elearnId, int chapterLevel, int attemptStatus);

    List<LearningAttemptDB> getAttemptsWithContentCatalogItem();

    List<LearningAttemptDB> getAttemptsByElearnIdAndLevel(long elearnId, int chapterLevel, int attemptStatus);

    List<LearningAttemptDB> getAttemptsByActivityElearnAndLevel(long activityId, long elearnId, int chapterLevel, int attemptStatus);

    List<LearningAttemptDB> getAttemptsWithIdByActivityElearnAndLevel(long activityId, long elearnId, int chapterLevel);
}
