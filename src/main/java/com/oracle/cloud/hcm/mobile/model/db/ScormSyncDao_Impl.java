/*
 * Keeps interaction rows in the Interactions table. Each row holds attempt, classId, itemId,
 * cmiMap, start, end, attemptType and an updated flag. Whole rows are written by an INSERT OR
 * REPLACE adapter and removed by attempt through a delete adapter; both adapters are built once in
 * the constructor. Two reusable statements handle the sync flag: one sets updated to 1 for an
 * attempt, and one purges a class's rows that are already at 1. A row appears in
 * getAllPendingSyncEntries while updated is 0, leaves that list once _completeSyncWithServer marks
 * it, and can then be removed by _deleteAllUpdatedSyncEntries.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import m0.t.b;
import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.t.h;
import m0.v.a.f;

@SuppressWarnings("unchecked")
public final class ScormSyncDao_Impl extends ScormSyncDao {
    /**
     * Shared by every adapter, statement holder and query below. Each write method calls its b()
     * before the try, calls k() only after the write returns normally, and calls d() in finally,
     * so d() still runs when the write throws.
     */
    public final e __db;

    /**
     * Its SQL is INSERT OR REPLACE, so writing a row that clashes with an existing key replaces
     * that row instead of failing.
     */
    public final c __insertionAdapterOfInteractionsDB;

    /**
     * Matches on attempt alone, so only the attempt field of the passed object decides which rows
     * go.
     */
    public final b __deletionAdapterOfInteractionsDB;

    /**
     * Each holder's a() result is passed back to its a(stmt) in the finally block of the method
     * that uses it, after the database's d() call.
     */
    public final h __preparedStmtOf_completeSyncWithServer;

    public final h __preparedStmtOf_deleteAllUpdatedSyncEntries;

    public ScormSyncDao_Impl(e __db) {
        this.__db = __db;
        this.__insertionAdapterOfInteractionsDB = new c<InteractionsDB>(__db) {
            @Override
            public String d() {
                // There are eight placeholders in column order, and the bind indexes below must
                // follow this list: index 7 is updated and index 8 is attemptType.
                return "INSERT OR REPLACE INTO `Interactions`(`attempt`,`classId`,`itemId`,`cmiMap`,`start`,`end`,`updated`,`attemptType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, InteractionsDB value) {
                if (value.b() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.b());
                }
                if (value.d() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.d());
                }
                if (value.g() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.g());
                }
                if (value.e() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.e());
                }
                if (value.h() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.h());
                }
                if (value.f() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.f());
                }
                final int _tmp;
                // The boolean is stored as an integer, true as 1 and false as 0, which is what the
                // updated = 0 and updated = 1 tests in the queries below compare against.
                _tmp = value.i() ? 1 : 0;
                stmt.a(7, _tmp);
                if (value.c() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.c());
                }
            }
        };
        this.__deletionAdapterOfInteractionsDB = new b<InteractionsDB>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `Interactions` WHERE `attempt` = ?";
            }

            @Override
            public void a(f stmt, InteractionsDB value) {
                if (value.b() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.b());
                }
            }
        };
        this.__preparedStmtOf_completeSyncWithServer = new h(__db) {
            @Override
            public String d() {
                // Marks rows as synced. Rows with updated = 1 drop out of getAllPendingSyncEntries
                // and become eligible for _deleteAllUpdatedSyncEntries.
                return "UPDATE Interactions SET updated = 1 WHERE attempt = ?";
            }
        };
        this.__preparedStmtOf_deleteAllUpdatedSyncEntries = new h(__db) {
            @Override
            public String d() {
                // Removes only rows of one class already flagged updated = 1. Rows of that class
                // still at 0 are kept, so pending entries survive the purge.
                return "DELETE FROM Interactions WHERE classId = ? AND updated = 1";
            }
        };
    }

    @Override
    public void deleteItem(InteractionsDB interactionsDB) {
        // deleteItem, insertInteraction and _upsertItem share one shape: the adapter call sits
        // between __db.b() and __db.k(). If the adapter throws, k() is skipped and d() still runs
        // from finally.
        __db.b();
        try {
            __deletionAdapterOfInteractionsDB.a(interactionsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    /**
     * This runs the same INSERT OR REPLACE as _upsertItem, and every column is rewritten,
     * including updated. For example, writing an already-synced attempt again with i() false puts
     * it back among the pending entries.
     */
    public void insertInteraction(InteractionsDB interactionsDB) {
        __db.b();
        try {
            __insertionAdapterOfInteractionsDB.a(interactionsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public List<InteractionsDB> getAllPendingSyncEntries(String classId) {
        // Returns only unsynced rows of the class, highest attempt first. Rows marked updated = 1
        // are left out even before they are purged.
        final String _sql = "SELECT * FROM Interactions WHERE classId = ? AND updated = 0 ORDER BY attempt DESC";
        // The 1 matches the single placeholder in _sql; loadAll passes 0 for its query, which has
        // none.
        final g _statement = g.a(_sql, 1);
        int _argIndex = 1;
        if (classId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, classId);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException when a column is missing, and the finally block
            // still closes the cursor.
            final int _cursorIndexOfAttempt = _cursor.getColumnIndexOrThrow("attempt");
            final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
            final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
            final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
            final int _cursorIndexOfAttemptType = _cursor.getColumnIndexOrThrow("attemptType");
            // Sized from the row count so the list does not have to grow while it fills.
            final List<InteractionsDB> _result = new ArrayList<InteractionsDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InteractionsDB _item;
                final String _tmpAttempt;
                _tmpAttempt = _cursor.getString(_cursorIndexOfAttempt);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpCmiMap;
                _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
                final String _tmpStart;
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
                final String _tmpEnd;
                _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                final boolean _tmpUpdated;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                // Any nonzero integer reads as true, so 1 gives true and 0 gives false, mirroring
                // the 1 or 0 written on insert.
                _tmpUpdated = _tmp != 0;
                final String _tmpAttemptType;
                _tmpAttemptType = _cursor.getString(_cursorIndexOfAttemptType);
                // Arguments follow the insert's column order: attempt, classId, itemId, cmiMap,
                // start, end, updated, attemptType.
                _item = new InteractionsDB(_tmpAttempt,_tmpClassId,_tmpItemId,_tmpCmiMap,_tmpStart,_tmpEnd,_tmpUpdated,_tmpAttemptType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and calling b() on the statement happen on every exit, including
            // when a column lookup throws.
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public InteractionsDB getScormSyncStatus(String attempt) {
        // Returns at most one object, because only the first row is read.
        final String _sql = "SELECT * FROM Interactions WHERE attempt = ?";
        final g _statement = g.a(_sql, 1);
        int _argIndex = 1;
        if (attempt == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, attempt);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _cursorIndexOfAttempt = _cursor.getColumnIndexOrThrow("attempt");
            final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
            final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
            final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
            final int _cursorIndexOfAttemptType = _cursor.getColumnIndexOrThrow("attemptType");
            final InteractionsDB _result;
            if(_cursor.moveToFirst()) {
                final String _tmpAttempt;
                _tmpAttempt = _cursor.getString(_cursorIndexOfAttempt);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpCmiMap;
                _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
                final String _tmpStart;
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
                final String _tmpEnd;
                _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                final boolean _tmpUpdated;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp != 0;
                final String _tmpAttemptType;
                _tmpAttemptType = _cursor.getString(_cursorIndexOfAttemptType);
                _result = new InteractionsDB(_tmpAttempt,_tmpClassId,_tmpItemId,_tmpCmiMap,_tmpStart,_tmpEnd,_tmpUpdated,_tmpAttemptType);
            } else {
                // A missing attempt yields null rather than an exception, so callers have to check
                // for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public void _upsertItem(InteractionsDB interactionsDB) {
        __db.b();
        try {
            __insertionAdapterOfInteractionsDB.a(interactionsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public void _completeSyncWithServer(String interactionId) {
        // The parameter is named interactionId, but it is bound to the attempt placeholder, so it
        // selects rows by attempt.
        final f _stmt = __preparedStmtOf_completeSyncWithServer.a();
        __db.b();
        try {
            int _argIndex = 1;
            if (interactionId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, interactionId);
            }
            ((m0.v.a.g.e) _stmt).a();
            // The int returned by the call above is ignored, so this method returns nothing
            // whether or not a row matched.
            __db.k();
        } finally {
            __db.d();
            // The holder is passed back after __db.d(), on both the success path and the failure
            // path.
            __preparedStmtOf_completeSyncWithServer.a(_stmt);
        }
    }

    @Override
    public void _deleteAllUpdatedSyncEntries(String classId) {
        // Same shape as _completeSyncWithServer, with classId as the only bound parameter.
        final f _stmt = __preparedStmtOf_deleteAllUpdatedSyncEntries.a();
        __db.b();
        try {
            int _argIndex = 1;
            if (classId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, classId);
            }
            ((m0.v.a.g.e) _stmt).a();
            __db.k();
        } finally {
            __db.d();
            __preparedStmtOf_deleteAllUpdatedSyncEntries.a(_stmt);
        }
    }

    @Override
    public List<InteractionsDB> loadAll() {
        // Returns every row regardless of class or updated flag. With no ORDER BY, SQLite
        // guarantees no particular order.
        final String _sql = "SELECT * FROM Interactions";
        final g _statement = g.a(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _cursorIndexOfAttempt = _cursor.getColumnIndexOrThrow("attempt");
            final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
            final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
            final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
            final int _cursorIndexOfAttemptType = _cursor.getColumnIndexOrThrow("attemptType");
            final List<InteractionsDB> _result = new ArrayList<InteractionsDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InteractionsDB _item;
                final String _tmpAttempt;
                _tmpAttempt = _cursor.getString(_cursorIndexOfAttempt);
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpCmiMap;
                _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
                final String _tmpStart;
                _tmpStart = _cursor.getString(_cursorIndexOfStart);
                final String _tmpEnd;
                _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                final boolean _tmpUpdated;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpdated);
                _tmpUpdated = _tmp != 0;
                final String _tmpAttemptType;
                _tmpAttemptType = _cursor.getString(_cursorIndexOfAttemptType);
                _item = new InteractionsDB(_tmpAttempt,_tmpClassId,_tmpItemId,_tmpCmiMap,_tmpStart,_tmpEnd,_tmpUpdated,_tmpAttemptType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public List<String> getPendingSyncClassIds() {
        // DISTINCT runs over all rows with no filter on updated, so a class whose rows are all
        // marked synced is still listed until they are purged. For example, rows (X, 0), (X, 1)
        // and (Y, 1) give [X, Y].
        final String _sql = "SELECT distinct classId FROM Interactions";
        final g _statement = g.a(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Index 0 is used because the query selects only the classId column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
