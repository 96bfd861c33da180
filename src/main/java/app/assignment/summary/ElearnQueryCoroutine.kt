package app.assignment.summary

import com.oracle.cloud.hcm.mobile.db.DBManager

// Loads the e-learning record of a related material item
suspend fun queryElearn(item: RelatedMaterialItem) =
    DBManager.getInstance().eLearningDao
        .getELearning(item.relatedMaterial.attachmentId, 0)
