package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.SkillType

/** One row of the LearningSkill table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class LearningSkillDB(
    var profileItemId: Long,
    var assignmentRecordId: Long,
    var profileItemType: String?,
    var profileItemName: String?,
    var ratingType: String,
    var ratingLevel: String?,
    var skillType: SkillType
)
