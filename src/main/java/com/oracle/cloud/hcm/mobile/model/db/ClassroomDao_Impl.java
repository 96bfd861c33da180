/*
 * Maps ClassroomDB objects to and from the Classroom table using SQL text built here, with no
 * query generation at run time. The constructor attaches two anonymous adapters to the shared
 * __db. One pairs a nineteen-column INSERT OR REPLACE with a binder that writes each getter into
 * its numbered placeholder. The other pairs a DELETE keyed on classroomId with a binder for that
 * one id. upsertItem and deleteItem run an adapter between __db.b() and __db.d(), calling k() only
 * when the adapter returns normally; getClassroom and loadAll run SELECT * queries and rebuild
 * objects field by field from an Android Cursor.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import m0.t.b;
import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

/**
 * The column list in the INSERT string, the bind indices 1 to 19 and the ClassroomDB constructor
 * arguments all follow the same nineteen-column sequence, and a change to one must be carried to
 * the others.
 */
public final class ClassroomDao_Impl implements ClassroomDao {
  /**
   * Every adapter and query in this class goes through this single instance, passed in once by the
   * constructor.
   */
  public final e __db;

  /**
   * Built once in the constructor and reused by every upsertItem call rather than recreated per
   * write.
   */
  public final c __insertionAdapterOfClassroomDB;

  public final b __deletionAdapterOfClassroomDB;

  public ClassroomDao_Impl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassroomDB = new c<ClassroomDB>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE makes each write an upsert: under SQLite, a new row that collides with
        // an existing row on a unique key replaces that row. Every column is rewritten, including
        // ones the new object leaves null.
        return "INSERT OR REPLACE INTO `Classroom`(`classroomId`,`activityId`,`classroomNumber`,`classroomDescription`,`classroomTitle`,`contactPersonDisplayName`,`contactPersonId`,`contactPersonImageUrl`,`contactPersonNumber`,`contactPersonPrimaryEmail`,`contactPersonPrimaryPhone`,`locationAddressLine1`,`locationAddressLine2`,`locationAddressLine3`,`locationCity`,`locationCountry`,`locationDisplayString`,`locationName`,`locationZipCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, ClassroomDB value) {
        // Placeholders count from 1 in the order of the column list above, so classroomId fills
        // slot 1 and locationZipCode slot 19. The first two values are bound straight from their
        // getters with no null check, unlike the seventeen after them.
        stmt.a(1, value.getClassroomId());
        stmt.a(2, value.getActivityId());
        // Each remaining field chooses between two calls. A null getter result takes the
        // one-argument a(index) form, and any other value takes the two-argument form carrying it,
        // so a null never reaches the value overload.
        if (value.getClassroomNumber() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getClassroomNumber());
        }
        if (value.getClassroomDescription() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getClassroomDescription());
        }
        if (value.getClassroomTitle() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getClassroomTitle());
        }
        if (value.getContactPersonDisplayName() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getContactPersonDisplayName());
        }
        // contactPersonId takes the same null split. On the read side, getClassroom and loadAll
        // check isNull for this column so that a stored NULL comes back as a null Long.
        if (value.getContactPersonId() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getContactPersonId());
        }
        if (value.getContactPersonImageUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getContactPersonImageUrl());
        }
        if (value.getContactPersonNumber() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getContactPersonNumber());
        }
        if (value.getContactPersonPrimaryEmail() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getContactPersonPrimaryEmail());
        }
        if (value.getContactPersonPrimaryPhone() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getContactPersonPrimaryPhone());
        }
        if (value.getLocationAddressLine1() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getLocationAddressLine1());
        }
        if (value.getLocationAddressLine2() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getLocationAddressLine2());
        }
        if (value.getLocationAddressLine3() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getLocationAddressLine3());
        }
        if (value.getLocationCity() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getLocationCity());
        }
        if (value.getLocationCountry() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getLocationCountry());
        }
        if (value.getLocationDisplayString() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getLocationDisplayString());
        }
        if (value.getLocationName() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getLocationName());
        }
        if (value.getLocationZipCode() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getLocationZipCode());
        }
      }
    };
    // Rows are matched only by classroomId, and the object's other eighteen fields play no part.
    // Any ClassroomDB carrying the right id removes the row, and an id with no stored row matches
    // nothing.
    this.__deletionAdapterOfClassroomDB = new b<ClassroomDB>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `Classroom` WHERE `classroomId` = ?";
      }

      @Override
      public void a(f stmt, ClassroomDB value) {
        // Slot 1 is the only placeholder in the DELETE text above.
        stmt.a(1, value.getClassroomId());
      }
    };
  }

  @Override
  public void upsertItem(final ClassroomDB classroom) {
    // The adapter call sits between b() and d(), with k() reached only if a(classroom) returns
    // without throwing. Because d() is in finally, an exception from binding or the insert skips
    // k() but still reaches d().
    __db.b();
    try {
      __insertionAdapterOfClassroomDB.a(classroom);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(final ClassroomDB classroom) {
    // Uses the same b(), k(), d() bracket as upsertItem, here around the delete adapter instead of
    // the insert adapter.
    __db.b();
    try {
      __deletionAdapterOfClassroomDB.a(classroom);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public ClassroomDB getClassroom(final long classroomId) {
    // The id travels as a bound argument rather than as text joined into the SQL. The 1 passed to
    // g.a matches the single ? in this query.
    final String _sql = "SELECT * FROM Classroom where classroomId = ?";
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, classroomId);
    // From here the cursor must be closed on every path, which the finally block below handles.
    final Cursor _cursor = __db.a(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a named column is absent, so a schema mismatch fails
      // here rather than partway through mapping.
      final int _cursorIndexOfClassroomId = _cursor.getColumnIndexOrThrow("classroomId");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfClassroomNumber = _cursor.getColumnIndexOrThrow("classroomNumber");
      final int _cursorIndexOfClassroomDescription = _cursor.getColumnIndexOrThrow("classroomDescription");
      final int _cursorIndexOfClassroomTitle = _cursor.getColumnIndexOrThrow("classroomTitle");
      final int _cursorIndexOfContactPersonDisplayName = _cursor.getColumnIndexOrThrow("contactPersonDisplayName");
      final int _cursorIndexOfContactPersonId = _cursor.getColumnIndexOrThrow("contactPersonId");
      final int _cursorIndexOfContactPersonImageUrl = _cursor.getColumnIndexOrThrow("contactPersonImageUrl");
      final int _cursorIndexOfContactPersonNumber = _cursor.getColumnIndexOrThrow("contactPersonNumber");
      final int _cursorIndexOfContactPersonPrimaryEmail = _cursor.getColumnIndexOrThrow("contactPersonPrimaryEmail");
      final int _cursorIndexOfContactPersonPrimaryPhone = _cursor.getColumnIndexOrThrow("contactPersonPrimaryPhone");
      final int _cursorIndexOfLocationAddressLine1 = _cursor.getColumnIndexOrThrow("locationAddressLine1");
      final int _cursorIndexOfLocationAddressLine2 = _cursor.getColumnIndexOrThrow("locationAddressLine2");
      final int _cursorIndexOfLocationAddressLine3 = _cursor.getColumnIndexOrThrow("locationAddressLine3");
      final int _cursorIndexOfLocationCity = _cursor.getColumnIndexOrThrow("locationCity");
      final int _cursorIndexOfLocationCountry = _cursor.getColumnIndexOrThrow("locationCountry");
      final int _cursorIndexOfLocationDisplayString = _cursor.getColumnIndexOrThrow("locationDisplayString");
      final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("locationName");
      final int _cursorIndexOfLocationZipCode = _cursor.getColumnIndexOrThrow("locationZipCode");
      final ClassroomDB _result;
      // Only the first row is mapped. If classroomId 42 has no stored row, moveToFirst returns
      // false and the method returns null. If several rows matched, all but the first would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpClassroomId;
        _tmpClassroomId = _cursor.getLong(_cursorIndexOfClassroomId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpClassroomNumber;
        _tmpClassroomNumber = _cursor.getString(_cursorIndexOfClassroomNumber);
        final String _tmpClassroomDescription;
        _tmpClassroomDescription = _cursor.getString(_cursorIndexOfClassroomDescription);
        final String _tmpClassroomTitle;
        _tmpClassroomTitle = _cursor.getString(_cursorIndexOfClassroomTitle);
        final String _tmpContactPersonDisplayName;
        _tmpContactPersonDisplayName = _cursor.getString(_cursorIndexOfContactPersonDisplayName);
        final Long _tmpContactPersonId;
        // Cursor.getLong's result for a NULL cell is implementation-defined, so isNull is tested
        // first. An absent contact person id stays null instead of turning into a number.
        if (_cursor.isNull(_cursorIndexOfContactPersonId)) {
          _tmpContactPersonId = null;
        } else {
          _tmpContactPersonId = _cursor.getLong(_cursorIndexOfContactPersonId);
        }
        final String _tmpContactPersonImageUrl;
        _tmpContactPersonImageUrl = _cursor.getString(_cursorIndexOfContactPersonImageUrl);
        final String _tmpContactPersonNumber;
        _tmpContactPersonNumber = _cursor.getString(_cursorIndexOfContactPersonNumber);
        final String _tmpContactPersonPrimaryEmail;
        _tmpContactPersonPrimaryEmail = _cursor.getString(_cursorIndexOfContactPersonPrimaryEmail);
        final String _tmpContactPersonPrimaryPhone;
        _tmpContactPersonPrimaryPhone = _cursor.getString(_cursorIndexOfContactPersonPrimaryPhone);
        final String _tmpLocationAddressLine1;
        _tmpLocationAddressLine1 = _cursor.getString(_cursorIndexOfLocationAddressLine1);
        final String _tmpLocationAddressLine2;
        _tmpLocationAddressLine2 = _cursor.getString(_cursorIndexOfLocationAddressLine2);
        final String _tmpLocationAddressLine3;
        _tmpLocationAddressLine3 = _cursor.getString(_cursorIndexOfLocationAddressLine3);
        final String _tmpLocationCity;
        _tmpLocationCity = _cursor.getString(_cursorIndexOfLocationCity);
        final String _tmpLocationCountry;
        _tmpLocationCountry = _cursor.getString(_cursorIndexOfLocationCountry);
        final String _tmpLocationDisplayString;
        _tmpLocationDisplayString = _cursor.getString(_cursorIndexOfLocationDisplayString);
        final String _tmpLocationName;
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        final String _tmpLocationZipCode;
        _tmpLocationZipCode = _cursor.getString(_cursorIndexOfLocationZipCode);
        // Arguments are positional and follow the column order of the INSERT, so swapping two
        // String fields here would silently mix up values without any error.
        _result = new ClassroomDB(_tmpClassroomId,_tmpActivityId,_tmpClassroomNumber,_tmpClassroomDescription,_tmpClassroomTitle,_tmpContactPersonDisplayName,_tmpContactPersonId,_tmpContactPersonImageUrl,_tmpContactPersonNumber,_tmpContactPersonPrimaryEmail,_tmpContactPersonPrimaryPhone,_tmpLocationAddressLine1,_tmpLocationAddressLine2,_tmpLocationAddressLine3,_tmpLocationCity,_tmpLocationCountry,_tmpLocationDisplayString,_tmpLocationName,_tmpLocationZipCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and b() is called on the statement second. Both sit in finally,
      // so they run whether the method returns an object, returns null or throws.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<ClassroomDB> loadAll() {
    final String _sql = "SELECT * FROM Classroom";
    // The 0 matches this query, which has no placeholders and so binds nothing.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfClassroomId = _cursor.getColumnIndexOrThrow("classroomId");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfClassroomNumber = _cursor.getColumnIndexOrThrow("classroomNumber");
      final int _cursorIndexOfClassroomDescription = _cursor.getColumnIndexOrThrow("classroomDescription");
      final int _cursorIndexOfClassroomTitle = _cursor.getColumnIndexOrThrow("classroomTitle");
      final int _cursorIndexOfContactPersonDisplayName = _cursor.getColumnIndexOrThrow("contactPersonDisplayName");
      final int _cursorIndexOfContactPersonId = _cursor.getColumnIndexOrThrow("contactPersonId");
      final int _cursorIndexOfContactPersonImageUrl = _cursor.getColumnIndexOrThrow("contactPersonImageUrl");
      final int _cursorIndexOfContactPersonNumber = _cursor.getColumnIndexOrThrow("contactPersonNumber");
      final int _cursorIndexOfContactPersonPrimaryEmail = _cursor.getColumnIndexOrThrow("contactPersonPrimaryEmail");
      final int _cursorIndexOfContactPersonPrimaryPhone = _cursor.getColumnIndexOrThrow("contactPersonPrimaryPhone");
      final int _cursorIndexOfLocationAddressLine1 = _cursor.getColumnIndexOrThrow("locationAddressLine1");
      final int _cursorIndexOfLocationAddressLine2 = _cursor.getColumnIndexOrThrow("locationAddressLine2");
      final int _cursorIndexOfLocationAddressLine3 = _cursor.getColumnIndexOrThrow("locationAddressLine3");
      final int _cursorIndexOfLocationCity = _cursor.getColumnIndexOrThrow("locationCity");
      final int _cursorIndexOfLocationCountry = _cursor.getColumnIndexOrThrow("locationCountry");
      final int _cursorIndexOfLocationDisplayString = _cursor.getColumnIndexOrThrow("locationDisplayString");
      final int _cursorIndexOfLocationName = _cursor.getColumnIndexOrThrow("locationName");
      final int _cursorIndexOfLocationZipCode = _cursor.getColumnIndexOrThrow("locationZipCode");
      // Presized from getCount so the list does not need to grow. An empty table gives an empty
      // list, never null.
      final List<ClassroomDB> _result = new ArrayList<ClassroomDB>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once. For example,
      // three stored classrooms give three items, in whatever order the query yields them, since
      // the SQL has no ORDER BY.
      while(_cursor.moveToNext()) {
        final ClassroomDB _item;
        final long _tmpClassroomId;
        _tmpClassroomId = _cursor.getLong(_cursorIndexOfClassroomId);
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpClassroomNumber;
        _tmpClassroomNumber = _cursor.getString(_cursorIndexOfClassroomNumber);
        final String _tmpClassroomDescription;
        _tmpClassroomDescription = _cursor.getString(_cursorIndexOfClassroomDescription);
        final String _tmpClassroomTitle;
        _tmpClassroomTitle = _cursor.getString(_cursorIndexOfClassroomTitle);
        final String _tmpContactPersonDisplayName;
        _tmpContactPersonDisplayName = _cursor.getString(_cursorIndexOfContactPersonDisplayName);
        final Long _tmpContactPersonId;
        // Applies the same isNull guard as getClassroom to the only nullable numeric column.
        if (_cursor.isNull(_cursorIndexOfContactPersonId)) {
          _tmpContactPersonId = null;
        } else {
          _tmpContactPersonId = _cursor.getLong(_cursorIndexOfContactPersonId);
        }
        final String _tmpContactPersonImageUrl;
        _tmpContactPersonImageUrl = _cursor.getString(_cursorIndexOfContactPersonImageUrl);
        final String _tmpContactPersonNumber;
        _tmpContactPersonNumber = _cursor.getString(_cursorIndexOfContactPersonNumber);
        final String _tmpContactPersonPrimaryEmail;
        _tmpContactPersonPrimaryEmail = _cursor.getString(_cursorIndexOfContactPersonPrimaryEmail);
        final String _tmpContactPersonPrimaryPhone;
        _tmpContactPersonPrimaryPhone = _cursor.getString(_cursorIndexOfContactPersonPrimaryPhone);
        final String _tmpLocationAddressLine1;
        _tmpLocationAddressLine1 = _cursor.getString(_cursorIndexOfLocationAddressLine1);
        final String _tmpLocationAddressLine2;
        _tmpLocationAddressLine2 = _cursor.getString(_cursorIndexOfLocationAddressLine2);
        final String _tmpLocationAddressLine3;
        _tmpLocationAddressLine3 = _cursor.getString(_cursorIndexOfLocationAddressLine3);
        final String _tmpLocationCity;
        _tmpLocationCity = _cursor.getString(_cursorIndexOfLocationCity);
        final String _tmpLocationCountry;
        _tmpLocationCountry = _cursor.getString(_cursorIndexOfLocationCountry);
        final String _tmpLocationDisplayString;
        _tmpLocationDisplayString = _cursor.getString(_cursorIndexOfLocationDisplayString);
        final String _tmpLocationName;
        _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        final String _tmpLocationZipCode;
        _tmpLocationZipCode = _cursor.getString(_cursorIndexOfLocationZipCode);
        _item = new ClassroomDB(_tmpClassroomId,_tmpActivityId,_tmpClassroomNumber,_tmpClassroomDescription,_tmpClassroomTitle,_tmpContactPersonDisplayName,_tmpContactPersonId,_tmpContactPersonImageUrl,_tmpContactPersonNumber,_tmpContactPersonPrimaryEmail,_tmpContactPersonPrimaryPhone,_tmpLocationAddressLine1,_tmpLocationAddressLine2,_tmpLocationAddressLine3,_tmpLocationCity,_tmpLocationCountry,_tmpLocationDisplayString,_tmpLocationName,_tmpLocationZipCode);
        // Items are appended in cursor order, so the list's order is the query's row order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in the same order and for the same reasons as in getClassroom.
      _cursor.close();
      _statement.b();
    }
  }
}
