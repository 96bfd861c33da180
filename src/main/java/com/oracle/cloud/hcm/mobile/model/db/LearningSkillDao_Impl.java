/*
 * Stores and reads LearningSkill rows through Room for the LearningSkillDao contract. The
 * constructor builds two statement adapters around the shared database: an insert-or-replace
 * adapter for upsertItem and a delete adapter for deleteItem, and each write runs in its own
 * transaction. The two read methods walk a cursor and build one LearningSkillDB per row. Both
 * writes and reads convert the skillType column between enum and text through one shared
 * EnumConverters instance, so stored text round-trips only while the same converter is used on
 * both sides.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.helpers.EnumConverters;
import com.oracle.cloud.hcm.mobile.model.SkillType;

import java.util.ArrayList;
import java.util.List;

public final class LearningSkillDao_Impl implements LearningSkillDao {

  /**
   * Used in both directions: skillTypeToString when binding writes and deletes, and parseSkillType
   * when reading rows, so the text in the skillType column is whatever this converter produces.
   */
  public final EnumConverters __converters = new EnumConverters();

  /**
   * Shared database handle; every method here runs its SQL and its transaction through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LearningSkillDB> __insertionAdapterOfLearningSkillDB;

  public final EntityDeletionOrUpdateAdapter<LearningSkillDB> __deletionAdapterOfLearningSkillDB;

  public LearningSkillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfLearningSkillDB = new EntityInsertionAdapter<LearningSkillDB>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing, which is what lets upsertItem act as insert-or-update. The seven placeholders
        // are filled in this column order by bind below.
        return "INSERT OR REPLACE INTO `LearningSkill`(`profileItemId`,`assignmentRecordId`,`profileItemType`,`profileItemName`,`ratingType`,`ratingLevel`,`skillType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningSkillDB value) {
        // Placeholder indices are 1-based and follow the column list above; the two ids are
        // primitive longs and are always bound, while each string column binds SQL NULL when the
        // field is null.
        stmt.bindLong(1, value.getProfileItemId());
        stmt.bindLong(2, value.getAssignmentRecordId());
        if (value.getProfileItemType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileItemType());
        }
        if (value.getProfileItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileItemName());
        }
        if (value.getRatingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRatingType());
        }
        if (value.getRatingLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRatingLevel());
        }
        final String _tmp;
        // The enum is turned into text first; the converter may yield null, in which case the
        // column is stored as NULL.
        _tmp = __converters.skillTypeToString(value.getSkillType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    __deletionAdapterOfLearningSkillDB = new EntityDeletionOrUpdateAdapter<LearningSkillDB>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all four columns match. Because SQL equality with NULL is
        // never true, an item whose ratingType or converted skillType is null matches no row, and
        // nothing is deleted.
        return "DELETE FROM `LearningSkill` WHERE `profileItemId` = ? AND `assignmentRecordId` = ? AND `ratingType` = ? AND `skillType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningSkillDB value) {
        stmt.bindLong(1, value.getProfileItemId());
        stmt.bindLong(2, value.getAssignmentRecordId());
        if (value.getRatingType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRatingType());
        }
        final String _tmp;
        _tmp = __converters.skillTypeToString(value.getSkillType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void deleteItem(final LearningSkillDB item) {
    // The adapter call runs inside a transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfLearningSkillDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertItem(final LearningSkillDB item) {
    __db.beginTransaction();
    try {
      // Because of the replace clause, calling this twice with items that share a key leaves a
      // single row holding the second item's values.
      __insertionAdapterOfLearningSkillDB.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LearningSkillDB> loadAll() {
    final String _sql = "SELECT * FROM LearningSkill";
    // The query has no bind arguments, so the pooled statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a renamed or missing column
      // makes getColumnIndexOrThrow throw rather than read the wrong field.
      final int _cursorIndexOfProfileItemId = _cursor.getColumnIndexOrThrow("profileItemId");
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfProfileItemType = _cursor.getColumnIndexOrThrow("profileItemType");
      final int _cursorIndexOfProfileItemName = _cursor.getColumnIndexOrThrow("profileItemName");
      final int _cursorIndexOfRatingType = _cursor.getColumnIndexOrThrow("ratingType");
      final int _cursorIndexOfRatingLevel = _cursor.getColumnIndexOrThrow("ratingLevel");
      final int _cursorIndexOfSkillType = _cursor.getColumnIndexOrThrow("skillType");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<LearningSkillDB> _result = new ArrayList<LearningSkillDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningSkillDB _item;
        final long _tmpProfileItemId;
        _tmpProfileItemId = _cursor.getLong(_cursorIndexOfProfileItemId);
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpProfileItemType;
        _tmpProfileItemType = _cursor.getString(_cursorIndexOfProfileItemType);
        final String _tmpProfileItemName;
        _tmpProfileItemName = _cursor.getString(_cursorIndexOfProfileItemName);
        final String _tmpRatingType;
        _tmpRatingType = _cursor.getString(_cursorIndexOfRatingType);
        final String _tmpRatingLevel;
        _tmpRatingLevel = _cursor.getString(_cursorIndexOfRatingLevel);
        final SkillType _tmpSkillType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSkillType);
        // Reverses the converter used in bind, turning the stored text back into a SkillType.
        _tmpSkillType = __converters.parseSkillType(_tmp);
        _item = new LearningSkillDB(_tmpProfileItemId,_tmpAssignmentRecordId,_tmpProfileItemType,_tmpProfileItemName,_tmpRatingType,_tmpRatingLevel,_tmpSkillType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to the pool happen in finally, so they
      // run even if reading or converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LearningSkillDB> getLearningSkillByAssignmentId(final long aid, final String skillType) {
    // skillType is compared as raw text, so the caller must pass the same string skillTypeToString
    // produced when the row was saved; any other spelling returns no rows.
    final String _sql = "SELECT * from LearningSkill WHERE assignmentRecordId = ? and skillType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, aid);
    _argIndex = 2;
    // A null skillType is bound as NULL, and since skillType = NULL is never true in SQL, the
    // result is then an empty list.
    if (skillType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skillType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfProfileItemId = _cursor.getColumnIndexOrThrow("profileItemId");
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfProfileItemType = _cursor.getColumnIndexOrThrow("profileItemType");
      final int _cursorIndexOfProfileItemName = _cursor.getColumnIndexOrThrow("profileItemName");
      final int _cursorIndexOfRatingType = _cursor.getColumnIndexOrThrow("ratingType");
      final int _cursorIndexOfRatingLevel = _cursor.getColumnIndexOrThrow("ratingLevel");
      final int _cursorIndexOfSkillType = _cursor.getColumnIndexOrThrow("skillType");
      final List<LearningSkillDB> _result = new ArrayList<LearningSkillDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningSkillDB _item;
        final long _tmpProfileItemId;
        _tmpProfileItemId = _cursor.getLong(_cursorIndexOfProfileItemId);
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpProfileItemType;
        _tmpProfileItemType = _cursor.getString(_cursorIndexOfProfileItemType);
        final String _tmpProfileItemName;
        _tmpProfileItemName = _cursor.getString(_cursorIndexOfProfileItemName);
        final String _tmpRatingType;
        _tmpRatingType = _cursor.getString(_cursorIndexOfRatingType);
        final String _tmpRatingLevel;
        _tmpRatingLevel = _cursor.getString(_cursorIndexOfRatingLevel);
        final SkillType _tmpSkillType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSkillType);
        _tmpSkillType = __converters.parseSkillType(_tmp);
        _item = new LearningSkillDB(_tmpProfileItemId,_tmpAssignmentRecordId,_tmpProfileItemType,_tmpProfileItemName,_tmpRatingType,_tmpRatingLevel,_tmpSkillType);
        _result.add(_item);
      }
      // Holds every row with the given assignment id and skill type, in cursor order; with no
      // match the list is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
