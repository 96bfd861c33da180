/*
 * Stores AttemptHistoryDB objects as rows of the AttemptHistory table and reads them back. The
 * constructor builds three helper objects around __db that hold fixed SQL: an INSERT OR REPLACE
 * over twenty columns, a delete matched on eventAttemptId, and a delete matched on itemId. Each
 * write method runs its helper between __db.b() and __db.d() and calls __db.k() only when the
 * helper returns normally. The two read methods run a SELECT through __db.a and turn each cursor
 * row into a new AttemptHistoryDB. Both reads close the cursor and call b() on the statement in a
 * finally block.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import m0.t.b;
import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.t.h;
import m0.v.a.f;

/**
 * Every field is final and set once in the constructor, so each call on this instance reuses the
 * same three helper objects and the same __db.
 */
public final class AttemptHistoryDao_Impl extends AttemptHistoryDao {
  /**
   * Every method in this class goes through this handle: the write methods call b(), k() and d()
   * on it, and the read methods call a(statement) on it to get a Cursor.
   */
  public final e __db;

  /**
   * Used by both _upsertItem (one item) and saveHistory (a list). Both get the same SQL text and
   * the same per-object binding.
   */
  public final c __insertionAdapterOfAttemptHistoryDB;

  /**
   * Matches rows on eventAttemptId alone, so the argument's other fields have no effect on which
   * row is removed.
   */
  public final b __deletionAdapterOfAttemptHistoryDB;

  /**
   * Taken with a() and given back with a(stmt) inside _deleteAllHistory. Its SQL has one
   * placeholder, which is filled with the itemId.
   */
  public final h __preparedStmtOf_deleteAllHistory;

  public AttemptHistoryDao_Impl(e __db) {
    this.__db = __db;
    // The anonymous subclass gives the helper its SQL through d() and its parameter binding
    // through a(stmt, value). The two must agree on the column order.
    this.__insertionAdapterOfAttemptHistoryDB = new c<AttemptHistoryDB>(__db) {
      @Override
      public String d() {
        // The order of the column list fixes placeholder numbers 1 to 20 used in a() below. For
        // example, itemId is fifth, so it is bound at index 5. Adding or reordering a column means
        // changing this list, the count of ?, and every bind index together.
        return "INSERT OR REPLACE INTO `AttemptHistory`(`type`,`clientTimestamp`,`interactionStartTimestamp`,`interactionEndTimestamp`,`itemId`,`eventAttemptId`,`position`,`progress`,`eaiSessionTime`,`contentLearningItemId`,`rootAttemptId`,`engagementToken`,`cmiMap`,`attemptObjectVersionNumber`,`classLearningItemId`,`firstPlayableLearningItemFlag`,`completionTimestamp`,`attemptEndTimestamp`,`recordStatus`,`statusReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, AttemptHistoryDB value) {
        if (value.getType() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getType());
        }
        if (value.getClientTimestamp() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getClientTimestamp());
        }
        if (value.getInteractionStartTimestamp() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getInteractionStartTimestamp());
        }
        if (value.getInteractionEndTimestamp() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getInteractionEndTimestamp());
        }
        if (value.getItemId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getItemId());
        }
        // The one column bound with no null check, because getEventAttemptId is read into a
        // primitive here. It is also the only value the deletion adapter binds, and getHistory and
        // loadAll read it back as a primitive long.
        stmt.a(6, value.getEventAttemptId());
        if (value.getPosition() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getPosition());
        }
        if (value.getProgress() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getProgress());
        }
        if (value.getEaiSessionTime() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getEaiSessionTime());
        }
        if (value.getContentLearningItemId() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getContentLearningItemId());
        }
        if (value.getRootAttemptId() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getRootAttemptId());
        }
        if (value.getEngagementToken() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getEngagementToken());
        }
        if (value.getCmiMap() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getCmiMap());
        }
        if (value.getAttemptObjectVersionNumber() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getAttemptObjectVersionNumber());
        }
        if (value.getClassLearningItemId() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getClassLearningItemId());
        }
        // Converts the Boolean into an Integer so that three states survive: true becomes 1, false
        // becomes 0, and null stays null and then takes the one-argument a(16) path like every
        // other nullable column.
        final Integer _tmp;
        if (value.getFirstPlayableLearningItemFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFirstPlayableLearningItemFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.a(16);
        } else {
          stmt.a(16, _tmp);
        }
        if (value.getCompletionTimestamp() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getCompletionTimestamp());
        }
        if (value.getAttemptEndTimestamp() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getAttemptEndTimestamp());
        }
        if (value.getRecordStatus() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getRecordStatus());
        }
        if (value.getStatusReason() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getStatusReason());
        }
      }
    };
    // Binds only the key that its DELETE matches on, unlike the insert adapter, which binds every
    // column.
    this.__deletionAdapterOfAttemptHistoryDB = new b<AttemptHistoryDB>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `AttemptHistory` WHERE `eventAttemptId` = ?";
      }

      @Override
      public void a(f stmt, AttemptHistoryDB value) {
        // Index 1 is the single ? in the DELETE text above.
        stmt.a(1, value.getEventAttemptId());
      }
    };
    this.__preparedStmtOf_deleteAllHistory = new h(__db) {
      @Override
      public String d() {
        // Unlike the deletion adapter, this can remove many rows at once: every row whose itemId
        // equals the bound value, or none if no row matches.
        return "DELETE FROM AttemptHistory WHERE itemId = ?";
      }
    };
  }

  @Override
  public void deleteItem(AttemptHistoryDB item) {
    __db.b();
    try {
      __deletionAdapterOfAttemptHistoryDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  /**
   * Uses the same b()/k()/d() bracket as deleteItem(). Because of OR REPLACE, an item that collides
   * with a stored row overwrites it rather than raising an error.
   */
  @Override
  public void _upsertItem(AttemptHistoryDB item) {
    __db.b();
    try {
      __insertionAdapterOfAttemptHistoryDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void _deleteAllHistory(long itemId) {
    // The statement is taken before b() and handed back in the finally block after d(). It is
    // therefore returned even if the bind, the execution or k() throws.
    final f _stmt = __preparedStmtOf_deleteAllHistory.a();
    __db.b();
    try {
      // The single ? in the DELETE text above, filled with the caller's itemId.
      int _argIndex = 1;
      _stmt.a(_argIndex, itemId);
      // runs the bound delete through the framework statement
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_deleteAllHistory.a(_stmt);
    }
  }

  /**
   * Returns all rows whose itemId equals the argument. It filters on the same key that
   * _deleteAllHistory deletes by.
   */
  @Override
  public List<AttemptHistoryDB> getHistory(long itemId) {
    final String _sql = "SELECT * FROM AttemptHistory WHERE itemId = ?";
    // The second argument here is 1, matching the one ? in _sql. loadAll passes 0 because its
    // query has no placeholder.
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, itemId);
    // Reading runs outside any b()/k()/d() bracket, unlike every write method in this class.
    final Cursor _cursor = __db.a(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for an unknown name, so a table lacking any of these twenty
      // columns fails before any row is read.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfClientTimestamp = _cursor.getColumnIndexOrThrow("clientTimestamp");
      final int _cursorIndexOfInteractionStartTimestamp = _cursor.getColumnIndexOrThrow("interactionStartTimestamp");
      final int _cursorIndexOfInteractionEndTimestamp = _cursor.getColumnIndexOrThrow("interactionEndTimestamp");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfEventAttemptId = _cursor.getColumnIndexOrThrow("eventAttemptId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfEaiSessionTime = _cursor.getColumnIndexOrThrow("eaiSessionTime");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfRootAttemptId = _cursor.getColumnIndexOrThrow("rootAttemptId");
      final int _cursorIndexOfEngagementToken = _cursor.getColumnIndexOrThrow("engagementToken");
      final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
      final int _cursorIndexOfAttemptObjectVersionNumber = _cursor.getColumnIndexOrThrow("attemptObjectVersionNumber");
      final int _cursorIndexOfClassLearningItemId = _cursor.getColumnIndexOrThrow("classLearningItemId");
      final int _cursorIndexOfFirstPlayableLearningItemFlag = _cursor.getColumnIndexOrThrow("firstPlayableLearningItemFlag");
      final int _cursorIndexOfCompletionTimestamp = _cursor.getColumnIndexOrThrow("completionTimestamp");
      final int _cursorIndexOfAttemptEndTimestamp = _cursor.getColumnIndexOrThrow("attemptEndTimestamp");
      final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("recordStatus");
      final int _cursorIndexOfStatusReason = _cursor.getColumnIndexOrThrow("statusReason");
      // The list is sized from the row count up front. When no row matches, the loop never runs
      // and an empty list is returned, not null.
      final List<AttemptHistoryDB> _result = new ArrayList<AttemptHistoryDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpType;
        // String columns are read with no isNull check. An Android SQLite Cursor returns null from
        // getString for an SQL NULL, so a missing value arrives as null.
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpClientTimestamp;
        // isNull is checked before getLong because getLong yields 0 for an SQL NULL, which would
        // be indistinguishable from a stored 0. The same pattern repeats for every nullable Long
        // below.
        if (_cursor.isNull(_cursorIndexOfClientTimestamp)) {
          _tmpClientTimestamp = null;
        } else {
          _tmpClientTimestamp = _cursor.getLong(_cursorIndexOfClientTimestamp);
        }
        final Long _tmpInteractionStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfInteractionStartTimestamp)) {
          _tmpInteractionStartTimestamp = null;
        } else {
          _tmpInteractionStartTimestamp = _cursor.getLong(_cursorIndexOfInteractionStartTimestamp);
        }
        final Long _tmpInteractionEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfInteractionEndTimestamp)) {
          _tmpInteractionEndTimestamp = null;
        } else {
          _tmpInteractionEndTimestamp = _cursor.getLong(_cursorIndexOfInteractionEndTimestamp);
        }
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpEventAttemptId;
        // Read as a primitive with no null check, matching the insert, which binds this column
        // without one.
        _tmpEventAttemptId = _cursor.getLong(_cursorIndexOfEventAttemptId);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        final Long _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        }
        final Long _tmpEaiSessionTime;
        if (_cursor.isNull(_cursorIndexOfEaiSessionTime)) {
          _tmpEaiSessionTime = null;
        } else {
          _tmpEaiSessionTime = _cursor.getLong(_cursorIndexOfEaiSessionTime);
        }
        final Long _tmpContentLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentLearningItemId)) {
          _tmpContentLearningItemId = null;
        } else {
          _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        }
        final Long _tmpRootAttemptId;
        if (_cursor.isNull(_cursorIndexOfRootAttemptId)) {
          _tmpRootAttemptId = null;
        } else {
          _tmpRootAttemptId = _cursor.getLong(_cursorIndexOfRootAttemptId);
        }
        final String _tmpEngagementToken;
        _tmpEngagementToken = _cursor.getString(_cursorIndexOfEngagementToken);
        final String _tmpCmiMap;
        _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
        final Long _tmpAttemptObjectVersionNumber;
        if (_cursor.isNull(_cursorIndexOfAttemptObjectVersionNumber)) {
          _tmpAttemptObjectVersionNumber = null;
        } else {
          _tmpAttemptObjectVersionNumber = _cursor.getLong(_cursorIndexOfAttemptObjectVersionNumber);
        }
        final Long _tmpClassLearningItemId;
        if (_cursor.isNull(_cursorIndexOfClassLearningItemId)) {
          _tmpClassLearningItemId = null;
        } else {
          _tmpClassLearningItemId = _cursor.getLong(_cursorIndexOfClassLearningItemId);
        }
        final Boolean _tmpFirstPlayableLearningItemFlag;
        final Integer _tmp;
        // Reverses the insert encoding. SQL NULL gives null, 0 gives false, and any other integer
        // gives true; for example, a stored 2 reads back as true.
        if (_cursor.isNull(_cursorIndexOfFirstPlayableLearningItemFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFirstPlayableLearningItemFlag);
        }
        if (_tmp == null) {
          _tmpFirstPlayableLearningItemFlag = null;
        } else {
          _tmpFirstPlayableLearningItemFlag = _tmp != 0;
        }
        final Long _tmpCompletionTimestamp;
        if (_cursor.isNull(_cursorIndexOfCompletionTimestamp)) {
          _tmpCompletionTimestamp = null;
        } else {
          _tmpCompletionTimestamp = _cursor.getLong(_cursorIndexOfCompletionTimestamp);
        }
        final Long _tmpAttemptEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfAttemptEndTimestamp)) {
          _tmpAttemptEndTimestamp = null;
        } else {
          _tmpAttemptEndTimestamp = _cursor.getLong(_cursorIndexOfAttemptEndTimestamp);
        }
        final String _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpStatusReason;
        _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
        // The arguments follow the INSERT column order. A swap between two arguments of the same
        // type, such as two Long timestamps, would compile and silently exchange the fields.
        final AttemptHistoryDB _item = new AttemptHistoryDB(_tmpType,_tmpClientTimestamp,_tmpInteractionStartTimestamp,_tmpInteractionEndTimestamp,_tmpItemId,_tmpEventAttemptId,_tmpPosition,_tmpProgress,_tmpEaiSessionTime,_tmpContentLearningItemId,_tmpRootAttemptId,_tmpEngagementToken,_tmpCmiMap,_tmpAttemptObjectVersionNumber,_tmpClassLearningItemId,_tmpFirstPlayableLearningItemFlag,_tmpCompletionTimestamp,_tmpAttemptEndTimestamp,_tmpRecordStatus,_tmpStatusReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on a normal return and on an exception alike. It closes the cursor first, then calls
      // b() on the statement built by g.a above.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<AttemptHistoryDB> loadAll() {
    final String _sql = "SELECT * FROM AttemptHistory";
    // 0 because this query has no ? to bind, unlike getHistory.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfClientTimestamp = _cursor.getColumnIndexOrThrow("clientTimestamp");
      final int _cursorIndexOfInteractionStartTimestamp = _cursor.getColumnIndexOrThrow("interactionStartTimestamp");
      final int _cursorIndexOfInteractionEndTimestamp = _cursor.getColumnIndexOrThrow("interactionEndTimestamp");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfEventAttemptId = _cursor.getColumnIndexOrThrow("eventAttemptId");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfEaiSessionTime = _cursor.getColumnIndexOrThrow("eaiSessionTime");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfRootAttemptId = _cursor.getColumnIndexOrThrow("rootAttemptId");
      final int _cursorIndexOfEngagementToken = _cursor.getColumnIndexOrThrow("engagementToken");
      final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
      final int _cursorIndexOfAttemptObjectVersionNumber = _cursor.getColumnIndexOrThrow("attemptObjectVersionNumber");
      final int _cursorIndexOfClassLearningItemId = _cursor.getColumnIndexOrThrow("classLearningItemId");
      final int _cursorIndexOfFirstPlayableLearningItemFlag = _cursor.getColumnIndexOrThrow("firstPlayableLearningItemFlag");
      final int _cursorIndexOfCompletionTimestamp = _cursor.getColumnIndexOrThrow("completionTimestamp");
      final int _cursorIndexOfAttemptEndTimestamp = _cursor.getColumnIndexOrThrow("attemptEndTimestamp");
      final int _cursorIndexOfRecordStatus = _cursor.getColumnIndexOrThrow("recordStatus");
      final int _cursorIndexOfStatusReason = _cursor.getColumnIndexOrThrow("statusReason");
      final List<AttemptHistoryDB> _result = new ArrayList<AttemptHistoryDB>(_cursor.getCount());
      // This loop body duplicates getHistory's row mapping field by field. Any change to a
      // column's type or null handling must be made in both methods.
      while(_cursor.moveToNext()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Long _tmpClientTimestamp;
        if (_cursor.isNull(_cursorIndexOfClientTimestamp)) {
          _tmpClientTimestamp = null;
        } else {
          _tmpClientTimestamp = _cursor.getLong(_cursorIndexOfClientTimestamp);
        }
        final Long _tmpInteractionStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfInteractionStartTimestamp)) {
          _tmpInteractionStartTimestamp = null;
        } else {
          _tmpInteractionStartTimestamp = _cursor.getLong(_cursorIndexOfInteractionStartTimestamp);
        }
        final Long _tmpInteractionEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfInteractionEndTimestamp)) {
          _tmpInteractionEndTimestamp = null;
        } else {
          _tmpInteractionEndTimestamp = _cursor.getLong(_cursorIndexOfInteractionEndTimestamp);
        }
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final long _tmpEventAttemptId;
        _tmpEventAttemptId = _cursor.getLong(_cursorIndexOfEventAttemptId);
        final Long _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        }
        final Long _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        }
        final Long _tmpEaiSessionTime;
        if (_cursor.isNull(_cursorIndexOfEaiSessionTime)) {
          _tmpEaiSessionTime = null;
        } else {
          _tmpEaiSessionTime = _cursor.getLong(_cursorIndexOfEaiSessionTime);
        }
        final Long _tmpContentLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentLearningItemId)) {
          _tmpContentLearningItemId = null;
        } else {
          _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        }
        final Long _tmpRootAttemptId;
        if (_cursor.isNull(_cursorIndexOfRootAttemptId)) {
          _tmpRootAttemptId = null;
        } else {
          _tmpRootAttemptId = _cursor.getLong(_cursorIndexOfRootAttemptId);
        }
        final String _tmpEngagementToken;
        _tmpEngagementToken = _cursor.getString(_cursorIndexOfEngagementToken);
        final String _tmpCmiMap;
        _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
        final Long _tmpAttemptObjectVersionNumber;
        if (_cursor.isNull(_cursorIndexOfAttemptObjectVersionNumber)) {
          _tmpAttemptObjectVersionNumber = null;
        } else {
          _tmpAttemptObjectVersionNumber = _cursor.getLong(_cursorIndexOfAttemptObjectVersionNumber);
        }
        final Long _tmpClassLearningItemId;
        if (_cursor.isNull(_cursorIndexOfClassLearningItemId)) {
          _tmpClassLearningItemId = null;
        } else {
          _tmpClassLearningItemId = _cursor.getLong(_cursorIndexOfClassLearningItemId);
        }
        final Boolean _tmpFirstPlayableLearningItemFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFirstPlayableLearningItemFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFirstPlayableLearningItemFlag);
        }
        if (_tmp == null) {
          _tmpFirstPlayableLearningItemFlag = null;
        } else {
          // As in getHistory, any nonzero stored value reads back as true.
          _tmpFirstPlayableLearningItemFlag = _tmp != 0;
        }
        final Long _tmpCompletionTimestamp;
        if (_cursor.isNull(_cursorIndexOfCompletionTimestamp)) {
          _tmpCompletionTimestamp = null;
        } else {
          _tmpCompletionTimestamp = _cursor.getLong(_cursorIndexOfCompletionTimestamp);
        }
        final Long _tmpAttemptEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfAttemptEndTimestamp)) {
          _tmpAttemptEndTimestamp = null;
        } else {
          _tmpAttemptEndTimestamp = _cursor.getLong(_cursorIndexOfAttemptEndTimestamp);
        }
        final String _tmpRecordStatus;
        _tmpRecordStatus = _cursor.getString(_cursorIndexOfRecordStatus);
        final String _tmpStatusReason;
        _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
        // Shares the constructor argument order of getHistory and the column order of the insert
        // adapter.
        final AttemptHistoryDB _item = new AttemptHistoryDB(_tmpType,_tmpClientTimestamp,_tmpInteractionStartTimestamp,_tmpInteractionEndTimestamp,_tmpItemId,_tmpEventAttemptId,_tmpPosition,_tmpProgress,_tmpEaiSessionTime,_tmpContentLearningItemId,_tmpRootAttemptId,_tmpEngagementToken,_tmpCmiMap,_tmpAttemptObjectVersionNumber,_tmpClassLearningItemId,_tmpFirstPlayableLearningItemFlag,_tmpCompletionTimestamp,_tmpAttemptEndTimestamp,_tmpRecordStatus,_tmpStatusReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and b() is called on the statement even if a
      // column lookup or row read throws.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void saveHistory(List<AttemptHistoryDB> newData) {
    __db.b();
    try {
      // Each item is bound through the same twenty-column a(stmt, value) as _upsertItem and goes
      // through the same INSERT OR REPLACE text.
      __insertionAdapterOfAttemptHistoryDB.a(newData);
      __db.k();
    } finally {
      __db.d();
    }
  }
}
