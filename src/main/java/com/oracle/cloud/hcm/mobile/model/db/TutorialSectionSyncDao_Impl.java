/*
 * Implements TutorialSectionSyncDao with Room over the TutorialSectionSync table and its id,
 * sectionName and payload columns. The constructor builds an INSERT OR REPLACE adapter and a
 * delete-by-id adapter. insertItem and removeEntry both run the insert adapter inside a
 * transaction, delete runs the delete adapter, and loadAll reads every row into new entities. The
 * base class's upsertItem reaches the table through removeEntry, so storing a row overwrites any
 * row that shares its key.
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

public final class TutorialSectionSyncDao_Impl extends TutorialSectionSyncDao {
    /**
     * All statements and transactions below run against this database.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<TutorialSectionSyncDB> __deletionAdapterOfTutorialSectionSyncDB;
    /**
     * Shared by insertItem and removeEntry, which both write through this one INSERT OR REPLACE
     * statement.
     */
    public final EntityInsertionAdapter<TutorialSectionSyncDB> __insertionAdapterOfTutorialSectionSyncDB;

    public TutorialSectionSyncDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Placeholders 1 to 3 follow the id, sectionName and payload order of createQuery(), so the two must
        // change together.
        this.__insertionAdapterOfTutorialSectionSyncDB = new EntityInsertionAdapter<TutorialSectionSyncDB>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TutorialSectionSyncDB tutorialSectionSyncDB) {
                // id is bound with bindLong and no null branch, while sectionName and payload bind
                // SQL NULL when their getters return null.
                statement.bindLong(1, tutorialSectionSyncDB.getId());
                if (tutorialSectionSyncDB.getSectionName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tutorialSectionSyncDB.getSectionName());
                }
                if (tutorialSectionSyncDB.getPayload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tutorialSectionSyncDB.getPayload());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TutorialSectionSync`(`id`,`sectionName`,`payload`) VALUES (?,?,?)";
            }
        };
        this.__deletionAdapterOfTutorialSectionSyncDB = new EntityDeletionOrUpdateAdapter<TutorialSectionSyncDB>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TutorialSectionSyncDB tutorialSectionSyncDB) {
                // Only the id is bound, so the other fields of the entity passed to delete do not
                // affect which row is removed.
                statement.bindLong(1, tutorialSectionSyncDB.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `TutorialSectionSync` WHERE `id` = ?";
            }
        };
    }

    @Override
    public List<TutorialSectionSyncDB> loadAll() {
        // Reads every row, and an empty table returns an empty list; the cursor is closed and the
        // pooled query released in finally on every path.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TutorialSectionSync", 0);
        Cursor cursor = this.__db.query(query);
        try {
            // Column indexes are looked up by name once, and a missing column throws before any
            // row is read.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("sectionName");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("payload");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the TutorialSectionSyncDB constructor order: id, sectionName,
                // payload.
                arrayList.add(new TutorialSectionSyncDB(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(TutorialSectionSyncDB tutorialSectionSyncDB) {
        // setTransactionSuccessful() runs only when the adapter call returns normally; endTransaction() in finally runs always.
        this.__db.beginTransaction();
        try {
            // If no row has this id, nothing is removed and the transaction still commits.
            this.__deletionAdapterOfTutorialSectionSyncDB.handle(tutorialSectionSyncDB);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Untyped entry point of the Dao contract; forwards to insertItem.
    public void insert(Object item) {
        insertItem((TutorialSectionSyncDB) item);
    }

    public void insertItem(TutorialSectionSyncDB tutorialSectionSyncDB) {
        // Same pattern: setTransactionSuccessful() only on a normal return from the adapter, endTransaction() on every path.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTutorialSectionSyncDB.insert(tutorialSectionSyncDB);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void removeEntry(TutorialSectionSyncDB tutorialSectionSyncDB) {
        // Runs the insertion adapter, the same INSERT OR REPLACE statement as insertItem, inside
        // its own transaction; the base class's upsertItem writes rows through this method.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTutorialSectionSyncDB.insert(tutorialSectionSyncDB);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
