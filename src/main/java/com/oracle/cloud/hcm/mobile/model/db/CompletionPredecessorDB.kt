package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.PredecessorType

/** One row of the CompletionPredecessor table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class CompletionPredecessorDB(
    var type: PredecessorType,
    var dependentActivityId: Long,
    var dependentLearningItemId: Long,
    var number: String,
    var title: String?,
    var attemptStatus: ActivityAttemptStatus,
    var attemptLocked: Boolean?
)
