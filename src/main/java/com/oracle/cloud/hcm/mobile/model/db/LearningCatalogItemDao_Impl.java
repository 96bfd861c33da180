/*
 * Maps LearningCatalogItemDB objects to rows of the LearningCatalogItem table and back, through
 * the data-access methods the interface declares. Writes go through two adapter objects built once
 * in the constructor. One binds all 33 fields in the column order of an INSERT OR REPLACE
 * statement; the other binds only learningItemId for a DELETE. Each write method calls b() on the
 * shared __db, runs the adapter, then calls k(), and calls d() in a finally block. Reads run a
 * SELECT through __db, look up column indexes by name and rebuild objects field by field, with the
 * shared EnumConverters translating enums and dates in both directions.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.PersonType;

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
 * Every database access goes through the __db handed in at construction. Nothing here opens a
 * database itself, and no per-call state is kept in fields, so the same fields serve every method
 * call.
 */
public final class LearningCatalogItemDao_Impl implements LearningCatalogItemDao {
  /**
   * Used by all five DAO methods and also passed to both adapter constructors, so reads and writes
   * are routed through the same object.
   */
  public final e __db;

  /**
   * Built once in the constructor and reused for every upsert, whether of one item or of a list;
   * its a(f, value) override is where a LearningCatalogItemDB becomes statement arguments.
   */
  public final c __insertionAdapterOfLearningCatalogItemDB;

  /**
   * Created by the field initializer, which runs before the constructor body, so the converters
   * already exist when the anonymous adapters and the read methods use them. The same instance
   * works in both directions: the from* methods on the write path and the to* methods on the read
   * path.
   */
  public final EnumConverters __converters = new EnumConverters();

  /**
   * Paired with the DELETE statement; only the learningItemId of the object passed to it is used.
   */
  public final b __deletionAdapterOfLearningCatalogItemDB;

  /**
   * Assigns __db before building the adapters, which receive the same reference; __converters was
   * already set by its initializer by the time this body runs.
   */
  public LearningCatalogItemDao_Impl(e __db) {
    this.__db = __db;
    // Anonymous subclass whose d() returns the SQL and whose a(f, value) fills its 33 placeholders
    // from one object.
    this.__insertionAdapterOfLearningCatalogItemDB = new c<LearningCatalogItemDB>(__db) {
      @Override
      public String d() {
        // The column list and the placeholder list both have 33 entries, and the n-th column pairs
        // with index n in a(f, value) below. Adding or reordering a column therefore means
        // changing this string and the binding indexes together. With SQLite's INSERT OR REPLACE,
        // a row that clashes with an existing row on a uniqueness constraint replaces that row
        // instead of failing, which is what lets one statement serve as an upsert.
        return "INSERT OR REPLACE INTO `LearningCatalogItem`(`learningItemId`,`learningItemNumber`,`learningItemType`,`learningItemTypeMeaning`,`learningItemTitle`,`learningItemDescription`,`liShortDescription`,`learningItemRatingAverage`,`learningItemRatingCount`,`learningItemPublishedSince`,`learningItemPublishedSinceUnits`,`learningItemMinimumPrice`,`learningItemMaximumPrice`,`learningItemPriceCurrency`,`learningItemLastModifiedDate`,`learningItemPublisherDisplayName`,`learningItemPublisherNumber`,`learningItemPublisherType`,`learningItemPublisherTypeMeaning`,`learningItemExpectedEffortInHours`,`featured`,`featuredMeaning`,`featuredOnDate`,`learningItemSubType`,`learningItemSubTypeMeaning`,`learningItemTrailerLink`,`learningItemCoverArtLink`,`learningItemDetailsDeepLink`,`learningItemDetailsEmbedLink`,`learningItemIsNewFlag`,`learningItemViewCount`,`learningItemThumbnailLink`,`learningItemPublishedSinceUnitsMeaning`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, LearningCatalogItemDB value) {
        // Index 1, learningItemId, is bound with no null branch; the DELETE and the lookup by id
        // both match on this same column.
        stmt.a(1, value.getLearningItemId());
        if (value.getLearningItemNumber() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getLearningItemNumber());
        }
        // The enum is converted before the test, so the null check applies to the converter's
        // string, not to the enum itself; whatever fromLearningItemType returns decides the
        // branch.
        final String _tmp = __converters.fromLearningItemType(value.getLearningItemType());
        if (_tmp == null) {
          stmt.a(3);
        } else {
          stmt.a(3, _tmp);
        }
        if (value.getLearningItemTypeMeaning() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getLearningItemTypeMeaning());
        }
        if (value.getLearningItemTitle() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getLearningItemTitle());
        }
        if (value.getLearningItemDescription() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getLearningItemDescription());
        }
        if (value.getLiShortDescription() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getLiShortDescription());
        }
        // Numeric fields such as the rating average follow the same null-or-value pattern, so an
        // item with no ratings is stored without a number, and the read methods restore it as null
        // through their isNull checks.
        if (value.getLearningItemRatingAverage() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getLearningItemRatingAverage());
        }
        if (value.getLearningItemRatingCount() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getLearningItemRatingCount());
        }
        if (value.getLearningItemPublishedSince() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getLearningItemPublishedSince());
        }
        if (value.getLearningItemPublishedSinceUnits() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getLearningItemPublishedSinceUnits());
        }
        if (value.getLearningItemMinimumPrice() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getLearningItemMinimumPrice());
        }
        if (value.getLearningItemMaximumPrice() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getLearningItemMaximumPrice());
        }
        if (value.getLearningItemPriceCurrency() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getLearningItemPriceCurrency());
        }
        // Index 15, the last-modified date, is converted by fromDate and passed straight to the
        // two-argument call with no null branch; the read side turns it back with getLong and
        // toDate.
        stmt.a(15, __converters.fromDate(value.getLearningItemLastModifiedDate()));
        if (value.getLearningItemPublisherDisplayName() == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.getLearningItemPublisherDisplayName());
        }
        if (value.getLearningItemPublisherNumber() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getLearningItemPublisherNumber());
        }
        // Publisher type goes through fromPersonType, then gets the same test on the converted
        // string as index 3.
        final String _tmp_1 = __converters.fromPersonType(value.getLearningItemPublisherType());
        if (_tmp_1 == null) {
          stmt.a(18);
        } else {
          stmt.a(18, _tmp_1);
        }
        if (value.getLearningItemPublisherTypeMeaning() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getLearningItemPublisherTypeMeaning());
        }
        if (value.getLearningItemExpectedEffortInHours() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getLearningItemExpectedEffortInHours());
        }
        if (value.getFeatured() == null) {
          stmt.a(21);
        } else {
          stmt.a(21, value.getFeatured());
        }
        if (value.getFeaturedMeaning() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getFeaturedMeaning());
        }
        // featuredOnDate at index 23 is handled like the date at index 15: converted by fromDate
        // and bound without a branch.
        stmt.a(23, __converters.fromDate(value.getFeaturedOnDate()));
        // Sub-type at index 24 is the third enum field, converted with fromLearningItemSubType and
        // read back through toLearningItemSubType.
        final String _tmp_2 = __converters.fromLearningItemSubType(value.getLearningItemSubType());
        if (_tmp_2 == null) {
          stmt.a(24);
        } else {
          stmt.a(24, _tmp_2);
        }
        if (value.getLearningItemSubTypeMeaning() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getLearningItemSubTypeMeaning());
        }
        if (value.getLearningItemTrailerLink() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getLearningItemTrailerLink());
        }
        if (value.getLearningItemCoverArtLink() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getLearningItemCoverArtLink());
        }
        if (value.getLearningItemDetailsDeepLink() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getLearningItemDetailsDeepLink());
        }
        if (value.getLearningItemDetailsEmbedLink() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getLearningItemDetailsEmbedLink());
        }
        if (value.getLearningItemIsNewFlag() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getLearningItemIsNewFlag());
        }
        if (value.getLearningItemViewCount() == null) {
          stmt.a(31);
        } else {
          stmt.a(31, value.getLearningItemViewCount());
        }
        if (value.getLearningItemThumbnailLink() == null) {
          stmt.a(32);
        } else {
          stmt.a(32, value.getLearningItemThumbnailLink());
        }
        // Index 33 is the last placeholder, and learningItemPublishedSinceUnitsMeaning is the last
        // entry in the column list, so this binding lines up with it.
        if (value.getLearningItemPublishedSinceUnitsMeaning() == null) {
          stmt.a(33);
        } else {
          stmt.a(33, value.getLearningItemPublishedSinceUnitsMeaning());
        }
      }
    };
    // Second anonymous adapter; it needs no converters because it binds a single long column.
    this.__deletionAdapterOfLearningCatalogItemDB = new b<LearningCatalogItemDB>(__db) {
      @Override
      public String d() {
        // Removes every row whose learningItemId equals the bound value; a value with no matching
        // row deletes nothing.
        return "DELETE FROM `LearningCatalogItem` WHERE `learningItemId` = ?";
      }

      @Override
      public void a(f stmt, LearningCatalogItemDB value) {
        // Only the id is read from the object, so any LearningCatalogItemDB with the right id
        // removes the stored row, even one whose other fields differ from what is stored.
        stmt.a(1, value.getLearningItemId());
      }
    };
  }

  @Override
  public void upsertItem(final LearningCatalogItemDB learningCatalogItem) {
    // The calls run in the order b(), adapter, k(), d(). k() is reached only if the adapter call
    // returns without throwing, while d() runs in every case because it sits in finally.
    __db.b();
    try {
      __insertionAdapterOfLearningCatalogItemDB.a(learningCatalogItem);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void saveLearningCatalogItems(final List<LearningCatalogItemDB> items) {
    __db.b();
    try {
      __insertionAdapterOfLearningCatalogItemDB.a(items);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void deleteItem(final LearningCatalogItemDB learningCatalogItem) {
    // Same wrapping as upsertItem: k() runs only when the delete adapter returns normally, and d()
    // always runs.
    __db.b();
    try {
      // An object whose id matches no row is not an error to the DELETE itself, since SQL treats a
      // delete that matches nothing as affecting zero rows.
      __deletionAdapterOfLearningCatalogItemDB.a(learningCatalogItem);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public List<LearningCatalogItemDB> loadAll() {
    // The query has no WHERE and no ORDER BY, so the list covers all rows in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM LearningCatalogItem";
    // The 0 passed with the SQL matches its count of ? placeholders, just as the 1 does in
    // getLearningCatalogItemById.
    final g _statement = g.a(_sql, 0);
    // The cursor is obtained before the try. Everything that reads it sits inside the try, so the
    // finally block releases it even if a read or a converter throws.
    final Cursor _cursor = __db.a(_statement);
    try {
      // All 33 column indexes are looked up once, before the loop, so each row is read by index
      // only. getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent,
      // so a table missing any of these columns fails here, before any object is built.
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLearningItemType = _cursor.getColumnIndexOrThrow("learningItemType");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLearningItemTitle = _cursor.getColumnIndexOrThrow("learningItemTitle");
      final int _cursorIndexOfLearningItemDescription = _cursor.getColumnIndexOrThrow("learningItemDescription");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLearningItemRatingAverage = _cursor.getColumnIndexOrThrow("learningItemRatingAverage");
      final int _cursorIndexOfLearningItemRatingCount = _cursor.getColumnIndexOrThrow("learningItemRatingCount");
      final int _cursorIndexOfLearningItemPublishedSince = _cursor.getColumnIndexOrThrow("learningItemPublishedSince");
      final int _cursorIndexOfLearningItemPublishedSinceUnits = _cursor.getColumnIndexOrThrow("learningItemPublishedSinceUnits");
      final int _cursorIndexOfLearningItemMinimumPrice = _cursor.getColumnIndexOrThrow("learningItemMinimumPrice");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfLearningItemLastModifiedDate = _cursor.getColumnIndexOrThrow("learningItemLastModifiedDate");
      final int _cursorIndexOfLearningItemPublisherDisplayName = _cursor.getColumnIndexOrThrow("learningItemPublisherDisplayName");
      final int _cursorIndexOfLearningItemPublisherNumber = _cursor.getColumnIndexOrThrow("learningItemPublisherNumber");
      final int _cursorIndexOfLearningItemPublisherType = _cursor.getColumnIndexOrThrow("learningItemPublisherType");
      final int _cursorIndexOfLearningItemPublisherTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemPublisherTypeMeaning");
      final int _cursorIndexOfLearningItemExpectedEffortInHours = _cursor.getColumnIndexOrThrow("learningItemExpectedEffortInHours");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedMeaning = _cursor.getColumnIndexOrThrow("featuredMeaning");
      final int _cursorIndexOfFeaturedOnDate = _cursor.getColumnIndexOrThrow("featuredOnDate");
      final int _cursorIndexOfLearningItemSubType = _cursor.getColumnIndexOrThrow("learningItemSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLearningItemTrailerLink = _cursor.getColumnIndexOrThrow("learningItemTrailerLink");
      final int _cursorIndexOfLearningItemCoverArtLink = _cursor.getColumnIndexOrThrow("learningItemCoverArtLink");
      final int _cursorIndexOfLearningItemDetailsDeepLink = _cursor.getColumnIndexOrThrow("learningItemDetailsDeepLink");
      final int _cursorIndexOfLearningItemDetailsEmbedLink = _cursor.getColumnIndexOrThrow("learningItemDetailsEmbedLink");
      final int _cursorIndexOfLearningItemIsNewFlag = _cursor.getColumnIndexOrThrow("learningItemIsNewFlag");
      final int _cursorIndexOfLearningItemViewCount = _cursor.getColumnIndexOrThrow("learningItemViewCount");
      final int _cursorIndexOfLearningItemThumbnailLink = _cursor.getColumnIndexOrThrow("learningItemThumbnailLink");
      final int _cursorIndexOfLearningItemPublishedSinceUnitsMeaning = _cursor.getColumnIndexOrThrow("learningItemPublishedSinceUnitsMeaning");
      // Sized from getCount, so the list holds every row without growing; for 0 rows the loop
      // below never runs.
      final List<LearningCatalogItemDB> _result = new ArrayList<LearningCatalogItemDB>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and reports whether
      // a row exists; it returns false after the last row, which ends the loop.
      while(_cursor.moveToNext()) {
        final LearningCatalogItemDB _item;
        final long _tmpLearningItemId;
        // The id is read as a primitive long with no isNull check, matching its unbranched binding
        // at insert.
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final LearningItemType _tmpLearningItemType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLearningItemType);
        // The stored string goes to toLearningItemType, the counterpart of fromLearningItemType on
        // the write path; publisher type and sub-type below make the same round trip through their
        // own converters.
        _tmpLearningItemType = __converters.toLearningItemType(_tmp);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final String _tmpLearningItemTitle;
        _tmpLearningItemTitle = _cursor.getString(_cursorIndexOfLearningItemTitle);
        final String _tmpLearningItemDescription;
        _tmpLearningItemDescription = _cursor.getString(_cursorIndexOfLearningItemDescription);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final Double _tmpLearningItemRatingAverage;
        // Android's Cursor.getDouble and getInt return primitives, and their result for a SQL NULL
        // is not something to rely on. So isNull is tested first, and a missing value stays null
        // in the boxed field. Example: a row written with no rating average reads back as null
        // here, not 0.0.
        if (_cursor.isNull(_cursorIndexOfLearningItemRatingAverage)) {
          _tmpLearningItemRatingAverage = null;
        } else {
          _tmpLearningItemRatingAverage = _cursor.getDouble(_cursorIndexOfLearningItemRatingAverage);
        }
        final Integer _tmpLearningItemRatingCount;
        if (_cursor.isNull(_cursorIndexOfLearningItemRatingCount)) {
          _tmpLearningItemRatingCount = null;
        } else {
          _tmpLearningItemRatingCount = _cursor.getInt(_cursorIndexOfLearningItemRatingCount);
        }
        final Integer _tmpLearningItemPublishedSince;
        if (_cursor.isNull(_cursorIndexOfLearningItemPublishedSince)) {
          _tmpLearningItemPublishedSince = null;
        } else {
          _tmpLearningItemPublishedSince = _cursor.getInt(_cursorIndexOfLearningItemPublishedSince);
        }
        final String _tmpLearningItemPublishedSinceUnits;
        _tmpLearningItemPublishedSinceUnits = _cursor.getString(_cursorIndexOfLearningItemPublishedSinceUnits);
        final Double _tmpLearningItemMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMinimumPrice)) {
          _tmpLearningItemMinimumPrice = null;
        } else {
          _tmpLearningItemMinimumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMinimumPrice);
        }
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpLearningItemLastModifiedDate;
        final Long _tmp_1;
        // The raw long is boxed into a Long and handed to toDate, which builds the Date; the write
        // side produced the stored value with fromDate.
        _tmp_1 = _cursor.getLong(_cursorIndexOfLearningItemLastModifiedDate);
        _tmpLearningItemLastModifiedDate = __converters.toDate(_tmp_1);
        final String _tmpLearningItemPublisherDisplayName;
        _tmpLearningItemPublisherDisplayName = _cursor.getString(_cursorIndexOfLearningItemPublisherDisplayName);
        final String _tmpLearningItemPublisherNumber;
        _tmpLearningItemPublisherNumber = _cursor.getString(_cursorIndexOfLearningItemPublisherNumber);
        final PersonType _tmpLearningItemPublisherType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLearningItemPublisherType);
        _tmpLearningItemPublisherType = __converters.toPersonType(_tmp_2);
        final String _tmpLearningItemPublisherTypeMeaning;
        _tmpLearningItemPublisherTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemPublisherTypeMeaning);
        final String _tmpLearningItemExpectedEffortInHours;
        _tmpLearningItemExpectedEffortInHours = _cursor.getString(_cursorIndexOfLearningItemExpectedEffortInHours);
        final String _tmpFeatured;
        // featured, like learningItemIsNewFlag below, is stored and read as a plain string with no
        // converter, so its value passes through unchanged.
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeaturedMeaning;
        _tmpFeaturedMeaning = _cursor.getString(_cursorIndexOfFeaturedMeaning);
        final Date _tmpFeaturedOnDate;
        final Long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfFeaturedOnDate);
        _tmpFeaturedOnDate = __converters.toDate(_tmp_3);
        final LearningItemSubType _tmpLearningItemSubType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLearningItemSubType);
        _tmpLearningItemSubType = __converters.toLearningItemSubType(_tmp_4);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final String _tmpLearningItemTrailerLink;
        _tmpLearningItemTrailerLink = _cursor.getString(_cursorIndexOfLearningItemTrailerLink);
        final String _tmpLearningItemCoverArtLink;
        _tmpLearningItemCoverArtLink = _cursor.getString(_cursorIndexOfLearningItemCoverArtLink);
        final String _tmpLearningItemDetailsDeepLink;
        _tmpLearningItemDetailsDeepLink = _cursor.getString(_cursorIndexOfLearningItemDetailsDeepLink);
        final String _tmpLearningItemDetailsEmbedLink;
        _tmpLearningItemDetailsEmbedLink = _cursor.getString(_cursorIndexOfLearningItemDetailsEmbedLink);
        final String _tmpLearningItemIsNewFlag;
        _tmpLearningItemIsNewFlag = _cursor.getString(_cursorIndexOfLearningItemIsNewFlag);
        final Integer _tmpLearningItemViewCount;
        // View count uses the same isNull guard as the rating fields, keeping a missing count
        // distinct from 0.
        if (_cursor.isNull(_cursorIndexOfLearningItemViewCount)) {
          _tmpLearningItemViewCount = null;
        } else {
          _tmpLearningItemViewCount = _cursor.getInt(_cursorIndexOfLearningItemViewCount);
        }
        final String _tmpLearningItemThumbnailLink;
        _tmpLearningItemThumbnailLink = _cursor.getString(_cursorIndexOfLearningItemThumbnailLink);
        final String _tmpLearningItemPublishedSinceUnitsMeaning;
        _tmpLearningItemPublishedSinceUnitsMeaning = _cursor.getString(_cursorIndexOfLearningItemPublishedSinceUnitsMeaning);
        // Arguments are passed positionally in the INSERT column order, so the call must match the
        // constructor's parameter order exactly. The same block is repeated in
        // getLearningCatalogItemById, so both copies change together.
        _item = new LearningCatalogItemDB(_tmpLearningItemId,_tmpLearningItemNumber,_tmpLearningItemType,_tmpLearningItemTypeMeaning,_tmpLearningItemTitle,_tmpLearningItemDescription,_tmpLiShortDescription,_tmpLearningItemRatingAverage,_tmpLearningItemRatingCount,_tmpLearningItemPublishedSince,_tmpLearningItemPublishedSinceUnits,_tmpLearningItemMinimumPrice,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpLearningItemLastModifiedDate,_tmpLearningItemPublisherDisplayName,_tmpLearningItemPublisherNumber,_tmpLearningItemPublisherType,_tmpLearningItemPublisherTypeMeaning,_tmpLearningItemExpectedEffortInHours,_tmpFeatured,_tmpFeaturedMeaning,_tmpFeaturedOnDate,_tmpLearningItemSubType,_tmpLearningItemSubTypeMeaning,_tmpLearningItemTrailerLink,_tmpLearningItemCoverArtLink,_tmpLearningItemDetailsDeepLink,_tmpLearningItemDetailsEmbedLink,_tmpLearningItemIsNewFlag,_tmpLearningItemViewCount,_tmpLearningItemThumbnailLink,_tmpLearningItemPublishedSinceUnitsMeaning);
        _result.add(_item);
      }
      // Returned only after the loop finishes; the finally block still runs before control leaves
      // the method.
      return _result;
    } finally {
      // Cleanup runs both on normal return and on exceptions: the cursor is closed first, then b()
      // is called on the statement object.
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public LearningCatalogItemDB getLearningCatalogItemById(final long id) {
    final String _sql = "SELECT * from LearningCatalogItem WHERE learningItemId = ?";
    // Here the count passed with the SQL is 1, matching the single ? in the WHERE clause.
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, so the id fills the first and only placeholder.
    _statement.a(_argIndex, id);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLearningItemType = _cursor.getColumnIndexOrThrow("learningItemType");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLearningItemTitle = _cursor.getColumnIndexOrThrow("learningItemTitle");
      final int _cursorIndexOfLearningItemDescription = _cursor.getColumnIndexOrThrow("learningItemDescription");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLearningItemRatingAverage = _cursor.getColumnIndexOrThrow("learningItemRatingAverage");
      final int _cursorIndexOfLearningItemRatingCount = _cursor.getColumnIndexOrThrow("learningItemRatingCount");
      final int _cursorIndexOfLearningItemPublishedSince = _cursor.getColumnIndexOrThrow("learningItemPublishedSince");
      final int _cursorIndexOfLearningItemPublishedSinceUnits = _cursor.getColumnIndexOrThrow("learningItemPublishedSinceUnits");
      final int _cursorIndexOfLearningItemMinimumPrice = _cursor.getColumnIndexOrThrow("learningItemMinimumPrice");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfLearningItemLastModifiedDate = _cursor.getColumnIndexOrThrow("learningItemLastModifiedDate");
      final int _cursorIndexOfLearningItemPublisherDisplayName = _cursor.getColumnIndexOrThrow("learningItemPublisherDisplayName");
      final int _cursorIndexOfLearningItemPublisherNumber = _cursor.getColumnIndexOrThrow("learningItemPublisherNumber");
      final int _cursorIndexOfLearningItemPublisherType = _cursor.getColumnIndexOrThrow("learningItemPublisherType");
      final int _cursorIndexOfLearningItemPublisherTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemPublisherTypeMeaning");
      final int _cursorIndexOfLearningItemExpectedEffortInHours = _cursor.getColumnIndexOrThrow("learningItemExpectedEffortInHours");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedMeaning = _cursor.getColumnIndexOrThrow("featuredMeaning");
      final int _cursorIndexOfFeaturedOnDate = _cursor.getColumnIndexOrThrow("featuredOnDate");
      final int _cursorIndexOfLearningItemSubType = _cursor.getColumnIndexOrThrow("learningItemSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLearningItemTrailerLink = _cursor.getColumnIndexOrThrow("learningItemTrailerLink");
      final int _cursorIndexOfLearningItemCoverArtLink = _cursor.getColumnIndexOrThrow("learningItemCoverArtLink");
      final int _cursorIndexOfLearningItemDetailsDeepLink = _cursor.getColumnIndexOrThrow("learningItemDetailsDeepLink");
      final int _cursorIndexOfLearningItemDetailsEmbedLink = _cursor.getColumnIndexOrThrow("learningItemDetailsEmbedLink");
      final int _cursorIndexOfLearningItemIsNewFlag = _cursor.getColumnIndexOrThrow("learningItemIsNewFlag");
      final int _cursorIndexOfLearningItemViewCount = _cursor.getColumnIndexOrThrow("learningItemViewCount");
      final int _cursorIndexOfLearningItemThumbnailLink = _cursor.getColumnIndexOrThrow("learningItemThumbnailLink");
      final int _cursorIndexOfLearningItemPublishedSinceUnitsMeaning = _cursor.getColumnIndexOrThrow("learningItemPublishedSinceUnitsMeaning");
      final LearningCatalogItemDB _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. When it
      // returns true, only the first row is mapped, and any further rows with the same id are
      // ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final LearningItemType _tmpLearningItemType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLearningItemType);
        _tmpLearningItemType = __converters.toLearningItemType(_tmp);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final String _tmpLearningItemTitle;
        _tmpLearningItemTitle = _cursor.getString(_cursorIndexOfLearningItemTitle);
        final String _tmpLearningItemDescription;
        _tmpLearningItemDescription = _cursor.getString(_cursorIndexOfLearningItemDescription);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final Double _tmpLearningItemRatingAverage;
        if (_cursor.isNull(_cursorIndexOfLearningItemRatingAverage)) {
          _tmpLearningItemRatingAverage = null;
        } else {
          _tmpLearningItemRatingAverage = _cursor.getDouble(_cursorIndexOfLearningItemRatingAverage);
        }
        final Integer _tmpLearningItemRatingCount;
        if (_cursor.isNull(_cursorIndexOfLearningItemRatingCount)) {
          _tmpLearningItemRatingCount = null;
        } else {
          _tmpLearningItemRatingCount = _cursor.getInt(_cursorIndexOfLearningItemRatingCount);
        }
        final Integer _tmpLearningItemPublishedSince;
        if (_cursor.isNull(_cursorIndexOfLearningItemPublishedSince)) {
          _tmpLearningItemPublishedSince = null;
        } else {
          _tmpLearningItemPublishedSince = _cursor.getInt(_cursorIndexOfLearningItemPublishedSince);
        }
        final String _tmpLearningItemPublishedSinceUnits;
        _tmpLearningItemPublishedSinceUnits = _cursor.getString(_cursorIndexOfLearningItemPublishedSinceUnits);
        final Double _tmpLearningItemMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMinimumPrice)) {
          _tmpLearningItemMinimumPrice = null;
        } else {
          _tmpLearningItemMinimumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMinimumPrice);
        }
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpLearningItemLastModifiedDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLearningItemLastModifiedDate);
        _tmpLearningItemLastModifiedDate = __converters.toDate(_tmp_1);
        final String _tmpLearningItemPublisherDisplayName;
        _tmpLearningItemPublisherDisplayName = _cursor.getString(_cursorIndexOfLearningItemPublisherDisplayName);
        final String _tmpLearningItemPublisherNumber;
        _tmpLearningItemPublisherNumber = _cursor.getString(_cursorIndexOfLearningItemPublisherNumber);
        final PersonType _tmpLearningItemPublisherType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLearningItemPublisherType);
        _tmpLearningItemPublisherType = __converters.toPersonType(_tmp_2);
        final String _tmpLearningItemPublisherTypeMeaning;
        _tmpLearningItemPublisherTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemPublisherTypeMeaning);
        final String _tmpLearningItemExpectedEffortInHours;
        _tmpLearningItemExpectedEffortInHours = _cursor.getString(_cursorIndexOfLearningItemExpectedEffortInHours);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeaturedMeaning;
        _tmpFeaturedMeaning = _cursor.getString(_cursorIndexOfFeaturedMeaning);
        final Date _tmpFeaturedOnDate;
        final Long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfFeaturedOnDate);
        _tmpFeaturedOnDate = __converters.toDate(_tmp_3);
        final LearningItemSubType _tmpLearningItemSubType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLearningItemSubType);
        _tmpLearningItemSubType = __converters.toLearningItemSubType(_tmp_4);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final String _tmpLearningItemTrailerLink;
        _tmpLearningItemTrailerLink = _cursor.getString(_cursorIndexOfLearningItemTrailerLink);
        final String _tmpLearningItemCoverArtLink;
        _tmpLearningItemCoverArtLink = _cursor.getString(_cursorIndexOfLearningItemCoverArtLink);
        final String _tmpLearningItemDetailsDeepLink;
        _tmpLearningItemDetailsDeepLink = _cursor.getString(_cursorIndexOfLearningItemDetailsDeepLink);
        final String _tmpLearningItemDetailsEmbedLink;
        _tmpLearningItemDetailsEmbedLink = _cursor.getString(_cursorIndexOfLearningItemDetailsEmbedLink);
        final String _tmpLearningItemIsNewFlag;
        _tmpLearningItemIsNewFlag = _cursor.getString(_cursorIndexOfLearningItemIsNewFlag);
        final Integer _tmpLearningItemViewCount;
        if (_cursor.isNull(_cursorIndexOfLearningItemViewCount)) {
          _tmpLearningItemViewCount = null;
        } else {
          _tmpLearningItemViewCount = _cursor.getInt(_cursorIndexOfLearningItemViewCount);
        }
        final String _tmpLearningItemThumbnailLink;
        _tmpLearningItemThumbnailLink = _cursor.getString(_cursorIndexOfLearningItemThumbnailLink);
        final String _tmpLearningItemPublishedSinceUnitsMeaning;
        _tmpLearningItemPublishedSinceUnitsMeaning = _cursor.getString(_cursorIndexOfLearningItemPublishedSinceUnitsMeaning);
        // Same positional construction as in loadAll; a change to the entity's fields has to be
        // made in both places.
        _result = new LearningCatalogItemDB(_tmpLearningItemId,_tmpLearningItemNumber,_tmpLearningItemType,_tmpLearningItemTypeMeaning,_tmpLearningItemTitle,_tmpLearningItemDescription,_tmpLiShortDescription,_tmpLearningItemRatingAverage,_tmpLearningItemRatingCount,_tmpLearningItemPublishedSince,_tmpLearningItemPublishedSinceUnits,_tmpLearningItemMinimumPrice,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpLearningItemLastModifiedDate,_tmpLearningItemPublisherDisplayName,_tmpLearningItemPublisherNumber,_tmpLearningItemPublisherType,_tmpLearningItemPublisherTypeMeaning,_tmpLearningItemExpectedEffortInHours,_tmpFeatured,_tmpFeaturedMeaning,_tmpFeaturedOnDate,_tmpLearningItemSubType,_tmpLearningItemSubTypeMeaning,_tmpLearningItemTrailerLink,_tmpLearningItemCoverArtLink,_tmpLearningItemDetailsDeepLink,_tmpLearningItemDetailsEmbedLink,_tmpLearningItemIsNewFlag,_tmpLearningItemViewCount,_tmpLearningItemThumbnailLink,_tmpLearningItemPublishedSinceUnitsMeaning);
      } else {
        // With no row for that id the method returns null instead of throwing, so callers must
        // handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as loadAll, running whether an item was found, not found, or a read
      // threw.
      _cursor.close();
      _statement.b();
    }
  }
}
