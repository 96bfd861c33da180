package com.oracle.cloud.hcm.mobile.webclock.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDB;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDao;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDaoImpl;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDB;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDao;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDaoImpl;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDB;
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDao;
import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEvent;
import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEventTimeCardField;

import app.alrevia.data.Common;
import app.alrevia.data.AlreViaRepository;
import app.alrevia.data.Keyed;
import app.alrevia.data.Left;
import app.alrevia.data.MergeStep;
import app.alrevia.data.Right;
import app.core.util.FileLogger;

import app.shared.base.kit.common.collections.ActionBarHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.a.a.a.v0.l.v0;
import o.i;
import o.l;
import o.w.h;
import o.w.n;

import unnamed.ComparableValueComparator;
import unnamed.TextOrEmptyMapper;

@i(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006J\b\u0010\b\u001a\u00020\tH&J\b\u0010\n\u001a\u00020\u000bH&J\b\u0010\f\u001a\u00020\rH&\u00a8\u0006\u000f", d2 = {"Lcom/oracle/cloud/hcm/mobile/webclock/db/AlreViaDBManager;", "Landroidx/room/RoomDatabase;", "()V", "processNetworkEvents", "", "alreViaEvents", "", "Lcom/oracle/cloud/hcm/mobile/webclock/model/network/JWebClockEvent;", "alreViaEventDao", "Lcom/oracle/cloud/hcm/mobile/webclock/model/db/AlreViaEventDao;", "alreViaEventTimeCardFieldDao", "Lcom/oracle/cloud/hcm/mobile/webclock/model/db/AlreViaEventTimeCardFieldDao;", "alreViaEventUploadDao", "Lcom/oracle/cloud/hcm/mobile/webclock/model/db/AlreViaEventUploadDao;", "Companion", "app_release"})
public abstract class AlreViaDBManager extends m0.t.e {
    @org.jetbrains.annotations.NotNull()
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS AlreViaEventTimeCardField2 (`timeCardId` INTEGER NOT NULL, `alreViaClickId` INTEGER NOT NULL, `timeCardFieldId` INTEGER NOT NULL, `timeCardFieldName` TEXT NOT NULL, `timeCardFieldDisplayName` TEXT NOT NULL, `timeCardFieldValueId` TEXT NOT NULL, `timeCardFieldValue` TEXT NOT NULL, PRIMARY KEY(`timeCardId`))");
            database.execSQL("INSERT INTO AlreViaEventTimeCardField2 (timeCardId, alreViaClickId, timeCardFieldId, timeCardFieldName, timeCardFieldDisplayName, timeCardFieldValueId, timeCardFieldValue) SELECT timeCardId, alreViaClickId, timeCardFieldId, timeCardFieldName, timeCardFieldDisplayName, timeCardFieldValueId, timeCardFieldValue FROM AlreViaEventTimeCardField");
            database.execSQL("DROP TABLE AlreViaEventTimeCardField");
            database.execSQL("ALTER TABLE AlreViaEventTimeCardField2 RENAME TO AlreViaEventTimeCardField");
        }
    };
    @org.jetbrains.annotations.NotNull()
    public static final java.util.HashMap<java.lang.String, com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager> dbManagerMap = new HashMap<>();
    public static final com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager.Companion Companion = new com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager.Companion(null);
    
    /**
     * THIS METHOD MASSAGES data from JSONOBjects and INSERTS, DELETES or UPDATES records in the DB :-)!
     * @param alreViaEvents The list of events
     */
    public final void processNetworkEvents(@org.jetbrains.annotations.NotNull()
    java.util.List<com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEvent> alreViaEvents) {
        List dbAlreViaEvents = new ArrayList<>();
        List dbTimeCardFields = new ArrayList<>();
        try {
            for (JWebClockEvent event : alreViaEvents) {
                dbAlreViaEvents.add(new AlreViaEventDB(event.getAlreViaClickId(), event.getButtonId(),
                        event.getPersonId(), event.getServerClickTime(), event.getDeviceClickTime(), event.getEventSource(),
                        event.getIconName(), event.getButtonLabel()));
                Iterable<JWebClockEventTimeCardField> timeCardFields = event.getTimeCardFields();
                if (timeCardFields != null) {
                    ArrayList<AlreViaEventTimeCardFieldDB> convertedFields = new ArrayList<>(
                            ActionBarHelper.collectionSizeOrDefault(timeCardFields, 10));
                    for (JWebClockEventTimeCardField field : timeCardFields) {
                        String name;
                        String displayName;
                        String valueId;
                        String value;
                        convertedFields.add(new AlreViaEventTimeCardFieldDB(0L, event.getAlreViaClickId(),
                                field.getFieldId(), (name = field.getFieldName()) != null ? name : "",
                                (displayName = field.getFieldDisplayName()) != null ? displayName : "",
                                (valueId = field.getFieldValueId()) != null ? valueId : "",
                                (value = field.getFieldValue()) != null ? value : ""));
                    }
                    for (AlreViaEventTimeCardFieldDB convertedField : convertedFields) {
                        dbTimeCardFields.add(convertedField);
                    }
                }
            }
        } catch (Throwable e) {
            FileLogger.INSTANCE.error("MOB_1ST",
                    "processNetworkItems >> error while massaging data " + e.getLocalizedMessage());
            e.printStackTrace();
            return;
        }
        boolean hasUpdates = false;
        try {
            // Stored rows missing from the new data are deleted, unless still queued for upload (a punch made while
            // this download ran); new rows are inserted and rows in both are updated.
            List<Long> queued = new ArrayList<>();
            for (AlreViaEventUploadDB upload : getAlreViaEventUploadDao().getAll()) queued.add(upload.getId());
            AlreViaRepository eventHelper = new AlreViaEventDaoImpl(this);
            List storedEvents = eventHelper.getAll();
            l eventResult;
            if (storedEvents != null) {
                List savedEvents = h.b((Collection) n.f);
                Iterator iterator = ActionBarHelper.diffSequences(
                        v0.a(h.a((Iterable) storedEvents), new ComparableValueComparator(36)),
                        v0.a(h.a((Iterable) dbAlreViaEvents), new ComparableValueComparator(37)),
                        TextOrEmptyMapper.ZERO_INSTANCE, TextOrEmptyMapper.ONE_INSTANCE).iterator();
                boolean changed = false;
                while (iterator.hasNext()) {
                    MergeStep change = (MergeStep) iterator.next();
                    if (change instanceof Left) {
                        try {
                            Object value = ((Left) change).left;
                            if (!(value instanceof AlreViaEventDB)) {
                                value = null;
                            } else if (queued.contains(((AlreViaEventDB) value).getAlreViaClickId())) {
                                continue;
                            }
                            eventHelper.delete((AlreViaEventDB) value);
                        } catch (Throwable e) {
                            FileLogger.INSTANCE.error("MOB_1ST",
                                    "mergeJSONListWithDBList>>> error while merging JSON & DB - DELETE >> ["
                                    + ((Left) change).left + "] -- " + e.getLocalizedMessage());
                        }
                    } else if (change instanceof Right) {
                        if (((Right) change).right != null && ((Right) change).right instanceof AlreViaEventDB) {
                            savedEvents.add(((Right) change).right);
                            try {
                                eventHelper.insert((Keyed) ((Right) change).right);
                            } catch (Throwable e) {
                                FileLogger.INSTANCE.error("MOB_1ST",
                                        "mergeJSONListWithDBList>>> error while merging JSON & DB - INSERT >> ["
                                        + ((Right) change).right + "] -- " + e.getLocalizedMessage());
                            }
                        }
                    } else {
                        if (!(change instanceof Common)) {
                            continue;
                        }
                        if (((Common) change).right != null && ((Common) change).right instanceof AlreViaEventDB) {
                            savedEvents.add(((Common) change).right);
                            try {
                                eventHelper.insert((Keyed) ((Common) change).right);
                            } catch (Throwable e) {
                                FileLogger.INSTANCE.error("MOB_1ST",
                                        "mergeJSONListWithDBList>>> error while merging JSON & DB - UPDATE >> "
                                        + e.getLocalizedMessage());
                            }
                        }
                    }
                    changed = true;
                }
                eventResult = new l<>(changed, savedEvents);
            } else {
                eventResult = new l<>(false, dbAlreViaEvents);
            }
            FileLogger.INSTANCE.debug("MOB_1ST",
                    "processNetworkItems >> saved [" + ((Collection) eventResult.g).size() + "] dbAlreViaEvent");
            hasUpdates = (Boolean) eventResult.f;
            AlreViaRepository fieldHelper = new AlreViaEventTimeCardFieldDaoImpl(this);
            List storedFields = fieldHelper.getAll();
            l fieldResult;
            if (storedFields != null) {
                List savedFields = h.b((Collection) n.f);
                Iterator iterator = ActionBarHelper.diffSequences(
                        v0.a(h.a((Iterable) storedFields), new ComparableValueComparator(38)),
                        v0.a(h.a((Iterable) dbTimeCardFields), new ComparableValueComparator(39)),
                        TextOrEmptyMapper.ZERO_INSTANCE, TextOrEmptyMapper.ONE_INSTANCE).iterator();
                boolean changed = false;
                while (iterator.hasNext()) {
                    MergeStep change = (MergeStep) iterator.next();
                    if (change instanceof Left) {
                        try {
                            Object value = ((Left) change).left;
                            if (!(value instanceof AlreViaEventTimeCardFieldDB)) {
                                value = null;
                            } else if (queued.contains(((AlreViaEventTimeCardFieldDB) value).getAlreViaClickId())) {
                                continue;
                            }
                            fieldHelper.delete((AlreViaEventTimeCardFieldDB) value);
                        } catch (Throwable e) {
                            FileLogger.INSTANCE.error("MOB_1ST",
                                    "mergeJSONListWithDBList>>> error while merging JSON & DB - DELETE >> ["
                                    + ((Left) change).left + "] -- " + e.getLocalizedMessage());
                        }
                    } else if (change instanceof Right) {
                        if (((Right) change).right != null
                                && ((Right) change).right instanceof AlreViaEventTimeCardFieldDB) {
                            savedFields.add(((Right) change).right);
                            try {
                                fieldHelper.insert((Keyed) ((Right) change).right);
                            } catch (Throwable e) {
                                FileLogger.INSTANCE.error("MOB_1ST",
                                        "mergeJSONListWithDBList>>> error while merging JSON & DB - INSERT >> ["
                                        + ((Right) change).right + "] -- " + e.getLocalizedMessage());
                            }
                        }
                    } else {
                        if (!(change instanceof Common)) {
                            continue;
                        }
                        if (((Common) change).right != null
                                && ((Common) change).right instanceof AlreViaEventTimeCardFieldDB) {
                            savedFields.add(((Common) change).right);
                            try {
                                fieldHelper.insert((Keyed) ((Common) change).right);
                            } catch (Throwable e) {
                                FileLogger.INSTANCE.error("MOB_1ST",
                                        "mergeJSONListWithDBList>>> error while merging JSON & DB - UPDATE >> "
                                        + e.getLocalizedMessage());
                            }
                        }
                    }
                    changed = true;
                }
                fieldResult = new l<>(changed, savedFields);
            } else {
                fieldResult = new l<>(false, dbTimeCardFields);
            }
            FileLogger.INSTANCE.debug("MOB_1ST", "processNetworkItems >> saved ["
                    + ((Collection) fieldResult.g).size() + "] dbAlreViaEventTimeCardField");
            hasUpdates = hasUpdates || (Boolean) fieldResult.f;
        } catch (Throwable e) {
            FileLogger.INSTANCE.error("MOB_1ST",
                    "processNetworkItems >> error while saving to dB: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        FileLogger.INSTANCE.debug("MOB_1ST", "processNetworkItems >> COMPLETED -- updates? [" + hasUpdates + "]");
    }
    
    @org.jetbrains.annotations.NotNull()
    public abstract AlreViaEventDao getAlreViaEventDao();
    
    @org.jetbrains.annotations.NotNull()
    public abstract AlreViaEventTimeCardFieldDao getAlreViaEventTimeCardFieldDao();
    
    @org.jetbrains.annotations.NotNull()
    public abstract AlreViaEventUploadDao getAlreViaEventUploadDao();
    
    public AlreViaDBManager() {
        super();
    }

    /** Companion.getInstance() for Kotlin callers, which can't reach the Companion field (the nested class hides it). */
    public static AlreViaDBManager getInstance() {
        return Companion.getInstance();
    }
    
    @i(mv = {1, 1, 13}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0011\u001a\u00020\n2\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\tH\u0002J\u0018\u0010\u0015\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0016\u001a\u00020\t2\u0006\u0010\u0017\u001a\u00020\tJ\u0006\u0010\u0018\u001a\u00020\u0019R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R*\u0010\u0007\u001a\u001e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\bj\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n`\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\f\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/oracle/cloud/hcm/mobile/webclock/db/AlreViaDBManager$Companion;", "", "()V", "MIGRATION_1_2", "Landroidx/room/migration/Migration;", "getMIGRATION_1_2", "()Landroidx/room/migration/Migration;", "dbManagerMap", "Ljava/util/HashMap;", "", "Lcom/oracle/cloud/hcm/mobile/webclock/db/AlreViaDBManager;", "Lkotlin/collections/HashMap;", "instance", "getInstance", "()Lcom/oracle/cloud/hcm/mobile/webclock/db/AlreViaDBManager;", "version", "", "buildDatabase", "context", "Landroid/content/Context;", "dbName", "dbManagerForServerAndUser", "serverName", "userName", "deleteAllDatabases", "", "app_release"})
    public static final class Companion {
        
        @android.annotation.SuppressLint(value = {"NewApi"})
        @org.jetbrains.annotations.NotNull()
        public final synchronized com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager getInstance() {
            String dbName = MyApp.getInstance().getAlreViaDbName();
            AlreViaDBManager manager = AlreViaDBManager.dbManagerMap.get(dbName);
            if (manager == null) {
                manager = AlreViaDBManager.Companion.buildDatabase(MyApp.getInstance(), dbName);
                AlreViaDBManager.dbManagerMap.put(dbName, manager);
            }
            return manager;
        }
        
        public final com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager buildDatabase(Context context, String dbName) {
            // Room builds the AlreViaDBManager_Impl of the alrevia.db subclass, whose open helper expects the m0.v.a.g.c factory.
            RoomDatabase.Builder<com.oracle.cloud.hcm.mobile.alrevia.db.AlreViaDBManager> builder = Room.databaseBuilder(context, com.oracle.cloud.hcm.mobile.alrevia.db.AlreViaDBManager.class, dbName);
            builder.openHelperFactory(new m0.v.a.g.c());
            builder.addCallback(new RoomDatabase.Callback() {
                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    FileLogger.INSTANCE.debug("DB", "NEW DB created");
                }
            });
            // The time clock home reads its rows on the main thread (prepareAdapterData, the time card lists).
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            builder.addMigrations(AlreViaDBManager.MIGRATION_1_2);
            return builder.build();
        }
        
        public /*synthetic*/ Companion(DefaultConstructorMarker $constructor_marker) {
            super();
        }
    }
}
