/*
 * Writes, deletes and reads CompletionSummary rows for CompletionSummaryDB objects. The
 * constructor builds two statement adapters on the shared __db. One writes all nine columns with
 * INSERT OR REPLACE, and the other deletes by assignmentRecordId. upsertItem and deleteItem place
 * each adapter call between __db.b() and __db.k(), and call __db.d() in a finally block.
 * getCompletionSummary and loadAll run SELECT * queries and map cursor rows back to
 * CompletionSummaryDB through the same converter used for writing. They always close the cursor
 * and call b() on the statement, even when mapping throws.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import app.db.helpers.EnumConverters;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;

import java.util.ArrayList;
import java.util.List;

import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

public final class CompletionSummaryDao_Impl implements CompletionSummaryDao {
  /**
   * Shared by both adapters and both queries, so every read and write in this class goes through
   * the one database object passed to the constructor.
   */
  public final e __db;
  
  public final c __insertionAdapterOfCompletionSummaryDB;
  
  public final m0.t.b __deletionAdapterOfCompletionSummaryDB;
  
  /**
   * One instance handles both unit columns in both directions: fromLearningDurationUnit when
   * binding, toLearningDurationUnit when reading a row back.
   */
  public final EnumConverters __converters = new EnumConverters();
  
  public CompletionSummaryDao_Impl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletionSummaryDB = new c<CompletionSummaryDB>(__db) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, a new row that conflicts with an existing one on a unique
        // constraint replaces it instead of failing, so saving the same key twice leaves one row.
        // The nine placeholders follow the listed column order.
        return "INSERT OR REPLACE INTO `CompletionSummary`(`assignmentRecordId`,`actualEffort`,`actualScore`,`completionProgress`,`completionRequirement`,`completionRequirementUnits`,`effortUnits`,`expectedEffort`,`passingScore`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, CompletionSummaryDB value) {
        // The id has no null branch. Each later field uses the one-argument a(pos) when it is null
        // and the two-argument form otherwise, so positions 2 to 9 always line up with the
        // placeholders.
        stmt.a(1, value.getAssignmentRecordId());
        if (value.getActualEffort() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getActualEffort());
        }
        if (value.getActualScore() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getActualScore());
        }
        if (value.getCompletionProgress() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getCompletionProgress());
        }
        if (value.getCompletionRequirement() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getCompletionRequirement());
        }
        final String _tmp;
        // The converter's String result, not the enum field, is what gets null-checked before it
        // is bound at position 6.
        _tmp = __converters.fromLearningDurationUnit(value.getCompletionRequirementUnits());
        if (_tmp == null) {
          stmt.a(6);
        } else {
          stmt.a(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromLearningDurationUnit(value.getEffortUnits());
        if (_tmp_1 == null) {
          stmt.a(7);
        } else {
          stmt.a(7, _tmp_1);
        }
        // expectedEffort is bound as it is, with no conversion; on read it comes back through
        // getString instead of getDouble.
        if (value.getExpectedEffort() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getExpectedEffort());
        }
        if (value.getPassingScore() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getPassingScore());
        }
      }
    };
    this.__deletionAdapterOfCompletionSummaryDB = new m0.t.b<CompletionSummaryDB>(__db) {
      @Override
      public String d() {
        // Only the key takes part in the match, so the other fields of the passed object have no
        // effect on which row is removed.
        return "DELETE FROM `CompletionSummary` WHERE `assignmentRecordId` = ?";
      }

      @Override
      public void a(f stmt, CompletionSummaryDB value) {
        // Binds the same id that the insert adapter writes at position 1, the only placeholder in
        // the DELETE text.
        stmt.a(1, value.getAssignmentRecordId());
      }
    };
  }

  @Override
  public void upsertItem(final CompletionSummaryDB summary) {
    // Order matters: b(), then the adapter, then k(). If the adapter throws, k() is skipped but
    // d() in the finally block still runs.
    __db.b();
    try {
      __insertionAdapterOfCompletionSummaryDB.a(summary);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(final CompletionSummaryDB summary) {
    // Same b/k/d bracket as upsertItem: k() is reached only when the delete adapter returns
    // normally.
    __db.b();
    try {
      __deletionAdapterOfCompletionSummaryDB.a(summary);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public CompletionSummaryDB getCompletionSummary(final long assignmentId) {
    final String _sql = "SELECT * FROM CompletionSummary WHERE assignmentRecordId = ?";
    // The second argument, 1, matches the single placeholder, which is filled at index 1 on the
    // next lines.
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, assignmentId);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Indexes are looked up by name once. getColumnIndexOrThrow throws IllegalArgumentException
      // when a column is missing, so a renamed column fails at once instead of reading the wrong
      // field.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfCompletionProgress = _cursor.getColumnIndexOrThrow("completionProgress");
      final int _cursorIndexOfCompletionRequirement = _cursor.getColumnIndexOrThrow("completionRequirement");
      final int _cursorIndexOfCompletionRequirementUnits = _cursor.getColumnIndexOrThrow("completionRequirementUnits");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final CompletionSummaryDB _result;
      // moveToFirst returns false on an empty result, giving null. If several rows matched, only
      // the first would be mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final Double _tmpActualEffort;
        // The isNull check keeps a stored NULL as a null Double instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfActualEffort)) {
          _tmpActualEffort = null;
        } else {
          _tmpActualEffort = _cursor.getDouble(_cursorIndexOfActualEffort);
        }
        final Double _tmpActualScore;
        if (_cursor.isNull(_cursorIndexOfActualScore)) {
          _tmpActualScore = null;
        } else {
          _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
        }
        final Double _tmpCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
          _tmpCompletionProgress = null;
        } else {
          _tmpCompletionProgress = _cursor.getDouble(_cursorIndexOfCompletionProgress);
        }
        final Double _tmpCompletionRequirement;
        if (_cursor.isNull(_cursorIndexOfCompletionRequirement)) {
          _tmpCompletionRequirement = null;
        } else {
          _tmpCompletionRequirement = _cursor.getDouble(_cursorIndexOfCompletionRequirement);
        }
        final LearningDurationUnit _tmpCompletionRequirementUnits;
        final String _tmp;
        // Unit columns are read as text and turned back into LearningDurationUnit by the shared
        // converter.
        _tmp = _cursor.getString(_cursorIndexOfCompletionRequirementUnits);
        _tmpCompletionRequirementUnits = __converters.toLearningDurationUnit(_tmp);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_1);
        final String _tmpExpectedEffort;
        // Unlike the numeric columns, this one is read with getString and has no isNull branch.
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        // Constructor arguments follow the same nine-column order used by the insert adapter.
        _result = new CompletionSummaryDB(_tmpAssignmentRecordId,_tmpActualEffort,_tmpActualScore,_tmpCompletionProgress,_tmpCompletionRequirement,_tmpCompletionRequirementUnits,_tmpEffortUnits,_tmpExpectedEffort,_tmpPassingScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path: the cursor is closed first, then b()
      // is called on the statement.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<CompletionSummaryDB> loadAll() {
    final String _sql = "SELECT * FROM CompletionSummary";
    // An argument count of 0, because this query has no placeholders.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfCompletionProgress = _cursor.getColumnIndexOrThrow("completionProgress");
      final int _cursorIndexOfCompletionRequirement = _cursor.getColumnIndexOrThrow("completionRequirement");
      final int _cursorIndexOfCompletionRequirementUnits = _cursor.getColumnIndexOrThrow("completionRequirementUnits");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      // Capacity comes from getCount. An empty table yields an empty list, never null.
      final List<CompletionSummaryDB> _result = new ArrayList<CompletionSummaryDB>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0. The loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final CompletionSummaryDB _item;
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final Double _tmpActualEffort;
        if (_cursor.isNull(_cursorIndexOfActualEffort)) {
          _tmpActualEffort = null;
        } else {
          _tmpActualEffort = _cursor.getDouble(_cursorIndexOfActualEffort);
        }
        final Double _tmpActualScore;
        if (_cursor.isNull(_cursorIndexOfActualScore)) {
          _tmpActualScore = null;
        } else {
          _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
        }
        final Double _tmpCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfCompletionProgress)) {
          _tmpCompletionProgress = null;
        } else {
          _tmpCompletionProgress = _cursor.getDouble(_cursorIndexOfCompletionProgress);
        }
        final Double _tmpCompletionRequirement;
        if (_cursor.isNull(_cursorIndexOfCompletionRequirement)) {
          _tmpCompletionRequirement = null;
        } else {
          _tmpCompletionRequirement = _cursor.getDouble(_cursorIndexOfCompletionRequirement);
        }
        final LearningDurationUnit _tmpCompletionRequirementUnits;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCompletionRequirementUnits);
        _tmpCompletionRequirementUnits = __converters.toLearningDurationUnit(_tmp);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_1);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        // Each row becomes a new object, appended in cursor order. The query has no ORDER BY, so
        // it does not fix that order.
        _item = new CompletionSummaryDB(_tmpAssignmentRecordId,_tmpActualEffort,_tmpActualScore,_tmpCompletionProgress,_tmpCompletionRequirement,_tmpCompletionRequirementUnits,_tmpEffortUnits,_tmpExpectedEffort,_tmpPassingScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
