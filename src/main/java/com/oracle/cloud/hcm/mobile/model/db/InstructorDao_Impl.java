/*
 * Maps between InstructorDB objects and rows of the SQLite Instructor table through a
 * RoomDatabase. The constructor builds two reusable statement adapters: one inserts or replaces a
 * row from all ten fields, and one deletes a row by instructorId. upsertItem and deleteItem run
 * those adapters inside a transaction. loadAll and getInstructor run SELECT queries and rebuild
 * InstructorDB objects column by column. All members share the one database handle passed to the
 * constructor.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InstructorDao_Impl implements InstructorDao {
    /**
     * Database handle used by both adapters, both transactions and both queries.
     */
    public final RoomDatabase __db;
    /**
     * Write adapter for the ten-column insert; only upsertItem uses it.
     */
    public final EntityInsertionAdapter<InstructorDB> __insertionAdapterOfInstructorDB;
    /**
     * Delete adapter keyed on instructorId; only deleteItem uses it.
     */
    public final EntityDeletionOrUpdateAdapter<InstructorDB> __deletionAdapterOfInstructorDB;

    public InstructorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfInstructorDB = new EntityInsertionAdapter<InstructorDB>(__db) {
            @Override
            public String createQuery() {
                // Under SQLite's INSERT OR REPLACE, a row that clashes on a key or unique
                // constraint is replaced rather than raising an error, which is what makes
                // upsertItem an upsert. The placeholder order here must match the bind indexes 1
                // to 10 below.
                return "INSERT OR REPLACE INTO `Instructor`(`instructorId`,`instructorNumber`,`instructorDFF`,`isPrimaryInstructor`,`personID`,`personNumber`,`personDisplayName`,`personPrimaryEmailAddress`,`personPrimaryPhoneNumber`,`personImageURL`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstructorDB value) {
                // instructorId is a primitive long, so it is always bound and never NULL.
                stmt.bindLong(1, value.getInstructorId());
                String _tmp = value.getInstructorNumber();
                // A null field is bound as SQL NULL instead of being passed to bindString. The
                // same pattern repeats for every nullable string column below.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                String _tmp_1 = value.getInstructorDFF();
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // isPrimaryInstructor is stored as a string column, not as a boolean or integer.
                String _tmp_2 = value.isPrimaryInstructor();
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                // personID is a boxed Long, so null becomes SQL NULL and any other value is
                // unboxed for bindLong.
                if (value.getPersonID() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPersonID().longValue());
                }
                String _tmp_3 = value.getPersonNumber();
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                String _tmp_4 = value.getPersonDisplayName();
                if (_tmp_4 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_4);
                }
                String _tmp_5 = value.getPersonPrimaryEmailAddress();
                if (_tmp_5 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_5);
                }
                String _tmp_6 = value.getPersonPrimaryPhoneNumber();
                if (_tmp_6 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_6);
                }
                String _tmp_7 = value.getPersonImageURL();
                if (_tmp_7 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_7);
                }
            }
        };
        this.__deletionAdapterOfInstructorDB = new EntityDeletionOrUpdateAdapter<InstructorDB>(__db) {
            @Override
            public String createQuery() {
                // Only the key matters for a delete; the item's other fields are ignored.
                return "DELETE FROM `Instructor` WHERE `instructorId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InstructorDB value) {
                // Binds the single placeholder of the delete statement.
                stmt.bindLong(1, value.getInstructorId());
            }
        };
    }

    @Override
    public void deleteItem(InstructorDB item) {
        // The work is committed only if setTransactionSuccessful runs; if handle throws,
        // endTransaction in the finally block rolls the delete back.
        __db.beginTransaction();
        try {
            // Deleting an id with no matching row affects zero rows and is not an error.
            __deletionAdapterOfInstructorDB.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsertItem(InstructorDB item) {
        // Same commit-or-roll-back pattern as deleteItem, wrapping the insert-or-replace
        // statement.
        __db.beginTransaction();
        try {
            __insertionAdapterOfInstructorDB.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<InstructorDB> loadAll() {
        final String _sql = "SELECT * FROM Instructor";
        // The statement is taken from Room's pool with zero bind arguments and must be handed back
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is looked up once, before the loop. If a named column is absent
            // from the result, getColumnIndexOrThrow throws instead of silently reading the wrong
            // column.
            final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("instructorId");
            final int _cursorIndexOfInstructorNumber = _cursor.getColumnIndexOrThrow("instructorNumber");
            final int _cursorIndexOfInstructorDFF = _cursor.getColumnIndexOrThrow("instructorDFF");
            final int _cursorIndexOfIsPrimaryInstructor = _cursor.getColumnIndexOrThrow("isPrimaryInstructor");
            final int _cursorIndexOfPersonID = _cursor.getColumnIndexOrThrow("personID");
            final int _cursorIndexOfPersonNumber = _cursor.getColumnIndexOrThrow("personNumber");
            final int _cursorIndexOfPersonDisplayName = _cursor.getColumnIndexOrThrow("personDisplayName");
            final int _cursorIndexOfPersonPrimaryEmailAddress = _cursor.getColumnIndexOrThrow("personPrimaryEmailAddress");
            final int _cursorIndexOfPersonPrimaryPhoneNumber = _cursor.getColumnIndexOrThrow("personPrimaryPhoneNumber");
            final int _cursorIndexOfPersonImageURL = _cursor.getColumnIndexOrThrow("personImageURL");
            // The list is pre-sized to the cursor's row count. An empty table yields an empty
            // list, never null.
            final List<InstructorDB> _result = new ArrayList<InstructorDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InstructorDB _item;
                final long _tmpInstructorId;
                _tmpInstructorId = _cursor.getLong(_cursorIndexOfInstructorId);
                final String _tmpInstructorNumber;
                // getString returns null for a NULL column, so string fields round-trip nulls
                // without an explicit check.
                _tmpInstructorNumber = _cursor.getString(_cursorIndexOfInstructorNumber);
                final String _tmpInstructorDFF;
                _tmpInstructorDFF = _cursor.getString(_cursorIndexOfInstructorDFF);
                final String _tmpIsPrimaryInstructor;
                _tmpIsPrimaryInstructor = _cursor.getString(_cursorIndexOfIsPrimaryInstructor);
                final Long _tmpPersonID;
                // The isNull check keeps a NULL personID as null; getLong alone would turn it into
                // 0.
                if (_cursor.isNull(_cursorIndexOfPersonID)) {
                    _tmpPersonID = null;
                } else {
                    _tmpPersonID = _cursor.getLong(_cursorIndexOfPersonID);
                }
                final String _tmpPersonNumber;
                _tmpPersonNumber = _cursor.getString(_cursorIndexOfPersonNumber);
                final String _tmpPersonDisplayName;
                _tmpPersonDisplayName = _cursor.getString(_cursorIndexOfPersonDisplayName);
                final String _tmpPersonPrimaryEmailAddress;
                _tmpPersonPrimaryEmailAddress = _cursor.getString(_cursorIndexOfPersonPrimaryEmailAddress);
                final String _tmpPersonPrimaryPhoneNumber;
                _tmpPersonPrimaryPhoneNumber = _cursor.getString(_cursorIndexOfPersonPrimaryPhoneNumber);
                final String _tmpPersonImageURL;
                _tmpPersonImageURL = _cursor.getString(_cursorIndexOfPersonImageURL);
                // The argument order must match InstructorDB's constructor parameters. Swapping
                // two adjacent String arguments would still compile but would store values in the
                // wrong fields.
                _item = new InstructorDB(_tmpInstructorId,_tmpInstructorNumber,_tmpInstructorDFF,_tmpIsPrimaryInstructor,_tmpPersonID,_tmpPersonNumber,_tmpPersonDisplayName,_tmpPersonPrimaryEmailAddress,_tmpPersonPrimaryPhoneNumber,_tmpPersonImageURL);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InstructorDB getInstructor(long instructorId) {
        // The query filters on instructorId, the same key that deletes use.
        final String _sql = "SELECT * FROM Instructor where instructorId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes are 1-based; this fills the single placeholder.
        _statement.bindLong(_argIndex, instructorId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfInstructorId = _cursor.getColumnIndexOrThrow("instructorId");
            final int _cursorIndexOfInstructorNumber = _cursor.getColumnIndexOrThrow("instructorNumber");
            final int _cursorIndexOfInstructorDFF = _cursor.getColumnIndexOrThrow("instructorDFF");
            final int _cursorIndexOfIsPrimaryInstructor = _cursor.getColumnIndexOrThrow("isPrimaryInstructor");
            final int _cursorIndexOfPersonID = _cursor.getColumnIndexOrThrow("personID");
            final int _cursorIndexOfPersonNumber = _cursor.getColumnIndexOrThrow("personNumber");
            final int _cursorIndexOfPersonDisplayName = _cursor.getColumnIndexOrThrow("personDisplayName");
            final int _cursorIndexOfPersonPrimaryEmailAddress = _cursor.getColumnIndexOrThrow("personPrimaryEmailAddress");
            final int _cursorIndexOfPersonPrimaryPhoneNumber = _cursor.getColumnIndexOrThrow("personPrimaryPhoneNumber");
            final int _cursorIndexOfPersonImageURL = _cursor.getColumnIndexOrThrow("personImageURL");
            final InstructorDB _result;
            // Only the first row is read. If no row matches, moveToFirst returns false and the
            // method returns null.
            if(_cursor.moveToFirst()) {
                final long _tmpInstructorId;
                _tmpInstructorId = _cursor.getLong(_cursorIndexOfInstructorId);
                final String _tmpInstructorNumber;
                _tmpInstructorNumber = _cursor.getString(_cursorIndexOfInstructorNumber);
                final String _tmpInstructorDFF;
                _tmpInstructorDFF = _cursor.getString(_cursorIndexOfInstructorDFF);
                final String _tmpIsPrimaryInstructor;
                _tmpIsPrimaryInstructor = _cursor.getString(_cursorIndexOfIsPrimaryInstructor);
                final Long _tmpPersonID;
                if (_cursor.isNull(_cursorIndexOfPersonID)) {
                    _tmpPersonID = null;
                } else {
                    _tmpPersonID = _cursor.getLong(_cursorIndexOfPersonID);
                }
                final String _tmpPersonNumber;
                _tmpPersonNumber = _cursor.getString(_cursorIndexOfPersonNumber);
                final String _tmpPersonDisplayName;
                _tmpPersonDisplayName = _cursor.getString(_cursorIndexOfPersonDisplayName);
                final String _tmpPersonPrimaryEmailAddress;
                _tmpPersonPrimaryEmailAddress = _cursor.getString(_cursorIndexOfPersonPrimaryEmailAddress);
                final String _tmpPersonPrimaryPhoneNumber;
                _tmpPersonPrimaryPhoneNumber = _cursor.getString(_cursorIndexOfPersonPrimaryPhoneNumber);
                final String _tmpPersonImageURL;
                _tmpPersonImageURL = _cursor.getString(_cursorIndexOfPersonImageURL);
                _result = new InstructorDB(_tmpInstructorId,_tmpInstructorNumber,_tmpInstructorDFF,_tmpIsPrimaryInstructor,_tmpPersonID,_tmpPersonNumber,_tmpPersonDisplayName,_tmpPersonPrimaryEmailAddress,_tmpPersonPrimaryPhoneNumber,_tmpPersonImageURL);
            } else {
                // A caller asking for an unknown id gets null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
