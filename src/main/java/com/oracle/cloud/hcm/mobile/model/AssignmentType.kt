package com.oracle.cloud.hcm.mobile.model

/** How a learning item came to the learner. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class AssignmentType(val value: String) {
    All("ALL"), Required("ORA_REQUIRED"), Voluntary("ORA_VOLUNTARY"), Recommended("ORA_RECOMMENDED"), LearnerLearningVO("LearnerLearningVO"), LearnerLearningSearchVO("LearnerLearningSearchVO"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): AssignmentType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
