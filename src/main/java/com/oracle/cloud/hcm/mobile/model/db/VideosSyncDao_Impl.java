/*
 * Provides Room-backed storage for the VideosSync table, whose rows hold a long id and a nullable
 * batchObject string. The constructor builds one insert adapter and one delete adapter against the
 * given database. The write methods run those adapters inside a transaction, and the read methods
 * run SQL queries and map each cursor row into a new VideosSyncDB.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosSyncDao_Impl extends VideosSyncDao {
  // Every adapter, transaction and query in this class runs against this database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VideosSyncDB> __insertionAdapterOfVideosSyncDB;

  public final EntityDeletionOrUpdateAdapter<VideosSyncDB> __deletionAdapterOfVideosSyncDB;

  public VideosSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes inserting an existing id overwrite that row instead of failing, so
    // inserting id 5 twice leaves one row holding the second batchObject.
    this.__insertionAdapterOfVideosSyncDB = new EntityInsertionAdapter<VideosSyncDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VideosSync`(`id`,`batchObject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosSyncDB value) {
        stmt.bindLong(1, value.getId());
        // A null batchObject is stored as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.getBatchObject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBatchObject());
        }
      }
    };
    // Deletion matches on id alone, so any other field of the object passed in does not affect
    // which row is removed.
    this.__deletionAdapterOfVideosSyncDB = new EntityDeletionOrUpdateAdapter<VideosSyncDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VideosSync` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosSyncDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void delete(VideosSyncDB video) {
    // setTransactionSuccessful is reached only if handle returns normally, so endTransaction in
    // the finally block commits the delete on success and rolls it back on an exception.
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideosSyncDB.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeEntry(VideosSyncDB obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideosSyncDB.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VideosSyncDB getById(long id) {
    final String _sql = "SELECT * FROM VideosSync WHERE id = ?";
    // The statement is acquired with one argument slot for the id, and the finally block releases
    // it once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBatchObject = _cursor.getColumnIndexOrThrow("batchObject");
      final VideosSyncDB _result;
      // Only the first matching row is read, and when no row matches the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBatchObject;
        _tmpBatchObject = _cursor.getString(_cursorIndexOfBatchObject);
        _result = new VideosSyncDB(_tmpId,_tmpBatchObject);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public void insert(VideosSyncDB video) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideosSyncDB.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VideosSyncDB> loadAll() {
    final String _sql = "SELECT * FROM VideosSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBatchObject = _cursor.getColumnIndexOrThrow("batchObject");
      // The list is sized to the cursor's row count, so an empty table yields an empty list rather
      // than null.
      final List<VideosSyncDB> _result = new ArrayList<VideosSyncDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideosSyncDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBatchObject;
        _tmpBatchObject = _cursor.getString(_cursorIndexOfBatchObject);
        _item = new VideosSyncDB(_tmpId,_tmpBatchObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
