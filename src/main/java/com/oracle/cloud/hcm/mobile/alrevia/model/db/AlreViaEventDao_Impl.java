/*
 * Stores, deletes and lists AlreViaEventDB rows through the e passed in at construction.
 * upsertItem and deleteItem each run one adapter call between __db.b() and __db.d(), with __db.k()
 * in between only when the call returns normally. getAll and loadAll run the same SELECT and map
 * every cursor row back into an AlreViaEventDB. Both click times pass through one EnumConverters
 * instance: toEpochMillis on write, toDate on read.
 */
package com.oracle.cloud.hcm.mobile.alrevia.model.db;

import android.database.Cursor;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

/**
 * Reads and writes rows of the AlreViaEvent table. All writes go through the two adapters built
 * in the constructor.
 */
public final class AlreViaEventDao_Impl extends AlreViaEventDao {

    /**
     * Shared with both adapters and used for every transaction call and query in this class.
     */
    public final e __db;

    public final c __insertionAdapterOfAlreViaEventDB;

    /**
     * One instance serves both serverClickTime and deviceClickTime, on the way in and on the way
     * out.
     */
    public final EnumConverters __enumConverters = new EnumConverters();

    public final m0.t.b<AlreViaEventDB> __deletionAdapterOfAlreViaEventDB;

    public AlreViaEventDao_Impl(e __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlreViaEventDB = new c<AlreViaEventDB>(__db) {
            @Override
            public String d() {
                // INSERT OR REPLACE makes upsertItem overwrite any row with the same
                // alreViaClickId. SQLite does this by deleting the old row and inserting the new
                // one.
                return "INSERT OR REPLACE INTO `AlreViaEvent`(`alreViaClickId`,`buttonId`,`personId`,`serverClickTime`,`deviceClickTime`,`eventSource`,`iconName`,`buttonLabel`) VALUES (?,?,?,?,?,?,?,?)";
            }
            @Override
            public void a(f stmt, AlreViaEventDB value) {
                // Bind positions 1 to 8 follow the column list in the INSERT text, so reordering
                // columns there means renumbering here.
                stmt.a(1, value.getAlreViaClickId());
                stmt.a(2, value.getButtonId());
                stmt.a(3, value.getPersonId());
                // Times are bound as whatever toEpochMillis returns for the Date, not as Date
                // objects.
                stmt.a(4, __enumConverters.toEpochMillis(value.getServerClickTime()));
                stmt.a(5, __enumConverters.toEpochMillis(value.getDeviceClickTime()));
                // For the three string columns, the one-argument stmt.a is chosen when the value
                // is null and the two-argument form otherwise.
                if (value.getEventSource() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getEventSource());
                }
                if (value.getIconName() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getIconName());
                }
                if (value.getButtonLabel() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getButtonLabel());
                }
            }
        };
        this.__deletionAdapterOfAlreViaEventDB = new m0.t.b<AlreViaEventDB>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `AlreViaEvent` WHERE `alreViaClickId` = ?";
            }
            @Override
            public void a(f stmt, AlreViaEventDB value) {
                // Only the primary key is bound, so deleteItem removes the row with the item's
                // alreViaClickId whatever its other fields hold; with no matching row nothing is
                // deleted.
                stmt.a(1, value.getAlreViaClickId());
            }
        };
    }

    @Override
    public void upsertItem(AlreViaEventDB item) {
        // If the adapter call throws, __db.k() is skipped but __db.d() still runs in finally, so
        // each b() here is matched by a d().
        __db.b();
        try {
            __insertionAdapterOfAlreViaEventDB.a(item);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public void deleteItem(AlreViaEventDB item) {
        // Same bracket as upsertItem, around the delete adapter.
        __db.b();
        try {
            __deletionAdapterOfAlreViaEventDB.a(item);
            __db.k();
        } finally {
            __db.d();
        }
    }

    @Override
    public List<AlreViaEventDB> getAll() {
        final String _sql = "SELECT * FROM AlreViaEvent";
        final g _statement = g.a(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            // Column indexes are looked up by name once, before the loop, so the mapping does not
            // depend on the column order that SELECT * returns; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent.
            final int _cursorIndexOfAlreViaClickId = _cursor.getColumnIndexOrThrow("alreViaClickId");
            final int _cursorIndexOfButtonId = _cursor.getColumnIndexOrThrow("buttonId");
            final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
            final int _cursorIndexOfServerClickTime = _cursor.getColumnIndexOrThrow("serverClickTime");
            final int _cursorIndexOfDeviceClickTime = _cursor.getColumnIndexOrThrow("deviceClickTime");
            final int _cursorIndexOfEventSource = _cursor.getColumnIndexOrThrow("eventSource");
            final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("iconName");
            final int _cursorIndexOfButtonLabel = _cursor.getColumnIndexOrThrow("buttonLabel");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<AlreViaEventDB> _result = new ArrayList<AlreViaEventDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AlreViaEventDB _item;
                final long alreViaClickId;
                alreViaClickId = _cursor.getLong(_cursorIndexOfAlreViaClickId);
                final long buttonId;
                buttonId = _cursor.getLong(_cursorIndexOfButtonId);
                final long personId;
                personId = _cursor.getLong(_cursorIndexOfPersonId);
                final Date serverClickTime;
                final Long _tmp;
                // The long from getLong is boxed into Long before toDate converts it back to a
                // Date.
                _tmp = _cursor.getLong(_cursorIndexOfServerClickTime);
                serverClickTime = __enumConverters.toDate(_tmp);
                final Date deviceClickTime;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfDeviceClickTime);
                deviceClickTime = __enumConverters.toDate(_tmp_1);
                final String eventSource;
                eventSource = _cursor.getString(_cursorIndexOfEventSource);
                final String iconName;
                iconName = _cursor.getString(_cursorIndexOfIconName);
                final String buttonLabel;
                buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
                // Arguments must follow the AlreViaEventDB constructor parameter order.
                _item = new AlreViaEventDB(alreViaClickId,buttonId,personId,serverClickTime,deviceClickTime,eventSource,iconName,buttonLabel);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.b() is called even when mapping a row throws.
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Runs the same query with the same row mapping as getAll, so both return the same list; keep
     * the two mappings in step when columns change.
     */
    @Override
    public List<AlreViaEventDB> loadAll() {
        final String _sql = "SELECT * FROM AlreViaEvent";
        final g _statement = g.a(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _cursorIndexOfAlreViaClickId = _cursor.getColumnIndexOrThrow("alreViaClickId");
            final int _cursorIndexOfButtonId = _cursor.getColumnIndexOrThrow("buttonId");
            final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
            final int _cursorIndexOfServerClickTime = _cursor.getColumnIndexOrThrow("serverClickTime");
            final int _cursorIndexOfDeviceClickTime = _cursor.getColumnIndexOrThrow("deviceClickTime");
            final int _cursorIndexOfEventSource = _cursor.getColumnIndexOrThrow("eventSource");
            final int _cursorIndexOfIconName = _cursor.getColumnIndexOrThrow("iconName");
            final int _cursorIndexOfButtonLabel = _cursor.getColumnIndexOrThrow("buttonLabel");
            final List<AlreViaEventDB> _result = new ArrayList<AlreViaEventDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AlreViaEventDB _item;
                final long alreViaClickId;
                alreViaClickId = _cursor.getLong(_cursorIndexOfAlreViaClickId);
                final long buttonId;
                buttonId = _cursor.getLong(_cursorIndexOfButtonId);
                final long personId;
                personId = _cursor.getLong(_cursorIndexOfPersonId);
                final Date serverClickTime;
                final Long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfServerClickTime);
                serverClickTime = __enumConverters.toDate(_tmp);
                final Date deviceClickTime;
                final Long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfDeviceClickTime);
                deviceClickTime = __enumConverters.toDate(_tmp_1);
                final String eventSource;
                eventSource = _cursor.getString(_cursorIndexOfEventSource);
                final String iconName;
                iconName = _cursor.getString(_cursorIndexOfIconName);
                final String buttonLabel;
                buttonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
                _item = new AlreViaEventDB(alreViaClickId,buttonId,personId,serverClickTime,deviceClickTime,eventSource,iconName,buttonLabel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
