/*
 * Stores and reads e-learning records in the `ELearning` SQLite table by mapping each
 * `ELearningDB` object to 29 columns. Writes use an `INSERT OR REPLACE` adapter, and deletes use
 * an adapter that matches rows on `activityId` and `elearnId`. Both adapters are built once in the
 * constructor and bind fields by placeholder position. Each write method calls `__db.b()`, then
 * the adapter, then `__db.k()`, with `__db.d()` in a `finally` block. Reads run raw `SELECT`
 * queries, find each column index by name, and rebuild objects field by field. `EnumConverters`
 * turns the two enum columns into strings on the way in and back into enums on the way out.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;

import app.db.helpers.EnumConverters;

import java.util.ArrayList;
import java.util.List;

import m0.t.c;
import m0.t.e;
import m0.v.a.f;

/**
 * Concrete DAO whose write methods all share the same `b()`/`k()`/`d()` bracket on `__db`, and
 * whose read methods all share the same 29-column mapping, which is written out twice.
 */
public final class ELearningDao_Impl extends ELearningDao {
  /**
   * Every write and query goes through this one instance; the adapters are also built with it in
   * the constructor.
   */
  public final e __db;

  /**
   * Reused for every insert, so the SQL string and binding logic are defined once for the
   * single-row methods and the list method alike.
   */
  public final c __insertionAdapterOfELearningDB;

  /**
   * One converter instance serves both directions, so the strings it writes for `type` and
   * `mediaDownloadStatus` must be ones its own parse methods accept when rows are read back.
   */
  public final EnumConverters __converters = new EnumConverters();

  /**
   * Used only by `deleteItem`; it binds just the two key columns, so every other field of the
   * passed object is ignored.
   */
  public final m0.t.b __deletionAdapterOfELearningDB;

  /**
   * Both adapters capture the passed `__db`, so they must be created here after the field is set
   * rather than shared across databases.
   */
  public ELearningDao_Impl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfELearningDB = new c<ELearningDB>(__db) {
      @Override
      public String d() {
        // `INSERT OR REPLACE` is SQLite's conflict rule that deletes a clashing row and inserts
        // the new one, so a repeat save of the same key overwrites instead of failing. The 29
        // column names must stay in the same order as the bind indexes 1–29 below; adding a column
        // means adding both a name and a `?`.
        return "INSERT OR REPLACE INTO `ELearning`(`activityId`,`elearnId`,`elearnNumber`,`contentLocation`,`contentThumbnailId`,`questionnaireId`,`richMediaLink`,`shortDescription`,`title`,`type`,`urlAttemptHistory`,`urlAttempts`,`urlBaseContent`,`urlDownload`,`urlStream`,`urlThumbnail`,`urlToc`,`urlAkamaiToken`,`urlSelfLink`,`thumbnailLocalLocation`,`mediaLocalLocation`,`mediaDownloadStatus`,`mediaSize`,`mediaDownloadedSize`,`disableReview`,`enableReviewForOnlyPassedAttempts`,`hideActualScore`,`showResponseFeedback`,`attemptsLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, ELearningDB value) {
        // Slots 1 and 2 (`activityId`, `elearnId`) and later 23 and 24 are bound with no null
        // check, unlike the other slots.
        stmt.a(1, value.b());
        stmt.a(2, value.g());
        // Pattern used for each nullable column: the one-argument overload is called when the
        // value is null, otherwise the value is passed; the reader side mirrors this with `isNull`
        // checks or `getString`.
        if (value.h() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.h());
        }
        if (value.d() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.d());
        }
        if (value.e() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.e());
        }
        if (value.o() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.o());
        }
        if (value.p() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.p());
        }
        if (value.q() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.q());
        }
        if (value.t() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.t());
        }
        // The enum is first turned into a string by the converter, and only that string's nullness
        // decides which overload is used, so a converter returning null for a non-null enum takes
        // the one-argument path too.
        final String _tmpType = __converters.contentTrackingTypeToString(value.u());
        if (_tmpType == null) {
          stmt.a(10);
        } else {
          stmt.a(10, _tmpType);
        }
        if (value.w() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.w());
        }
        if (value.x() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.x());
        }
        if (value.y() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.y());
        }
        if (value.z() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.z());
        }
        if (value.B() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.B());
        }
        if (value.C() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.C());
        }
        if (value.D() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.D());
        }
        if (value.v() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.v());
        }
        if (value.A() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.A());
        }
        if (value.s() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.s());
        }
        if (value.m() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.m());
        }
        // Same string conversion as slot 10, this time for the download status in column 22.
        final String _tmpMediaDownloadStatus = __converters.mediaDownloadStatusToString(value.k());
        if (_tmpMediaDownloadStatus == null) {
          stmt.a(22);
        } else {
          stmt.a(22, _tmpMediaDownloadStatus);
        }
        // Media size and downloaded size, slots 23 and 24, are bound directly; the reader takes
        // them back with `getLong` and no null check.
        stmt.a(23, value.n());
        stmt.a(24, value.l());
        // A nullable `Boolean` is stored as an integer: `TRUE` becomes 1, `FALSE` becomes 0, and
        // null takes the one-argument call. The readers reverse this with `!= 0`, so a stored 1
        // reads as true and 0 as false. Slots 26–28 repeat the same scheme.
        final Integer _tmpDisableReview = value.f() == null ? null : (value.f() ? 1 : 0);
        if (_tmpDisableReview == null) {
          stmt.a(25);
        } else {
          stmt.a(25, _tmpDisableReview);
        }
        final Integer _tmpEnableReviewForOnlyPassedAttempts = value.i() == null ? null : (value.i() ? 1 : 0);
        if (_tmpEnableReviewForOnlyPassedAttempts == null) {
          stmt.a(26);
        } else {
          stmt.a(26, _tmpEnableReviewForOnlyPassedAttempts);
        }
        final Integer _tmpHideActualScore = value.j() == null ? null : (value.j() ? 1 : 0);
        if (_tmpHideActualScore == null) {
          stmt.a(27);
        } else {
          stmt.a(27, _tmpHideActualScore);
        }
        final Integer _tmpShowResponseFeedback = value.r() == null ? null : (value.r() ? 1 : 0);
        if (_tmpShowResponseFeedback == null) {
          stmt.a(28);
        } else {
          stmt.a(28, _tmpShowResponseFeedback);
        }
        // Last slot; a new column added to the SQL must get index 30 here and a matching read in
        // both queries.
        if (value.c() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.c());
        }
      }
    };
    this.__deletionAdapterOfELearningDB = new m0.t.b<ELearningDB>(__db) {
      @Override
      public String d() {
        // Matches on both `activityId` and `elearnId`, so a row is removed only when both values
        // agree with the passed object.
        return "DELETE FROM `ELearning` WHERE `activityId` = ? AND `elearnId` = ?";
      }

      @Override
      public void a(f stmt, ELearningDB value) {
        // Bind order here is `activityId` then `elearnId`, which is the opposite of the order in
        // `getELearning`'s query.
        stmt.a(1, value.b());
        stmt.a(2, value.g());
      }
    };
  }

  /**
   * The whole list is written between one `b()` and one `k()`. If any row throws, `k()` is never
   * reached, but `d()` still runs from `finally`.
   */
  @Override
  public void saveELearning(List<ELearningDB> items) {
    __db.b();
    try {
      __insertionAdapterOfELearningDB.a(items);
      __db.k();
    } finally {
      __db.d();
    }
  }

  /**
   * Single-row write through the same `INSERT OR REPLACE` adapter. Because `k()` comes after the
   * adapter call, an exception skips it, while `d()` runs regardless.
   */
  @Override
  public void _upsertItem(ELearningDB item) {
    __db.b();
    try {
      __insertionAdapterOfELearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  public void insertELearning(ELearningDB item) {
    // This uses the same INSERT OR REPLACE adapter as _upsertItem, so an existing row is replaced
    // rather than causing an error.
    __db.b();
    try {
      __insertionAdapterOfELearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  // Runs the DAO's own implementation inside a transaction.
  @Override
  public void upsertItem(ELearningDB item) {
    // `super.upsertItem` runs between `b()` and `k()`. If it throws, `k()` is skipped and `d()`
    // still runs, so any writes it makes through this DAO share one bracket.
    __db.b();
    try {
      super.upsertItem(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(ELearningDB item) {
    // Deletes through the key-only adapter, using the same `b()`/`k()`/`d()` ordering as the write
    // methods.
    __db.b();
    try {
      __deletionAdapterOfELearningDB.a(item);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public List<ELearningDB> loadAll() {
    // There is no `WHERE` or `ORDER BY`, so every row is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM ELearning";
    // The second argument matches the query's placeholder count: 0 here and 2 in `getELearning`.
    final m0.t.g _statement = m0.t.g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Indexes are looked up by name once, before the row loop, so the physical column order of
      // `SELECT *` does not matter. `getColumnIndexOrThrow` raises `IllegalArgumentException` if a
      // column is missing from the table.
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfElearnNumber = _cursor.getColumnIndexOrThrow("elearnNumber");
      final int _cursorIndexOfContentLocation = _cursor.getColumnIndexOrThrow("contentLocation");
      final int _cursorIndexOfContentThumbnailId = _cursor.getColumnIndexOrThrow("contentThumbnailId");
      final int _cursorIndexOfQuestionnaireId = _cursor.getColumnIndexOrThrow("questionnaireId");
      final int _cursorIndexOfRichMediaLink = _cursor.getColumnIndexOrThrow("richMediaLink");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfUrlAttemptHistory = _cursor.getColumnIndexOrThrow("urlAttemptHistory");
      final int _cursorIndexOfUrlAttempts = _cursor.getColumnIndexOrThrow("urlAttempts");
      final int _cursorIndexOfUrlBaseContent = _cursor.getColumnIndexOrThrow("urlBaseContent");
      final int _cursorIndexOfUrlDownload = _cursor.getColumnIndexOrThrow("urlDownload");
      final int _cursorIndexOfUrlStream = _cursor.getColumnIndexOrThrow("urlStream");
      final int _cursorIndexOfUrlThumbnail = _cursor.getColumnIndexOrThrow("urlThumbnail");
      final int _cursorIndexOfUrlToc = _cursor.getColumnIndexOrThrow("urlToc");
      final int _cursorIndexOfUrlAkamaiToken = _cursor.getColumnIndexOrThrow("urlAkamaiToken");
      final int _cursorIndexOfUrlSelfLink = _cursor.getColumnIndexOrThrow("urlSelfLink");
      final int _cursorIndexOfThumbnailLocalLocation = _cursor.getColumnIndexOrThrow("thumbnailLocalLocation");
      final int _cursorIndexOfMediaLocalLocation = _cursor.getColumnIndexOrThrow("mediaLocalLocation");
      final int _cursorIndexOfMediaDownloadStatus = _cursor.getColumnIndexOrThrow("mediaDownloadStatus");
      final int _cursorIndexOfMediaSize = _cursor.getColumnIndexOrThrow("mediaSize");
      final int _cursorIndexOfMediaDownloadedSize = _cursor.getColumnIndexOrThrow("mediaDownloadedSize");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfEnableReviewForOnlyPassedAttempts = _cursor.getColumnIndexOrThrow("enableReviewForOnlyPassedAttempts");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfShowResponseFeedback = _cursor.getColumnIndexOrThrow("showResponseFeedback");
      final int _cursorIndexOfAttemptsLink = _cursor.getColumnIndexOrThrow("attemptsLink");
      // Pre-sized to the row count. An empty table yields an empty list, never null.
      final List<ELearningDB> _result = new ArrayList<ELearningDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ELearningDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpElearnId;
        _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        final String _tmpElearnNumber;
        _tmpElearnNumber = _cursor.getString(_cursorIndexOfElearnNumber);
        final String _tmpContentLocation;
        _tmpContentLocation = _cursor.getString(_cursorIndexOfContentLocation);
        final Long _tmpContentThumbnailId;
        // Nullable numeric columns are checked with `isNull` first, so a stored `NULL` stays null
        // in the `Long` instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfContentThumbnailId)) {
          _tmpContentThumbnailId = null;
        } else {
          _tmpContentThumbnailId = _cursor.getLong(_cursorIndexOfContentThumbnailId);
        }
        final Long _tmpQuestionnaireId;
        if (_cursor.isNull(_cursorIndexOfQuestionnaireId)) {
          _tmpQuestionnaireId = null;
        } else {
          _tmpQuestionnaireId = _cursor.getLong(_cursorIndexOfQuestionnaireId);
        }
        final String _tmpRichMediaLink;
        _tmpRichMediaLink = _cursor.getString(_cursorIndexOfRichMediaLink);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ContentTrackingType _tmpType;
        final String _tmpTypeString;
        _tmpTypeString = _cursor.getString(_cursorIndexOfType);
        // The stored string goes back through the converter. Whatever the converter does with null
        // or an unknown string decides the enum value here.
        _tmpType = __converters.parseContentTrackingType(_tmpTypeString);
        final String _tmpUrlAttemptHistory;
        _tmpUrlAttemptHistory = _cursor.getString(_cursorIndexOfUrlAttemptHistory);
        final String _tmpUrlAttempts;
        _tmpUrlAttempts = _cursor.getString(_cursorIndexOfUrlAttempts);
        final String _tmpUrlBaseContent;
        _tmpUrlBaseContent = _cursor.getString(_cursorIndexOfUrlBaseContent);
        final String _tmpUrlDownload;
        _tmpUrlDownload = _cursor.getString(_cursorIndexOfUrlDownload);
        final String _tmpUrlStream;
        _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
        final String _tmpUrlThumbnail;
        _tmpUrlThumbnail = _cursor.getString(_cursorIndexOfUrlThumbnail);
        final String _tmpUrlToc;
        _tmpUrlToc = _cursor.getString(_cursorIndexOfUrlToc);
        final String _tmpUrlAkamaiToken;
        _tmpUrlAkamaiToken = _cursor.getString(_cursorIndexOfUrlAkamaiToken);
        final String _tmpUrlSelfLink;
        _tmpUrlSelfLink = _cursor.getString(_cursorIndexOfUrlSelfLink);
        final String _tmpThumbnailLocalLocation;
        _tmpThumbnailLocalLocation = _cursor.getString(_cursorIndexOfThumbnailLocalLocation);
        final String _tmpMediaLocalLocation;
        _tmpMediaLocalLocation = _cursor.getString(_cursorIndexOfMediaLocalLocation);
        final MediaDownloadStatus _tmpMediaDownloadStatus;
        final String _tmpMediaDownloadStatusString;
        _tmpMediaDownloadStatusString = _cursor.getString(_cursorIndexOfMediaDownloadStatus);
        _tmpMediaDownloadStatus = __converters.parseMediaDownloadStatus(_tmpMediaDownloadStatusString);
        final long _tmpMediaSize;
        _tmpMediaSize = _cursor.getLong(_cursorIndexOfMediaSize);
        final long _tmpMediaDownloadedSize;
        _tmpMediaDownloadedSize = _cursor.getLong(_cursorIndexOfMediaDownloadedSize);
        final Boolean _tmpDisableReview;
        final Integer _tmpDisableReviewInt;
        // Reverses the write-side encoding: `NULL` maps to null, 0 to false, and any other integer
        // to true, so a stray 2 would also read as true.
        if (_cursor.isNull(_cursorIndexOfDisableReview)) {
          _tmpDisableReviewInt = null;
        } else {
          _tmpDisableReviewInt = _cursor.getInt(_cursorIndexOfDisableReview);
        }
        _tmpDisableReview = _tmpDisableReviewInt == null ? null : _tmpDisableReviewInt != 0;
        final Boolean _tmpEnableReviewForOnlyPassedAttempts;
        final Integer _tmpEnableReviewForOnlyPassedAttemptsInt;
        if (_cursor.isNull(_cursorIndexOfEnableReviewForOnlyPassedAttempts)) {
          _tmpEnableReviewForOnlyPassedAttemptsInt = null;
        } else {
          _tmpEnableReviewForOnlyPassedAttemptsInt = _cursor.getInt(_cursorIndexOfEnableReviewForOnlyPassedAttempts);
        }
        _tmpEnableReviewForOnlyPassedAttempts = _tmpEnableReviewForOnlyPassedAttemptsInt == null ? null : _tmpEnableReviewForOnlyPassedAttemptsInt != 0;
        final Boolean _tmpHideActualScore;
        final Integer _tmpHideActualScoreInt;
        if (_cursor.isNull(_cursorIndexOfHideActualScore)) {
          _tmpHideActualScoreInt = null;
        } else {
          _tmpHideActualScoreInt = _cursor.getInt(_cursorIndexOfHideActualScore);
        }
        _tmpHideActualScore = _tmpHideActualScoreInt == null ? null : _tmpHideActualScoreInt != 0;
        final Boolean _tmpShowResponseFeedback;
        final Integer _tmpShowResponseFeedbackInt;
        if (_cursor.isNull(_cursorIndexOfShowResponseFeedback)) {
          _tmpShowResponseFeedbackInt = null;
        } else {
          _tmpShowResponseFeedbackInt = _cursor.getInt(_cursorIndexOfShowResponseFeedback);
        }
        _tmpShowResponseFeedback = _tmpShowResponseFeedbackInt == null ? null : _tmpShowResponseFeedbackInt != 0;
        final String _tmpAttemptsLink;
        _tmpAttemptsLink = _cursor.getString(_cursorIndexOfAttemptsLink);
        // The constructor arguments follow the same column order as the `INSERT`'s column list.
        // The constructor's parameter order must stay in step with it.
        _item = new ELearningDB(_tmpActivityId,_tmpElearnId,_tmpElearnNumber,_tmpContentLocation,_tmpContentThumbnailId,_tmpQuestionnaireId,_tmpRichMediaLink,_tmpShortDescription,_tmpTitle,_tmpType,_tmpUrlAttemptHistory,_tmpUrlAttempts,_tmpUrlBaseContent,_tmpUrlDownload,_tmpUrlStream,_tmpUrlThumbnail,_tmpUrlToc,_tmpUrlAkamaiToken,_tmpUrlSelfLink,_tmpThumbnailLocalLocation,_tmpMediaLocalLocation,_tmpMediaDownloadStatus,_tmpMediaSize,_tmpMediaDownloadedSize,_tmpDisableReview,_tmpEnableReviewForOnlyPassedAttempts,_tmpHideActualScore,_tmpShowResponseFeedback,_tmpAttemptsLink);
        _result.add(_item);
      }
      // Returned only after every row has been mapped. An exception in any row propagates after
      // the `finally` cleanup.
      return _result;
    } finally {
      // Closing the cursor and calling `_statement.b()` sit in `finally`, so they run on normal
      // return and on exceptions from column lookup or mapping.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public ELearningDB getELearning(final long id, final long activityId) {
    // Note the `WHERE` order is `elearnId` first, then `activityId`, which determines the binding
    // below.
    final String _sql = "SELECT * FROM ELearning WHERE elearnId = ? and activityId = ?";
    final m0.t.g _statement = m0.t.g.a(_sql, 2);
    int _argIndex = 1;
    // The `id` parameter fills placeholder 1 (`elearnId`) and `activityId` fills placeholder 2.
    // For example, `getELearning(7, 3)` matches `elearnId` 7 and `activityId` 3. Swapping these
    // lines would silently look up the wrong row.
    _statement.a(_argIndex, id);
    _argIndex = 2;
    _statement.a(_argIndex, activityId);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfElearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfElearnNumber = _cursor.getColumnIndexOrThrow("elearnNumber");
      final int _cursorIndexOfContentLocation = _cursor.getColumnIndexOrThrow("contentLocation");
      final int _cursorIndexOfContentThumbnailId = _cursor.getColumnIndexOrThrow("contentThumbnailId");
      final int _cursorIndexOfQuestionnaireId = _cursor.getColumnIndexOrThrow("questionnaireId");
      final int _cursorIndexOfRichMediaLink = _cursor.getColumnIndexOrThrow("richMediaLink");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfUrlAttemptHistory = _cursor.getColumnIndexOrThrow("urlAttemptHistory");
      final int _cursorIndexOfUrlAttempts = _cursor.getColumnIndexOrThrow("urlAttempts");
      final int _cursorIndexOfUrlBaseContent = _cursor.getColumnIndexOrThrow("urlBaseContent");
      final int _cursorIndexOfUrlDownload = _cursor.getColumnIndexOrThrow("urlDownload");
      final int _cursorIndexOfUrlStream = _cursor.getColumnIndexOrThrow("urlStream");
      final int _cursorIndexOfUrlThumbnail = _cursor.getColumnIndexOrThrow("urlThumbnail");
      final int _cursorIndexOfUrlToc = _cursor.getColumnIndexOrThrow("urlToc");
      final int _cursorIndexOfUrlAkamaiToken = _cursor.getColumnIndexOrThrow("urlAkamaiToken");
      final int _cursorIndexOfUrlSelfLink = _cursor.getColumnIndexOrThrow("urlSelfLink");
      final int _cursorIndexOfThumbnailLocalLocation = _cursor.getColumnIndexOrThrow("thumbnailLocalLocation");
      final int _cursorIndexOfMediaLocalLocation = _cursor.getColumnIndexOrThrow("mediaLocalLocation");
      final int _cursorIndexOfMediaDownloadStatus = _cursor.getColumnIndexOrThrow("mediaDownloadStatus");
      final int _cursorIndexOfMediaSize = _cursor.getColumnIndexOrThrow("mediaSize");
      final int _cursorIndexOfMediaDownloadedSize = _cursor.getColumnIndexOrThrow("mediaDownloadedSize");
      final int _cursorIndexOfDisableReview = _cursor.getColumnIndexOrThrow("disableReview");
      final int _cursorIndexOfEnableReviewForOnlyPassedAttempts = _cursor.getColumnIndexOrThrow("enableReviewForOnlyPassedAttempts");
      final int _cursorIndexOfHideActualScore = _cursor.getColumnIndexOrThrow("hideActualScore");
      final int _cursorIndexOfShowResponseFeedback = _cursor.getColumnIndexOrThrow("showResponseFeedback");
      final int _cursorIndexOfAttemptsLink = _cursor.getColumnIndexOrThrow("attemptsLink");
      final ELearningDB _result;
      // Only the first row is mapped. If more than one row matches both values, the rest are
      // ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final long _tmpElearnId;
        _tmpElearnId = _cursor.getLong(_cursorIndexOfElearnId);
        final String _tmpElearnNumber;
        _tmpElearnNumber = _cursor.getString(_cursorIndexOfElearnNumber);
        final String _tmpContentLocation;
        _tmpContentLocation = _cursor.getString(_cursorIndexOfContentLocation);
        final Long _tmpContentThumbnailId;
        if (_cursor.isNull(_cursorIndexOfContentThumbnailId)) {
          _tmpContentThumbnailId = null;
        } else {
          _tmpContentThumbnailId = _cursor.getLong(_cursorIndexOfContentThumbnailId);
        }
        final Long _tmpQuestionnaireId;
        if (_cursor.isNull(_cursorIndexOfQuestionnaireId)) {
          _tmpQuestionnaireId = null;
        } else {
          _tmpQuestionnaireId = _cursor.getLong(_cursorIndexOfQuestionnaireId);
        }
        final String _tmpRichMediaLink;
        _tmpRichMediaLink = _cursor.getString(_cursorIndexOfRichMediaLink);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final ContentTrackingType _tmpType;
        final String _tmpTypeString;
        _tmpTypeString = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseContentTrackingType(_tmpTypeString);
        final String _tmpUrlAttemptHistory;
        _tmpUrlAttemptHistory = _cursor.getString(_cursorIndexOfUrlAttemptHistory);
        final String _tmpUrlAttempts;
        _tmpUrlAttempts = _cursor.getString(_cursorIndexOfUrlAttempts);
        final String _tmpUrlBaseContent;
        _tmpUrlBaseContent = _cursor.getString(_cursorIndexOfUrlBaseContent);
        final String _tmpUrlDownload;
        _tmpUrlDownload = _cursor.getString(_cursorIndexOfUrlDownload);
        final String _tmpUrlStream;
        _tmpUrlStream = _cursor.getString(_cursorIndexOfUrlStream);
        final String _tmpUrlThumbnail;
        _tmpUrlThumbnail = _cursor.getString(_cursorIndexOfUrlThumbnail);
        final String _tmpUrlToc;
        _tmpUrlToc = _cursor.getString(_cursorIndexOfUrlToc);
        final String _tmpUrlAkamaiToken;
        _tmpUrlAkamaiToken = _cursor.getString(_cursorIndexOfUrlAkamaiToken);
        final String _tmpUrlSelfLink;
        _tmpUrlSelfLink = _cursor.getString(_cursorIndexOfUrlSelfLink);
        final String _tmpThumbnailLocalLocation;
        _tmpThumbnailLocalLocation = _cursor.getString(_cursorIndexOfThumbnailLocalLocation);
        final String _tmpMediaLocalLocation;
        _tmpMediaLocalLocation = _cursor.getString(_cursorIndexOfMediaLocalLocation);
        final MediaDownloadStatus _tmpMediaDownloadStatus;
        final String _tmpMediaDownloadStatusString;
        _tmpMediaDownloadStatusString = _cursor.getString(_cursorIndexOfMediaDownloadStatus);
        _tmpMediaDownloadStatus = __converters.parseMediaDownloadStatus(_tmpMediaDownloadStatusString);
        final long _tmpMediaSize;
        _tmpMediaSize = _cursor.getLong(_cursorIndexOfMediaSize);
        final long _tmpMediaDownloadedSize;
        _tmpMediaDownloadedSize = _cursor.getLong(_cursorIndexOfMediaDownloadedSize);
        final Boolean _tmpDisableReview;
        final Integer _tmpDisableReviewInt;
        if (_cursor.isNull(_cursorIndexOfDisableReview)) {
          _tmpDisableReviewInt = null;
        } else {
          _tmpDisableReviewInt = _cursor.getInt(_cursorIndexOfDisableReview);
        }
        _tmpDisableReview = _tmpDisableReviewInt == null ? null : _tmpDisableReviewInt != 0;
        final Boolean _tmpEnableReviewForOnlyPassedAttempts;
        final Integer _tmpEnableReviewForOnlyPassedAttemptsInt;
        if (_cursor.isNull(_cursorIndexOfEnableReviewForOnlyPassedAttempts)) {
          _tmpEnableReviewForOnlyPassedAttemptsInt = null;
        } else {
          _tmpEnableReviewForOnlyPassedAttemptsInt = _cursor.getInt(_cursorIndexOfEnableReviewForOnlyPassedAttempts);
        }
        _tmpEnableReviewForOnlyPassedAttempts = _tmpEnableReviewForOnlyPassedAttemptsInt == null ? null : _tmpEnableReviewForOnlyPassedAttemptsInt != 0;
        final Boolean _tmpHideActualScore;
        final Integer _tmpHideActualScoreInt;
        if (_cursor.isNull(_cursorIndexOfHideActualScore)) {
          _tmpHideActualScoreInt = null;
        } else {
          _tmpHideActualScoreInt = _cursor.getInt(_cursorIndexOfHideActualScore);
        }
        _tmpHideActualScore = _tmpHideActualScoreInt == null ? null : _tmpHideActualScoreInt != 0;
        final Boolean _tmpShowResponseFeedback;
        final Integer _tmpShowResponseFeedbackInt;
        if (_cursor.isNull(_cursorIndexOfShowResponseFeedback)) {
          _tmpShowResponseFeedbackInt = null;
        } else {
          _tmpShowResponseFeedbackInt = _cursor.getInt(_cursorIndexOfShowResponseFeedback);
        }
        _tmpShowResponseFeedback = _tmpShowResponseFeedbackInt == null ? null : _tmpShowResponseFeedbackInt != 0;
        final String _tmpAttemptsLink;
        _tmpAttemptsLink = _cursor.getString(_cursorIndexOfAttemptsLink);
        _result = new ELearningDB(_tmpActivityId,_tmpElearnId,_tmpElearnNumber,_tmpContentLocation,_tmpContentThumbnailId,_tmpQuestionnaireId,_tmpRichMediaLink,_tmpShortDescription,_tmpTitle,_tmpType,_tmpUrlAttemptHistory,_tmpUrlAttempts,_tmpUrlBaseContent,_tmpUrlDownload,_tmpUrlStream,_tmpUrlThumbnail,_tmpUrlToc,_tmpUrlAkamaiToken,_tmpUrlSelfLink,_tmpThumbnailLocalLocation,_tmpMediaLocalLocation,_tmpMediaDownloadStatus,_tmpMediaSize,_tmpMediaDownloadedSize,_tmpDisableReview,_tmpEnableReviewForOnlyPassedAttempts,_tmpHideActualScore,_tmpShowResponseFeedback,_tmpAttemptsLink);
      } else {
        // No matching row gives null rather than an exception, so callers must handle a null
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as `loadAll`, run whether a row was found, not found, or mapping threw.
      _cursor.close();
      _statement.b();
    }
  }
}
