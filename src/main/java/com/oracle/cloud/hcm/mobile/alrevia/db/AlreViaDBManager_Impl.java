/*
 * Builds the database behind AlreViaDBManager for three tables, AlreViaEvent,
 * AlreViaEventTimeCardField and AlreViaEventUpload, and hands out one DAO per table. Method a
 * wraps an anonymous f.a callback: its a creates the tables, its b drops them, and its e checks
 * each table's columns against a hand-built expected description, throwing IllegalStateException
 * on any mismatch. The first hex string given to f is the same value the callback writes as
 * identity_hash, so the two change together. c names the same three tables, and each getter lazily
 * creates its DAO once and caches it under a lock on this manager.
 */
package com.oracle.cloud.hcm.mobile.alrevia.db;

import android.content.Context;

import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDao;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDao_Impl;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDao;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDao_Impl;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDao;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import m0.t.e;
import m0.t.f;

public final class AlreViaDBManager_Impl extends AlreViaDBManager {
    /**
     * Volatile so the unlocked null check in getAlreViaEventDao sees a fully built DAO once
     * another thread has published it; the other two DAO fields are volatile for the same reason.
     */
    public volatile AlreViaEventDao eventDao;

    public volatile AlreViaEventTimeCardFieldDao timeCardFieldDao;

    public volatile AlreViaEventUploadDao eventUploadDao;

    @Override
    public m0.v.a.c a(m0.t.a config) {
        // The callback's five methods are overridden below; the first string after the callback is
        // the same value that its method a inserts as identity_hash.
        f _openCallback = new f(config, new f.a(2) {
            @Override
            public void a(m0.v.a.b _db) {
                ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `AlreViaEvent` (`alreViaClickId` INTEGER NOT NULL, `buttonId` INTEGER NOT NULL, `personId` INTEGER NOT NULL, `serverClickTime` INTEGER, `deviceClickTime` INTEGER, `eventSource` TEXT, `iconName` TEXT NOT NULL, `buttonLabel` TEXT, PRIMARY KEY(`alreViaClickId`))");
                m0.v.a.g.a sqliteDb = (m0.v.a.g.a) _db;
                // Unlike the other two tables, timeCardId is declared AUTOINCREMENT, and
                // alreViaClickId here is a plain NOT NULL column with no foreign key to
                // AlreViaEvent.
                sqliteDb.f.execSQL("CREATE TABLE IF NOT EXISTS `AlreViaEventTimeCardField` (`timeCardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alreViaClickId` INTEGER NOT NULL, `timeCardFieldId` INTEGER NOT NULL, `timeCardFieldName` TEXT NOT NULL, `timeCardFieldDisplayName` TEXT NOT NULL, `timeCardFieldValueId` TEXT NOT NULL, `timeCardFieldValue` TEXT NOT NULL)");
                sqliteDb.f.execSQL("CREATE TABLE IF NOT EXISTS `AlreViaEventUpload` (`id` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // IF NOT EXISTS plus INSERT OR REPLACE keep this table at a single row with id 42,
                // even when method a runs against a database that already has it.
                sqliteDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2d7d128cf9a291de21259eb26043c44d\")");
            }
            @Override
            public void b(m0.v.a.b _db) {
                ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `AlreViaEvent`");
                m0.v.a.g.a sqliteDb = (m0.v.a.g.a) _db;
                sqliteDb.f.execSQL("DROP TABLE IF EXISTS `AlreViaEventTimeCardField`");
                sqliteDb.f.execSQL("DROP TABLE IF EXISTS `AlreViaEventUpload`");
            }
            @Override
            public void c(m0.v.a.b _db) {
                // Calls a on each registered e.b listener with this database; when g is null there
                // are no listeners and nothing happens.
                List<e.b> list = AlreViaDBManager_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AlreViaDBManager_Impl.this.g.get(i).a(_db);
                    }
                }
            }
            @Override
            public void d(m0.v.a.b _db) {
                // Order matters here: the database is stored in a_4 first, then this manager's
                // a(_db) runs, then each listener's b.
                AlreViaDBManager_Impl.this.a_4 = _db;
                AlreViaDBManager_Impl.this.a(_db);
                List<e.b> list = AlreViaDBManager_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AlreViaDBManager_Impl.this.g.get(i).b(_db);
                    }
                }
            }
            @Override
            public void e(m0.v.a.b _db) {
                // Each entry mirrors a column of the CREATE statement in method a: the boolean is
                // true exactly for the NOT NULL columns and the number is 1 only for the primary
                // key, e.g. alreViaClickId is INTEGER, true, 1 while serverClickTime is INTEGER,
                // false, 0. Editing the CREATE text without this map, or the reverse, makes the
                // check below throw.
                HashMap hashMap = new HashMap(8);
                hashMap.put("alreViaClickId", new m0.t.j.a.a_2("alreViaClickId", "INTEGER", true, 1));
                hashMap.put("buttonId", new m0.t.j.a.a_2("buttonId", "INTEGER", true, 0));
                hashMap.put("personId", new m0.t.j.a.a_2("personId", "INTEGER", true, 0));
                hashMap.put("serverClickTime", new m0.t.j.a.a_2("serverClickTime", "INTEGER", false, 0));
                hashMap.put("deviceClickTime", new m0.t.j.a.a_2("deviceClickTime", "INTEGER", false, 0));
                hashMap.put("eventSource", new m0.t.j.a.a_2("eventSource", "TEXT", false, 0));
                hashMap.put("iconName", new m0.t.j.a.a_2("iconName", "TEXT", true, 0));
                hashMap.put("buttonLabel", new m0.t.j.a.a_2("buttonLabel", "TEXT", false, 0));
                HashSet hashSet = new HashSet(0);
                m0.t.j.a expectedEvent = new m0.t.j.a("AlreViaEvent", hashMap, hashSet, new HashSet(0));
                // The expected description is compared by equals with what m0.t.j.a.a returns for
                // this database and table name; on a mismatch the message carries both, under
                // Expected and Found.
                m0.t.j.a existingEvent = m0.t.j.a.a(_db, "AlreViaEvent");
                if (!expectedEvent.equals(existingEvent)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Migration didn\'t properly handle AlreViaEvent(com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDB).\n Expected:\n");
                    sb.append(expectedEvent);
                    sb.append("\n");
                    sb.append(" Found:\n");
                    sb.append(existingEvent);
                    throw new IllegalStateException(sb.toString());
                }
                HashMap hashMap2 = new HashMap(7);
                // Same pattern for the time card field table: seven columns, all NOT NULL, with
                // only timeCardId flagged 1 as the key.
                hashMap2.put("timeCardId", new m0.t.j.a.a_2("timeCardId", "INTEGER", true, 1));
                hashMap2.put("alreViaClickId", new m0.t.j.a.a_2("alreViaClickId", "INTEGER", true, 0));
                hashMap2.put("timeCardFieldId", new m0.t.j.a.a_2("timeCardFieldId", "INTEGER", true, 0));
                hashMap2.put("timeCardFieldName", new m0.t.j.a.a_2("timeCardFieldName", "TEXT", true, 0));
                hashMap2.put("timeCardFieldDisplayName", new m0.t.j.a.a_2("timeCardFieldDisplayName", "TEXT", true, 0));
                hashMap2.put("timeCardFieldValueId", new m0.t.j.a.a_2("timeCardFieldValueId", "TEXT", true, 0));
                hashMap2.put("timeCardFieldValue", new m0.t.j.a.a_2("timeCardFieldValue", "TEXT", true, 0));
                HashSet hashSet2 = new HashSet(0);
                m0.t.j.a expectedTimeCardField = new m0.t.j.a("AlreViaEventTimeCardField", hashMap2, hashSet2, new HashSet(0));
                m0.t.j.a existingTimeCardField = m0.t.j.a.a(_db, "AlreViaEventTimeCardField");
                if (!expectedTimeCardField.equals(existingTimeCardField)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Migration didn\'t properly handle AlreViaEventTimeCardField(com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDB).\n Expected:\n");
                    sb2.append(expectedTimeCardField);
                    sb2.append("\n");
                    sb2.append(" Found:\n");
                    sb2.append(existingTimeCardField);
                    throw new IllegalStateException(sb2.toString());
                }
                // The upload table has just two columns, the id key and a NOT NULL payload.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("id", new m0.t.j.a.a_2("id", "INTEGER", true, 1));
                hashMap3.put("payload", new m0.t.j.a.a_2("payload", "TEXT", true, 0));
                HashSet hashSet3 = new HashSet(0);
                m0.t.j.a expectedUpload = new m0.t.j.a("AlreViaEventUpload", hashMap3, hashSet3, new HashSet(0));
                m0.t.j.a existingUpload = m0.t.j.a.a(_db, "AlreViaEventUpload");
                if (!expectedUpload.equals(existingUpload)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Migration didn\'t properly handle AlreViaEventUpload(com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDB).\n Expected:\n");
                    sb3.append(expectedUpload);
                    sb3.append("\n");
                    sb3.append(" Found:\n");
                    sb3.append(existingUpload);
                    throw new IllegalStateException(sb3.toString());
                }
            }
        }, "2d7d128cf9a291de21259eb26043c44d", "285df4bb8e406b3f35efb0e792371736");
        // A null context throws IllegalArgumentException before anything is built; otherwise the
        // context, config.c and the open callback go into m0.v.a.c.b, which config.a turns into
        // the returned object.
        Context ctx = config.b;
        String str = config.c;
        if (ctx != null) {
            m0.v.a.c.b _configuration = new m0.v.a.c.b(ctx, str, _openCallback);
            return ((m0.v.a.g.c) config.a).a(_configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public m0.t.d_2 c() {
        // Lists the same three table names that the callback creates and drops; keep this list in
        // step with those statements.
        return new m0.t.d_2(this, "AlreViaEvent", "AlreViaEventTimeCardField", "AlreViaEventUpload");
    }

    @Override
    public AlreViaEventDao getAlreViaEventDao() {
        // Fast path: once set, the volatile field is returned with no locking.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        // Double-checked lock, so at most one AlreViaEventDao_Impl is created per manager even
        // when several threads race here. The same pattern guards the other two getters.
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new AlreViaEventDao_Impl(this);
            }
            return this.eventDao;
        }
    }

    @Override
    public AlreViaEventTimeCardFieldDao getAlreViaEventTimeCardFieldDao() {
        if (this.timeCardFieldDao != null) {
            return this.timeCardFieldDao;
        }
        synchronized (this) {
            if (this.timeCardFieldDao == null) {
                this.timeCardFieldDao = new AlreViaEventTimeCardFieldDao_Impl(this);
            }
            return this.timeCardFieldDao;
        }
    }

    @Override
    public AlreViaEventUploadDao getAlreViaEventUploadDao() {
        if (this.eventUploadDao != null) {
            return this.eventUploadDao;
        }
        synchronized (this) {
            if (this.eventUploadDao == null) {
                this.eventUploadDao = new AlreViaEventUploadDao_Impl(this);
            }
            return this.eventUploadDao;
        }
    }
}
