/*
 * Maps AlreViaEventTimeCardFieldDB objects to and from rows of the AlreViaEventTimeCardField table
 * through Room. The constructor builds one insertion adapter and one deletion adapter over the
 * shared RoomDatabase. upsertItem and deleteItem each run their adapter inside a transaction of
 * their own. getAll reads every row through a cursor into new objects. The insert turns a
 * timeCardId of 0 into a table-chosen key, while the delete matches on timeCardId alone.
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

/** Reads and writes rows of the AlreViaEventTimeCardField table. */
public final class AlreViaEventTimeCardFieldDao_Impl extends AlreViaEventTimeCardFieldDao {
    /**
     * The database that both adapters and the getAll query run against; each write opens and ends
     * its transaction here.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<AlreViaEventTimeCardFieldDB> __insertionAdapterOfAlreViaEventTimeCardFieldDB;
    public final EntityDeletionOrUpdateAdapter<AlreViaEventTimeCardFieldDB> __deletionAdapterOfAlreViaEventTimeCardFieldDB;

    public AlreViaEventTimeCardFieldDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Holds the precompiled insert statement; Room binds each item through bind and runs it.
        this.__insertionAdapterOfAlreViaEventTimeCardFieldDB = new EntityInsertionAdapter<AlreViaEventTimeCardFieldDB>(__db) {
            @Override
            public String createQuery() {
                // timeCardId 0 becomes NULL, so the AUTOINCREMENT key picks the id of a new field.
                return "INSERT OR REPLACE INTO `AlreViaEventTimeCardField`(`timeCardId`,`alreViaClickId`,`timeCardFieldId`,`timeCardFieldName`,`timeCardFieldDisplayName`,`timeCardFieldValueId`,`timeCardFieldValue`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlreViaEventTimeCardFieldDB value) {
                // The value bound at index 1 feeds the nullif in createQuery: 0 becomes NULL,
                // while an id such as 42 stays 42 and, through OR REPLACE, replaces any row it
                // conflicts with.
                stmt.bindLong(1, value.getTimeCardId());
                stmt.bindLong(2, value.getAlreViaClickId());
                stmt.bindLong(3, value.getTimeCardFieldId());
                // The four text fields are non-null in the Kotlin class, so bindString needs no
                // null branch.
                stmt.bindString(4, value.getTimeCardFieldName());
                stmt.bindString(5, value.getTimeCardFieldDisplayName());
                stmt.bindString(6, value.getTimeCardFieldValueId());
                stmt.bindString(7, value.getTimeCardFieldValue());
            }
        };
        this.__deletionAdapterOfAlreViaEventTimeCardFieldDB = new EntityDeletionOrUpdateAdapter<AlreViaEventTimeCardFieldDB>(__db) {
            @Override
            public String createQuery() {
                // The insert never writes the chosen key back into the object, so an item still
                // holding 0 after its insert targets key 0 here, not the row it created.
                return "DELETE FROM `AlreViaEventTimeCardField` WHERE `timeCardId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlreViaEventTimeCardFieldDB value) {
                stmt.bindLong(1, value.getTimeCardId());
            }
        };
    }

    @Override
    public void upsertItem(AlreViaEventTimeCardFieldDB item) {
        // Without setTransactionSuccessful, endTransaction rolls back; an exception from insert
        // skips that call, so a failed write leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlreViaEventTimeCardFieldDB.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(AlreViaEventTimeCardFieldDB item) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAlreViaEventTimeCardFieldDB.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AlreViaEventTimeCardFieldDB> getAll() {
        // The query has 0 bind arguments; the statement comes from a shared pool and goes back to
        // it in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AlreViaEventTimeCardField", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is resolved once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks that column.
            final int _cursorIndexOfTimeCardId = _cursor.getColumnIndexOrThrow("timeCardId");
            final int _cursorIndexOfAlreViaClickId = _cursor.getColumnIndexOrThrow("alreViaClickId");
            final int _cursorIndexOfTimeCardFieldId = _cursor.getColumnIndexOrThrow("timeCardFieldId");
            final int _cursorIndexOfTimeCardFieldName = _cursor.getColumnIndexOrThrow("timeCardFieldName");
            final int _cursorIndexOfTimeCardFieldDisplayName = _cursor.getColumnIndexOrThrow("timeCardFieldDisplayName");
            final int _cursorIndexOfTimeCardFieldValueId = _cursor.getColumnIndexOrThrow("timeCardFieldValueId");
            final int _cursorIndexOfTimeCardFieldValue = _cursor.getColumnIndexOrThrow("timeCardFieldValue");
            // The initial capacity is the row count, and an empty table yields an empty list,
            // never null.
            final List<AlreViaEventTimeCardFieldDB> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The arguments follow the constructor's column order: timeCardId, alreViaClickId,
                // timeCardFieldId, then the four text columns.
                _result.add(new AlreViaEventTimeCardFieldDB(_cursor.getLong(_cursorIndexOfTimeCardId), _cursor.getLong(_cursorIndexOfAlreViaClickId),
                        _cursor.getLong(_cursorIndexOfTimeCardFieldId), _cursor.getString(_cursorIndexOfTimeCardFieldName),
                        _cursor.getString(_cursorIndexOfTimeCardFieldDisplayName), _cursor.getString(_cursorIndexOfTimeCardFieldValueId),
                        _cursor.getString(_cursorIndexOfTimeCardFieldValue)));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
