/*
 * Maps TransactionHistoryDB objects to and from rows of the TransactionHistory table through Room.
 * The constructor builds two statement adapters. One writes all nine columns with INSERT OR
 * REPLACE, so a row that clashes on a key is overwritten. The other deletes by transactionId.
 * upsertItem and deleteItem each wrap one adapter call in its own transaction, while loadAll and
 * getTransactionHistoryByAssignmentId read rows through a cursor and rebuild entities column by
 * column. The date is stored as epoch milliseconds through the shared EnumConverters instance and
 * turned back into a Date on read.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionHistoryDao_Impl implements TransactionHistoryDao {
    /**
     * One converter instance serves both directions: toEpochMillis when binding the date column
     * and toDate when reading it back, so the stored form is a long of milliseconds.
     */
    public final EnumConverters __converters = new EnumConverters();
    /**
     * Every query, statement and transaction in this class runs against this database.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every upsertItem call; it writes all nine
     * columns of the row.
     */
    public final EntityInsertionAdapter<TransactionHistoryDB> __insertionAdapterOfTransactionHistoryDB;
    /**
     * Binds only transactionId, so every other field of the entity passed to deleteItem is ignored
     * when matching the row.
     */
    public final EntityDeletionOrUpdateAdapter<TransactionHistoryDB> __deletionAdapterOfTransactionHistoryDB;

    public TransactionHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Placeholders 1 to 9 follow the column list returned by createQuery() in the same order, so adding
        // or moving a column means changing both together.
        this.__insertionAdapterOfTransactionHistoryDB = new EntityInsertionAdapter<TransactionHistoryDB>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TransactionHistoryDB transactionHistoryDB) {
                // The two id columns are bound with bindLong and have no null branch, unlike the
                // String columns below.
                statement.bindLong(1, transactionHistoryDB.getTransactionId());
                statement.bindLong(2, transactionHistoryDB.getAssignmentRecordId());
                // Each String column binds SQL NULL explicitly when its getter returns null,
                // because bindString takes a non-null value.
                if (transactionHistoryDB.getTransactionNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, transactionHistoryDB.getTransactionNumber());
                }
                // The date has no null branch: the converter's result is bound straight as a long,
                // and the readers turn that long back into a Date with toDate.
                statement.bindLong(4, TransactionHistoryDao_Impl.this.__converters.toEpochMillis(transactionHistoryDB.getTransactionDate()));
                if (transactionHistoryDB.getTransactionType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, transactionHistoryDB.getTransactionType());
                }
                if (transactionHistoryDB.getTransactionAmount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, transactionHistoryDB.getTransactionAmount());
                }
                if (transactionHistoryDB.getTransactionCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, transactionHistoryDB.getTransactionCurrency());
                }
                if (transactionHistoryDB.getTransactionReason() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, transactionHistoryDB.getTransactionReason());
                }
                if (transactionHistoryDB.getTransactionComments() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, transactionHistoryDB.getTransactionComments());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes any existing row that clashes on a unique key and writes this
                // one in its place, which lets upsertItem use one adapter for both new and
                // existing transactions.
                return "INSERT OR REPLACE INTO `TransactionHistory`(`transactionId`,`assignmentRecordId`,`transactionNumber`,`transactionDate`,`transactionType`,`transactionAmount`,`transactionCurrency`,`transactionReason`,`transactionComments`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfTransactionHistoryDB = new EntityDeletionOrUpdateAdapter<TransactionHistoryDB>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TransactionHistoryDB transactionHistoryDB) {
                // The DELETE statement below has a single placeholder, so transactionId is the
                // only value bound.
                statement.bindLong(1, transactionHistoryDB.getTransactionId());
            }

            @Override
            public String createQuery() {
                // If no row has this transactionId, the statement affects nothing and deleteItem
                // still completes normally.
                return "DELETE FROM `TransactionHistory` WHERE `transactionId` = ?";
            }
        };
    }

    @Override
    public List<TransactionHistoryDB> loadAll() {
        // Zero bind arguments; the query object comes from a pool and must be released, which the
        // finally block does after the cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TransactionHistory", 0);
        Cursor cursor = this.__db.query(query);
        try {
            // Indexes are resolved by name once before the loop, so the column order of SELECT *
            // does not matter; a missing column throws IllegalArgumentException here, and the
            // finally block still closes the cursor.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("transactionId");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("assignmentRecordId");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("transactionNumber");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("transactionDate");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("transactionType");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("transactionAmount");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("transactionCurrency");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("transactionReason");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("transactionComments");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // i always holds the same index as columnIndexOrThrow8, the transactionReason
                // column, and the write-back at the end of the loop keeps them equal.
                int i = columnIndexOrThrow8;
                // moveToNext() returns false once the cursor passes the last row, which is the
                // only way out of the loop besides an exception.
                if (!cursor.moveToNext()) {
                    return arrayList;
                }
                long transactionId = cursor.getLong(columnIndexOrThrow);
                long recordId = cursor.getLong(columnIndexOrThrow2);
                String string = cursor.getString(columnIndexOrThrow3);
                // The stored millisecond value is boxed with Long.valueOf before toDate, so the
                // converter always receives a non-null Long here.
                long dateMillis = cursor.getLong(columnIndexOrThrow4);
                Date date = this.__converters.toDate(Long.valueOf(dateMillis));
                String string2 = cursor.getString(columnIndexOrThrow5);
                String string3 = cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.getString(i);
                // Arguments follow the TransactionHistoryDB constructor order: id, assignment id,
                // number, date, type, amount, currency, reason, comments, with comments read
                // inline as the last argument.
                TransactionHistoryDB transactionHistoryDB = new TransactionHistoryDB(transactionId, recordId, string, date, string2, string3, string4, string5, cursor.getString(columnIndexOrThrow9));
                arrayList.add(transactionHistoryDB);
                columnIndexOrThrow8 = i;
            }
        } finally {
            // The cursor is closed before the query is released, on the normal return as well as
            // on any exception thrown while mapping rows.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TransactionHistoryDB> getTransactionHistoryByAssignmentId(long assignmentRecordId) {
        // One bind argument, matching the single placeholder in the WHERE clause.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from TransactionHistory WHERE assignmentRecordId = ?", 1);
        // For example, passing 42 returns only rows whose assignmentRecordId is 42, or an empty
        // list if none match.
        query.bindLong(1, assignmentRecordId);
        Cursor cursor = this.__db.query(query);
        try {
            // The mapping below repeats the one in loadAll, so a schema change must be applied to
            // both readers and to the insertion adapter's bind.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("transactionId");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("assignmentRecordId");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("transactionNumber");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("transactionDate");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("transactionType");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("transactionAmount");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("transactionCurrency");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("transactionReason");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("transactionComments");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                int i = columnIndexOrThrow8;
                if (!cursor.moveToNext()) {
                    return arrayList;
                }
                long transactionId = cursor.getLong(columnIndexOrThrow);
                long recordId = cursor.getLong(columnIndexOrThrow2);
                String string = cursor.getString(columnIndexOrThrow3);
                long dateMillis = cursor.getLong(columnIndexOrThrow4);
                Date date = this.__converters.toDate(Long.valueOf(dateMillis));
                String string2 = cursor.getString(columnIndexOrThrow5);
                String string3 = cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.getString(i);
                TransactionHistoryDB transactionHistoryDB = new TransactionHistoryDB(transactionId, recordId, string, date, string2, string3, string4, string5, cursor.getString(columnIndexOrThrow9));
                arrayList.add(transactionHistoryDB);
                columnIndexOrThrow8 = i;
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void upsertItem(TransactionHistoryDB transactionHistoryDB) {
        // setTransactionSuccessful() is reached only when the adapter call returns normally, while
        // endTransaction() in finally runs on every path.
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back, so no partial row is left.
            this.__insertionAdapterOfTransactionHistoryDB.insert(transactionHistoryDB);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteItem(TransactionHistoryDB transactionHistoryDB) {
        // Same pattern as upsertItem: setTransactionSuccessful() only after the delete returns, endTransaction() always.
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows removed; that count is discarded here.
            this.__deletionAdapterOfTransactionHistoryDB.handle(transactionHistoryDB);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
