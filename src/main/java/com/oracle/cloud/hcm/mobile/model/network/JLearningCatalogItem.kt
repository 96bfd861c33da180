package com.oracle.cloud.hcm.mobile.model.network

import com.oracle.cloud.hcm.core.model.ResourceLink
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType

/** One item of /learnerLearningCatalogItems (LearningCatalogItemsLoader; its page type is app.loader.JLearningCatalogList). */
class JLearningCatalogItem(
    val learningItemId: Long,
    val learningItemNumber: String?,
    val learningItemType: LearningItemType?,
    val learningItemTypeMeaning: String?,
    val learningItemTitle: String?,
    val learningItemDescription: String?,
    val liShortDescription: String?,
    val learningItemPublisherDisplayName: String?,
    val learningItemPublisherNumber: String?,
    val learningItemPublisherType: String?,
    val learningItemExpectedEffortInHours: String?,
    val learningItemSubType: LearningItemSubType?,
    val learningItemCoverArtLink: String?,
    val learningItemIsNewFlag: String?,
    val learningItemViewCount: Int?,
    val learningItemLastModifiedDate: String?,
    val links: List<ResourceLink>?
)
