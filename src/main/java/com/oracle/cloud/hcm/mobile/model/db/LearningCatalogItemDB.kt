package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.PersonType
import java.util.Date

/** One row of the LearningCatalogItem table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class LearningCatalogItemDB(
    var learningItemId: Long,
    var learningItemNumber: String,
    var learningItemType: LearningItemType,
    var learningItemTypeMeaning: String?,
    var learningItemTitle: String,
    var learningItemDescription: String?,
    var liShortDescription: String?,
    var learningItemRatingAverage: Double?,
    var learningItemRatingCount: Int?,
    var learningItemPublishedSince: Int?,
    var learningItemPublishedSinceUnits: String?,
    var learningItemMinimumPrice: Double?,
    var learningItemMaximumPrice: Double?,
    var learningItemPriceCurrency: String?,
    var learningItemLastModifiedDate: Date?,
    var learningItemPublisherDisplayName: String?,
    var learningItemPublisherNumber: String?,
    var learningItemPublisherType: PersonType,
    var learningItemPublisherTypeMeaning: String?,
    var learningItemExpectedEffortInHours: String?,
    var featured: String?,
    var featuredMeaning: String?,
    var featuredOnDate: Date?,
    var learningItemSubType: LearningItemSubType,
    var learningItemSubTypeMeaning: String?,
    var learningItemTrailerLink: String?,
    var learningItemCoverArtLink: String?,
    var learningItemDetailsDeepLink: String?,
    var learningItemDetailsEmbedLink: String?,
    var learningItemIsNewFlag: String?,
    var learningItemViewCount: Int?,
    var learningItemThumbnailLink: String?,
    var learningItemPublishedSinceUnitsMeaning: String?
)
