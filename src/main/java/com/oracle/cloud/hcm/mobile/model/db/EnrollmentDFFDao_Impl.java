/*
 * Stores and reads rows of the EnrollmentDFF table as EnrollmentDFFDB objects, working through the
 * injected database object. The constructor builds two adapters: each one's d() returns its SQL
 * text, and its a(f, value) binds entity fields by position. upsertItem and deleteItem each run
 * one adapter between __db.b() and __db.k(), with __db.d() in finally. The two query methods share
 * the same row-mapping loop, which turns each cursor row into a new EnrollmentDFFDB; one filters
 * by assignment and the other does not.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.List;

import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrollmentDFFDao_Impl implements EnrollmentDFFDao {
  // Shared by both adapters and by every query; the instance passed to the constructor is used for
  // all calls.
  public final e __db;

  // Built once in the constructor and reused for every upsertItem call.
  public final c<EnrollmentDFFDB> __insertionAdapterOfEnrollmentDFFDB;

  public final m0.t.b<EnrollmentDFFDB> __deletionAdapterOfEnrollmentDFFDB;

  // Handles learnDffDate in both directions: fromDate on the write path, and toDate, given a Long
  // read from the cursor, on the read path.
  public final EnumConverters __converters = new EnumConverters();

  public EnrollmentDFFDao_Impl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnrollmentDFFDB = new c<EnrollmentDFFDB>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE makes this an upsert. In SQLite, a new row that collides with an
        // existing row on a primary key or unique constraint replaces that row, so saving the same
        // key twice leaves one row holding the later values. The seven placeholders are filled in
        // this column order by a() below.
        return "INSERT OR REPLACE INTO `EnrollmentDFF`(`assignmentRecordId`,`dffId`,`learnDffChar`,`learnDffNum`,`learnDffDate`,`flexContext`,`flexContextDisplayValue`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, EnrollmentDFFDB value) {
        stmt.a(1, value.getAssignmentRecordId());
        stmt.a(2, value.getDffId());
        if (value.getLearnDffChar() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLearnDffChar());
        }
        if (value.getLearnDffNum() == null) {
          stmt.a(4);
        } else {
          // intValue() unboxes only after the null check above, so a null learnDffNum never
          // reaches it.
          stmt.a(4, value.getLearnDffNum().intValue());
        }
        // The date has no null branch of its own; fromDate's result is bound at position 5 as it
        // is.
        stmt.a(5, EnrollmentDFFDao_Impl.this.__converters.fromDate(value.getLearnDffDate()));
        if (value.getFlexContext() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getFlexContext());
        }
        if (value.getFlexContextDisplayValue() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getFlexContextDisplayValue());
        }
      }
    };
    this.__deletionAdapterOfEnrollmentDFFDB = new m0.t.b<EnrollmentDFFDB>(__db) {
      @Override
      public String d() {
        // Matches on dffId alone, so assignmentRecordId plays no part. If rows with dffId 5 exist
        // under assignment 10 and assignment 11, deleting either object removes both rows.
        return "DELETE FROM `EnrollmentDFF` WHERE `dffId` = ?";
      }

      @Override
      public void a(f stmt, EnrollmentDFFDB value) {
        stmt.a(1, value.getDffId());
      }
    };
  }

  @Override
  public void upsertItem(final EnrollmentDFFDB item) {
    // The adapter call sits inside try so that __db.d() in finally runs even if binding or
    // execution throws; __db.k() is reached only when the adapter returns normally.
    __db.b();
    try {
      __insertionAdapterOfEnrollmentDFFDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(final EnrollmentDFFDB item) {
    // Same bracket as upsertItem but with the deletion adapter; k() is skipped when the delete
    // throws.
    __db.b();
    try {
      __deletionAdapterOfEnrollmentDFFDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public List<EnrollmentDFFDB> getDFFByAssignmentId(final long assignmentId) {
    // The query has one ? placeholder, filled with assignmentId at position 1.
    final g _statement = g.a("SELECT * from EnrollmentDFF WHERE assignmentRecordId = ?", 1);
    int _argIndex = 1;
    _statement.a(_argIndex, assignmentId);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so renaming a table column without updating
      // these strings fails here.
      final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignmentRecordId");

      final int _cursorIndexOfDffId = _cursor.getColumnIndexOrThrow("dffId");

      final int _cursorIndexOfLearnDffChar = _cursor.getColumnIndexOrThrow("learnDffChar");

      final int _cursorIndexOfLearnDffNum = _cursor.getColumnIndexOrThrow("learnDffNum");

      final int _cursorIndexOfLearnDffDate = _cursor.getColumnIndexOrThrow("learnDffDate");

      final int _cursorIndexOfFlexContext = _cursor.getColumnIndexOrThrow("flexContext");

      final int _cursorIndexOfFlexContextDisplayValue = _cursor.getColumnIndexOrThrow("flexContextDisplayValue");

      // getCount() only presizes the list; an empty result yields an empty list, never null.
      final List<EnrollmentDFFDB> _result = new ArrayList<EnrollmentDFFDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentDFFDB _item;
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentId);
        final long _tmpDffId;
        _tmpDffId = _cursor.getLong(_cursorIndexOfDffId);
        final String _tmpLearnDffChar;
        _tmpLearnDffChar = _cursor.getString(_cursorIndexOfLearnDffChar);
        final Integer _tmpLearnDffNum;
        // isNull is checked first so that a NULL learnDffNum becomes null instead of a number from
        // getInt.
        if (_cursor.isNull(_cursorIndexOfLearnDffNum)) {
          _tmpLearnDffNum = null;
        } else {
          _tmpLearnDffNum = _cursor.getInt(_cursorIndexOfLearnDffNum);
        }
        final java.util.Date _tmpLearnDffDate;
        final Long _tmp;
        // The date column is read with getLong, with no isNull check, and the resulting Long goes
        // to toDate.
        _tmp = _cursor.getLong(_cursorIndexOfLearnDffDate);
        _tmpLearnDffDate = __converters.toDate(_tmp);
        final String _tmpFlexContext;
        _tmpFlexContext = _cursor.getString(_cursorIndexOfFlexContext);
        final String _tmpFlexContextDisplayValue;
        _tmpFlexContextDisplayValue = _cursor.getString(_cursorIndexOfFlexContextDisplayValue);
        _item = new EnrollmentDFFDB(_tmpAssignmentRecordId,_tmpDffId,_tmpLearnDffChar,_tmpLearnDffNum,_tmpLearnDffDate,_tmpFlexContext,_tmpFlexContextDisplayValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor on every path, including an exception from the
      // mapping loop; the statement's b() runs after it.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<EnrollmentDFFDB> loadAll() {
    // Unlike getDFFByAssignmentId, this SQL has no WHERE clause and no placeholders, so nothing is
    // bound; the mapping loop below is the same row by row.
    final String _sql = "SELECT * FROM EnrollmentDFF";
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfAssignmentId = _cursor.getColumnIndexOrThrow("assignmentRecordId");

      final int _cursorIndexOfDffId = _cursor.getColumnIndexOrThrow("dffId");

      final int _cursorIndexOfLearnDffChar = _cursor.getColumnIndexOrThrow("learnDffChar");

      final int _cursorIndexOfLearnDffNum = _cursor.getColumnIndexOrThrow("learnDffNum");

      final int _cursorIndexOfLearnDffDate = _cursor.getColumnIndexOrThrow("learnDffDate");

      final int _cursorIndexOfFlexContext = _cursor.getColumnIndexOrThrow("flexContext");

      final int _cursorIndexOfFlexContextDisplayValue = _cursor.getColumnIndexOrThrow("flexContextDisplayValue");

      final List<EnrollmentDFFDB> _result = new ArrayList<EnrollmentDFFDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnrollmentDFFDB _item;
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentId);
        final long _tmpDffId;
        _tmpDffId = _cursor.getLong(_cursorIndexOfDffId);
        final String _tmpLearnDffChar;
        _tmpLearnDffChar = _cursor.getString(_cursorIndexOfLearnDffChar);
        final Integer _tmpLearnDffNum;
        if (_cursor.isNull(_cursorIndexOfLearnDffNum)) {
          _tmpLearnDffNum = null;
        } else {
          _tmpLearnDffNum = _cursor.getInt(_cursorIndexOfLearnDffNum);
        }
        final java.util.Date _tmpLearnDffDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfLearnDffDate);
        _tmpLearnDffDate = __converters.toDate(_tmp);
        final String _tmpFlexContext;
        _tmpFlexContext = _cursor.getString(_cursorIndexOfFlexContext);
        final String _tmpFlexContextDisplayValue;
        _tmpFlexContextDisplayValue = _cursor.getString(_cursorIndexOfFlexContextDisplayValue);
        _item = new EnrollmentDFFDB(_tmpAssignmentRecordId,_tmpDffId,_tmpLearnDffChar,_tmpLearnDffNum,_tmpLearnDffDate,_tmpFlexContext,_tmpFlexContextDisplayValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
