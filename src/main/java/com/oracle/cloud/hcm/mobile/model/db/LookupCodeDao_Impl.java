/*
 * Keeps LookupCode rows (lookup id, code, meaning and description) in a Room database behind the
 * LookupCodeDao contract. Writes go through one insert-or-replace adapter, used for a single item
 * in upsertItem and for a whole list in saveLookups, and through one delete adapter that matches
 * on lookupId plus lookupCode. Each write runs in its own transaction on the shared database.
 * Reads bind their filters, map each cursor row to a LookupCodeDB, and close the cursor and
 * release the pooled query afterwards.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LookupCodeDao_Impl implements LookupCodeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LookupCodeDB> __insertionAdapterOfLookupCodeDB;

  public final EntityDeletionOrUpdateAdapter<LookupCodeDB> __deletionAdapterOfLookupCodeDB;

  public LookupCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfLookupCodeDB = new EntityInsertionAdapter<LookupCodeDB>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a clashing row be overwritten rather than rejected, so saving
        // the same lookup again refreshes its meaning and description.
        return "INSERT OR REPLACE INTO `LookupCode`(`lookupId`,`lookupCode`,`meaning`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookupCodeDB value) {
        // All four columns are strings; a null field is stored as SQL NULL, not as an empty
        // string.
        if (value.getLookupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLookupId());
        }
        if (value.getLookupCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLookupCode());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeaning());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    __deletionAdapterOfLookupCodeDB = new EntityDeletionOrUpdateAdapter<LookupCodeDB>(__db) {
      @Override
      public String createQuery() {
        // Only lookupId and lookupCode pick the row to delete; the meaning and description of the
        // item passed in are ignored. A null id or code binds NULL, which matches no row.
        return "DELETE FROM `LookupCode` WHERE `lookupId` = ? AND `lookupCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookupCodeDB value) {
        if (value.getLookupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLookupId());
        }
        if (value.getLookupCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLookupCode());
        }
      }
    };
  }

  @Override
  public void saveLookups(final List<LookupCodeDB> items) {
    __db.beginTransaction();
    try {
      // The list overload inserts each item within this one transaction, so if any insert throws,
      // none of the list is kept; an empty list commits nothing.
      __insertionAdapterOfLookupCodeDB.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertItem(final LookupCodeDB item) {
    __db.beginTransaction();
    try {
      // Single-item form of the same adapter; a throw skips setTransactionSuccessful and the
      // insert is rolled back.
      __insertionAdapterOfLookupCodeDB.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final LookupCodeDB item) {
    __db.beginTransaction();
    try {
      // Same begin, succeed, end pattern: a failure in the delete leaves the table unchanged.
      __deletionAdapterOfLookupCodeDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LookupCodeDB> loadAll() {
    final String _sql = "SELECT * FROM LookupCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are resolved by column name once per query, then each row is read positionally
      // inside the loop; a missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfLookupId = _cursor.getColumnIndexOrThrow("lookupId");
      final int _cursorIndexOfLookupCode = _cursor.getColumnIndexOrThrow("lookupCode");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<LookupCodeDB> _result = new ArrayList<LookupCodeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LookupCodeDB _item;
        final String _tmpLookupId;
        _tmpLookupId = _cursor.getString(_cursorIndexOfLookupId);
        final String _tmpLookupCode;
        _tmpLookupCode = _cursor.getString(_cursorIndexOfLookupCode);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item = new LookupCodeDB(_tmpLookupId,_tmpLookupCode,_tmpMeaning,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LookupCodeDB> getLookupsForLookupId(final String lid) {
    // A null lid is bound as NULL, and lookupId = NULL is never true, so the list comes back empty
    // in that case.
    final String _sql = "SELECT * from LookupCode WHERE lookupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLookupId = _cursor.getColumnIndexOrThrow("lookupId");
      final int _cursorIndexOfLookupCode = _cursor.getColumnIndexOrThrow("lookupCode");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Pre-sized from the cursor count; when nothing matches, the caller gets an empty list
      // rather than null.
      final List<LookupCodeDB> _result = new ArrayList<LookupCodeDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LookupCodeDB _item;
        final String _tmpLookupId;
        _tmpLookupId = _cursor.getString(_cursorIndexOfLookupId);
        final String _tmpLookupCode;
        _tmpLookupCode = _cursor.getString(_cursorIndexOfLookupCode);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item = new LookupCodeDB(_tmpLookupId,_tmpLookupCode,_tmpMeaning,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LookupCodeDB getMeaningForLookupIdAndCode(final String lid, final String lCode) {
    // Both id and code must match; if either argument is null, no row is found and the method
    // returns null.
    final String _sql = "SELECT * from LookupCode WHERE lookupId = ? and lookupCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lid);
    }
    _argIndex = 2;
    if (lCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLookupId = _cursor.getColumnIndexOrThrow("lookupId");
      final int _cursorIndexOfLookupCode = _cursor.getColumnIndexOrThrow("lookupCode");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final LookupCodeDB _result;
      // Only the first row is read; if the query returns more than one, the rest are ignored, and
      // if it returns none the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpLookupId;
        _tmpLookupId = _cursor.getString(_cursorIndexOfLookupId);
        final String _tmpLookupCode;
        _tmpLookupCode = _cursor.getString(_cursorIndexOfLookupCode);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result = new LookupCodeDB(_tmpLookupId,_tmpLookupCode,_tmpMeaning,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the pooled statement returned even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
