package com.oracle.cloud.hcm.mobile.model.db

import java.util.Date


/** One row of the CommentsAndReplies table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class CommentsAndRepliesDB(
    var assignmentRecordId: Long?,
    var commentId: Long,
    var parentCommentId: Long?,
    var byPersonId: Long?,
    var byPersonNumber: String?,
    var byPersonDisplayName: String?,
    var byPersonImageURL: String?,
    var commentDate: Date?,
    var comment: String?,
    var replyCount: Long?,
    var likeCount: Long?,
    var commentStatus: String?,
    var commentStatusMeaning: String?,
    var dataSecurityPrivilege: String?
)
