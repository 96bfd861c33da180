/*
 * Persists PDFSync rows, an id plus a nullable payload, in a Room database and reads them back.
 * The constructor builds an INSERT OR REPLACE adapter for insertItem and _upsertItem and a
 * delete-by-id adapter for _deleteItem, and each write runs in its own transaction. getById and
 * loadAll find the cursor columns by name and map them into PDFSyncDB objects.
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

public final class PDFSyncDao_Impl extends PDFSyncDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PDFSyncDB> __insertionAdapterOfPDFSyncDB;

  public final EntityDeletionOrUpdateAdapter<PDFSyncDB> __deletionAdapterOfPDFSyncDB;

  public PDFSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPDFSyncDB = new EntityInsertionAdapter<PDFSyncDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write with an existing id overwrite that row instead of failing,
        // which is why insertItem and _upsertItem can share this adapter.
        return "INSERT OR REPLACE INTO `PDFSync`(`id`,`payload`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PDFSyncDB value) {
        stmt.bindLong(1, value.getId());
        // A null payload is stored as SQL NULL instead of being passed to bindString.
        if (value.getPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayload());
        }
      }
    };
    this.__deletionAdapterOfPDFSyncDB = new EntityDeletionOrUpdateAdapter<PDFSyncDB>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed item do not affect which row
        // goes; an unknown id deletes nothing.
        return "DELETE FROM `PDFSync` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PDFSyncDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  public void insertItem(final PDFSyncDB item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPDFSyncDB.insert(item);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _deleteItem(final PDFSyncDB item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPDFSyncDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PDFSyncDB getById(final long id) {
    // The pooled query has one argument slot, filled with id below, and must be released after
    // use, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PDFSync WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final PDFSyncDB _result;
      // With no matching row the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPayload;
        _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        _result = new PDFSyncDB(_tmpId,_tmpPayload);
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
  public void _upsertItem(final PDFSyncDB item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPDFSyncDB.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PDFSyncDB> loadAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PDFSync", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      // An empty table yields an empty list, never null.
      final List<PDFSyncDB> _result = new ArrayList<PDFSyncDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PDFSyncDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPayload;
        _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        _item = new PDFSyncDB(_tmpId,_tmpPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
