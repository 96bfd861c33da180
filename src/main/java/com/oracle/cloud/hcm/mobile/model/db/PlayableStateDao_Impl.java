/*
 * Stores and reads per-elearning playback state in the PlayableState table through Room. Each
 * write method wraps its statement in a transaction on the shared RoomDatabase. If anything throws
 * before setTransactionSuccessful, endTransaction rolls the change back. Reads run a pooled
 * RoomSQLiteQuery, find each column's position by name, and build one PlayableStateDB per row,
 * turning the stored 0/1 dirtyActivity value back into a boolean. The insertion, deletion and
 * update statement holders are built once in the constructor and reused by every call on this
 * instance.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlayableStateDao_Impl extends PlayableStateDao {
  /**
   * Database that every method runs on; the statement holders below are bound to it too.
   */
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayableStateDB;

  /**
   * Used by both insert and insertAll. Because the SQL is INSERT OR REPLACE, a row that conflicts
   * with an existing key overwrites it instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPlayableStateDB;

  /**
   * Holds one compiled UPDATE that updateProgressAndPosition acquires and releases on each call
   * instead of recompiling it.
   */
  public final SharedSQLiteStatement __preparedStmtOf_updateProgressAndPosition$app_release;

  public PlayableStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayableStateDB = new EntityInsertionAdapter<PlayableStateDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlayableState`(`elearnId`,`currentItemId`,`currentPosition`,`currentProgress`,`maxDuration`,`maxProgress`,`dirtyActivity`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayableStateDB value) {
        // Bind slots 1 to 7 follow the column list in the INSERT; reordering one without the other
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getElearnId());
        stmt.bindLong(2, value.getCurrentItemId());
        stmt.bindLong(3, value.getCurrentPosition());
        stmt.bindLong(4, value.getCurrentProgress());
        stmt.bindLong(5, value.getMaxDuration());
        stmt.bindLong(6, value.getMaxProgress());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.getDirtyActivity() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfPlayableStateDB = new EntityDeletionOrUpdateAdapter<PlayableStateDB>(__db) {
      @Override
      public String createQuery() {
        // Only elearnId is matched, so the row with that id is removed whatever the other fields
        // of the passed object hold.
        return "DELETE FROM `PlayableState` WHERE `elearnId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayableStateDB value) {
        stmt.bindLong(1, value.getElearnId());
      }
    };
    this.__preparedStmtOf_updateProgressAndPosition$app_release = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PlayableState SET currentPosition = ?, currentProgress = ? WHERE elearnId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PlayableStateDB> items) {
    __db.beginTransaction();
    try {
      // All items go in one transaction. If the third of three items throws, none of the three are
      // kept, because endTransaction then runs without setTransactionSuccessful.
      __insertionAdapterOfPlayableStateDB.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlayableStateDB getByElearnId(final long elearnId) {
    final String _sql = "SELECT * FROM PlayableState WHERE elearnId = ?";
    // The second argument is the number of bind arguments, here just the elearnId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elearnId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
      // result, so a table without one of these columns fails here instead of reading the wrong
      // data.
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfCurrentItemId = _cursor.getColumnIndexOrThrow("currentItemId");
      final int _cursorIndexOfCurrentPosition = _cursor.getColumnIndexOrThrow("currentPosition");
      final int _cursorIndexOfCurrentProgress = _cursor.getColumnIndexOrThrow("currentProgress");
      final int _cursorIndexOfMaxDuration = _cursor.getColumnIndexOrThrow("maxDuration");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final int _cursorIndexOfDirtyActivity = _cursor.getColumnIndexOrThrow("dirtyActivity");
      final PlayableStateDB _result;
      // Only the first matching row is read. When no row has the id, the method returns null, so
      // callers must handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpElearnId;
        _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        final long _tmpCurrentItemId;
        _tmpCurrentItemId = _cursor.getLong(_cursorIndexOfCurrentItemId);
        final long _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
        final long _tmpCurrentProgress;
        _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
        final long _tmpMaxDuration;
        _tmpMaxDuration = _cursor.getLong(_cursorIndexOfMaxDuration);
        final long _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getLong(_cursorIndexOfMaxProgress);
        final boolean _tmpDirtyActivity;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirtyActivity);
        // Any nonzero integer reads as true: a stored 1 gives true and 0 gives false.
        _tmpDirtyActivity = _tmp != 0;
        _result = new PlayableStateDB(_tmpElearnId,_tmpCurrentItemId,_tmpCurrentPosition,_tmpCurrentProgress,_tmpMaxDuration,_tmpMaxProgress,_tmpDirtyActivity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final PlayableStateDB playableState) {
    __db.beginTransaction();
    try {
      // handle binds the object's elearnId into the DELETE; if no row has that id, nothing is
      // deleted.
      __deletionAdapterOfPlayableStateDB.handle(playableState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PlayableStateDB playableState) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayableStateDB.insert(playableState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProgressAndPosition(final long elearnId, final long progress, final long position) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it stays reserved for this call the whole time.
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateProgressAndPosition$app_release.acquire();
    __db.beginTransaction();
    try {
      // Slots are 1-based and follow the placeholder order in the UPDATE:
      // currentPosition, currentProgress, then elearnId in slot 3.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, position);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, progress);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, elearnId);
      // Returns the number of rows changed, which is 0 when no row has this elearnId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block. That block ends a transaction already
      // marked successful, which commits the update.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateProgressAndPosition$app_release.release(_stmt);
    }
  }

  @Override
  public List<PlayableStateDB> getAll() {
    final String _sql = "SELECT * FROM PlayableState";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfCurrentItemId = _cursor.getColumnIndexOrThrow("currentItemId");
      final int _cursorIndexOfCurrentPosition = _cursor.getColumnIndexOrThrow("currentPosition");
      final int _cursorIndexOfCurrentProgress = _cursor.getColumnIndexOrThrow("currentProgress");
      final int _cursorIndexOfMaxDuration = _cursor.getColumnIndexOrThrow("maxDuration");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final int _cursorIndexOfDirtyActivity = _cursor.getColumnIndexOrThrow("dirtyActivity");
      // The list is sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<PlayableStateDB> _result = new ArrayList<PlayableStateDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayableStateDB _item;
        final long _tmpElearnId;
        _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        final long _tmpCurrentItemId;
        _tmpCurrentItemId = _cursor.getLong(_cursorIndexOfCurrentItemId);
        final long _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
        final long _tmpCurrentProgress;
        _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
        final long _tmpMaxDuration;
        _tmpMaxDuration = _cursor.getLong(_cursorIndexOfMaxDuration);
        final long _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getLong(_cursorIndexOfMaxProgress);
        final boolean _tmpDirtyActivity;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDirtyActivity);
        _tmpDirtyActivity = _tmp != 0;
        _item = new PlayableStateDB(_tmpElearnId,_tmpCurrentItemId,_tmpCurrentPosition,_tmpCurrentProgress,_tmpMaxDuration,_tmpMaxProgress,_tmpDirtyActivity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
