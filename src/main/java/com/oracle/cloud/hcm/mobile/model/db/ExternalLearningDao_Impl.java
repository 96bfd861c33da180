/*
 * Writes ExternalLearningDB objects to the ExternalLearning table and reads them back, working
 * through the injected database object. The constructor creates an insertion adapter that binds 18
 * ordered columns and a deletion adapter that matches on learningItemId. saveItem, upsertItem and
 * deleteItem each run one adapter between __db.b() and __db.k(), with __db.d() in finally. loadAll
 * maps every row of the table into a new ExternalLearningDB. __converters translates the two dates
 * and the sync type on both the write and the read side.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import com.oracle.cloud.hcm.mobile.model.ExternalLearningSyncType;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.List;

import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalLearningDao_Impl implements ExternalLearningDao {
  public final e __db;

  public final c<ExternalLearningDB> __insertionAdapterOfExternalLearningDB;

  public final m0.t.b<ExternalLearningDB> __deletionAdapterOfExternalLearningDB;

  // Used both by the binding code and by loadAll: fromDate and toDate for the two requested dates,
  // fromSyncType and toSyncType for syncType.
  public final EnumConverters __converters = new EnumConverters();

  public ExternalLearningDao_Impl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalLearningDB = new c<ExternalLearningDB>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE turns the write into an upsert: a row that collides with an existing
        // one on a primary key or unique constraint replaces it, so upsertItem and saveItem can be
        // called repeatedly for the same item. This column order fixes placeholder positions 1 to
        // 18 in a() below. Adding a column means updating this list, the bindings, the cursor
        // lookups and the constructor call in loadAll together.
        return "INSERT OR REPLACE INTO `ExternalLearning`(`learningItemId`,`learningItemType`,`learningItemTitle`,`liShortDescription`,`liTotalExpectedEffort`,`liTotalExpectedEffortUOM`,`assignmentJustification`,`requestedStartDate`,`requestedCompleteByDate`,`learningItemMinimumPrice`,`learningItemMaximumPrice`,`learningItemPriceCurrency`,`learningItemDeepLink`,`actualEffortInHours`,`actualScore`,`assignmentStatus`,`assignmentSubStatus`,`syncType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, ExternalLearningDB value) {
        stmt.a(1, value.getLearningItemId());
        if (value.getLearningItemType() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getLearningItemType());
        }
        if (value.getLearningItemTitle() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLearningItemTitle());
        }
        if (value.getLiShortDescription() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getLiShortDescription());
        }
        if (value.getLiTotalExpectedEffort() == null) {
          stmt.a(5);
        } else {
          // doubleValue() unboxes the effort only after the null check; actualEffortInHours at
          // position 14 follows the same pattern.
          stmt.a(5, value.getLiTotalExpectedEffort().doubleValue());
        }
        if (value.getLiTotalExpectedEffortUOM() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getLiTotalExpectedEffortUOM());
        }
        if (value.getAssignmentJustification() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getAssignmentJustification());
        }
        // Both dates are bound straight from fromDate, with no null branch of their own.
        stmt.a(8, ExternalLearningDao_Impl.this.__converters.fromDate(value.getRequestedStartDate()));
        stmt.a(9, ExternalLearningDao_Impl.this.__converters.fromDate(value.getRequestedCompleteByDate()));
        if (value.getLearningItemMinimumPrice() == null) {
          stmt.a(10);
        } else {
          // Prices are bound as text and read back with getString in loadAll, so the stored form
          // is whatever string the entity holds.
          stmt.a(10, value.getLearningItemMinimumPrice());
        }
        if (value.getLearningItemMaximumPrice() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getLearningItemMaximumPrice());
        }
        if (value.getLearningItemPriceCurrency() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getLearningItemPriceCurrency());
        }
        if (value.getLearningItemDeepLink() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getLearningItemDeepLink());
        }
        if (value.getActualEffortInHours() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getActualEffortInHours().doubleValue());
        }
        if (value.getActualScore() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getActualScore());
        }
        if (value.getAssignmentStatus() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getAssignmentStatus());
        }
        if (value.getAssignmentSubStatus() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getAssignmentSubStatus());
        }
        // syncType is converted first, and the null check applies to the converted String. A
        // converter result of null therefore makes position 18 use the one-argument form.
        final String _tmp;
        _tmp = __converters.fromSyncType(value.getSyncType());
        if (_tmp == null) {
          stmt.a(18);
        } else {
          stmt.a(18, _tmp);
        }
      }
    };
    this.__deletionAdapterOfExternalLearningDB = new m0.t.b<ExternalLearningDB>(__db) {
      @Override
      public String d() {
        // Only learningItemId identifies the row to delete; the other fields of the passed object
        // are ignored.
        return "DELETE FROM `ExternalLearning` WHERE `learningItemId` = ?";
      }

      @Override
      public void a(f stmt, ExternalLearningDB value) {
        stmt.a(1, value.getLearningItemId());
      }
    };
  }

  // Runs the same insertion adapter inside the same bracket as upsertItem, so both give the same
  // INSERT OR REPLACE result for a given item.
  public void saveItem(final ExternalLearningDB item) {
    __db.b();
    try {
      __insertionAdapterOfExternalLearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void upsertItem(final ExternalLearningDB item) {
    // k() is reached only when the adapter returns normally; d() in finally runs on success and on
    // exception alike.
    __db.b();
    try {
      __insertionAdapterOfExternalLearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(final ExternalLearningDB item) {
    // Same bracket as the write methods but with the deletion adapter, so a failing delete still
    // reaches d().
    __db.b();
    try {
      __deletionAdapterOfExternalLearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public List<ExternalLearningDB> loadAll() {
    final String _sql = "SELECT * FROM ExternalLearning";
    // The SQL has no placeholders, so nothing is bound, and every row of ExternalLearning is
    // returned.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Indexes are resolved by name once, before iterating. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");

      final int _cursorIndexOfLearningItemType = _cursor.getColumnIndexOrThrow("learningItemType");

      final int _cursorIndexOfLearningItemTitle = _cursor.getColumnIndexOrThrow("learningItemTitle");

      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");

      final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");

      final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");

      final int _cursorIndexOfAssignmentJustification = _cursor.getColumnIndexOrThrow("assignmentJustification");

      final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");

      final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");

      final int _cursorIndexOfLearningItemMinimumPrice = _cursor.getColumnIndexOrThrow("learningItemMinimumPrice");

      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");

      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");

      final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");

      final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");

      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");

      final int _cursorIndexOfAssignmentStatus = _cursor.getColumnIndexOrThrow("assignmentStatus");

      final int _cursorIndexOfAssignmentSubStatus = _cursor.getColumnIndexOrThrow("assignmentSubStatus");

      final int _cursorIndexOfSyncType = _cursor.getColumnIndexOrThrow("syncType");

      // Presized from getCount(); an empty table gives an empty list rather than null.
      final List<ExternalLearningDB> _result = new ArrayList<ExternalLearningDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalLearningDB _item;
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemType;
        _tmpLearningItemType = _cursor.getString(_cursorIndexOfLearningItemType);
        final String _tmpLearningItemTitle;
        _tmpLearningItemTitle = _cursor.getString(_cursorIndexOfLearningItemTitle);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final Double _tmpLiTotalExpectedEffort;
        // The isNull guard keeps a NULL effort as null instead of a number from getDouble;
        // actualEffortInHours below is read the same way.
        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
        }
        final String _tmpLiTotalExpectedEffortUOM;
        _tmpLiTotalExpectedEffortUOM = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
        final String _tmpAssignmentJustification;
        _tmpAssignmentJustification = _cursor.getString(_cursorIndexOfAssignmentJustification);
        final java.util.Date _tmpRequestedStartDate;
        final Long _tmp;
        // Both date columns are read with getLong, with no isNull guard, and each Long is handed
        // to toDate; _tmp_1 repeats this for requestedCompleteByDate.
        _tmp = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.toDate(_tmp);
        final java.util.Date _tmpRequestedCompleteByDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_1);
        final String _tmpLearningItemMinimumPrice;
        _tmpLearningItemMinimumPrice = _cursor.getString(_cursorIndexOfLearningItemMinimumPrice);
        final String _tmpLearningItemMaximumPrice;
        _tmpLearningItemMaximumPrice = _cursor.getString(_cursorIndexOfLearningItemMaximumPrice);
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final String _tmpLearningItemDeepLink;
        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
        final Double _tmpActualEffortInHours;
        if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
          _tmpActualEffortInHours = null;
        } else {
          _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
        }
        final String _tmpActualScore;
        _tmpActualScore = _cursor.getString(_cursorIndexOfActualScore);
        final String _tmpAssignmentStatus;
        _tmpAssignmentStatus = _cursor.getString(_cursorIndexOfAssignmentStatus);
        final String _tmpAssignmentSubStatus;
        _tmpAssignmentSubStatus = _cursor.getString(_cursorIndexOfAssignmentSubStatus);
        final ExternalLearningSyncType _tmpSyncType;
        final String _tmp_2;
        // syncType is stored as text and turned back into an ExternalLearningSyncType by
        // toSyncType, the read-side counterpart of fromSyncType in the insertion adapter.
        _tmp_2 = _cursor.getString(_cursorIndexOfSyncType);
        _tmpSyncType = __converters.toSyncType(_tmp_2);
        // The constructor arguments follow the same 18-column order as the INSERT statement; keep
        // the two in step when fields change.
        _item = new ExternalLearningDB(_tmpLearningItemId,_tmpLearningItemType,_tmpLearningItemTitle,_tmpLiShortDescription,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpAssignmentJustification,_tmpRequestedStartDate,_tmpRequestedCompleteByDate,_tmpLearningItemMinimumPrice,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpLearningItemDeepLink,_tmpActualEffortInHours,_tmpActualScore,_tmpAssignmentStatus,_tmpAssignmentSubStatus,_tmpSyncType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor close and the statement's b() run in finally, whether the method returns
      // normally or the loop throws.
      _cursor.close();
      _statement.b();
    }
  }
}
