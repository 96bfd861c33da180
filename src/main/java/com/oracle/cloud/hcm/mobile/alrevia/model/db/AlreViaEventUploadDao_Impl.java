/*
 * Keeps the AlreViaEventUpload queue of pending request bodies in Room. The constructor prepares
 * an insert adapter and a delete adapter over one RoomDatabase. insert and delete each wrap their
 * adapter in a transaction, and getAll reads the whole queue. Rows are keyed by the id the caller
 * supplies, so no id is chosen by the table.
 */
package com.oracle.cloud.hcm.mobile.alrevia.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Reads, adds and deletes rows of the AlreViaEventUpload table. */
public final class AlreViaEventUploadDao_Impl extends AlreViaEventUploadDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<AlreViaEventUploadDB> __deletionAdapterOfAlreViaEventUploadDB;
    public final EntityInsertionAdapter<AlreViaEventUploadDB> __insertionAdapterOfAlreViaEventUploadDB;

    public AlreViaEventUploadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlreViaEventUploadDB = new EntityInsertionAdapter<AlreViaEventUploadDB>(__db) {
            @Override
            public String createQuery() {
                // No nullif here, so an id of 0 is stored as 0. AlreViaViewModel passes the click
                // time as id, so queuing the same click twice replaces the earlier payload instead
                // of adding a row.
                return "INSERT OR REPLACE INTO `AlreViaEventUpload`(`id`,`payload`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlreViaEventUploadDB value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getPayload());
            }
        };
        this.__deletionAdapterOfAlreViaEventUploadDB = new EntityDeletionOrUpdateAdapter<AlreViaEventUploadDB>(__db) {
            @Override
            public String createQuery() {
                // Only id decides which row goes; the payload of the item passed is ignored.
                return "DELETE FROM `AlreViaEventUpload` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlreViaEventUploadDB value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public List<AlreViaEventUploadDB> getAll() {
        // Reads every queued row with no order clause, so callers should not rely on the order of
        // the list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AlreViaEventUpload", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
            // An empty queue gives an empty list, never null.
            final List<AlreViaEventUploadDB> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new AlreViaEventUploadDB(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPayload)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(AlreViaEventUploadDB item) {
        // The delete commits only when handle returns normally; if it throws, endTransaction rolls
        // the delete back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfAlreViaEventUploadDB.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(AlreViaEventUploadDB item) {
        // Same transaction pattern as delete: a failing insert leaves no partial row.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlreViaEventUploadDB.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
