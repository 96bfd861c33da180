/*
 * Maps CommentsAndRepliesDB objects to and from rows of the CommentsAndReplies table through a
 * RoomDatabase. Writes go through two adapters built once in the constructor. One is an INSERT OR
 * REPLACE that binds all fourteen columns, and the other is a DELETE keyed on commentId;
 * upsertItem and deleteItem each run one of them inside its own transaction. Reads acquire a
 * pooled RoomSQLiteQuery, bind their arguments, walk the cursor and rebuild each row with the
 * fourteen-argument constructor, then close the cursor and release the query in a finally block.
 * getComments and activeCommentsCount look only at rows whose parentCommentId is NULL, while
 * getReplies looks at rows that point at one given parent.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsAndRepliesDao_Impl implements CommentsAndRepliesDao {
  // One converter instance serves both directions: bind writes commentDate through toEpochMillis
  // and the read methods turn it back with toDate, so changing one conversion without the other
  // would shift or corrupt stored dates.
  public final EnumConverters __converters = new EnumConverters();

  // Database that every statement and transaction in this class runs against; it is supplied once
  // by the constructor and never replaced.
  public final RoomDatabase __db;

  // Built once in the constructor and reused for each upsert; its query string and its bind method
  // must list the same fourteen columns in the same order.
  public final EntityInsertionAdapter<CommentsAndRepliesDB> __insertionAdapterOfCommentsAndRepliesDB;

  // Only the delete side of this adapter type is used here, and it matches rows solely by
  // commentId.
  public final EntityDeletionOrUpdateAdapter<CommentsAndRepliesDB> __deletionAdapterOfCommentsAndRepliesDB;

  public CommentsAndRepliesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentsAndRepliesDB = new EntityInsertionAdapter<CommentsAndRepliesDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns the insert into an upsert: if the new row collides with an existing row
        // on a unique or primary key, SQLite deletes the old row and inserts this one. Every
        // column is therefore overwritten rather than merged, including columns left null here.
        // The fourteen placeholders are numbered 1 to 14 in the listed column order, which the
        // bind indexes below must follow.
        return "INSERT OR REPLACE INTO `CommentsAndReplies`(`assignmentRecordId`,`commentId`,`parentCommentId`,`byPersonId`,`byPersonNumber`,`byPersonDisplayName`,`byPersonImageURL`,`commentDate`,`comment`,`replyCount`,`likeCount`,`commentStatus`,`commentStatusMeaning`,`dataSecurityPrivilege`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsAndRepliesDB value) {
        // Nullable boxed values are checked first because bindLong takes a primitive, and unboxing
        // a null Long would throw NullPointerException; a missing value is stored as SQL NULL
        // instead.
        if (value.getAssignmentRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAssignmentRecordId());
        }
        // commentId is bound without a null check, so every stored row has a value here; it is
        // also the only key the delete adapter matches on.
        stmt.bindLong(2, value.getCommentId());
        // A NULL parent puts the row in the set read by getComments and activeCommentsCount; a
        // non-null value makes it visible to getReplies for that parent.
        if (value.getParentCommentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentCommentId());
        }
        if (value.getByPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getByPersonId());
        }
        // Text columns follow the same pattern with bindString: null becomes SQL NULL, and any
        // other value is stored as given.
        if (value.getByPersonNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getByPersonNumber());
        }
        if (value.getByPersonDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getByPersonDisplayName());
        }
        if (value.getByPersonImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getByPersonImageURL());
        }
        // Stored as the long returned by toEpochMillis; this number is what the ORDER BY
        // commentDate clauses sort on.
        stmt.bindLong(8, __converters.toEpochMillis(value.getCommentDate()));
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
        // Counts are boxed Longs, so an unknown count can stay NULL in the table and remain
        // distinct from a stored 0.
        if (value.getReplyCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReplyCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLikeCount());
        }
        // Status, its meaning and the privilege string are stored verbatim; nothing here checks
        // their values.
        if (value.getCommentStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommentStatus());
        }
        if (value.getCommentStatusMeaning() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommentStatusMeaning());
        }
        if (value.getDataSecurityPrivilege() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDataSecurityPrivilege());
        }
      }
    };
    // Its bind supplies only commentId, so the other fields of the object passed to deleteItem
    // play no part in choosing the rows to remove.
    this.__deletionAdapterOfCommentsAndRepliesDB = new EntityDeletionOrUpdateAdapter<CommentsAndRepliesDB>(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the given commentId; if none exists, the statement simply
        // affects zero rows.
        return "DELETE FROM `CommentsAndReplies` WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentsAndRepliesDB value) {
        stmt.bindLong(1, value.getCommentId());
      }
    };
  }

  @Override
  public void upsertItem(CommentsAndRepliesDB comment) {
    // A failure leaves nothing half-written: setTransactionSuccessful is reached only if insert
    // returns normally, and endTransaction in finally then commits the row or rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentsAndRepliesDB.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(CommentsAndRepliesDB comment) {
    // Same rule as upsertItem: the delete is committed only if handle returns without throwing.
    __db.beginTransaction();
    try {
      // The number of deleted rows that handle returns is discarded, so deleting a comment that is
      // not stored completes without any signal.
      __deletionAdapterOfCommentsAndRepliesDB.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommentsAndRepliesDB> getComments(long assignmentRecId) {
    // Selects only rows for the given assignment that have no parent, newest first. With stored
    // commentDate values 1000, 3000 and 2000, the list comes back ordered 3000, 2000, 1000. Rows
    // with equal dates come back in no guaranteed order.
    final String _sql = "SELECT * FROM CommentsAndReplies WHERE assignmentRecordId = ? AND parentCommentId is Null ORDER BY commentDate DESC";
    // acquire takes a statement from Room's shared pool sized for one argument; it must be
    // released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, assignmentRecId);
    // The query runs on the calling thread and returns an open cursor; everything after it sits
    // inside try, so the cursor is closed even if mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop, so the mapping does not depend
      // on the column order that SELECT * returns. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfParentCommentId = _cursor.getColumnIndexOrThrow("parentCommentId");
      final int _cursorIndexOfByPersonId = _cursor.getColumnIndexOrThrow("byPersonId");
      final int _cursorIndexOfByPersonNumber = _cursor.getColumnIndexOrThrow("byPersonNumber");
      final int _cursorIndexOfByPersonDisplayName = _cursor.getColumnIndexOrThrow("byPersonDisplayName");
      final int _cursorIndexOfByPersonImageURL = _cursor.getColumnIndexOrThrow("byPersonImageURL");
      final int _cursorIndexOfCommentDate = _cursor.getColumnIndexOrThrow("commentDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfReplyCount = _cursor.getColumnIndexOrThrow("replyCount");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("commentStatus");
      final int _cursorIndexOfCommentStatusMeaning = _cursor.getColumnIndexOrThrow("commentStatusMeaning");
      final int _cursorIndexOfDataSecurityPrivilege = _cursor.getColumnIndexOrThrow("dataSecurityPrivilege");
      // Presized with the row count so the list does not grow during the loop; a query with no
      // matching rows yields an empty list, never null.
      final List<CommentsAndRepliesDB> _result = new ArrayList<CommentsAndRepliesDB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final CommentsAndRepliesDB _item;
        final Long _tmpAssignmentRecordId;
        // Nullable integer columns are checked with isNull before getLong, because getLong cannot
        // report NULL and would give a number in its place; the check keeps NULL as a null Long.
        if (_cursor.isNull(_cursorIndexOfAssignmentRecordId)) {
          _tmpAssignmentRecordId = null;
        } else {
          _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        }
        final long _tmpCommentId;
        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
        final Long _tmpParentCommentId;
        if (_cursor.isNull(_cursorIndexOfParentCommentId)) {
          _tmpParentCommentId = null;
        } else {
          _tmpParentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        }
        final Long _tmpByPersonId;
        if (_cursor.isNull(_cursorIndexOfByPersonId)) {
          _tmpByPersonId = null;
        } else {
          _tmpByPersonId = _cursor.getLong(_cursorIndexOfByPersonId);
        }
        final String _tmpByPersonNumber;
        // Text columns need no isNull check because getString returns null for a NULL column, and
        // that null is passed on to the constructor unchanged.
        _tmpByPersonNumber = _cursor.getString(_cursorIndexOfByPersonNumber);
        final String _tmpByPersonDisplayName;
        _tmpByPersonDisplayName = _cursor.getString(_cursorIndexOfByPersonDisplayName);
        final String _tmpByPersonImageURL;
        _tmpByPersonImageURL = _cursor.getString(_cursorIndexOfByPersonImageURL);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
        final Date _tmpCommentDate;
        // toDate is the inverse of the toEpochMillis call in bind, turning the stored long back
        // into the Date the entity holds.
        _tmpCommentDate = __converters.toDate(_tmp);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final Long _tmpReplyCount;
        if (_cursor.isNull(_cursorIndexOfReplyCount)) {
          _tmpReplyCount = null;
        } else {
          _tmpReplyCount = _cursor.getLong(_cursorIndexOfReplyCount);
        }
        final Long _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        }
        final String _tmpCommentStatus;
        _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        final String _tmpCommentStatusMeaning;
        _tmpCommentStatusMeaning = _cursor.getString(_cursorIndexOfCommentStatusMeaning);
        final String _tmpDataSecurityPrivilege;
        _tmpDataSecurityPrivilege = _cursor.getString(_cursorIndexOfDataSecurityPrivilege);
        // Arguments are passed positionally in table-column order. Reordering the constructor
        // parameters would silently swap values of the same type, such as the several Long or
        // String fields.
        _item = new CommentsAndRepliesDB(_tmpAssignmentRecordId,_tmpCommentId,_tmpParentCommentId,_tmpByPersonId,_tmpByPersonNumber,_tmpByPersonDisplayName,_tmpByPersonImageURL,_tmpCommentDate,_tmpComment,_tmpReplyCount,_tmpLikeCount,_tmpCommentStatus,_tmpCommentStatusMeaning,_tmpDataSecurityPrivilege);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first to free its database resources, and release then returns the
      // statement to the pool; _statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int activeCommentsCount(long assignmentId) {
    // Counts the same rows that getComments would return for this assignment, ignoring replies.
    final String _sql = "SELECT count(*) FROM CommentsAndReplies WHERE assignmentRecordId = ? AND parentCommentId is NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even when nothing matches, so the fallback to
      // 0 only covers a cursor that has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommentsAndRepliesDB> loadAll() {
    // Reads every row, top-level comments and replies alike, with no WHERE or ORDER BY, so SQL
    // does not define the order of the returned list.
    final String _sql = "SELECT * FROM CommentsAndReplies";
    // Zero arguments are declared because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfParentCommentId = _cursor.getColumnIndexOrThrow("parentCommentId");
      final int _cursorIndexOfByPersonId = _cursor.getColumnIndexOrThrow("byPersonId");
      final int _cursorIndexOfByPersonNumber = _cursor.getColumnIndexOrThrow("byPersonNumber");
      final int _cursorIndexOfByPersonDisplayName = _cursor.getColumnIndexOrThrow("byPersonDisplayName");
      final int _cursorIndexOfByPersonImageURL = _cursor.getColumnIndexOrThrow("byPersonImageURL");
      final int _cursorIndexOfCommentDate = _cursor.getColumnIndexOrThrow("commentDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfReplyCount = _cursor.getColumnIndexOrThrow("replyCount");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("commentStatus");
      final int _cursorIndexOfCommentStatusMeaning = _cursor.getColumnIndexOrThrow("commentStatusMeaning");
      final int _cursorIndexOfDataSecurityPrivilege = _cursor.getColumnIndexOrThrow("dataSecurityPrivilege");
      final List<CommentsAndRepliesDB> _result = new ArrayList<CommentsAndRepliesDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentsAndRepliesDB _item;
        final Long _tmpAssignmentRecordId;
        if (_cursor.isNull(_cursorIndexOfAssignmentRecordId)) {
          _tmpAssignmentRecordId = null;
        } else {
          _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        }
        final long _tmpCommentId;
        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
        final Long _tmpParentCommentId;
        if (_cursor.isNull(_cursorIndexOfParentCommentId)) {
          _tmpParentCommentId = null;
        } else {
          _tmpParentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        }
        final Long _tmpByPersonId;
        if (_cursor.isNull(_cursorIndexOfByPersonId)) {
          _tmpByPersonId = null;
        } else {
          _tmpByPersonId = _cursor.getLong(_cursorIndexOfByPersonId);
        }
        final String _tmpByPersonNumber;
        _tmpByPersonNumber = _cursor.getString(_cursorIndexOfByPersonNumber);
        final String _tmpByPersonDisplayName;
        _tmpByPersonDisplayName = _cursor.getString(_cursorIndexOfByPersonDisplayName);
        final String _tmpByPersonImageURL;
        _tmpByPersonImageURL = _cursor.getString(_cursorIndexOfByPersonImageURL);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
        final Date _tmpCommentDate;
        _tmpCommentDate = __converters.toDate(_tmp);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final Long _tmpReplyCount;
        if (_cursor.isNull(_cursorIndexOfReplyCount)) {
          _tmpReplyCount = null;
        } else {
          _tmpReplyCount = _cursor.getLong(_cursorIndexOfReplyCount);
        }
        final Long _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        }
        final String _tmpCommentStatus;
        _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        final String _tmpCommentStatusMeaning;
        _tmpCommentStatusMeaning = _cursor.getString(_cursorIndexOfCommentStatusMeaning);
        final String _tmpDataSecurityPrivilege;
        _tmpDataSecurityPrivilege = _cursor.getString(_cursorIndexOfDataSecurityPrivilege);
        // Same positional mapping as in getComments; all three read methods must be changed
        // together if a column is added or reordered.
        _item = new CommentsAndRepliesDB(_tmpAssignmentRecordId,_tmpCommentId,_tmpParentCommentId,_tmpByPersonId,_tmpByPersonNumber,_tmpByPersonDisplayName,_tmpByPersonImageURL,_tmpCommentDate,_tmpComment,_tmpReplyCount,_tmpLikeCount,_tmpCommentStatus,_tmpCommentStatusMeaning,_tmpDataSecurityPrivilege);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommentsAndRepliesDB> getReplies(long assignmentRecordId, Long parentCommentId) {
    // Replies to one parent within one assignment, newest first by the stored commentDate long.
    final String _sql = "SELECT * FROM CommentsAndReplies WHERE assignmentRecordId = ? AND parentCommentId = ? ORDER BY commentDate DESC";
    // Two arguments are declared, one for each ? in the SQL, bound at indexes 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentRecordId);
    _argIndex = 2;
    // A null parentCommentId is bound as SQL NULL. Comparing with = against NULL is never true, so
    // the query then returns an empty list; rows without a parent are read through getComments.
    if (parentCommentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentCommentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfParentCommentId = _cursor.getColumnIndexOrThrow("parentCommentId");
      final int _cursorIndexOfByPersonId = _cursor.getColumnIndexOrThrow("byPersonId");
      final int _cursorIndexOfByPersonNumber = _cursor.getColumnIndexOrThrow("byPersonNumber");
      final int _cursorIndexOfByPersonDisplayName = _cursor.getColumnIndexOrThrow("byPersonDisplayName");
      final int _cursorIndexOfByPersonImageURL = _cursor.getColumnIndexOrThrow("byPersonImageURL");
      final int _cursorIndexOfCommentDate = _cursor.getColumnIndexOrThrow("commentDate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfReplyCount = _cursor.getColumnIndexOrThrow("replyCount");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("commentStatus");
      final int _cursorIndexOfCommentStatusMeaning = _cursor.getColumnIndexOrThrow("commentStatusMeaning");
      final int _cursorIndexOfDataSecurityPrivilege = _cursor.getColumnIndexOrThrow("dataSecurityPrivilege");
      final List<CommentsAndRepliesDB> _result = new ArrayList<CommentsAndRepliesDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentsAndRepliesDB _item;
        final Long _tmpAssignmentRecordId;
        if (_cursor.isNull(_cursorIndexOfAssignmentRecordId)) {
          _tmpAssignmentRecordId = null;
        } else {
          _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        }
        final long _tmpCommentId;
        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
        final Long _tmpParentCommentId;
        if (_cursor.isNull(_cursorIndexOfParentCommentId)) {
          _tmpParentCommentId = null;
        } else {
          _tmpParentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        }
        final Long _tmpByPersonId;
        if (_cursor.isNull(_cursorIndexOfByPersonId)) {
          _tmpByPersonId = null;
        } else {
          _tmpByPersonId = _cursor.getLong(_cursorIndexOfByPersonId);
        }
        final String _tmpByPersonNumber;
        _tmpByPersonNumber = _cursor.getString(_cursorIndexOfByPersonNumber);
        final String _tmpByPersonDisplayName;
        _tmpByPersonDisplayName = _cursor.getString(_cursorIndexOfByPersonDisplayName);
        final String _tmpByPersonImageURL;
        _tmpByPersonImageURL = _cursor.getString(_cursorIndexOfByPersonImageURL);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCommentDate);
        final Date _tmpCommentDate;
        _tmpCommentDate = __converters.toDate(_tmp);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final Long _tmpReplyCount;
        if (_cursor.isNull(_cursorIndexOfReplyCount)) {
          _tmpReplyCount = null;
        } else {
          _tmpReplyCount = _cursor.getLong(_cursorIndexOfReplyCount);
        }
        final Long _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        }
        final String _tmpCommentStatus;
        _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
        final String _tmpCommentStatusMeaning;
        _tmpCommentStatusMeaning = _cursor.getString(_cursorIndexOfCommentStatusMeaning);
        final String _tmpDataSecurityPrivilege;
        _tmpDataSecurityPrivilege = _cursor.getString(_cursorIndexOfDataSecurityPrivilege);
        _item = new CommentsAndRepliesDB(_tmpAssignmentRecordId,_tmpCommentId,_tmpParentCommentId,_tmpByPersonId,_tmpByPersonNumber,_tmpByPersonDisplayName,_tmpByPersonImageURL,_tmpCommentDate,_tmpComment,_tmpReplyCount,_tmpLikeCount,_tmpCommentStatus,_tmpCommentStatusMeaning,_tmpDataSecurityPrivilege);
        _result.add(_item);
      }
      // Each returned object is newly built from the cursor, so changing it does not touch the
      // table until it is passed back to upsertItem.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
