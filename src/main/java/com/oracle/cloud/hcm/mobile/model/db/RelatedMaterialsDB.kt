package com.oracle.cloud.hcm.mobile.model.db

import java.util.Date


/** One row of the RelatedMaterials table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class RelatedMaterialsDB(
    var itemId: Long,
    var attachmentId: Long,
    var attachmentName: String?,
    var attachmentType: String?,
    var attachmentLink: String?,
    var attachmentDate: Date?
)
