package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit

/** One row of the CompletionSummary table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class CompletionSummaryDB(
    var assignmentRecordId: Long,
    var actualEffort: Double?,
    var actualScore: Double?,
    var completionProgress: Double?,
    var completionRequirement: Double?,
    var completionRequirementUnits: LearningDurationUnit,
    var effortUnits: LearningDurationUnit,
    var expectedEffort: String?,
    var passingScore: Double?
)
