package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\t\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\b\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\'J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0002H\'J\u0018\u0010\n\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b2\u0006\u0010\u0005\u001a\u00020\u0006H\'J\'\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b2\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\r\u001a\u0004\u0018\u00010\u0006H\'\u00a2\u0006\u0002\u0010\u000eJ\u0010\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000bH\'J\u0016\u0010\u0010\u001a\u00020\b2\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00020\u000bH\'J\u0010\u0010\u0012\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0002H\'\u00a8\u0006\u0013"},
        d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/CommentsAndRepliesDao;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/model/db/CommentsAndRepliesDB;", "activeCommentsCount", "", "assignmentRecordId", "", "deleteItem", "", "item", "getComments", "", "getReplies", "parentCommentId", "(JLjava/lang/Long;)Ljava/util/List;", "loadAll", "saveAllItems", "items", "upsertItem", "app_release"},
        mv = {1, 1, 13}
)
public interface CommentsAndRepliesDao extends ResourceDBStoredDaoProtocol<CommentsAndRepliesDB> {

    @Override
    List<CommentsAndRepliesDB> loadAll();

    List<CommentsAndRepliesDB> getReplies(long assignmentRecordId, Long parentCommentId);

    List<CommentsAndRepliesDB> getComments(long assignmentRecordId);

    int activeCommentsCount(long assignmentRecordId);
}
