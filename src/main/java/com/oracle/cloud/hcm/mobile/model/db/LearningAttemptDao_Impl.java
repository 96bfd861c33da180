/*
 * Stores and reads learning-attempt records in the SQLite table LearningAttempt, mapping each row
 * to and from a LearningAttemptDB built from 38 column values. Writes go through two adapter
 * objects built in the constructor: one binds all 38 values into an INSERT OR REPLACE statement,
 * and the other binds three key columns into a DELETE. Each write call sits between __db.b() and
 * __db.k(), with __db.d() in a finally block. Each list query binds its arguments, takes a Cursor
 * from __db.a, resolves every column index by name once, then turns each row back into a
 * LearningAttemptDB, reversing the EnumConverters mappings the insert applied. Every read closes
 * its cursor and calls _statement.b() in a finally block.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import m0.t.b;
import m0.t.c;
import m0.t.e;
import m0.t.g;
import m0.v.a.f;

/**
 * Implements LearningAttemptDao over one shared __db handle. The SQL column lists, the bind
 * indexes in the insertion adapter and the constructor argument order in every read loop all
 * follow the same 38-column order. A column added, removed or reordered has to change in all of
 * these places together, or values land in the wrong columns or the wrong constructor parameters.
 */
@SuppressWarnings("unchecked")
public final class LearningAttemptDao_Impl implements LearningAttemptDao {
  /**
   * Handle passed to both adapters in the constructor and used by every method to run statements
   * and obtain cursors. It is final and set once, so the adapters and the query methods always
   * work against the same instance.
   */
  public final e __db;

  /**
   * Writer for single LearningAttemptDB values. Its SQL comes from d() and its per-row binding
   * from a(f, value), both defined in the anonymous subclass in the constructor. insert and
   * insertOrReplace both use it, so both run the same INSERT OR REPLACE text.
   */
  public final c __insertionAdapterOfLearningAttemptDB;

  /**
   * Writer used only by deleteAttempt. Its bind method reads just activityId, attemptId and
   * contentId from the value, so every other field of the object passed in is ignored when
   * deleting.
   */
  public final b __deletionAdapterOfLearningAttemptDB;

  /**
   * One converter instance serves both directions. On write it turns Date values into the long
   * stored in attemptEndDate and attemptStartDate, and enum values into strings. On read it turns
   * those longs and strings back with toDate and the to... enum methods, so the text an enum is
   * stored as must be text its reverse method accepts.
   */
  public final EnumConverters __converters = new EnumConverters();

  /**
   * Builds both adapters around the same __db that the query methods use. The adapters are
   * anonymous subclasses that only supply the SQL text and the binding of one value; nothing else
   * is set up here, so the object is ready for any method right after construction.
   */
  public LearningAttemptDao_Impl(final e __db) {
    this.__db = __db;
    // Insertion adapter. The statement text in d() and the bind indexes in a() must stay in step:
    // index n in a() fills the n-th column named in the INSERT column list.
    this.__insertionAdapterOfLearningAttemptDB = new c<LearningAttemptDB>(__db) {
      @Override
      public String d() {
        // Names 38 columns and supplies 38 placeholders. With OR REPLACE, SQLite deletes any
        // existing row that would violate a UNIQUE or PRIMARY KEY constraint before inserting, so
        // writing an attempt whose key already exists overwrites the old row instead of failing.
        // Column 23 is spelled contentURL here and in every read.
        return "INSERT OR REPLACE INTO `LearningAttempt`(`activityId`,`elearnId`,`attemptId`,`attemptNumber`,`actualEffort`,`actualScore`,`attemptEndDate`,`attemptStartDate`,`attemptStatus`,`chapterPosition`,`contentId`,`contentLearningItemId`,`contentNumber`,`contentShortDescription`,`contentLongDescription`,`contentTitle`,`contentType`,`effortUnits`,`expectedEffort`,`isCurrentAttemptFlag`,`passingScore`,`contentTypeMeaning`,`contentURL`,`contentCoverArtLink`,`chapterLevel`,`attemptStatusMeaning`,`hideActualScore`,`disableReview`,`actualEffortUnits`,`actualEffortUnitsMeaning`,`contentCatalogLearningItemId`,`contentCatalogLearningItemNumber`,`contentCatalogLearningItemType`,`contentCatalogLearningItemSubType`,`contentCatalogLearningItemDataLink`,`attemptPosition`,`elearnRichMediaSrcLink`,`selfLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(final f stmt, final LearningAttemptDB value) {
        // activityId, attemptId, contentId and contentLearningItemId are bound directly with no
        // null branch. These same four columns are read back with getLong and no isNull check in
        // every query below.
        stmt.a(1, value.getActivityId());
        // elearnId is nullable. When null, the column holds SQL NULL, and such a row can never
        // match the elearnId = ? filters used by the read queries further down.
        if (value.getElearnId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getElearnId());
        }
        stmt.a(3, value.getAttemptId());
        // attemptNumber is null-checked here but read back with a plain getString, so a stored
        // NULL comes back as whatever the cursor returns for NULL in a string column.
        if (value.getAttemptNumber() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getAttemptNumber());
        }
        // actualEffort and actualScore come back with isNull checks into Double, so a null written
        // here stays null after a round trip.
        if (value.getActualEffort() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getActualEffort());
        }
        if (value.getActualScore() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getActualScore());
        }
        // Both dates are converted with toEpochMillis and bound with no null branch. Whatever long
        // the converter returns is what the end-date filters and the max(attemptEndDate) subquery
        // compare against.
        stmt.a(7, __converters.toEpochMillis(value.getAttemptEndDate()));
        stmt.a(8, __converters.toEpochMillis(value.getAttemptStartDate()));
        // attemptStatus is stored as text. The query methods that take an int parameter named
        // attemptStatus do not compare against this column; they compare against attemptEndDate.
        if (value.getAttemptStatus() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getAttemptStatus());
        }
        if (value.getChapterPosition() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getChapterPosition());
        }
        // contentId and contentLearningItemId are bound unconditionally. contentId is also one of
        // the three columns the delete statement matches on, and the grouping key of the
        // latest-attempt query.
        stmt.a(11, value.getContentId());
        stmt.a(12, value.getContentLearningItemId());
        if (value.getContentNumber() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getContentNumber());
        }
        if (value.getContentShortDescription() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getContentShortDescription());
        }
        if (value.getContentLongDescription() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getContentLongDescription());
        }
        if (value.getContentTitle() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getContentTitle());
        }
        // The enum goes through contentTrackingTypeToString first, and the null test is made on
        // the resulting string rather than on the enum. Whenever the converter returns null, for
        // whatever input, the column is stored as NULL.
        final String _tmp = __converters.contentTrackingTypeToString(value.getContentType());
        if (_tmp == null) {
          stmt.a(17);
        } else {
          stmt.a(17, _tmp);
        }
        // effortUnits and actualEffortUnits at index 29 both use learningDurationUnitToString.
        // Both are read back with toLearningDurationUnit, so the two columns share one text form.
        final String _tmp_1 = __converters.learningDurationUnitToString(value.getEffortUnits());
        if (_tmp_1 == null) {
          stmt.a(18);
        } else {
          stmt.a(18, _tmp_1);
        }
        // expectedEffort is null-checked here and read back with getString into a String field.
        if (value.getExpectedEffort() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getExpectedEffort());
        }
        // Booleans are stored as 1/0, null stays null
        final Integer _tmp_2;
        // The flag is mapped to a nullable Integer before binding, so a three-state value survives
        // the write. For example, true binds 1, false binds 0, and null takes the one-argument
        // stmt.a(20) call.
        if (value.getIsCurrentAttemptFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsCurrentAttemptFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.a(20);
        } else {
          stmt.a(20, _tmp_2);
        }
        // passingScore comes back as a Double with an isNull check, just like actualScore, so
        // scores keep their nullability.
        if (value.getPassingScore() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getPassingScore());
        }
        if (value.getContentTypeMeaning() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getContentTypeMeaning());
        }
        if (value.getContentUrl() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getContentUrl());
        }
        if (value.getContentCoverArtLink() == null) {
          stmt.a(24);
        } else {
          stmt.a(24, value.getContentCoverArtLink());
        }
        // chapterLevel is nullable on write. The level-filtered queries below match it with
        // chapterLevel = ?, which never selects a row whose chapterLevel is NULL.
        if (value.getChapterLevel() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getChapterLevel());
        }
        if (value.getAttemptStatusMeaning() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getAttemptStatusMeaning());
        }
        // hideActualScore and disableReview are bound as stored values and read back as Strings
        // with getString, not as booleans. Unlike isCurrentAttemptFlag, they do not go through the
        // 1/0 mapping.
        if (value.getHideActualScore() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getHideActualScore());
        }
        if (value.getDisableReview() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getDisableReview());
        }
        // Uses the same duration-unit converter as index 18. If that converter's string form ever
        // changes, both columns change together, and rows already stored under the old text must
        // still be readable by toLearningDurationUnit.
        final String _tmp_3 = __converters.learningDurationUnitToString(value.getActualEffortUnits());
        if (_tmp_3 == null) {
          stmt.a(29);
        } else {
          stmt.a(29, _tmp_3);
        }
        if (value.getActualEffortUnitsMeaning() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getActualEffortUnitsMeaning());
        }
        // contentCatalogLearningItemId is the column getAttemptsWithContentCatalogItem filters on.
        // Binding null here keeps a row out of that query.
        if (value.getContentCatalogLearningItemId() == null) {
          stmt.a(31);
        } else {
          stmt.a(31, value.getContentCatalogLearningItemId());
        }
        if (value.getContentCatalogLearningItemNumber() == null) {
          stmt.a(32);
        } else {
          stmt.a(32, value.getContentCatalogLearningItemNumber());
        }
        // The catalog item type and subtype each use their own converter pair. Types are stored at
        // index 33 and subtypes at 34, and they are read back with toLearningItemType and
        // toLearningItemSubType.
        final String _tmp_4 = __converters.learningItemTypeToString(value.getContentCatalogLearningItemType());
        if (_tmp_4 == null) {
          stmt.a(33);
        } else {
          stmt.a(33, _tmp_4);
        }
        final String _tmp_5 = __converters.learningItemSubTypeToString(value.getContentCatalogLearningItemSubType());
        if (_tmp_5 == null) {
          stmt.a(34);
        } else {
          stmt.a(34, _tmp_5);
        }
        if (value.getContentCatalogLearningItemDataLink() == null) {
          stmt.a(35);
        } else {
          stmt.a(35, value.getContentCatalogLearningItemDataLink());
        }
        if (value.getAttemptPosition() == null) {
          stmt.a(36);
        } else {
          stmt.a(36, value.getAttemptPosition());
        }
        if (value.getElearnRichMediaSrcLink() == null) {
          stmt.a(37);
        } else {
          stmt.a(37, value.getElearnRichMediaSrcLink());
        }
        // selfLink is the 38th and last value, matching the last column and placeholder in d().
        // Adding a column means extending the SQL, the binds here, and the index lookups and
        // constructor calls in every read method.
        if (value.getSelfLink() == null) {
          stmt.a(38);
        } else {
          stmt.a(38, value.getSelfLink());
        }
      }
    };
    // Deletion adapter. Only the three bound key columns decide which rows go, so passing an
    // object whose other fields differ from the stored row still deletes that row.
    this.__deletionAdapterOfLearningAttemptDB = new b<LearningAttemptDB>(__db) {
      @Override
      public String d() {
        // Matches on activityId, attemptId and contentId together. If no row has all three values,
        // the statement deletes nothing and raises no error; if several rows share them, all are
        // removed.
        return "DELETE FROM `LearningAttempt` WHERE `activityId` = ? AND `attemptId` = ? AND `contentId` = ?";
      }

      @Override
      public void a(final f stmt, final LearningAttemptDB value) {
        // Bind order follows the WHERE clause: 1 is activityId, 2 is attemptId, 3 is contentId.
        // Swapping any two would silently match different rows.
        stmt.a(1, value.getActivityId());
        stmt.a(2, value.getAttemptId());
        stmt.a(3, value.getContentId());
      }
    };
  }

  @Override
  public void insertOrReplace(final LearningAttemptDB attempt) {
    // The adapter call sits between __db.b() and __db.k(). Because __db.d() is in the finally
    // block, it also runs when the adapter throws; in that case __db.k() is skipped.
    __db.b();
    try {
      __insertionAdapterOfLearningAttemptDB.a(attempt);
      __db.k();
    } finally {
      // Runs on both success and failure, so every __db.b() call here is paired with a __db.d()
      // call.
      __db.d();
    }
  }

  @Override
  public List<LearningAttemptDB> getAttemptsByElearnId(final long elearnId) {
    // SELECT * returns the table's columns by name. The loop below looks each one up by name
    // rather than by position, so the order of columns in the table does not matter here.
    final String _sql = "SELECT * FROM LearningAttempt where elearnId = ?";
    // The 1 passed with the SQL equals the number of ? marks in it. Each query method below passes
    // its own placeholder count the same way: 0, 3 or 4.
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    // Binds the single placeholder at index 1. Indexes start at 1, not 0.
    _statement.a(_argIndex, elearnId);
    // The cursor comes from __db.a and is closed in the finally block below, whether the loop
    // finishes or throws part way.
    final Cursor _cursor = __db.a(_statement);
    try {
      // All 38 indexes are resolved once before the loop instead of per row. getColumnIndexOrThrow
      // throws IllegalArgumentException if a name is missing from the result, so a renamed column
      // fails here before any row is read.
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      // The table column is contentURL, with URL in capitals, while the Java side calls it
      // contentUrl. The lookup must use the table's spelling.
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      // The list is presized to the cursor's row count, so the loop's adds do not resize it. With
      // no matching rows the loop never runs and an empty list is returned, never null.
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        // Read with getLong and no isNull check, matching the unconditional bind at insert time.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        // Nullable numeric columns are read through an isNull test so that NULL becomes a null
        // Long or Double rather than a primitive default. String columns skip the test and use
        // getString directly.
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        // The end date is read as a primitive long, then boxed, so the Long passed to toDate is
        // never null even when the column holds NULL. What toDate returns for that value depends
        // on EnumConverters.
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        // Enum columns are read as text and converted back with the to... method that mirrors the
        // ...ToString call used on insert.
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        // The flag is rebuilt in two steps. A NULL column gives null, and any stored integer gives
        // true unless it is zero: 1 gives true, 0 gives false, and a stray 2 would also give true.
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        // chapterLevel is rebuilt as a nullable Integer. In this query it can be null, because
        // elearnId is the only filter.
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // Arguments follow the same 38-column order as the INSERT list, from activityId to
        // selfLink. This constructor call and the one in each other read method must change if
        // LearningAttemptDB's constructor changes.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling _statement.b() run even if a conversion in the loop throws,
      // so no cursor is left open on any path out of the method.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<LearningAttemptDB> getLatestAttemptsByActivity(final long activityId) {
    // The subquery groups the activity's rows by contentId and takes max(attemptEndDate). The
    // outer join keeps rows matching both contentId and that maximum. Example: for content 5 with
    // end dates 100 and 200 under the activity, only the row with 200 survives. Two rows tied at
    // 200 would both be returned. The outer side has no activityId condition, so a matching row is
    // kept whatever its own activityId.
    final String _sql = "SELECT * FROM LearningAttempt attempts inner join \n(select contentId, max(attemptEndDate) as maxEndDate FROM LearningAttempt where activityId = ? group by contentId) groupedAttempts \non attempts.contentId = groupedAttempts.contentId and attempts.attemptEndDate = groupedAttempts.maxEndDate;";
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder exists, inside the subquery, so activityId is bound once at index 1.
    _statement.a(_argIndex, activityId);
    final Cursor _cursor = __db.a(_statement);
    try {
      // The joined result also carries the subquery's contentId and maxEndDate columns. The
      // LearningAttempt columns are still looked up by name, so the extra columns do not shift any
      // index used below.
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      // Looked up by the same name, contentId, as _cursorIndexOfContentId.
      final int _cursorIndexOfContentId_1 = _cursor.getColumnIndexOrThrow("contentId");
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // contentId of the joined subquery is read but not used
        _cursor.getLong(_cursorIndexOfContentId_1);
        // Only LearningAttempt columns go into the object. maxEndDate from the subquery is never
        // read; the attempt's own attemptEndDate, which equals it by the join condition, is used
        // instead.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      // An activity with no attempts yields an empty list. A contentId appears more than once only
      // when several of its rows tie on the latest end date.
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void insert(final LearningAttemptDB attempt) {
    __db.b();
    try {
      // Same ordering as in insertOrReplace: __db.k() is reached only when the adapter call
      // returns normally, and __db.d() in finally always follows.
      __insertionAdapterOfLearningAttemptDB.a(attempt);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteAttempt(final LearningAttemptDB attempt) {
    __db.b();
    try {
      // The deletion adapter binds the three key columns from attempt and runs its DELETE. A call
      // that matches no rows still reaches __db.k().
      __deletionAdapterOfLearningAttemptDB.a(attempt);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public List<LearningAttemptDB> getAllAttempts() {
    final String _sql = "SELECT * FROM LearningAttempt";
    // The SQL has no placeholders, so 0 is passed and nothing is bound before the cursor is
    // opened.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // The index lookups match the other read methods name for name. Only the WHERE clause
      // differs between these methods, not the row mapping.
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        // Unlike the filtered queries, this one can return rows whose elearnId is NULL; they come
        // back as a null Long.
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        // Dates are read with getLong and no isNull check, as in the other queries, so every row's
        // start and end date pass through toDate with a non-null Long.
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        // chapterLevel can be NULL for any row here and is rebuilt as a null Integer in that case.
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // Same 38-argument constructor call as in the other read loops; any difference in argument
        // order between these copies would mix up fields only for rows read by that method.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including when the table is empty or a column lookup above throws.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public int countAttempts(final long elearnId, final int chapterLevel, final int attemptStatus) {
    // The third argument is compared against attemptEndDate, not against the attemptStatus text
    // column. Rows whose attemptEndDate is NULL also fail the != test and are not counted, as are
    // rows with NULL elearnId or chapterLevel.
    final String _sql = "SELECT count(*) FROM LearningAttempt WHERE elearnId = ? and chapterLevel = ? and attemptEndDate != ?";
    // Three placeholders, bound in WHERE-clause order: elearnId, then chapterLevel, then the
    // end-date value.
    final g _statement = g.a(_sql, 3);
    int _argIndex = 1;
    _statement.a(_argIndex, elearnId);
    _argIndex = 2;
    // The int arguments are bound with the same two-argument a(index, value) call used for the
    // long elearnId.
    _statement.a(_argIndex, chapterLevel);
    _argIndex = 3;
    _statement.a(_argIndex, attemptStatus);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _result;
      // count(*) without GROUP BY yields one row even when nothing matches, giving 0 for that
      // case. The else branch only runs if the cursor has no row at all, and it also returns 0.
      if(_cursor.moveToFirst()) {
        // The count is the only column, so it is read at position 0 instead of by name.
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
  public List<LearningAttemptDB> getAttemptsWithContentCatalogItem() {
    // IS NOT NULL is used because = or != against NULL never evaluates to true in SQL.
    final String _sql = "SELECT * FROM LearningAttempt where contentCatalogLearningItemId is not null";
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      // Presized from the cursor's row count. An empty result leaves the list empty.
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        // The WHERE clause has already removed NULLs, so in this method the test is always false
        // and the getLong branch is always taken. The check stays because the row mapping is the
        // same as in the other read methods.
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        // The catalog type and subtype are most likely to be set on these rows, because the filter
        // requires a catalog item id; they still go through the same converters and may still be
        // null.
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      // Returns the filled list, possibly empty; the cursor is closed by the finally block after
      // this return is evaluated.
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<LearningAttemptDB> getAttemptsByElearnIdAndLevel(final long elearnId,
      final int chapterLevel, final int attemptStatus) {
    // Rows need an exact elearnId and chapterLevel match, plus an attemptEndDate different from
    // the third argument. For example, with arguments 7, 2 and 0, a row with elearnId 7,
    // chapterLevel 2 and attemptEndDate 0 is excluded, while the same row with attemptEndDate 5 is
    // returned.
    final String _sql = "SELECT * FROM LearningAttempt where elearnId = ? and chapterLevel = ? and attemptEndDate != ?";
    final g _statement = g.a(_sql, 3);
    int _argIndex = 1;
    _statement.a(_argIndex, elearnId);
    _argIndex = 2;
    _statement.a(_argIndex, chapterLevel);
    _argIndex = 3;
    // The parameter is named attemptStatus, but it fills the attemptEndDate placeholder, the third
    // ? in the SQL.
    _statement.a(_argIndex, attemptStatus);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        // Here the WHERE clause requires elearnId = ?, so a returned row never has a NULL elearnId
        // and this test is always false.
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        // chapterLevel = ? likewise rules out NULL, so every row from this query yields a non-null
        // Integer holding the requested level.
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // Objects are built in the same order as in the other read loops, so callers receive the
        // same field layout whichever query produced them.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<LearningAttemptDB> getAttemptsByActivityElearnAndLevel(final long activityId,
      final long elearnId, final int chapterLevel, final int attemptStatus) {
    // Four conditions joined by AND; a row must match all of them. The attemptEndDate != ? part
    // behaves as in countAttempts, and NULL end dates are excluded.
    final String _sql = "SELECT * FROM LearningAttempt where activityId = ? and elearnId = ? and chapterLevel = ? and attemptEndDate != ?";
    // Four placeholders, bound at indexes 1 to 4 in the order of the WHERE clause below.
    final g _statement = g.a(_sql, 4);
    int _argIndex = 1;
    // activityId comes first here. In getAttemptsByElearnIdAndLevel, elearnId is at index 1
    // instead, so each bind index belongs to its own SQL text.
    _statement.a(_argIndex, activityId);
    _argIndex = 2;
    _statement.a(_argIndex, elearnId);
    _argIndex = 3;
    _statement.a(_argIndex, chapterLevel);
    _argIndex = 4;
    _statement.a(_argIndex, attemptStatus);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        // activityId always equals the argument in this result, given the activityId = ? filter.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        // The elearnId = ? filter rules out NULL here too, so this branch always reads a value.
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // Same constructor mapping as the other queries; the WHERE filters only narrow which rows
        // arrive here.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not any row matched.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public List<LearningAttemptDB> getAttemptsWithIdByActivityElearnAndLevel(final long activityId,
      final long elearnId, final int chapterLevel) {
    // attemptId != 0 is written as a literal, not a placeholder, so only three arguments are
    // bound. Because attemptId is bound unconditionally on insert, the filter does not depend on
    // null handling.
    final String _sql = "SELECT * FROM LearningAttempt where activityId = ? and elearnId = ? and chapterLevel = ? and attemptId != 0";
    // 3 matches the three ? marks; the 0 in the SQL needs no binding.
    final g _statement = g.a(_sql, 3);
    int _argIndex = 1;
    _statement.a(_argIndex, activityId);
    _argIndex = 2;
    _statement.a(_argIndex, elearnId);
    _argIndex = 3;
    _statement.a(_argIndex, chapterLevel);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfActualEffort = _cursor.getColumnIndexOrThrow("actualEffort");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAttemptEndDate = _cursor.getColumnIndexOrThrow("attemptEndDate");
      final int _cursorIndexOfAttemptStartDate = _cursor.getColumnIndexOrThrow("attemptStartDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfChapterPosition = _cursor.getColumnIndexOrThrow("chapterPosition");
      final int _cursorIndexOfContentId = _cursor.getColumnIndexOrThrow("contentId");
      final int _cursorIndexOfContentLearningItemId = _cursor.getColumnIndexOrThrow("contentLearningItemId");
      final int _cursorIndexOfContentNumber = _cursor.getColumnIndexOrThrow("contentNumber");
      final int _cursorIndexOfContentShortDescription = _cursor.getColumnIndexOrThrow("contentShortDescription");
      final int _cursorIndexOfContentLongDescription = _cursor.getColumnIndexOrThrow("contentLongDescription");
      final int _cursorIndexOfContentTitle = _cursor.getColumnIndexOrThrow("contentTitle");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfIsCurrentAttemptFlag = _cursor.getColumnIndexOrThrow("isCurrentAttemptFlag");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfContentTypeMeaning = _cursor.getColumnIndexOrThrow("contentTypeMeaning");
      final int _cursorIndexOfContentUrl = _cursor.getColumnIndexOrThrow("contentURL");
      final int _cursorIndexOfContentCoverArtLink = _cursor.getColumnIndexOrThrow("contentCoverArtLink");
      final int _cursorIndexOfChapterLevel = _cursor.getColumnIndexOrThrow("chapterLevel");
      final int _cursorIndexOfAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("attemptStatusMeaning");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfActualEffortUnits = _cursor.getColumnIndexOrThrow("actualEffortUnits");
      final int _cursorIndexOfActualEffortUnitsMeaning = _cursor.getColumnIndexOrThrow("actualEffortUnitsMeaning");
      final int _cursorIndexOfContentCatalogLearningItemId = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemId");
      final int _cursorIndexOfContentCatalogLearningItemNumber = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemNumber");
      final int _cursorIndexOfContentCatalogLearningItemType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemType");
      final int _cursorIndexOfContentCatalogLearningItemSubType = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemSubType");
      final int _cursorIndexOfContentCatalogLearningItemDataLink = _cursor.getColumnIndexOrThrow("contentCatalogLearningItemDataLink");
      final int _cursorIndexOfAttemptPosition = _cursor.getColumnIndexOrThrow("attemptPosition");
      final int _cursorIndexOfElearnRichMediaSrcLink = _cursor.getColumnIndexOrThrow("elearnRichMediaSrcLink");
      final int _cursorIndexOfSelfLink = _cursor.getColumnIndexOrThrow("selfLink");
      final List<LearningAttemptDB> _result = new ArrayList<LearningAttemptDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAttemptDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final Long _tmpElearnId;
        if (_cursor.isNull(_cursorIndexOfElearnId)) {
          _tmpElearnId = null;
        } else {
          _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        }
        final long _tmpAttemptId;
        // Given the attemptId != 0 filter, every attemptId read here is non-zero.
        _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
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
        final Date _tmpAttemptEndDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfAttemptEndDate);
        // Unlike the level queries that take an end-date argument, this one returns rows with any
        // attemptEndDate value, so the Dates built here can include whatever toDate returns for a
        // zero or NULL column.
        _tmpAttemptEndDate = __converters.toDate(_tmp);
        final Date _tmpAttemptStartDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptStartDate);
        _tmpAttemptStartDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptStatus;
        _tmpAttemptStatus = _cursor.getString(_cursorIndexOfAttemptStatus);
        final String _tmpChapterPosition;
        _tmpChapterPosition = _cursor.getString(_cursorIndexOfChapterPosition);
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpContentLearningItemId;
        _tmpContentLearningItemId = _cursor.getLong(_cursorIndexOfContentLearningItemId);
        final String _tmpContentNumber;
        _tmpContentNumber = _cursor.getString(_cursorIndexOfContentNumber);
        final String _tmpContentShortDescription;
        _tmpContentShortDescription = _cursor.getString(_cursorIndexOfContentShortDescription);
        final String _tmpContentLongDescription;
        _tmpContentLongDescription = _cursor.getString(_cursorIndexOfContentLongDescription);
        final String _tmpContentTitle;
        _tmpContentTitle = _cursor.getString(_cursorIndexOfContentTitle);
        final ContentTrackingType _tmpContentType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
        _tmpContentType = __converters.toContentTrackingType(_tmp_2);
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.toLearningDurationUnit(_tmp_3);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Boolean _tmpIsCurrentAttemptFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCurrentAttemptFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCurrentAttemptFlag);
        }
        if (_tmp_4 == null) {
          _tmpIsCurrentAttemptFlag = null;
        } else {
          _tmpIsCurrentAttemptFlag = _tmp_4 != 0;
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final String _tmpContentTypeMeaning;
        _tmpContentTypeMeaning = _cursor.getString(_cursorIndexOfContentTypeMeaning);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        final String _tmpContentCoverArtLink;
        _tmpContentCoverArtLink = _cursor.getString(_cursorIndexOfContentCoverArtLink);
        final Integer _tmpChapterLevel;
        if (_cursor.isNull(_cursorIndexOfChapterLevel)) {
          _tmpChapterLevel = null;
        } else {
          _tmpChapterLevel = _cursor.getInt(_cursorIndexOfChapterLevel);
        }
        final String _tmpAttemptStatusMeaning;
        _tmpAttemptStatusMeaning = _cursor.getString(_cursorIndexOfAttemptStatusMeaning);
        final String _tmpHideActualScore;
        _tmpHideActualScore = _cursor.getString(_cursorIndexOfHideActualScore);
        final String _tmpDisableReview;
        _tmpDisableReview = _cursor.getString(_cursorIndexOfDisableReview);
        final LearningDurationUnit _tmpActualEffortUnits;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActualEffortUnits);
        _tmpActualEffortUnits = __converters.toLearningDurationUnit(_tmp_5);
        final String _tmpActualEffortUnitsMeaning;
        _tmpActualEffortUnitsMeaning = _cursor.getString(_cursorIndexOfActualEffortUnitsMeaning);
        final Long _tmpContentCatalogLearningItemId;
        if (_cursor.isNull(_cursorIndexOfContentCatalogLearningItemId)) {
          _tmpContentCatalogLearningItemId = null;
        } else {
          _tmpContentCatalogLearningItemId = _cursor.getLong(_cursorIndexOfContentCatalogLearningItemId);
        }
        final String _tmpContentCatalogLearningItemNumber;
        _tmpContentCatalogLearningItemNumber = _cursor.getString(_cursorIndexOfContentCatalogLearningItemNumber);
        final LearningItemType _tmpContentCatalogLearningItemType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemType);
        _tmpContentCatalogLearningItemType = __converters.toLearningItemType(_tmp_6);
        final LearningItemSubType _tmpContentCatalogLearningItemSubType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfContentCatalogLearningItemSubType);
        _tmpContentCatalogLearningItemSubType = __converters.toLearningItemSubType(_tmp_7);
        final String _tmpContentCatalogLearningItemDataLink;
        _tmpContentCatalogLearningItemDataLink = _cursor.getString(_cursorIndexOfContentCatalogLearningItemDataLink);
        final String _tmpAttemptPosition;
        _tmpAttemptPosition = _cursor.getString(_cursorIndexOfAttemptPosition);
        final String _tmpElearnRichMediaSrcLink;
        _tmpElearnRichMediaSrcLink = _cursor.getString(_cursorIndexOfElearnRichMediaSrcLink);
        final String _tmpSelfLink;
        _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        // Each matching row becomes one LearningAttemptDB; duplicates in the table produce
        // duplicate objects, with no de-duplication.
        _item = new LearningAttemptDB(_tmpActivityId,_tmpElearnId,_tmpAttemptId,_tmpAttemptNumber,_tmpActualEffort,_tmpActualScore,_tmpAttemptEndDate,_tmpAttemptStartDate,_tmpAttemptStatus,_tmpChapterPosition,_tmpContentId,_tmpContentLearningItemId,_tmpContentNumber,_tmpContentShortDescription,_tmpContentLongDescription,_tmpContentTitle,_tmpContentType,_tmpEffortUnits,_tmpExpectedEffort,_tmpIsCurrentAttemptFlag,_tmpPassingScore,_tmpContentTypeMeaning,_tmpContentUrl,_tmpContentCoverArtLink,_tmpChapterLevel,_tmpAttemptStatusMeaning,_tmpHideActualScore,_tmpDisableReview,_tmpActualEffortUnits,_tmpActualEffortUnitsMeaning,_tmpContentCatalogLearningItemId,_tmpContentCatalogLearningItemNumber,_tmpContentCatalogLearningItemType,_tmpContentCatalogLearningItemSubType,_tmpContentCatalogLearningItemDataLink,_tmpAttemptPosition,_tmpElearnRichMediaSrcLink,_tmpSelfLink);
        _result.add(_item);
      }
      // The list keeps the cursor's row order, which is not fixed because the SQL has no ORDER BY.
      return _result;
    } finally {
      // Closes the cursor and calls _statement.b() on every exit path, matching the cleanup in
      // each other query method.
      _cursor.close();
      _statement.b();
    }
  }
}
