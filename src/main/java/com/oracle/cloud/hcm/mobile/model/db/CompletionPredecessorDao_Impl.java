/*
 * Stores and reads CompletionPredecessorDB rows in the CompletionPredecessor table through a
 * RoomDatabase. Writes use a prepared insert adapter, a prepared delete adapter, or a shared
 * delete-by-number statement, and each runs in its own transaction. Reads bind their arguments,
 * walk a cursor and rebuild each object column by column. The enum fields type and attemptStatus
 * go through the one EnumConverters instance in both directions, and the nullable attemptLocked
 * Boolean is stored as 1, 0 or NULL. The four read methods repeat the same row mapping, so a
 * column change must be made in each of them and in both adapters.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.helpers.EnumConverters;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.PredecessorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method runs one statement or query against the database given to the constructor and
 * holds no state of its own between calls.
 */
public final class CompletionPredecessorDao_Impl extends CompletionPredecessorDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CompletionPredecessorDB> insertionAdapter;

  /**
   * One converter instance serves every bind and read, so the text it writes for an enum must be
   * the same text it turns back into that enum.
   */
  public final EnumConverters converters = new EnumConverters();

  public final EntityDeletionOrUpdateAdapter<CompletionPredecessorDB> deletionAdapter;

  /**
   * One delete statement is built once and shared: callers acquire it, bind it and release it on
   * each use.
   */
  public final SharedSQLiteStatement deleteAllDependenciesStatement;

  public CompletionPredecessorDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means that a new row which hits a key or unique constraint replaces the
    // existing row instead of failing. Insert therefore also acts as an update.
    this.insertionAdapter = new EntityInsertionAdapter<CompletionPredecessorDB>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used below, so any change to the
        // columns must be made in both places.
        return "INSERT OR REPLACE INTO `CompletionPredecessor`(`type`,`dependentActivityId`,`dependentLearningItemId`,`number`,`title`,`attemptStatus`,`attemptLocked`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletionPredecessorDB value) {
        final String _tmp;
        // The type enum is stored as the converter's text. If the converter returns null, NULL is
        // bound so the insert still goes ahead.
        _tmp = converters.fromPredecessorType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Both ids are primitive longs, so they are always bound as numbers and never as NULL.
        stmt.bindLong(2, value.getDependentActivityId());
        stmt.bindLong(3, value.getDependentLearningItemId());
        if (value.getNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumber());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = converters.fromAttemptStatus(value.getAttemptStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // A Boolean is turned into an integer: true binds 1, false binds 0, and null binds NULL,
        // so "unknown" stays apart from false.
        final Integer _tmp_2;
        if (value.getAttemptLocked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAttemptLocked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    // Deletes a row by matching its dependentActivityId, dependentLearningItemId, number and type.
    // Title, attemptStatus and attemptLocked play no part in the match.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CompletionPredecessorDB>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CompletionPredecessor` WHERE `dependentActivityId` = ? AND `dependentLearningItemId` = ? AND `number` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompletionPredecessorDB value) {
        stmt.bindLong(1, value.getDependentActivityId());
        stmt.bindLong(2, value.getDependentLearningItemId());
        // If number is null, NULL is bound, and in SQL `number = NULL` is never true. Such an item
        // deletes nothing.
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        final String _tmp;
        _tmp = converters.fromPredecessorType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Deletes every row with a given number, whatever its type or ids.
    this.deleteAllDependenciesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE from CompletionPredecessor WHERE number = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insert(CompletionPredecessorDB item) {
    // setTransactionSuccessful is only reached if the insert did not throw. endTransaction in the
    // finally block then commits the insert, or rolls it back after an exception.
    database.beginTransaction();
    try {
      insertionAdapter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(CompletionPredecessorDB item) {
    database.beginTransaction();
    try {
      // handle binds the item's key columns and runs the DELETE. If no row matches, nothing
      // changes and no error is raised.
      deletionAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAllDependencies(String number) {
    // The statement is acquired before the transaction opens and released in the finally block, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllDependenciesStatement.acquire();
    database.beginTransaction();
    try {
      // A null number binds NULL. Because `number = NULL` never matches in SQL, no rows are
      // deleted in that case.
      if (number == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, number);
      }
      // This runs the delete. The count of affected rows is returned here but not used.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllDependenciesStatement.release(_stmt);
    }
  }

  @Override
  public List<CompletionPredecessorDB> getAll() {
    final String _sql = "SELECT * FROM CompletionPredecessor";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Each column index is looked up once by name before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDependentActivityId = _cursor.getColumnIndexOrThrow("dependentActivityId");
      final int _cursorIndexOfDependentLearningItemId = _cursor.getColumnIndexOrThrow("dependentLearningItemId");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptLocked = _cursor.getColumnIndexOrThrow("attemptLocked");
      // The list is sized to the cursor's row count, so an empty table gives an empty list and not
      // null.
      final List<CompletionPredecessorDB> _result = new ArrayList<CompletionPredecessorDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PredecessorType _tmpType;
        final String _tmp;
        // The stored type text is handed to the converter. What a NULL or unknown text becomes
        // depends on toPredecessorType.
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = converters.toPredecessorType(_tmp);
        final long _tmpDependentActivityId;
        _tmpDependentActivityId = _cursor.getLong(_cursorIndexOfDependentActivityId);
        final long _tmpDependentLearningItemId;
        _tmpDependentLearningItemId = _cursor.getLong(_cursorIndexOfDependentLearningItemId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttemptStatus);
        _tmpAttemptStatus = converters.toAttemptStatus(_tmp_1);
        final Boolean _tmpAttemptLocked;
        final Integer _tmp_2;
        // isNull is checked before getInt so that a NULL column stays null and does not turn into
        // 0 and then false.
        if (_cursor.isNull(_cursorIndexOfAttemptLocked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAttemptLocked);
        }
        // The stored integer becomes a Boolean: 0 gives false, 1 or any other non-zero value such
        // as 5 gives true, and NULL gives null.
        _tmpAttemptLocked = _tmp_2 == null ? null : _tmp_2 != 0;
        final CompletionPredecessorDB _item;
        _item = new CompletionPredecessorDB(_tmpType,_tmpDependentActivityId,_tmpDependentLearningItemId,_tmpNumber,_tmpTitle,_tmpAttemptStatus,_tmpAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, so both are freed
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompletionPredecessorDB getSection(final long dependentActivityId,
      final long dependentLearningItemId) {
    // Matches only rows whose stored type text is exactly 'Section'. The query therefore depends
    // on the text that fromPredecessorType writes for that enum value.
    final String _sql = "SELECT * from CompletionPredecessor WHERE dependentActivityId = ? AND dependentLearningItemId = ? AND type = 'Section'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The arguments bind in placeholder order: the activity id at index 1, the learning item id at
    // index 2.
    _statement.bindLong(_argIndex, dependentActivityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dependentLearningItemId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDependentActivityId = _cursor.getColumnIndexOrThrow("dependentActivityId");
      final int _cursorIndexOfDependentLearningItemId = _cursor.getColumnIndexOrThrow("dependentLearningItemId");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptLocked = _cursor.getColumnIndexOrThrow("attemptLocked");
      final CompletionPredecessorDB _result;
      // Only the first row is mapped and any further matches are ignored. If no row matches, the
      // method returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final PredecessorType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = converters.toPredecessorType(_tmp);
        final long _tmpDependentActivityId;
        _tmpDependentActivityId = _cursor.getLong(_cursorIndexOfDependentActivityId);
        final long _tmpDependentLearningItemId;
        _tmpDependentLearningItemId = _cursor.getLong(_cursorIndexOfDependentLearningItemId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttemptStatus);
        _tmpAttemptStatus = converters.toAttemptStatus(_tmp_1);
        final Boolean _tmpAttemptLocked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttemptLocked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAttemptLocked);
        }
        _tmpAttemptLocked = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new CompletionPredecessorDB(_tmpType,_tmpDependentActivityId,_tmpDependentLearningItemId,_tmpNumber,_tmpTitle,_tmpAttemptStatus,_tmpAttemptLocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompletionPredecessorDB getActivity(final long dependentActivityId,
      final long dependentLearningItemId) {
    // Same lookup as getSection, but for rows whose stored type text is exactly 'Activity'.
    final String _sql = "SELECT * from CompletionPredecessor WHERE dependentActivityId = ? AND dependentLearningItemId = ? AND type = 'Activity'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dependentActivityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dependentLearningItemId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDependentActivityId = _cursor.getColumnIndexOrThrow("dependentActivityId");
      final int _cursorIndexOfDependentLearningItemId = _cursor.getColumnIndexOrThrow("dependentLearningItemId");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptLocked = _cursor.getColumnIndexOrThrow("attemptLocked");
      final CompletionPredecessorDB _result;
      // Returns null when no Activity row exists for the id pair, and otherwise the first matching
      // row.
      if(_cursor.moveToFirst()) {
        final PredecessorType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = converters.toPredecessorType(_tmp);
        final long _tmpDependentActivityId;
        _tmpDependentActivityId = _cursor.getLong(_cursorIndexOfDependentActivityId);
        final long _tmpDependentLearningItemId;
        _tmpDependentLearningItemId = _cursor.getLong(_cursorIndexOfDependentLearningItemId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttemptStatus);
        _tmpAttemptStatus = converters.toAttemptStatus(_tmp_1);
        final Boolean _tmpAttemptLocked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttemptLocked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAttemptLocked);
        }
        _tmpAttemptLocked = _tmp_2 == null ? null : _tmp_2 != 0;
        _result = new CompletionPredecessorDB(_tmpType,_tmpDependentActivityId,_tmpDependentLearningItemId,_tmpNumber,_tmpTitle,_tmpAttemptStatus,_tmpAttemptLocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompletionPredecessorDB> getByNumber(final String id) {
    // Returns every row with the given number, across all types and ids.
    final String _sql = "SELECT * from CompletionPredecessor WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `number = NULL` never matches, the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDependentActivityId = _cursor.getColumnIndexOrThrow("dependentActivityId");
      final int _cursorIndexOfDependentLearningItemId = _cursor.getColumnIndexOrThrow("dependentLearningItemId");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptLocked = _cursor.getColumnIndexOrThrow("attemptLocked");
      // Each matching row adds one object, so no match gives an empty list and never null.
      final List<CompletionPredecessorDB> _result = new ArrayList<CompletionPredecessorDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PredecessorType _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = converters.toPredecessorType(_tmp);
        final long _tmpDependentActivityId;
        _tmpDependentActivityId = _cursor.getLong(_cursorIndexOfDependentActivityId);
        final long _tmpDependentLearningItemId;
        _tmpDependentLearningItemId = _cursor.getLong(_cursorIndexOfDependentLearningItemId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttemptStatus);
        _tmpAttemptStatus = converters.toAttemptStatus(_tmp_1);
        final Boolean _tmpAttemptLocked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAttemptLocked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAttemptLocked);
        }
        _tmpAttemptLocked = _tmp_2 == null ? null : _tmp_2 != 0;
        final CompletionPredecessorDB _item;
        _item = new CompletionPredecessorDB(_tmpType,_tmpDependentActivityId,_tmpDependentLearningItemId,_tmpNumber,_tmpTitle,_tmpAttemptStatus,_tmpAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in this order frees both resources on the
      // normal path and on an exception alike.
      _cursor.close();
      _statement.release();
    }
  }
}
