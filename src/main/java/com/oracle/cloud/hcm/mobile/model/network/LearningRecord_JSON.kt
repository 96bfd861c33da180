package com.oracle.cloud.hcm.mobile.model.network

import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType

/** A tutorial: a record worked through section by section (type tutorial, or an eLearning of the tutorial sub type). */
fun JLearningRecord.isTutorial(): Boolean =
    learningItemType == LearningItemType.Tutorial || learningItemSubType == LearningItemSubType.SSTutorial
