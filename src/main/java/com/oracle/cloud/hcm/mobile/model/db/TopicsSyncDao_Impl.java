/*
 * Keeps rows in the Topics table, each holding two text columns, map and cmiMap, and addressed by
 * classId plus itemId in every delete, update and lookup. Whole rows are written through an INSERT
 * OR REPLACE adapter and removed by the pair. Single columns change through two reusable UPDATE
 * statements and are read back by two one-column queries. setScormTopicStatus and
 * getScormTopicStatus work on cmiMap, while setScormTopicMap and getScormTopicMap work on map;
 * countTopics reports how many rows have a given pair.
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
public final class TopicsSyncDao_Impl extends TopicsSyncDao {
    /**
     * Each write method calls its b() before the try and d() in finally, and reaches k() only when
     * the work returns normally.
     */
    public final e __db;

    public final c __insertionAdapterOfTopicsDB;

    public final b __deletionAdapterOfTopicsDB;

    public final h __preparedStmtOf_setScormTopicStatus;

    public final h __preparedStmtOf_setScormTopicMap;

    public TopicsSyncDao_Impl(e __db) {
        this.__db = __db;
        this.__insertionAdapterOfTopicsDB = new c<TopicsDB>(__db) {
            @Override
            public String d() {
                // Columns bind as b() for classId, d() for itemId, e() for map and c() for cmiMap.
                // A replace rewrites all four, so writing a whole topic overwrites a map or cmiMap
                // set earlier through the single-column setters.
                return "INSERT OR REPLACE INTO `Topics`(`classId`,`itemId`,`map`,`cmiMap`) VALUES (?,?,?,?)";
            }

            @Override
            public void a(f stmt, TopicsDB value) {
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
                if (value.e() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.e());
                }
                if (value.c() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.c());
                }
            }
        };
        this.__deletionAdapterOfTopicsDB = new b<TopicsDB>(__db) {
            @Override
            public String d() {
                // Both classId and itemId must match, taken from the object's b() and d() values.
                return "DELETE FROM `Topics` WHERE `classId` = ? AND `itemId` = ?";
            }

            @Override
            public void a(f stmt, TopicsDB value) {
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
            }
        };
        this.__preparedStmtOf_setScormTopicStatus = new h(__db) {
            @Override
            public String d() {
                // Writes the cmiMap column. Parameter 1 is the new value and parameters 2 and 3
                // are the key, which is why the setter binds its last argument first.
                final String _query = "UPDATE Topics SET cmiMap = ? WHERE classId = ? AND itemId = ?";
                return _query;
            }
        };
        this.__preparedStmtOf_setScormTopicMap = new h(__db) {
            @Override
            public String d() {
                // Same shape as the statement above, but it writes the map column.
                final String _query = "UPDATE Topics SET map = ? WHERE classId = ? AND itemId = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteItem(TopicsDB topicsDB) {
        __db.b();
        try {
            __deletionAdapterOfTopicsDB.a(topicsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public void insertTopic(TopicsDB topicsDB) {
        // Behaves exactly like upsertTopic: both use the INSERT OR REPLACE adapter, so insertTopic
        // also overwrites an existing row with the same key.
        __db.b();
        try {
            __insertionAdapterOfTopicsDB.a(topicsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public void upsertTopic(TopicsDB topicsDB) {
        __db.b();
        try {
            __insertionAdapterOfTopicsDB.a(topicsDB);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public int setScormTopicStatus(String classId, String itemId, String cmiMap) {
        final f _stmt = __preparedStmtOf_setScormTopicStatus.a();
        __db.b();
        try {
            // Binding order differs from the argument order. For example,
            // setScormTopicStatus("c1", "i1", "m") binds "m" to 1, "c1" to 2 and "i1" to 3.
            int _argIndex = 1;
            if (cmiMap == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, cmiMap);
            }
            _argIndex = 2;
            if (classId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, classId);
            }
            _argIndex = 3;
            if (itemId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, itemId);
            }
            // The int from the cast statement's a() is handed to the caller after k(), and the
            // finally block runs before the value leaves the method.
            final int _result = ((m0.v.a.g.e) _stmt).a();
            __db.k();
            return _result;
        } finally {
            __db.d();
            __preparedStmtOf_setScormTopicStatus.a(_stmt);
        }
    }

    @Override
    public String getScormTopicMap(String classId, String itemId) {
        // Reads only the map column for the pair and returns null when no row matches.
        final String _sql = "SELECT map FROM Topics WHERE classId = ? AND itemId = ?";
        final g _statement = g.a(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, classId);
        }
        _argIndex = 2;
        if (itemId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, itemId);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public String getScormTopicStatus(String classId, String itemId) {
        // Reads cmiMap, the column that setScormTopicStatus writes; it returns null when the pair
        // has no row.
        final String _sql = "SELECT cmiMap FROM Topics WHERE classId = ? AND itemId = ?";
        final g _statement = g.a(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, classId);
        }
        _argIndex = 2;
        if (itemId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, itemId);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public int setScormTopicMap(String classId, String itemId, String map) {
        // Uses the same argument-to-index reordering as setScormTopicStatus, with map at index 1.
        final f _stmt = __preparedStmtOf_setScormTopicMap.a();
        __db.b();
        try {
            int _argIndex = 1;
            if (map == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, map);
            }
            _argIndex = 2;
            if (classId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, classId);
            }
            _argIndex = 3;
            if (itemId == null) {
                _stmt.a(_argIndex);
            } else {
                _stmt.a(_argIndex, itemId);
            }
            final int _result = ((m0.v.a.g.e) _stmt).a();
            __db.k();
            return _result;
        } finally {
            __db.d();
            __preparedStmtOf_setScormTopicMap.a(_stmt);
        }
    }

    @Override
    public int countTopics(String classId, String itemId) {
        // count(*) always yields one row, so the else branch returning 0 is only a fallback. A
        // result of 0 means no row has this pair.
        final String _sql = "SELECT count(*) FROM Topics WHERE classId = ? AND itemId = ?";
        final g _statement = g.a(_sql, 2);
        int _argIndex = 1;
        if (classId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, classId);
        }
        _argIndex = 2;
        if (itemId == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, itemId);
        }
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override
    public List<TopicsDB> loadAll() {
        // Returns all topics with no filter and no ordering. Each row's columns go into the
        // TopicsDB constructor in the order classId, itemId, map, cmiMap.
        final String _sql = "SELECT * FROM Topics";
        final g _statement = g.a(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfMap = _cursor.getColumnIndexOrThrow("map");
            final int _cursorIndexOfCmiMap = _cursor.getColumnIndexOrThrow("cmiMap");
            final List<TopicsDB> _result = new ArrayList<TopicsDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TopicsDB _item;
                final String _tmpClassId;
                _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpMap;
                _tmpMap = _cursor.getString(_cursorIndexOfMap);
                final String _tmpCmiMap;
                _tmpCmiMap = _cursor.getString(_cursorIndexOfCmiMap);
                _item = new TopicsDB(_tmpClassId,_tmpItemId,_tmpMap,_tmpCmiMap);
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
}
