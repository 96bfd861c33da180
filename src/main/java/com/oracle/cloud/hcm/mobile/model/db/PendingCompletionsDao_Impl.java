/*
 * Persists PendingCompletions rows, an id plus five nullable strings (item name, payload, sync
 * URL, HTTP action, HTTP headers), in a Room database and reads them all back. The constructor
 * builds an INSERT OR REPLACE adapter, used by insertItem and _upsertItem, and a delete-by-id
 * adapter used by _deleteItem, and each write runs in its own transaction. loadAll maps each
 * cursor row into a PendingCompletionsDB. The parent's deleteItem and upsertItem call the
 * underscore methods here and then on the DBManager's DAO.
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

public final class PendingCompletionsDao_Impl extends PendingCompletionsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PendingCompletionsDB> __insertionAdapterOfPendingCompletionsDB;

  public final EntityDeletionOrUpdateAdapter<PendingCompletionsDB> __deletionAdapterOfPendingCompletionsDB;

  public PendingCompletionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingCompletionsDB = new EntityInsertionAdapter<PendingCompletionsDB>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, so bind must use index 1 for id through 6
        // for httpHeaders; reordering one without the other would store values in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `PendingCompletions`(`id`,`itemName`,`payload`,`syncUrl`,`httpAction`,`httpHeaders`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCompletionsDB value) {
        stmt.bindLong(1, value.getId());
        // Each string field is checked on its own, so for example an item with only a syncUrl
        // binds NULL at 2, 3, 5 and 6 and the URL at 4.
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayload());
        }
        if (value.getSyncUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncUrl());
        }
        if (value.getHttpAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHttpAction());
        }
        if (value.getHttpHeaders() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHttpHeaders());
        }
      }
    };
    this.__deletionAdapterOfPendingCompletionsDB = new EntityDeletionOrUpdateAdapter<PendingCompletionsDB>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the item are ignored.
        return "DELETE FROM `PendingCompletions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCompletionsDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  public void insertItem(final PendingCompletionsDB item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingCompletionsDB.insert(item);
      // Only reached when the insert succeeds; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _deleteItem(final PendingCompletionsDB item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPendingCompletionsDB.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _upsertItem(final PendingCompletionsDB item) {
    __db.beginTransaction();
    try {
      // Same statement as insertItem: an existing id is replaced, and a new id is added.
      __insertionAdapterOfPendingCompletionsDB.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingCompletionsDB> loadAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PendingCompletions", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are located by name, so the order SELECT * returns them in does not matter, and a
      // missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfSyncUrl = _cursor.getColumnIndexOrThrow("syncUrl");
      final int _cursorIndexOfHttpAction = _cursor.getColumnIndexOrThrow("httpAction");
      final int _cursorIndexOfHttpHeaders = _cursor.getColumnIndexOrThrow("httpHeaders");
      // Sized from the row count; an empty table gives an empty list.
      final List<PendingCompletionsDB> _result = new ArrayList<PendingCompletionsDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingCompletionsDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        final String _tmpPayload;
        _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        final String _tmpSyncUrl;
        _tmpSyncUrl = _cursor.getString(_cursorIndexOfSyncUrl);
        final String _tmpHttpAction;
        _tmpHttpAction = _cursor.getString(_cursorIndexOfHttpAction);
        final String _tmpHttpHeaders;
        _tmpHttpHeaders = _cursor.getString(_cursorIndexOfHttpHeaders);
        _item = new PendingCompletionsDB(_tmpId,_tmpItemName,_tmpPayload,_tmpSyncUrl,_tmpHttpAction,_tmpHttpHeaders);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }
}
