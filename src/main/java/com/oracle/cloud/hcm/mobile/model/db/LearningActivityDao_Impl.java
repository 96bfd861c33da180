/*
 * Stores LearningActivityDB entities in the LearningActivity SQLite table, reads them back, and
 * runs queries that join that table with others. The constructor builds an insert-or-replace
 * adapter, a delete adapter and ten UPDATE statement holders, each defined by the SQL its d()
 * override returns. Every write binds its arguments into one of these and runs it between __db.b()
 * and __db.d(), reaching __db.k() only when the write returns normally. Reads look up column
 * indexes by name, convert each cell through the shared EnumConverters and isNull checks, and call
 * the 57-argument entity constructor in the insert's column order. Two methods return LiveData
 * built around an observer that names the tables their query reads.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.db.helpers.EnumConverters;
import app.learn.assignments.model.ActivityItem;

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement;
import com.oracle.cloud.hcm.mobile.model.ActivityType;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import m0.t.d_2;
import m0.t.e;
import m0.t.g;
import m0.t.h;
import m0.v.a.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearningActivityDao_Impl extends LearningActivityDao {
  // Database handle shared by everything in this class. The adapters and statement holders are
  // constructed with it, and every read and write runs through it, so all of them act on one
  // database. The b(), k() and d() calls made in each write method are made on this same object.
  public final e __db;

  // Writes a whole entity, all 57 columns, on each call. insert and _upsertItem both call it in
  // exactly the same way, so the two methods have the same effect. The column text and the bind
  // order are both fixed in the constructor.
  public final m0.t.c __insertionAdapterOfLearningActivityDB;

  // One EnumConverters instance serves the insert binding, the updates that take a date or an
  // enum, and every read mapping. Values round-trip only because the same object writes the text
  // or milliseconds and also parses it back. Changing one direction of a converter pair changes
  // what rows already on disk read as.
  public final EnumConverters __converters = new EnumConverters();

  // Matches rows on the pair activityId and learningItemId only. Every other field of the entity
  // given to deleteItem is ignored, so a stale copy of an activity still deletes the current row
  // that has the same pair.
  public final m0.t.b __deletionAdapterOfLearningActivityDB;

  // The only update holder keyed on both activityId and learningItemId. The holders below key on
  // activityId or elearnId alone, so they change every row sharing that id across all learning
  // items.
  public final h __preparedStmtOf_updateTotalAttempts;

  // Keyed on elearnId: one call rewrites mediaSyncStatus on every activity row that points at the
  // same elearn id.
  public final h __preparedStmtOf_resetMediaSyncStatus;
  // Same column as the holder above, but keyed on activityId. It reaches every learning item's
  // copy of one activity, rather than every activity of one elearn id.
  public final h __preparedStmtOf_updateMediaSyncStatusByActivityId;

  // Sets both statuses and both attempt dates on every row with a given elearnId. Its only caller
  // binds NULL for the two dates.
  public final h __preparedStmtOf_updateStatusByElearnId;

  // Sets both statuses and both attempt dates for one activityId. Here the caller supplies the
  // dates, which are converted to milliseconds before binding.
  public final h __preparedStmtOf_updateStatusByActivityId;

  // Effort and its unit are written by one statement, so a new effort value is never left beside
  // the unit of an older one.
  public final h __preparedStmtOf_updateActualEffortByActivityId;

  // Sets only attemptActualScore. A null score from the caller is stored as SQL NULL and no other
  // column changes.
  public final h __preparedStmtOf_updateActualScoreByActivityId;

  // Second status update keyed on activityId, the _1 holder. It touches only the two status
  // columns and leaves the attempt dates as they are, unlike
  // __preparedStmtOf_updateStatusByActivityId.
  public final h __preparedStmtOf_updateStatusByActivityId_1;

  // Writes only activityAttemptLocked. Its caller always binds 1 or 0, never NULL.
  public final h __preparedStmtOf_updateActivityAttemptLocked;

  // Writes both lock flags of an activity in one statement, each as 1 or 0.
  public final h __preparedStmtOf_updateActivityAndSectionAttemptLocked;

  // Creates each adapter and statement holder once, from the handle passed in, and keeps them in
  // final fields so every later call reuses the same objects. Each anonymous subclass overrides
  // d() to return its SQL text. The two adapters also override a(f, value) to bind an entity into
  // that SQL.
  public LearningActivityDao_Impl(e __db) {
    this.__db = __db;
    // The adapter is created with the same handle as the holders below. Its two overrides are all
    // that defines the insert: the SQL text, and the way an entity's fields fill it.
    this.__insertionAdapterOfLearningActivityDB = new m0.t.c<LearningActivityDB>(__db) {
      @Override
      public String d() {
        // With INSERT OR REPLACE, SQLite deletes any row whose key conflicts with the new one
        // before inserting. An existing activity is therefore fully overwritten: every column
        // takes the entity's value, nulls included, and nothing from the old row survives. Column
        // n in this list is filled by the bind at index n in a() below. The 57 names, 57
        // placeholders and 57 bind indexes must stay aligned when a column is added or removed.
        return "INSERT OR REPLACE INTO `LearningActivity`(`activityId`,`activityNumber`,`learningItemId`,`activityDate`,`addToCalendarLink`,`attemptActualEffort`,`attemptActualScore`,`attemptComplDate`,`attemptDeepLink`,`attemptEmbedLink`,`attemptId`,`attemptNumber`,`attemptStartedDate`,`attemptStatus`,`attemptSubStatus`,`complRequirement`,`coverArtLink`,`currencyCode`,`description`,`displayOrder`,`effortUnits`,`elearnId`,`elearnType`,`endTime`,`expectedEffort`,`learnerMarkCompl`,`maximumPrice`,`minimumPrice`,`passingScore`,`secComplRequired`,`sectionDescription`,`sectionDisplayOrder`,`sectionId`,`sectionNumber`,`sectionTitle`,`sectionTotalActivities`,`shortDescription`,`startTime`,`timeZone`,`title`,`attemptsAllowed`,`timePERAttempt`,`timePERAttemptUnit`,`totalAttempts`,`type`,`virtualClassroomJoinLink`,`classroomIds`,`instructorIds`,`completionDetailsLink`,`mediaSyncStatus`,`parentLearningItemSubType`,`parentLearningItemSubTypeMeaning`,`activitySectionAttemptStatus`,`activitySectionAttemptStatusMeaning`,`activitySectionAttemptCompletionProgress`,`activitySectionAttemptLocked`,`activityAttemptLocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, LearningActivityDB value) {
        // activityId and learningItemId are bound without a null test. They are the pair the
        // delete adapter and _updateTotalAttempts match on, and every reader takes both back as
        // primitive longs.
        stmt.a(1, value.getActivityId());
        if (value.getActivityNumber() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getActivityNumber());
        }
        stmt.a(3, value.getLearningItemId());
        // Dates have no null branch here. The entity's Date goes straight to toEpochMillis, and
        // its result is bound as it comes. attemptComplDate at slot 8 and attemptStartedDate at
        // slot 13 follow the same path, and the readers turn the stored number back with toDate.
        stmt.a(4, __converters.toEpochMillis(value.getActivityDate()));
        if (value.getAddToCalendarLink() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getAddToCalendarLink());
        }
        if (value.getAttemptActualEffort() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getAttemptActualEffort());
        }
        if (value.getAttemptActualScore() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getAttemptActualScore());
        }
        stmt.a(8, __converters.toEpochMillis(value.getAttemptComplDate()));
        if (value.getAttemptDeepLink() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getAttemptDeepLink());
        }
        if (value.getAttemptEmbedLink() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getAttemptEmbedLink());
        }
        // attemptId is a nullable Long on the read side. A null here stores SQL NULL, which the
        // readers return as null after their isNull test.
        if (value.getAttemptId() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getAttemptId());
        }
        if (value.getAttemptNumber() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getAttemptNumber());
        }
        stmt.a(13, __converters.toEpochMillis(value.getAttemptStartedDate()));
        final String _tmp;
        // attemptStatus is stored as the converter's text for ActivityAttemptStatus. The literal
        // lists in countOfOutstandingActivities and getOutstandingActivities compare against these
        // stored strings. The converter's output for the states listed there therefore has to
        // equal those literals, or the filters will not exclude them.
        _tmp = __converters.activityAttemptStatusToString(value.getAttemptStatus());
        if (_tmp == null) {
          stmt.a(14);
        } else {
          stmt.a(14, _tmp);
        }
        final String _tmp_1;
        // attemptSubStatus is written with the same ActivityAttemptStatus converter as the main
        // status, and every reader parses it with parseActivityAttemptStatus, so both columns
        // share one vocabulary.
        _tmp_1 = __converters.activityAttemptStatusToString(value.getAttemptSubStatus());
        if (_tmp_1 == null) {
          stmt.a(15);
        } else {
          stmt.a(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.activityComplRequirementToString(value.getComplRequirement());
        if (_tmp_2 == null) {
          stmt.a(16);
        } else {
          stmt.a(16, _tmp_2);
        }
        if (value.getCoverArtLink() == null) {
          stmt.a(17);
        } else {
          stmt.a(17, value.getCoverArtLink());
        }
        if (value.getCurrencyCode() == null) {
          stmt.a(18);
        } else {
          stmt.a(18, value.getCurrencyCode());
        }
        if (value.getDescription() == null) {
          stmt.a(19);
        } else {
          stmt.a(19, value.getDescription());
        }
        if (value.getDisplayOrder() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getDisplayOrder());
        }
        final String _tmp_3;
        // effortUnits holds LearningDurationUnit text. _updateActualEffortByActivityId later
        // rewrites this column with learningDurationUnitToString as well, so an insert and an
        // effort update leave the same text for the same unit.
        _tmp_3 = __converters.learningDurationUnitToString(value.getEffortUnits());
        if (_tmp_3 == null) {
          stmt.a(21);
        } else {
          stmt.a(21, _tmp_3);
        }
        if (value.getElearnId() == null) {
          stmt.a(22);
        } else {
          stmt.a(22, value.getElearnId());
        }
        final String _tmp_4;
        // elearnType holds ContentTrackingType text. The outstanding-activity queries compare this
        // column directly with 'ORA_SS_VIDEO' and 'ORA_ASSESSMENT'. Only rows whose stored text
        // equals one of those literals take those branches of the SQL.
        _tmp_4 = __converters.contentTrackingTypeToString(value.getElearnType());
        if (_tmp_4 == null) {
          stmt.a(23);
        } else {
          stmt.a(23, _tmp_4);
        }
        // startTime and endTime are stored as plain strings and skip the converter, unlike
        // activityDate. getOutstandingActivities later copies them into the item unparsed.
        if (value.getEndTime() == null) {
          stmt.a(24);
        } else {
          stmt.a(24, value.getEndTime());
        }
        if (value.getExpectedEffort() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getExpectedEffort());
        }
        if (value.getLearnerMarkCompl() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getLearnerMarkCompl());
        }
        // Prices are stored exactly as given. currencyCode at slot 18 is a separate string column,
        // and nothing here relates the two.
        if (value.getMaximumPrice() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getMaximumPrice());
        }
        if (value.getMinimumPrice() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getMinimumPrice());
        }
        if (value.getPassingScore() == null) {
          stmt.a(29);
        } else {
          stmt.a(29, value.getPassingScore());
        }
        if (value.getSecComplRequired() == null) {
          stmt.a(30);
        } else {
          stmt.a(30, value.getSecComplRequired());
        }
        if (value.getSectionDescription() == null) {
          stmt.a(31);
        } else {
          stmt.a(31, value.getSectionDescription());
        }
        if (value.getSectionDisplayOrder() == null) {
          stmt.a(32);
        } else {
          stmt.a(32, value.getSectionDisplayOrder());
        }
        if (value.getSectionId() == null) {
          stmt.a(33);
        } else {
          stmt.a(33, value.getSectionId());
        }
        if (value.getSectionNumber() == null) {
          stmt.a(34);
        } else {
          stmt.a(34, value.getSectionNumber());
        }
        if (value.getSectionTitle() == null) {
          stmt.a(35);
        } else {
          stmt.a(35, value.getSectionTitle());
        }
        if (value.getSectionTotalActivities() == null) {
          stmt.a(36);
        } else {
          stmt.a(36, value.getSectionTotalActivities());
        }
        if (value.getShortDescription() == null) {
          stmt.a(37);
        } else {
          stmt.a(37, value.getShortDescription());
        }
        if (value.getStartTime() == null) {
          stmt.a(38);
        } else {
          stmt.a(38, value.getStartTime());
        }
        if (value.getTimeZone() == null) {
          stmt.a(39);
        } else {
          stmt.a(39, value.getTimeZone());
        }
        if (value.getTitle() == null) {
          stmt.a(40);
        } else {
          stmt.a(40, value.getTitle());
        }
        if (value.getAttemptsAllowed() == null) {
          stmt.a(41);
        } else {
          stmt.a(41, value.getAttemptsAllowed());
        }
        if (value.getTimePERAttempt() == null) {
          stmt.a(42);
        } else {
          stmt.a(42, value.getTimePERAttempt());
        }
        final String _tmp_5;
        // timePERAttemptUnit reuses the duration converter of effortUnits. Both unit columns hold
        // the same kind of text and parse back with parseLearningDurationUnit.
        _tmp_5 = __converters.learningDurationUnitToString(value.getTimePERAttemptUnit());
        if (_tmp_5 == null) {
          stmt.a(43);
        } else {
          stmt.a(43, _tmp_5);
        }
        if (value.getTotalAttempts() == null) {
          stmt.a(44);
        } else {
          stmt.a(44, value.getTotalAttempts());
        }
        final String _tmp_6;
        // type holds ActivityType text. getOutstandingActivities reads it back through its
        // activityType alias and parses it with the same converter pair.
        _tmp_6 = __converters.activityTypeToString(value.getType());
        if (_tmp_6 == null) {
          stmt.a(45);
        } else {
          stmt.a(45, _tmp_6);
        }
        if (value.getVirtualClassroomJoinLink() == null) {
          stmt.a(46);
        } else {
          stmt.a(46, value.getVirtualClassroomJoinLink());
        }
        // classroomIds and instructorIds are stored and read as plain strings. This class neither
        // splits nor validates them, and getOutstandingActivities copies classroomIds unchanged
        // into the item's fileName field.
        if (value.getClassroomIds() == null) {
          stmt.a(47);
        } else {
          stmt.a(47, value.getClassroomIds());
        }
        if (value.getInstructorIds() == null) {
          stmt.a(48);
        } else {
          stmt.a(48, value.getInstructorIds());
        }
        if (value.getCompletionDetailsLink() == null) {
          stmt.a(49);
        } else {
          stmt.a(49, value.getCompletionDetailsLink());
        }
        final String _tmp_7;
        // mediaSyncStatus is written here from the enum. _resetMediaSyncStatus and
        // updateMediaSyncStatusByActivityId instead write it from a String their callers supply.
        // Every row is read back through parseMediaSyncStatus, so callers of those two methods
        // need to pass the same text this converter produces.
        _tmp_7 = __converters.mediaSyncStatusToString(value.getMediaSyncStatus());
        if (_tmp_7 == null) {
          stmt.a(50);
        } else {
          stmt.a(50, _tmp_7);
        }
        final String _tmp_8;
        // parentLearningItemSubType is kept as LearningItemSubType text. Its separate Meaning
        // column at slot 52 is stored as a raw string.
        _tmp_8 = __converters.learningItemSubTypeToString(value.getParentLearningItemSubType());
        if (_tmp_8 == null) {
          stmt.a(51);
        } else {
          stmt.a(51, _tmp_8);
        }
        if (value.getParentLearningItemSubTypeMeaning() == null) {
          stmt.a(52);
        } else {
          stmt.a(52, value.getParentLearningItemSubTypeMeaning());
        }
        final String _tmp_9;
        // The section's attempt status also uses the ActivityAttemptStatus converter. Its Meaning
        // companion at slot 54, by contrast, goes in as raw text.
        _tmp_9 = __converters.activityAttemptStatusToString(value.getActivitySectionAttemptStatus());
        if (_tmp_9 == null) {
          stmt.a(53);
        } else {
          stmt.a(53, _tmp_9);
        }
        if (value.getActivitySectionAttemptStatusMeaning() == null) {
          stmt.a(54);
        } else {
          stmt.a(54, value.getActivitySectionAttemptStatusMeaning());
        }
        if (value.getActivitySectionAttemptCompletionProgress() == null) {
          stmt.a(55);
        } else {
          stmt.a(55, value.getActivitySectionAttemptCompletionProgress());
        }
        // The Boolean goes through a nullable Integer so that three states survive storage: null
        // stays SQL NULL, true is stored as 1 and false as 0. Every reader reverses this with a
        // non-zero test, so a stored 1 comes back true and a stored 0 comes back false.
        final Integer _tmp_10;
        if (value.getActivitySectionAttemptLocked() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getActivitySectionAttemptLocked() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.a(56);
        } else {
          stmt.a(56, _tmp_10);
        }
        final Integer _tmp_11;
        // activityAttemptLocked follows the same three-state rule. The two lock-update methods
        // take a primitive boolean, so after either of them runs the column holds 1 or 0 and no
        // longer reads back as null.
        if (value.getActivityAttemptLocked() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getActivityAttemptLocked() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.a(57);
        } else {
          stmt.a(57, _tmp_11);
        }
      }
    };
    // Deletion adapter. Its SQL and its bind use only the two key columns, so deleteItem needs
    // nothing else from the entity.
    this.__deletionAdapterOfLearningActivityDB = new m0.t.b<LearningActivityDB>(__db) {
      @Override
      public String d() {
        // If no row has this pair, the WHERE matches nothing and the table is left as it was.
        return "DELETE FROM `LearningActivity` WHERE `activityId` = ? AND `learningItemId` = ?";
      }

      @Override
      public void a(f stmt, LearningActivityDB value) {
        // Bind order follows the placeholders: activityId at 1 and learningItemId at 2. With the
        // two swapped, the DELETE would target the row whose ids are reversed, if such a row
        // exists.
        stmt.a(1, value.getActivityId());
        stmt.a(2, value.getLearningItemId());
      }
    };
    // Each holder below overrides only d() with its UPDATE text. The values are bound later by the
    // matching method, which takes its statement object from the holder's a() before binding.
    this.__preparedStmtOf_updateTotalAttempts = new h(__db) {
      @Override
      public String d() {
        // Placeholders in order: the new count, then activityId, then learningItemId. For example,
        // _updateTotalAttempts(7, 3, 2) binds 2, 7 and 3, setting totalAttempts to 2 where
        // activityId is 7 and learningItemId is 3.
        final String _query = "UPDATE LearningActivity SET totalAttempts = ? WHERE activityId = ? AND learningItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_resetMediaSyncStatus = new h(__db) {
      @Override
      public String d() {
        // Keyed on elearnId only. Every activity row sharing that elearn id gets the new status at
        // once, whatever its activityId or learningItemId.
        final String _query = "UPDATE LearningActivity SET mediaSyncStatus = ? WHERE elearnId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateMediaSyncStatusByActivityId = new h(__db) {
      @Override
      public String d() {
        // Keyed on activityId only, so each learning item's copy of the activity is updated
        // together.
        final String _query = "UPDATE LearningActivity SET mediaSyncStatus = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateStatusByElearnId = new h(__db) {
      @Override
      public String d() {
        // Four SET values, then the key: statuses at 1 and 2, dates at 3 and 4, elearnId at 5.
        // _updateStatusByElearnId fills 3 and 4 with NULL.
        final String _query = "UPDATE LearningActivity SET attemptStatus = ?,attemptSubStatus = ?, attemptStartedDate = ?, attemptComplDate = ? WHERE elearnId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateStatusByActivityId = new h(__db) {
      @Override
      public String d() {
        // Same five-slot layout as the elearnId variant, but keyed on activityId.
        // _updateStatusByActivityId fills the dates from its Date arguments through toEpochMillis.
        final String _query = "UPDATE LearningActivity SET attemptStatus = ?,attemptSubStatus = ?, attemptStartedDate = ?, attemptComplDate = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateActualEffortByActivityId = new h(__db) {
      @Override
      public String d() {
        // Slot 1 takes the effort number, slot 2 the unit text and slot 3 the activityId. Every
        // row of that activity receives both values.
        final String _query = "UPDATE LearningActivity SET attemptActualEffort = ?, effortUnits = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateActualScoreByActivityId = new h(__db) {
      @Override
      public String d() {
        // Two slots: the score first, then the activityId.
        final String _query = "UPDATE LearningActivity SET attemptActualScore = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateStatusByActivityId_1 = new h(__db) {
      @Override
      public String d() {
        // Two status slots and the key. attemptStartedDate and attemptComplDate are not in the SET
        // list, so they keep their current values.
        final String _query = "UPDATE LearningActivity SET attemptStatus = ?,attemptSubStatus = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateActivityAttemptLocked = new h(__db) {
      @Override
      public String d() {
        // The flag arrives as 1 or 0 in slot 1, and slot 2 is the activityId. Every learning
        // item's row for that activity is therefore locked or unlocked together.
        final String _query = "UPDATE LearningActivity SET activityAttemptLocked = ? WHERE activityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateActivityAndSectionAttemptLocked = new h(__db) {
      @Override
      public String d() {
        // Activity flag in slot 1, section flag in slot 2, key in slot 3. Both flags change in one
        // SQL statement, which SQLite applies as a whole, so a failure cannot leave one flag
        // updated and the other not.
        final String _query = "UPDATE LearningActivity SET activityAttemptLocked = ?, activitySectionAttemptLocked = ? WHERE activityId = ?";
        return _query;
      }
    };
  }

  // Removes the row whose activityId and learningItemId match the entity. The write sits between
  // __db.b() and __db.k(). If the adapter throws, k() is skipped, d() still runs in the finally
  // block, and the exception reaches the caller.
  @Override
  public void deleteItem(LearningActivityDB activityDB) {
    __db.b();
    try {
      __deletionAdapterOfLearningActivityDB.a(activityDB);
      __db.k();
    } finally {
      __db.d();
    }
  }

  // Uses the same OR REPLACE adapter as _upsertItem, so inserting an existing activity replaces it
  // instead of failing.
  public void insert(LearningActivityDB activityDB) {
    __db.b();
    try {
      // Same order as every write in this class: b() before the write, k() only after it returns,
      // and d() in finally on every path.
      __insertionAdapterOfLearningActivityDB.a(activityDB);
      __db.k();
    } finally {
      __db.d();
    }
  }

  // Returns every row whose elearnId equals the argument. No match gives an empty list,
  // never null.
  @Override
  public List<LearningActivityDB> queryActivitiesByELearnId(long elearnId) {
    // Rows whose elearnId is SQL NULL never satisfy '= ?', so they are left out whatever the
    // argument. There is no ORDER BY, so the list comes back in whatever order SQLite produces,
    // and callers should not rely on it.
    final String _sql = "SELECT * from LearningActivity WHERE elearnId = ?";
    // In every one-shot query here, the number given with the SQL equals its count of ?
    // placeholders: 1 for the single-key queries, 2 for the two-key and date-range ones, and 0
    // where the SQL has none.
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, elearnId);
    // The cursor is opened outside the try. Both cleanup steps in the finally, closing it and
    // calling _statement.b(), run only once the cursor exists, and then run whether the mapping
    // completes or throws.
    final Cursor _cursor = __db.a(_statement);
    try {
      // Indexes are resolved by name once, before the loop, instead of on every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
      // result, so renaming a column without updating these strings fails on the first query
      // rather than reading another column.
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
      final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
      final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
      final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
      final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
      final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
      final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
      final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
      final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
      final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
      final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
      final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
      final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
      final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
      final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
      final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
      final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
      final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
      final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
      final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
      final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
      final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
      final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
      final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
      final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
      // Sized from the row count up front. When no row matches, this empty list is what the method
      // returns.
      final List<LearningActivityDB> _result = new ArrayList<LearningActivityDB>(_cursor.getCount());
      // Each pass maps one row. When the cursor has no rows, the first moveToNext returns false
      // and the body never runs.
      while (_cursor.moveToNext()) {
        final LearningActivityDB _item;
        final long _tmpActivityId;
        // The two key columns are read with getLong and no null test, because the entity takes
        // them as primitive longs.
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpActivityNumber;
        _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final Date _tmpActivityDate;
        final Long _tmp;
        // The date is read as a primitive long and then boxed, so toDate always receives a
        // non-null Long, even when the column holds SQL NULL. attemptComplDate and
        // attemptStartedDate below are read the same way.
        _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        _tmpActivityDate = __converters.toDate(_tmp);
        final String _tmpAddToCalendarLink;
        _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
        final Double _tmpAttemptActualEffort;
        // Nullable numeric columns are tested with isNull first, because getDouble returns a
        // primitive and cannot express SQL NULL. This keeps an absent value null in the entity
        // instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
          _tmpAttemptActualEffort = null;
        } else {
          _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
        }
        final Double _tmpAttemptActualScore;
        if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
          _tmpAttemptActualScore = null;
        } else {
          _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
        }
        final Date _tmpAttemptComplDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
        _tmpAttemptComplDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptDeepLink;
        _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
        final String _tmpAttemptEmbedLink;
        _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
        final Long _tmpAttemptId;
        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
          _tmpAttemptId = null;
        } else {
          _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        }
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
        final Date _tmpAttemptStartedDate;
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
        _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
        // The status text is turned back into ActivityAttemptStatus by the converter that wrote
        // it. The sub-status below is parsed with the same method, mirroring how the insert stored
        // it.
        _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
        final ActivityAttemptStatus _tmpAttemptSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
        _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
        final ActivityComplRequirement _tmpComplRequirement;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
        _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
        final String _tmpCoverArtLink;
        _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
        // How a unit text the converter does not recognise is handled is decided inside
        // parseLearningDurationUnit. This code passes the string through exactly as read.
        _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
        final Long _tmpELearnId;
        if (_cursor.isNull(_cursorIndexOfELearnId)) {
          _tmpELearnId = null;
        } else {
          _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
        }
        final ContentTrackingType _tmpELearnType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
        _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final String _tmpLearnerMarkCompl;
        _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
        final Double _tmpMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
          _tmpMaximumPrice = null;
        } else {
          _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
        }
        final Double _tmpMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
          _tmpMinimumPrice = null;
        } else {
          _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final Integer _tmpSecComplRequired;
        if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
          _tmpSecComplRequired = null;
        } else {
          _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
        }
        final String _tmpSectionDescription;
        _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
        final Integer _tmpSectionDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
          _tmpSectionDisplayOrder = null;
        } else {
          _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        final Integer _tmpSectionTotalActivities;
        if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
          _tmpSectionTotalActivities = null;
        } else {
          _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
        }
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpAttemptsAllowed;
        if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
          _tmpAttemptsAllowed = null;
        } else {
          _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
        }
        final Double _tmpTimePERAttempt;
        if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
          _tmpTimePERAttempt = null;
        } else {
          _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
        }
        final LearningDurationUnit _tmpTimePERAttemptUnit;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
        _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
        final Integer _tmpTotalAttempts;
        if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
          _tmpTotalAttempts = null;
        } else {
          _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
        }
        final ActivityType _tmpType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseActivityType(_tmp_9);
        final String _tmpVirtualClassroomJoinLink;
        _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
        final String _tmpClassroomIds;
        _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
        final String _tmpInstructorIds;
        _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final MediaSyncStatus _tmpMediaSyncStatus;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
        _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
        final LearningItemSubType _tmpParentLearningItemSubType;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
        _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
        final String _tmpParentLearningItemSubTypeMeaning;
        _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
        final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
        _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
        final String _tmpActivitySectionAttemptStatusMeaning;
        _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
        final Long _tmpActivitySectionAttemptCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
          _tmpActivitySectionAttemptCompletionProgress = null;
        } else {
          _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
        }
        final Boolean _tmpActivitySectionAttemptLocked;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
        }
        // Any non-zero integer reads as true: 1 gives true, 0 gives false, and SQL NULL gives
        // null. A stored 2, which no method here writes, would also read as true.
        _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmpActivityAttemptLocked;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
        }
        _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
        // Arguments are positional and follow the insert's column order. Many neighbours share a
        // type, such as String, Integer or Double, so a reordering still compiles. Keep this list
        // aligned with the entity constructor's parameters whenever a column is added.
        _item = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Returns every row of the activity (one per learning item holding it). No match gives an empty list.
  @Override
  public List<LearningActivityDB> queryActivitiesById(long actId) {
    // Keyed on activityId alone, with no ORDER BY. A caller that takes one element from the list
    // gets whichever matching row SQLite returned first.
    final String _sql = "SELECT * from LearningActivity WHERE activityId = ?";
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, actId);
    // The mapping below repeats queryActivitiesByELearnId step for step. Only the WHERE clause and
    // the value bound to it differ.
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
      final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
      final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
      final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
      final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
      final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
      final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
      final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
      final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
      final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
      final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
      final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
      final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
      final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
      final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
      final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
      final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
      final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
      final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
      final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
      final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
      final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
      final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
      final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
      final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
      final List<LearningActivityDB> _result = new ArrayList<LearningActivityDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearningActivityDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpActivityNumber;
        _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final Date _tmpActivityDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        // activityDate has no isNull branch, unlike the Double and Integer columns. It is boxed
        // from a primitive read and then handed to toDate.
        _tmpActivityDate = __converters.toDate(_tmp);
        final String _tmpAddToCalendarLink;
        _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
        final Double _tmpAttemptActualEffort;
        if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
          _tmpAttemptActualEffort = null;
        } else {
          _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
        }
        final Double _tmpAttemptActualScore;
        if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
          _tmpAttemptActualScore = null;
        } else {
          _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
        }
        final Date _tmpAttemptComplDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
        _tmpAttemptComplDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptDeepLink;
        _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
        final String _tmpAttemptEmbedLink;
        _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
        final Long _tmpAttemptId;
        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
          _tmpAttemptId = null;
        } else {
          _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        }
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
        final Date _tmpAttemptStartedDate;
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
        _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
        // parseActivityAttemptStatus receives whatever text the column holds. Its result for text
        // it does not recognise, or for a null string, is decided inside EnumConverters, not here.
        _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
        final ActivityAttemptStatus _tmpAttemptSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
        _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
        final ActivityComplRequirement _tmpComplRequirement;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
        _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
        final String _tmpCoverArtLink;
        _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
        // effortUnits and timePERAttemptUnit are parsed with the same LearningDurationUnit method,
        // matching the single converter the insert used for both.
        _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
        final Long _tmpELearnId;
        if (_cursor.isNull(_cursorIndexOfELearnId)) {
          _tmpELearnId = null;
        } else {
          _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
        }
        final ContentTrackingType _tmpELearnType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
        // elearnType is read as text and parsed, while elearnId above is an isNull-checked Long.
        // Neither read depends on the other, so a row may yield a type with no id, or an id with
        // no type.
        _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final String _tmpLearnerMarkCompl;
        _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
        final Double _tmpMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
          _tmpMaximumPrice = null;
        } else {
          _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
        }
        final Double _tmpMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
          _tmpMinimumPrice = null;
        } else {
          _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final Integer _tmpSecComplRequired;
        if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
          _tmpSecComplRequired = null;
        } else {
          _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
        }
        final String _tmpSectionDescription;
        _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
        final Integer _tmpSectionDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
          _tmpSectionDisplayOrder = null;
        } else {
          _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        final Integer _tmpSectionTotalActivities;
        if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
          _tmpSectionTotalActivities = null;
        } else {
          _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
        }
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpAttemptsAllowed;
        if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
          _tmpAttemptsAllowed = null;
        } else {
          _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
        }
        final Double _tmpTimePERAttempt;
        if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
          _tmpTimePERAttempt = null;
        } else {
          _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
        }
        final LearningDurationUnit _tmpTimePERAttemptUnit;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
        _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
        final Integer _tmpTotalAttempts;
        if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
          _tmpTotalAttempts = null;
        } else {
          _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
        }
        final ActivityType _tmpType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseActivityType(_tmp_9);
        final String _tmpVirtualClassroomJoinLink;
        _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
        final String _tmpClassroomIds;
        _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
        final String _tmpInstructorIds;
        _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final MediaSyncStatus _tmpMediaSyncStatus;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
        // mediaSyncStatus may have been written as a caller-supplied string by one of the two
        // media-status updates. It is parsed here the same way as text the insert wrote.
        _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
        final LearningItemSubType _tmpParentLearningItemSubType;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
        _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
        final String _tmpParentLearningItemSubTypeMeaning;
        _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
        final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
        _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
        final String _tmpActivitySectionAttemptStatusMeaning;
        _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
        final Long _tmpActivitySectionAttemptCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
          _tmpActivitySectionAttemptCompletionProgress = null;
        } else {
          _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
        }
        final Boolean _tmpActivitySectionAttemptLocked;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
        }
        // Three-state Boolean again: NULL gives null, 0 gives false, and any other integer gives
        // true.
        _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmpActivityAttemptLocked;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
        }
        _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
        // Each row becomes a fresh entity, added in cursor order. Nothing here removes repeated
        // activityIds, so an activity held by two learning items appears twice.
        _item = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.b() is called, on normal return and on exceptions
      // alike.
      _cursor.close();
      _statement.b();
    }
  }

  // Returns every activity of the learning item. No match gives an empty list.
  @Override
  public List<LearningActivityDB> getActivitiesByLearningItemId(long learningItemId) {
    // Keyed on learningItemId. There is no ORDER BY, so the list is not sorted by displayOrder or
    // sectionDisplayOrder, even though both columns are read.
    final String _sql = "SELECT * from LearningActivity WHERE learningItemId = ?";
    final g _statement = g.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, learningItemId);
    // Same one-argument pattern as the two queries above: one bound long and one cursor, closed in
    // finally.
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
      final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
      final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
      final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
      final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
      final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
      final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
      final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
      final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
      final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
      final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
      final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
      final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
      final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
      final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
      final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
      final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
      final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
      final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
      final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
      final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
      final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
      final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
      final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
      final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
      // Pre-sized list. An item with no activities returns it empty rather than null.
      final List<LearningActivityDB> _result = new ArrayList<LearningActivityDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearningActivityDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpActivityNumber;
        _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final Date _tmpActivityDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        // toDate gets the stored milliseconds directly. No reader in this class has a separate
        // null path for dates.
        _tmpActivityDate = __converters.toDate(_tmp);
        final String _tmpAddToCalendarLink;
        _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
        final Double _tmpAttemptActualEffort;
        if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
          _tmpAttemptActualEffort = null;
        } else {
          _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
        }
        final Double _tmpAttemptActualScore;
        if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
          _tmpAttemptActualScore = null;
        } else {
          _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
        }
        final Date _tmpAttemptComplDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
        _tmpAttemptComplDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptDeepLink;
        _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
        final String _tmpAttemptEmbedLink;
        _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
        final Long _tmpAttemptId;
        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
          _tmpAttemptId = null;
        } else {
          _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        }
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
        final Date _tmpAttemptStartedDate;
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
        _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
        // The status enum comes back through the converter. The outstanding-activity filters, by
        // contrast, work on the raw text, comparing it with literals before any parsing happens.
        _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
        final ActivityAttemptStatus _tmpAttemptSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
        _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
        final ActivityComplRequirement _tmpComplRequirement;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
        _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
        final String _tmpCoverArtLink;
        _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
        final Long _tmpELearnId;
        if (_cursor.isNull(_cursorIndexOfELearnId)) {
          _tmpELearnId = null;
        } else {
          _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
        }
        final ContentTrackingType _tmpELearnType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
        // ContentTrackingType is parsed from the same text that the outstanding-activity queries
        // test with string literals.
        _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final String _tmpLearnerMarkCompl;
        _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
        final Double _tmpMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
          _tmpMaximumPrice = null;
        } else {
          _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
        }
        final Double _tmpMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
          _tmpMinimumPrice = null;
        } else {
          _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final Integer _tmpSecComplRequired;
        if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
          _tmpSecComplRequired = null;
        } else {
          _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
        }
        final String _tmpSectionDescription;
        _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
        final Integer _tmpSectionDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
          _tmpSectionDisplayOrder = null;
        } else {
          _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        final Integer _tmpSectionTotalActivities;
        if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
          _tmpSectionTotalActivities = null;
        } else {
          _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
        }
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpAttemptsAllowed;
        if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
          _tmpAttemptsAllowed = null;
        } else {
          _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
        }
        final Double _tmpTimePERAttempt;
        if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
          _tmpTimePERAttempt = null;
        } else {
          _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
        }
        final LearningDurationUnit _tmpTimePERAttemptUnit;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
        _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
        final Integer _tmpTotalAttempts;
        if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
          _tmpTotalAttempts = null;
        } else {
          _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
        }
        final ActivityType _tmpType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfType);
        // ActivityType is parsed from the type column, the same value getOutstandingActivities
        // exposes through its activityType alias.
        _tmpType = __converters.parseActivityType(_tmp_9);
        final String _tmpVirtualClassroomJoinLink;
        _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
        final String _tmpClassroomIds;
        _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
        final String _tmpInstructorIds;
        _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final MediaSyncStatus _tmpMediaSyncStatus;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
        _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
        final LearningItemSubType _tmpParentLearningItemSubType;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
        _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
        final String _tmpParentLearningItemSubTypeMeaning;
        _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
        final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
        _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
        final String _tmpActivitySectionAttemptStatusMeaning;
        _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
        final Long _tmpActivitySectionAttemptCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
          _tmpActivitySectionAttemptCompletionProgress = null;
        } else {
          _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
        }
        final Boolean _tmpActivitySectionAttemptLocked;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
        }
        // The section lock flag is restored from 0, 1 or NULL: NULL becomes null, 0 becomes false,
        // and any other value becomes true.
        _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmpActivityAttemptLocked;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
        }
        _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
        // One entity per row, built with the same positional argument list as the other readers. A
        // change to the entity constructor has to be repeated in all six mapping blocks of this
        // class.
        _item = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Runs the shared INSERT OR REPLACE adapter between b() and d(), reaching k() only if the write
  // returns. It uses the same adapter and the same order as insert, so the two have the same
  // effect.
  @Override
  public void _upsertItem(LearningActivityDB learningActivityDB) {
    __db.b();
    try {
      __insertionAdapterOfLearningActivityDB.a(learningActivityDB);
      __db.k();
    } finally {
      __db.d();
    }
  }

  @Override
  public void _updateTotalAttempts(long activityId, long learningItemId, int totalAttempts) {
    // The statement is taken from its holder before b() and outside the try. If obtaining it
    // throws, neither d() nor the hand-back in finally runs.
    final f _stmt = __preparedStmtOf_updateTotalAttempts.a();
    __db.b();
    try {
      int _argIndex = 1;
      // Bind order follows the SQL: the count first, then the two keys. A pair that matches no row
      // makes the UPDATE change nothing and raises no error.
      _stmt.a(_argIndex, totalAttempts);
      _argIndex = 2;
      _stmt.a(_argIndex, activityId);
      _argIndex = 3;
      _stmt.a(_argIndex, learningItemId);
      // runs the bound UPDATE statement
      ((m0.v.a.g.e) _stmt).a();
      // k() is reached only after the UPDATE returns normally. An exception skips it and goes
      // straight to the finally block.
      __db.k();
    } finally {
      __db.d();
      // The statement taken at the top is passed back to the holder's a(f) after d() on every exit
      // path, the same closing order every update method here uses.
      __preparedStmtOf_updateTotalAttempts.a(_stmt);
    }
  }

  // count(*) without GROUP BY always yields exactly one row, so the result is that row's value.
  // The 0 branch covers a cursor that has no first row.
  @Override
  public int countOfOutstandingActivities() {
    // An activity counts when it joins an offering on learningItemId and either the offering's
    // parentAssignmentRecordId is non-zero, or that id is NULL and both elearnType and liSubtype
    // are 'ORA_SS_VIDEO'. A NULL parent makes '!= 0' NULL, so it counts only through the video
    // branch, and a parent of exactly 0 never counts. The attempt status must lie outside the four
    // listed states and the offering status inside the two listed; a NULL attemptStatus makes NOT
    // IN NULL, so that row is not counted.
    final String _sql = "SELECT  count(*)\n"
            + "            FROM LearningActivity AS activity, LearningAssignment AS offering  WHERE activity.learningItemId = offering.learningItemId AND (offering.parentAssignmentRecordId != 0 or (offering.parentAssignmentRecordId IS NULL AND activity.elearnType = 'ORA_SS_VIDEO' AND offering.liSubtype = 'ORA_SS_VIDEO'))\n"
            + "            AND activity.attemptStatus NOT IN ('ORA_ASSN_REC_COMPLETE','ORA_ASSN_TASK_COMPLETED','ORA_ASSN_TASK_EXEMPTED', 'ORA_ASSN_TASK_WITHDRAWN')\n"
            + "            AND offering.status IN ('ORA_ASSN_REC_ACTIVE','ORA_ASSN_REC_CONTENT_COMPLETE')";
    // No placeholders, so nothing is bound. Rows of the join are counted, not distinct activities,
    // so one activity joined to two qualifying offerings adds 2.
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Lists activities whose attempt status is outside four listed states and whose offering is in
  // one of two listed statuses, each with its course row and any matching ELearning row. Rows with
  // a due date of exactly 0 sort last: due dates 0, 500 and 200 come out as 200, 500, 0. A NULL
  // due date, for which 'IS 0' is false, sorts first, because SQLite orders NULL below every
  // number.
  @Override
  public LiveData<List<ActivityItem>> getOutstandingActivities() {
    // ACTIVITY_OFFERING_MAP pairs each activity with every LearningAssignment row sharing its
    // learningItemId, keeping pairs that pass the same two status filters as
    // countOfOutstandingActivities but without that method's parentAssignmentRecordId test. As
    // there, a NULL attemptStatus makes NOT IN NULL and drops the row. SQLite column names ignore
    // case, so activity.classRoomIds reads the classroomIds column, and course.liSubType is the
    // column countOfOutstandingActivities spells liSubtype.
    final String _sql = "WITH  ACTIVITY_OFFERING_MAP AS (SELECT  activity.activityId, activity.learningItemId, activity.title AS activityTitle, activity.type AS activityType, activity.elearnId, activity.elearnType,\n"
            + "activity.activityDate, activity.startTime, activity.endTime, activity.timeZone,\n"
            + "activity.expectedEffort, activity.effortUnits, activity.classRoomIds,\n"
            + "activity.learningItemId, activity.attemptStatus, activity.attemptSubStatus, activity.mediaSyncStatus, activity.displayOrder, \n"
            + "offering.parentAssignmentRecordId, offering.assignmentRecordId \n"
            + "FROM LearningActivity AS activity, LearningAssignment AS offering  WHERE activity.learningItemId = offering.learningItemId\n"
            + "AND activity.attemptStatus NOT IN ('ORA_ASSN_REC_COMPLETE','ORA_ASSN_TASK_COMPLETED','ORA_ASSN_TASK_EXEMPTED', 'ORA_ASSN_TASK_WITHDRAWN')\n"
            + "AND offering.status IN ('ORA_ASSN_REC_ACTIVE','ORA_ASSN_REC_CONTENT_COMPLETE'))\n"
            + "\n"
            + "SELECT  act_offer.activityId AS activityId, act_offer.activityTitle AS activityTitle, act_offer.activityType AS activityType, act_offer.elearnId AS elearnId, act_offer.elearnType AS elearnType,\n"
            + "act_offer.activityDate AS activityDate, act_offer.startTime AS startTime, act_offer.endTime AS endTime, act_offer.timeZone AS timeZone,\n"
            + "act_offer.expectedEffort AS expectedEffort, act_offer.effortUnits AS effortUnits, act_offer.classRoomIds AS classRoomIds, act_offer.displayOrder AS displayOrder, \n"
            + "act_offer.attemptStatus AS attemptStatus, act_offer.attemptSubStatus AS attemptSubStatus,act_offer.learningItemId AS learningItemId,act_offer.mediaSyncStatus AS mediaSyncStatus,\n"
            + " \n"
            + " course.liTitle  AS enrollmentTitle, course.liType AS enrollmentLearningItemType, course.type AS enrollmentType, course.dueDate AS enrollmentDueDate, course.status, course.assignmentRecordId  AS enrollmentId, course.detailsDeepLink  AS enrollmentDeepLink,\n"
            + " elearn.urlDownload AS urlDownload, elearn.mediaLocalLocation AS mediaLocalLocation, elearn.mediaDownloadStatus AS mediaDownloadStatus,elearn.mediaSize AS mediaSize, elearn.mediaDownloadedSize AS mediaDownloadedSize,\n"
            + "  CASE WHEN act_offer.elearnType <> 'ORA_ASSESSMENT' THEN  0 else act_offer.activityId end as elearnActivityId\n"
            + "\n"
            + " FROM ACTIVITY_OFFERING_MAP act_offer inner Join LearningAssignment AS course ON  (act_offer.parentAssignmentRecordId = course.assignmentRecordId OR (course.parentAssignmentRecordId IS NULL AND act_offer.elearnId = course.learningItemId AND act_offer.elearnType = 'ORA_SS_VIDEO' AND course.liSubType = 'ORA_SS_VIDEO'))\n"
            + "left outer join ELearning AS elearn ON  act_offer.elearnId = elearn.elearnId AND elearnActivityId = elearn.activityId ORDER BY CASE WHEN course.dueDate IS 0 THEN 1 ELSE 0 END, course.dueDate;";
    // The course join keeps a row when the pair's parentAssignmentRecordId equals the course's
    // assignmentRecordId, or when the course has no parent, is an 'ORA_SS_VIDEO' item, and its
    // learningItemId equals the activity's elearnId. As an inner join, it drops an activity with
    // no matching course and repeats one that matches two courses. elearnActivityId is the
    // activityId for 'ORA_ASSESSMENT' rows and 0 otherwise; a NULL elearnType makes '<>' NULL, so
    // that row takes the activityId branch. The ELearning join then needs both elearnId and that
    // value to match.
    final g _statement = g.a(_sql, 0);
    // The returned object's a() runs the query and maps its rows. The statement is created once
    // above, holds no arguments, and is reused for every run rather than rebuilt.
    return new m0.n.c<List<ActivityItem>>(__db.h()) {
      public d_2.c _observer;

      @Override
      public List<ActivityItem> a() {
        // The observer is created and registered with __db.f().b(...) on the first run only. Later
        // runs find it non-null and go straight to the query.
        if (_observer == null) {
          // The names listed are the three tables the SQL reads. If the query ever reads another
          // table, that name belongs in this list too, so the observer stays matched to the
          // query's sources.
          _observer = new d_2.c("LearningActivity", "LearningAssignment", "ELearning") {
            @Override
            public void a(Set<String> tables) {
              // The callback ignores the set of table names it receives and always makes the same
              // c() call.
              c();
            }
          };
          __db.f().b(_observer);
        }
        // Unlike the one-shot queries, this finally block closes only the cursor. _statement.b()
        // is left to finalize(), because the same statement serves later runs.
        final Cursor _cursor = __db.a(_statement);
        try {
          // These names are the SELECT's aliases, not table columns: enrollmentTitle,
          // enrollmentDueDate and the others exist only in this result set. Renaming an alias in
          // the SQL requires the same change here.
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
          final int _cursorIndexOfActivityTitle = _cursor.getColumnIndexOrThrow("activityTitle");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
          final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
          final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
          final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
          final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
          final int _cursorIndexOfClassRoomIds = _cursor.getColumnIndexOrThrow("classRoomIds");
          final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
          final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
          final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
          final int _cursorIndexOfEnrollmentTitle = _cursor.getColumnIndexOrThrow("enrollmentTitle");
          final int _cursorIndexOfEnrollmentLearningItemType = _cursor.getColumnIndexOrThrow("enrollmentLearningItemType");
          final int _cursorIndexOfEnrollmentType = _cursor.getColumnIndexOrThrow("enrollmentType");
          final int _cursorIndexOfEnrollmentDueDate = _cursor.getColumnIndexOrThrow("enrollmentDueDate");
          final int _cursorIndexOfEnrollmentId = _cursor.getColumnIndexOrThrow("enrollmentId");
          final int _cursorIndexOfEnrollmentDeepLink = _cursor.getColumnIndexOrThrow("enrollmentDeepLink");
          final int _cursorIndexOfUrlDownload = _cursor.getColumnIndexOrThrow("urlDownload");
          final int _cursorIndexOfMediaLocalLocation = _cursor.getColumnIndexOrThrow("mediaLocalLocation");
          final int _cursorIndexOfMediaDownloadStatus = _cursor.getColumnIndexOrThrow("mediaDownloadStatus");
          final int _cursorIndexOfMediaSize = _cursor.getColumnIndexOrThrow("mediaSize");
          final int _cursorIndexOfMediaDownloadedSize = _cursor.getColumnIndexOrThrow("mediaDownloadedSize");
          // Pre-sized from the row count. No rows gives an empty list, never null.
          final List<ActivityItem> _result = new ArrayList<ActivityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityItem _item;
            // Each ActivityItem starts empty and is filled field by field. Fields this loop never
            // assigns keep whatever ActivityItem itself gives them on construction.
            _item = new ActivityItem();
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            // The column-to-field mapping does not follow the names: activityId fills itemId,
            // activityTitle fills url, elearnId fills scoreLimit, and the time columns below fill
            // subtitle, note and footer. Go by this mapping, not by the field names, when reading
            // an ActivityItem produced here.
            _item.itemId = _tmpItemId;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfActivityTitle);
            _item.url = _tmpUrl;
            final ActivityType _tmpActivityType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = __converters.parseActivityType(_tmp);
            _item.activityType = _tmpActivityType;
            final Long _tmpScoreLimit;
            if (_cursor.isNull(_cursorIndexOfELearnId)) {
              _tmpScoreLimit = null;
            } else {
              _tmpScoreLimit = _cursor.getLong(_cursorIndexOfELearnId);
            }
            // elearnId is isNull-checked into a Long, so scoreLimit is null for an activity with
            // no elearn id.
            _item.scoreLimit = _tmpScoreLimit;
            final ContentTrackingType _tmpTrackingType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfELearnType);
            _tmpTrackingType = __converters.parseContentTrackingType(_tmp_1);
            _item.trackingType = _tmpTrackingType;
            final Date _tmpLastAccessDate;
            final Long _tmp_2;
            // activityDate becomes lastAccessDate through the same primitive read and toDate
            // conversion the entity mappers use.
            _tmp_2 = _cursor.getLong(_cursorIndexOfActivityDate);
            _tmpLastAccessDate = __converters.toDate(_tmp_2);
            _item.lastAccessDate = _tmpLastAccessDate;
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfStartTime);
            // startTime goes to subtitle, endTime to note and timeZone to footer, all as raw
            // strings without parsing.
            _item.subtitle = _tmpSubtitle;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfEndTime);
            _item.note = _tmpNote;
            final String _tmpFooter;
            _tmpFooter = _cursor.getString(_cursorIndexOfTimeZone);
            _item.footer = _tmpFooter;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfExpectedEffort);
            // expectedEffort is a string column and is copied as-is into detailText. Its unit
            // arrives separately on the next lines as durationUnit.
            _item.detailText = _tmpLabel;
            final LearningDurationUnit _tmpDurationUnit;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEffortUnits);
            _tmpDurationUnit = __converters.parseLearningDurationUnit(_tmp_3);
            _item.durationUnit = _tmpDurationUnit;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfClassRoomIds);
            // The classroomIds text, read through the classRoomIds alias, lands unchanged in
            // fileName.
            _item.fileName = _tmpFileName;
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            // displayOrder becomes sortOrder, null when the column is NULL. The SQL's own ORDER BY
            // uses the course due date, not this value.
            _item.sortOrder = _tmpSortOrder;
            final Long _tmpSubItemId;
            if (_cursor.isNull(_cursorIndexOfLearningItemId)) {
              _tmpSubItemId = null;
            } else {
              _tmpSubItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
            }
            final MediaSyncStatus _tmpSyncStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
            _tmpSyncStatus = __converters.parseMediaSyncStatus(_tmp_4);
            // The sync status is parsed from text written either by the insert or by one of the
            // direct media-status updates.
            _item.syncStatus = _tmpSyncStatus;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfEnrollmentTitle);
            // title comes from the course's liTitle through enrollmentTitle, not from the
            // activity's own title, which went into url above.
            _item.title = _tmpTitle;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfEnrollmentLearningItemType);
            __converters.parseLearningItemType(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEnrollmentType);
            // assignmentType is parsed from the course's type column through the enrollmentType
            // alias.
            _item.assignmentType = __converters.parseAssignmentType(_tmp_6);
            final Date _tmpDueDate;
            final Long _tmp_7;
            _tmp_7 = _cursor.getLong(_cursorIndexOfEnrollmentDueDate);
            // enrollmentDueDate is the value the SQL sorts on. It passes through toDate like every
            // other date in this class.
            _tmpDueDate = __converters.toDate(_tmp_7);
            _item.dueDate = _tmpDueDate;
            // The item's activityId receives enrollmentId, the course's assignmentRecordId, read
            // with getLong and no null test. The activity's own id went to itemId at the top.
            _item.activityId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfEnrollmentDeepLink);
            // The course's detailsDeepLink, aliased enrollmentDeepLink, becomes reference.
            _item.reference = _tmpReference;
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfUrlDownload);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfMediaLocalLocation);
            final MediaDownloadStatus _tmpDownloadStatus;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfMediaDownloadStatus);
            _tmpDownloadStatus = __converters.parseMediaDownloadStatus(_tmp_8);
            // downloadStatus, totalCount and completedCount come from the left-joined ELearning
            // row. When no ELearning row matched, mediaDownloadStatus, mediaSize and
            // mediaDownloadedSize are SQL NULL in this result row.
            _item.downloadStatus = _tmpDownloadStatus;
            _item.totalCount = _cursor.getLong(_cursorIndexOfMediaSize);
            _item.completedCount = _cursor.getLong(_cursorIndexOfMediaDownloadedSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This is the only place the live query calls _statement.b(), since every run of a() shares
      // that statement.
      @Override
      public void finalize() {
        _statement.b();
      }
    }.b();
  }

  // Writes both statuses and both attempt dates on every row of one activityId. A null status
  // string becomes SQL NULL, while the dates go through toEpochMillis with no null branch.
  // Example: (7, s, t, d1, d2) binds s, t, the milliseconds of d1, the milliseconds of d2, and
  // then 7.
  @Override
  public void _updateStatusByActivityId(long activityId, String attemptStatus,
      String attemptSubStatus, Date attemptStartedDate, Date attemptComplDate) {
    // The statement comes from the holder before b(). The binds that follow fill the five slots in
    // the order the SQL declares them.
    final f _stmt = __preparedStmtOf_updateStatusByActivityId.a();
    __db.b();
    try {
      int _argIndex = 1;
      if (attemptStatus == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, attemptStatus);
      }
      _argIndex = 2;
      if (attemptSubStatus == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, attemptSubStatus);
      }
      _argIndex = 3;
      // Both Dates go through toEpochMillis without a null test here. Whatever the converter
      // returns for a null Date is what lands in the row.
      _stmt.a(_argIndex, __converters.toEpochMillis(attemptStartedDate));
      _argIndex = 4;
      _stmt.a(_argIndex, __converters.toEpochMillis(attemptComplDate));
      _argIndex = 5;
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateStatusByActivityId.a(_stmt);
    }
  }

  // Writes the given text into mediaSyncStatus on every row with this elearnId. The text is stored
  // unconverted, so it has to be in the form parseMediaSyncStatus reads.
  @Override
  public void _resetMediaSyncStatus(long elearnId, String mediaSyncStatus) {
    final f _stmt = __preparedStmtOf_resetMediaSyncStatus.a();
    __db.b();
    try {
      int _argIndex = 1;
      // A null status takes the one-argument bind, the same null encoding the insert adapter uses.
      if (mediaSyncStatus == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, mediaSyncStatus);
      }
      _argIndex = 2;
      // elearnId fills slot 2, after the status text, following the SQL's SET-then-WHERE order.
      _stmt.a(_argIndex, elearnId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_resetMediaSyncStatus.a(_stmt);
    }
  }

  // The activity's media sync status, stored as given (the MediaSyncStatus text).
  @Override
  public void updateMediaSyncStatusByActivityId(long activityId, String mediaSyncStatus) {
    final f _stmt = __preparedStmtOf_updateMediaSyncStatusByActivityId.a();
    __db.b();
    try {
      if (mediaSyncStatus == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, mediaSyncStatus);
      }
      // Slot 2 is compared with activityId only, so every learning item's row for this activity
      // changes together.
      _stmt.a(2, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateMediaSyncStatusByActivityId.a(_stmt);
    }
  }

  // Sets only the two status columns of the activity (statement _1); its attempt dates stay.
  @Override
  public void updateStatusByActivityId(long activityId, String attemptStatus, String attemptSubStatus) {
    final f _stmt = __preparedStmtOf_updateStatusByActivityId_1.a();
    __db.b();
    try {
      _stmt.a(1, attemptStatus);
      _stmt.a(2, attemptSubStatus);
      _stmt.a(3, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateStatusByActivityId_1.a(_stmt);
    }
  }

  // Sums completed learning time in hours. It counts CompletionSummary rows whose assignment
  // status is complete, whose sub-status is complete or bypass-complete, and whose completedDate
  // lies between startDate and endDate with both ends included. The inner query sums actualEffort
  // for each effortUnits value and scales each sum to hours; the outer SUM adds those per-unit
  // results.
  @Override
  public double learningHoursCount(long startDate, long endDate) {
    // Per unit: seconds divide by 3600, minutes by 60, hours stay, days multiply by 24, weeks by
    // 168 and months by 720, a 30-day month. Any other unit, a NULL unit included, contributes 0.
    // Example: sums of 7200 seconds, 90 minutes and 2 days give 2 + 1.5 + 48 = 51.5 when the sums
    // are REAL. With INTEGER sums SQLite divides as integers, so 90 minutes gives 1 and the total
    // is 51.
    final String _sql = "SELECT SUM(unitEffort) FROM (select\n"
            + "CASE effortUnits\n"
            + "WHEN 'ORA_DUR_SEC'\n"
            + "THEN sum(actualEffort) / (60 * 60)\n"
            + "WHEN 'ORA_DUR_MIN'\n"
            + "THEN sum(actualEffort) / 60\n"
            + "WHEN 'ORA_DUR_HOUR'\n"
            + "THEN sum(actualEffort)\n"
            + "WHEN 'ORA_DUR_DAY'\n"
            + "THEN sum(actualEffort) * 24\n"
            + "WHEN 'ORA_DUR_WEEK'\n"
            + "THEN sum(actualEffort) * 24 * 7\n"
            + "WHEN 'ORA_DUR_MONTH'\n"
            + "THEN sum(actualEffort) * 24 * 30\n"
            + "ELSE 0 END unitEffort\n"
            + "from CompletionSummary as summary JOIN LearningAssignment as assignment on summary.assignmentRecordId = assignment.assignmentRecordId\n"
            + "WHERE assignment.status = 'ORA_ASSN_REC_COMPLETE' AND (assignment.subStatus = 'ORA_ASSN_REC_COMPLETE' OR assignment.subStatus = 'ORA_ASSN_REC_BYPASSCOMPLETE') AND assignment.completedDate between ? and ? AND actualEffort NOT NULL GROUP BY effortUnits)";
    // Two placeholders, bound in order: startDate is the lower bound and endDate the upper. With a
    // start later than the end, BETWEEN matches nothing.
    final g _statement = g.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, startDate);
    _argIndex = 2;
    _statement.a(_argIndex, endDate);
    final Cursor _cursor = __db.a(_statement);
    try {
      final double _result;
      // The outer SUM always yields one row. With no matching CompletionSummary rows, that row
      // holds SQL NULL, so moveToFirst still succeeds and the result comes from getDouble on NULL
      // rather than from the 0.0 branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Writes effort and unit together on every row of the activity. A null effort is stored as SQL
  // NULL. The unit goes through learningDurationUnitToString, and a null result from it is stored
  // as SQL NULL too, so one value can be present while the other is absent.
  @Override
  public void _updateActualEffortByActivityId(long activityId, Double actualEffort,
      LearningDurationUnit effortUnits) {
    final f _stmt = __preparedStmtOf_updateActualEffortByActivityId.a();
    __db.b();
    try {
      int _argIndex = 1;
      // A null effort takes the one-argument bind, storing SQL NULL in attemptActualEffort.
      if (actualEffort == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, actualEffort);
      }
      _argIndex = 2;
      final String _tmp;
      // The unit enum becomes text through the same converter the insert used for effortUnits, so
      // the stored text is the same from both write paths.
      _tmp = __converters.learningDurationUnitToString(effortUnits);
      if (_tmp == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _tmp);
      }
      _argIndex = 3;
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateActualEffortByActivityId.a(_stmt);
    }
  }

  // Same SQL as getActivityByIdAndLearningItemId, but the result is returned as LiveData of a
  // list. Both ids are bound once here, before the wrapper is made, so every run of a() queries
  // the same pair.
  @Override
  public LiveData<List<LearningActivityDB>> getLiveActivityByIdAndLearningItemId(long activityId,
      long learningItemId) {
    final String _sql = "SELECT * from LearningActivity WHERE activityId = ? AND learningItemId = ?";
    final g _statement = g.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, activityId);
    _argIndex = 2;
    _statement.a(_argIndex, learningItemId);
    // The wrapper's a() builds the list, and the object returned by b() is what callers receive.
    return new m0.n.c<List<LearningActivityDB>>(__db.h()) {
      public d_2.c _observer;

      @Override
      public List<LearningActivityDB> a() {
        if (_observer == null) {
          // Only LearningActivity is named, since it is the one table this query reads.
          _observer = new d_2.c("LearningActivity") {
            @Override
            public void a(Set<String> tables) {
              c();
            }
          };
          __db.f().b(_observer);
        }
        // Each run closes only its cursor. _statement.b() waits for finalize(), because later runs
        // reuse the bound statement.
        final Cursor _cursor = __db.a(_statement);
        try {
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
          final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
          final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
          final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
          final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
          final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
          final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
          final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
          final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
          final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
          final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
          final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
          final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
          final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
          final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
          final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
          final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
          final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
          final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
          final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
          final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
          final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
          final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
          final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
          final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
          final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
          final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
          final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
          final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
          final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
          final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
          final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
          final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
          final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
          final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
          final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
          final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
          final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
          final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
          final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
          final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
          final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
          final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
          final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
          final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
          // With no matching row the list is empty, never null.
          final List<LearningActivityDB> _result = new ArrayList<LearningActivityDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LearningActivityDB _item;
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final String _tmpActivityNumber;
            _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
            final long _tmpLearningItemId;
            _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
            final Date _tmpActivityDate;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
            _tmpActivityDate = __converters.toDate(_tmp);
            final String _tmpAddToCalendarLink;
            _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
            final Double _tmpAttemptActualEffort;
            if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
              _tmpAttemptActualEffort = null;
            } else {
              _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
            }
            final Double _tmpAttemptActualScore;
            if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
              _tmpAttemptActualScore = null;
            } else {
              _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
            }
            final Date _tmpAttemptComplDate;
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
            _tmpAttemptComplDate = __converters.toDate(_tmp_1);
            final String _tmpAttemptDeepLink;
            _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
            final String _tmpAttemptEmbedLink;
            _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
            final Long _tmpAttemptId;
            if (_cursor.isNull(_cursorIndexOfAttemptId)) {
              _tmpAttemptId = null;
            } else {
              _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
            }
            final String _tmpAttemptNumber;
            _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
            final Date _tmpAttemptStartedDate;
            final Long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
            _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
            final ActivityAttemptStatus _tmpAttemptStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
            _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
            final ActivityAttemptStatus _tmpAttemptSubStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
            _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
            final ActivityComplRequirement _tmpComplRequirement;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
            _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
            final String _tmpCoverArtLink;
            _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final LearningDurationUnit _tmpEffortUnits;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
            _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
            final Long _tmpELearnId;
            if (_cursor.isNull(_cursorIndexOfELearnId)) {
              _tmpELearnId = null;
            } else {
              _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
            }
            final ContentTrackingType _tmpELearnType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
            _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            final String _tmpExpectedEffort;
            _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
            final String _tmpLearnerMarkCompl;
            _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
            final Double _tmpMaximumPrice;
            if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
              _tmpMaximumPrice = null;
            } else {
              _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
            }
            final Double _tmpMinimumPrice;
            if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
              _tmpMinimumPrice = null;
            } else {
              _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
            }
            final Double _tmpPassingScore;
            if (_cursor.isNull(_cursorIndexOfPassingScore)) {
              _tmpPassingScore = null;
            } else {
              _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
            }
            final Integer _tmpSecComplRequired;
            if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
              _tmpSecComplRequired = null;
            } else {
              _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
            }
            final String _tmpSectionDescription;
            _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
            final Integer _tmpSectionDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
              _tmpSectionDisplayOrder = null;
            } else {
              _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
            }
            final Long _tmpSectionId;
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpSectionId = null;
            } else {
              _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
            final String _tmpSectionNumber;
            _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
            final String _tmpSectionTitle;
            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            final Integer _tmpSectionTotalActivities;
            if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
              _tmpSectionTotalActivities = null;
            } else {
              _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
            }
            final String _tmpShortDescription;
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Integer _tmpAttemptsAllowed;
            if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
              _tmpAttemptsAllowed = null;
            } else {
              _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
            }
            final Double _tmpTimePERAttempt;
            if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
              _tmpTimePERAttempt = null;
            } else {
              _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
            }
            final LearningDurationUnit _tmpTimePERAttemptUnit;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
            _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
            final Integer _tmpTotalAttempts;
            if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
              _tmpTotalAttempts = null;
            } else {
              _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
            }
            final ActivityType _tmpType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.parseActivityType(_tmp_9);
            final String _tmpVirtualClassroomJoinLink;
            _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
            final String _tmpClassroomIds;
            _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
            final String _tmpInstructorIds;
            _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
            final String _tmpCompletionDetailsLink;
            _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
            final MediaSyncStatus _tmpMediaSyncStatus;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
            _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
            final LearningItemSubType _tmpParentLearningItemSubType;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
            _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
            final String _tmpParentLearningItemSubTypeMeaning;
            _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
            final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
            _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
            final String _tmpActivitySectionAttemptStatusMeaning;
            _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
            final Long _tmpActivitySectionAttemptCompletionProgress;
            if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
              _tmpActivitySectionAttemptCompletionProgress = null;
            } else {
              _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
            }
            final Boolean _tmpActivitySectionAttemptLocked;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
            }
            _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
            final Boolean _tmpActivityAttemptLocked;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
            }
            _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
            // Built with the same positional list as the one-shot readers, so a constructor change
            // has to be mirrored here as well.
            _item = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The only call to _statement.b() for this live query.
      @Override
      public void finalize() {
        _statement.b();
      }
    }.b();
  }

  // Sets attemptActualScore on every row of the activity; no other column changes.
  @Override
  public void _updateActualScoreByActivityId(long activityId, Double attemptActualScore) {
    final f _stmt = __preparedStmtOf_updateActualScoreByActivityId.a();
    __db.b();
    try {
      int _argIndex = 1;
      // A null score takes the one-argument bind and stores SQL NULL; a number is stored as given.
      if (attemptActualScore == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, attemptActualScore);
      }
      _argIndex = 2;
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateActualScoreByActivityId.a(_stmt);
    }
  }

  // Updates the two status columns of every row with this elearnId; the statement also sets the
  // attempt dates, which this path has none of and so clears.
  @Override
  public void _updateStatusByElearnId(long activityId, String attemptStatus, String attemptSubStatus) {
    // The elearn id (named activityId here) fills slot 5, after the two statuses and two dates.
    final f _stmt = __preparedStmtOf_updateStatusByElearnId.a();
    __db.b();
    try {
      int _argIndex = 1;
      if (attemptStatus == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, attemptStatus);
      }
      _argIndex = 2;
      if (attemptSubStatus == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, attemptSubStatus);
      }
      _stmt.a(3);
      _stmt.a(4);
      _argIndex = 5;
      // Every row sharing this elearnId is updated, whatever its activityId or learningItemId.
      // _updateStatusByActivityId is the variant that takes the dates from its caller.
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateStatusByElearnId.a(_stmt);
    }
  }

  // Stores isLocked as 1 or 0 on every row of the activity. The parameter is a primitive boolean,
  // so this method never stores NULL, and afterwards the readers return true or false for this
  // flag, never null.
  @Override
  public void _updateActivityAttemptLocked(long activityId, boolean isLocked) {
    final f _stmt = __preparedStmtOf_updateActivityAttemptLocked.a();
    __db.b();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true is stored as 1 and false as 0, the encoding the readers turn back with a non-zero
      // test.
      _tmp = isLocked ? 1 : 0;
      _stmt.a(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateActivityAttemptLocked.a(_stmt);
    }
  }

  // Sets the activity flag and the section flag, each as 1 or 0, on every row of one activityId.
  // Example: (7, true, false) binds 1, 0 and 7, leaving activity 7 locked at the activity level
  // and unlocked at the section level.
  @Override
  public void _updateActivityAndSectionAttemptLocked(long activityId, boolean isLocked,
      boolean isSectionLocked) {
    final f _stmt = __preparedStmtOf_updateActivityAndSectionAttemptLocked.a();
    __db.b();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isLocked ? 1 : 0;
      _stmt.a(_argIndex, _tmp);
      _argIndex = 2;
      final int _tmp_1;
      // The section flag uses the same 1 or 0 encoding and is bound in slot 2, between the
      // activity flag and the key.
      _tmp_1 = isSectionLocked ? 1 : 0;
      _stmt.a(_argIndex, _tmp_1);
      _argIndex = 3;
      _stmt.a(_argIndex, activityId);
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_updateActivityAndSectionAttemptLocked.a(_stmt);
    }
  }

  // Returns every row of the table, with no filter and no ORDER BY, so the list order is whatever
  // SQLite produces. An empty table gives an empty list.
  @Override
  public List<LearningActivityDB> loadAll() {
    final String _sql = "SELECT * FROM LearningActivity";
    final g _statement = g.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
      final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
      final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
      final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
      final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
      final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
      final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
      final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
      final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
      final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
      final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
      final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
      final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
      final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
      final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
      final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
      final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
      final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
      final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
      final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
      final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
      final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
      final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
      final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
      final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
      // Pre-sized to the table's full row count, since every stored activity row is returned.
      final List<LearningActivityDB> _result = new ArrayList<LearningActivityDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearningActivityDB _item;
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpActivityNumber;
        _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final Date _tmpActivityDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        // Same date path as the other readers: a primitive read, boxed, then passed to toDate.
        _tmpActivityDate = __converters.toDate(_tmp);
        final String _tmpAddToCalendarLink;
        _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
        final Double _tmpAttemptActualEffort;
        if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
          _tmpAttemptActualEffort = null;
        } else {
          _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
        }
        final Double _tmpAttemptActualScore;
        if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
          _tmpAttemptActualScore = null;
        } else {
          _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
        }
        final Date _tmpAttemptComplDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
        _tmpAttemptComplDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptDeepLink;
        _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
        final String _tmpAttemptEmbedLink;
        _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
        final Long _tmpAttemptId;
        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
          _tmpAttemptId = null;
        } else {
          _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        }
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
        final Date _tmpAttemptStartedDate;
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
        _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
        _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
        final ActivityAttemptStatus _tmpAttemptSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
        _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
        final ActivityComplRequirement _tmpComplRequirement;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
        _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
        final String _tmpCoverArtLink;
        _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
        final Long _tmpELearnId;
        if (_cursor.isNull(_cursorIndexOfELearnId)) {
          _tmpELearnId = null;
        } else {
          _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
        }
        final ContentTrackingType _tmpELearnType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
        _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final String _tmpLearnerMarkCompl;
        _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
        final Double _tmpMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
          _tmpMaximumPrice = null;
        } else {
          _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
        }
        final Double _tmpMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
          _tmpMinimumPrice = null;
        } else {
          _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final Integer _tmpSecComplRequired;
        if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
          _tmpSecComplRequired = null;
        } else {
          _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
        }
        final String _tmpSectionDescription;
        _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
        final Integer _tmpSectionDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
          _tmpSectionDisplayOrder = null;
        } else {
          _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        final Integer _tmpSectionTotalActivities;
        if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
          _tmpSectionTotalActivities = null;
        } else {
          _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
        }
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpAttemptsAllowed;
        if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
          _tmpAttemptsAllowed = null;
        } else {
          _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
        }
        final Double _tmpTimePERAttempt;
        if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
          _tmpTimePERAttempt = null;
        } else {
          _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
        }
        final LearningDurationUnit _tmpTimePERAttemptUnit;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
        _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
        final Integer _tmpTotalAttempts;
        if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
          _tmpTotalAttempts = null;
        } else {
          _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
        }
        final ActivityType _tmpType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseActivityType(_tmp_9);
        final String _tmpVirtualClassroomJoinLink;
        _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
        final String _tmpClassroomIds;
        _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
        final String _tmpInstructorIds;
        _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final MediaSyncStatus _tmpMediaSyncStatus;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
        _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
        final LearningItemSubType _tmpParentLearningItemSubType;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
        _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
        final String _tmpParentLearningItemSubTypeMeaning;
        _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
        final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
        _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
        final String _tmpActivitySectionAttemptStatusMeaning;
        _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
        final Long _tmpActivitySectionAttemptCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
          _tmpActivitySectionAttemptCompletionProgress = null;
        } else {
          _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
        }
        final Boolean _tmpActivitySectionAttemptLocked;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
        }
        // Three-state Boolean: NULL stays null, 0 is false, and anything else is true.
        _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmpActivityAttemptLocked;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
        }
        _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
        // The last of the six mapping blocks that share this argument order.
        _item = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Returns the first row matching both ids, or null when none matches. If more than one row
  // matched, only the first the cursor yields would be mapped, and no error would arise.
  @Override
  public LearningActivityDB getActivityByIdAndLearningItemId(long activityId, long learningItemId) {
    // Same SQL text as getLiveActivityByIdAndLearningItemId, run once and mapped to a single
    // entity instead of a list.
    final String _sql = "SELECT * from LearningActivity WHERE activityId = ? AND learningItemId = ?";
    final g _statement = g.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, activityId);
    _argIndex = 2;
    _statement.a(_argIndex, learningItemId);
    final Cursor _cursor = __db.a(_statement);
    try {
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
      final int _cursorIndexOfActivityNumber = _cursor.getColumnIndexOrThrow("activityNumber");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activityDate");
      final int _cursorIndexOfAddToCalendarLink = _cursor.getColumnIndexOrThrow("addToCalendarLink");
      final int _cursorIndexOfAttemptActualEffort = _cursor.getColumnIndexOrThrow("attemptActualEffort");
      final int _cursorIndexOfAttemptActualScore = _cursor.getColumnIndexOrThrow("attemptActualScore");
      final int _cursorIndexOfAttemptComplDate = _cursor.getColumnIndexOrThrow("attemptComplDate");
      final int _cursorIndexOfAttemptDeepLink = _cursor.getColumnIndexOrThrow("attemptDeepLink");
      final int _cursorIndexOfAttemptEmbedLink = _cursor.getColumnIndexOrThrow("attemptEmbedLink");
      final int _cursorIndexOfAttemptId = _cursor.getColumnIndexOrThrow("attemptId");
      final int _cursorIndexOfAttemptNumber = _cursor.getColumnIndexOrThrow("attemptNumber");
      final int _cursorIndexOfAttemptStartedDate = _cursor.getColumnIndexOrThrow("attemptStartedDate");
      final int _cursorIndexOfAttemptStatus = _cursor.getColumnIndexOrThrow("attemptStatus");
      final int _cursorIndexOfAttemptSubStatus = _cursor.getColumnIndexOrThrow("attemptSubStatus");
      final int _cursorIndexOfComplRequirement = _cursor.getColumnIndexOrThrow("complRequirement");
      final int _cursorIndexOfCoverArtLink = _cursor.getColumnIndexOrThrow("coverArtLink");
      final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDisplayOrder = _cursor.getColumnIndexOrThrow("displayOrder");
      final int _cursorIndexOfEffortUnits = _cursor.getColumnIndexOrThrow("effortUnits");
      final int _cursorIndexOfELearnId = _cursor.getColumnIndexOrThrow("elearnId");
      final int _cursorIndexOfELearnType = _cursor.getColumnIndexOrThrow("elearnType");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffort");
      final int _cursorIndexOfLearnerMarkCompl = _cursor.getColumnIndexOrThrow("learnerMarkCompl");
      final int _cursorIndexOfMaximumPrice = _cursor.getColumnIndexOrThrow("maximumPrice");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfPassingScore = _cursor.getColumnIndexOrThrow("passingScore");
      final int _cursorIndexOfSecComplRequired = _cursor.getColumnIndexOrThrow("secComplRequired");
      final int _cursorIndexOfSectionDescription = _cursor.getColumnIndexOrThrow("sectionDescription");
      final int _cursorIndexOfSectionDisplayOrder = _cursor.getColumnIndexOrThrow("sectionDisplayOrder");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
      final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
      final int _cursorIndexOfSectionTitle = _cursor.getColumnIndexOrThrow("sectionTitle");
      final int _cursorIndexOfSectionTotalActivities = _cursor.getColumnIndexOrThrow("sectionTotalActivities");
      final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("shortDescription");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("timeZone");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfAttemptsAllowed = _cursor.getColumnIndexOrThrow("attemptsAllowed");
      final int _cursorIndexOfTimePERAttempt = _cursor.getColumnIndexOrThrow("timePERAttempt");
      final int _cursorIndexOfTimePERAttemptUnit = _cursor.getColumnIndexOrThrow("timePERAttemptUnit");
      final int _cursorIndexOfTotalAttempts = _cursor.getColumnIndexOrThrow("totalAttempts");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualClassroomJoinLink = _cursor.getColumnIndexOrThrow("virtualClassroomJoinLink");
      final int _cursorIndexOfClassroomIds = _cursor.getColumnIndexOrThrow("classroomIds");
      final int _cursorIndexOfInstructorIds = _cursor.getColumnIndexOrThrow("instructorIds");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfMediaSyncStatus = _cursor.getColumnIndexOrThrow("mediaSyncStatus");
      final int _cursorIndexOfParentLearningItemSubType = _cursor.getColumnIndexOrThrow("parentLearningItemSubType");
      final int _cursorIndexOfParentLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("parentLearningItemSubTypeMeaning");
      final int _cursorIndexOfActivitySectionAttemptStatus = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatus");
      final int _cursorIndexOfActivitySectionAttemptStatusMeaning = _cursor.getColumnIndexOrThrow("activitySectionAttemptStatusMeaning");
      final int _cursorIndexOfActivitySectionAttemptCompletionProgress = _cursor.getColumnIndexOrThrow("activitySectionAttemptCompletionProgress");
      final int _cursorIndexOfActivitySectionAttemptLocked = _cursor.getColumnIndexOrThrow("activitySectionAttemptLocked");
      final int _cursorIndexOfActivityAttemptLocked = _cursor.getColumnIndexOrThrow("activityAttemptLocked");
      // Assigned exactly once on each branch below, as the final local requires.
      final LearningActivityDB _result;
      // moveToFirst returns false on an empty cursor and sends control to the null branch.
      // Otherwise only the first row is read, and the cursor is never advanced past it.
      if(_cursor.moveToFirst()) {
        final long _tmpActivityId;
        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        final String _tmpActivityNumber;
        _tmpActivityNumber = _cursor.getString(_cursorIndexOfActivityNumber);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final Date _tmpActivityDate;
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfActivityDate);
        // Dates are read as in the list mappers, so toDate gets a non-null Long here too.
        _tmpActivityDate = __converters.toDate(_tmp);
        final String _tmpAddToCalendarLink;
        _tmpAddToCalendarLink = _cursor.getString(_cursorIndexOfAddToCalendarLink);
        final Double _tmpAttemptActualEffort;
        if (_cursor.isNull(_cursorIndexOfAttemptActualEffort)) {
          _tmpAttemptActualEffort = null;
        } else {
          _tmpAttemptActualEffort = _cursor.getDouble(_cursorIndexOfAttemptActualEffort);
        }
        final Double _tmpAttemptActualScore;
        if (_cursor.isNull(_cursorIndexOfAttemptActualScore)) {
          _tmpAttemptActualScore = null;
        } else {
          _tmpAttemptActualScore = _cursor.getDouble(_cursorIndexOfAttemptActualScore);
        }
        final Date _tmpAttemptComplDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfAttemptComplDate);
        _tmpAttemptComplDate = __converters.toDate(_tmp_1);
        final String _tmpAttemptDeepLink;
        _tmpAttemptDeepLink = _cursor.getString(_cursorIndexOfAttemptDeepLink);
        final String _tmpAttemptEmbedLink;
        _tmpAttemptEmbedLink = _cursor.getString(_cursorIndexOfAttemptEmbedLink);
        final Long _tmpAttemptId;
        if (_cursor.isNull(_cursorIndexOfAttemptId)) {
          _tmpAttemptId = null;
        } else {
          _tmpAttemptId = _cursor.getLong(_cursorIndexOfAttemptId);
        }
        final String _tmpAttemptNumber;
        _tmpAttemptNumber = _cursor.getString(_cursorIndexOfAttemptNumber);
        final Date _tmpAttemptStartedDate;
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfAttemptStartedDate);
        _tmpAttemptStartedDate = __converters.toDate(_tmp_2);
        final ActivityAttemptStatus _tmpAttemptStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAttemptStatus);
        // The status parse uses the same converter method as every reader, so this single entity
        // matches what the list queries return for the same row.
        _tmpAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_3);
        final ActivityAttemptStatus _tmpAttemptSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAttemptSubStatus);
        _tmpAttemptSubStatus = __converters.parseActivityAttemptStatus(_tmp_4);
        final ActivityComplRequirement _tmpComplRequirement;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfComplRequirement);
        _tmpComplRequirement = __converters.parseActivityComplRequirement(_tmp_5);
        final String _tmpCoverArtLink;
        _tmpCoverArtLink = _cursor.getString(_cursorIndexOfCoverArtLink);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final LearningDurationUnit _tmpEffortUnits;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEffortUnits);
        _tmpEffortUnits = __converters.parseLearningDurationUnit(_tmp_6);
        final Long _tmpELearnId;
        if (_cursor.isNull(_cursorIndexOfELearnId)) {
          _tmpELearnId = null;
        } else {
          _tmpELearnId = _cursor.getLong(_cursorIndexOfELearnId);
        }
        final ContentTrackingType _tmpELearnType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfELearnType);
        // elearnType is parsed the same way as in the list readers; the elearnId beside it may
        // still be null independently.
        _tmpELearnType = __converters.parseContentTrackingType(_tmp_7);
        final String _tmpEndTime;
        _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        final String _tmpExpectedEffort;
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final String _tmpLearnerMarkCompl;
        _tmpLearnerMarkCompl = _cursor.getString(_cursorIndexOfLearnerMarkCompl);
        final Double _tmpMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfMaximumPrice)) {
          _tmpMaximumPrice = null;
        } else {
          _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
        }
        final Double _tmpMinimumPrice;
        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
          _tmpMinimumPrice = null;
        } else {
          _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
        }
        final Double _tmpPassingScore;
        if (_cursor.isNull(_cursorIndexOfPassingScore)) {
          _tmpPassingScore = null;
        } else {
          _tmpPassingScore = _cursor.getDouble(_cursorIndexOfPassingScore);
        }
        final Integer _tmpSecComplRequired;
        if (_cursor.isNull(_cursorIndexOfSecComplRequired)) {
          _tmpSecComplRequired = null;
        } else {
          _tmpSecComplRequired = _cursor.getInt(_cursorIndexOfSecComplRequired);
        }
        final String _tmpSectionDescription;
        _tmpSectionDescription = _cursor.getString(_cursorIndexOfSectionDescription);
        final Integer _tmpSectionDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfSectionDisplayOrder)) {
          _tmpSectionDisplayOrder = null;
        } else {
          _tmpSectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
        }
        final Long _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        }
        final String _tmpSectionNumber;
        _tmpSectionNumber = _cursor.getString(_cursorIndexOfSectionNumber);
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        final Integer _tmpSectionTotalActivities;
        if (_cursor.isNull(_cursorIndexOfSectionTotalActivities)) {
          _tmpSectionTotalActivities = null;
        } else {
          _tmpSectionTotalActivities = _cursor.getInt(_cursorIndexOfSectionTotalActivities);
        }
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpAttemptsAllowed;
        if (_cursor.isNull(_cursorIndexOfAttemptsAllowed)) {
          _tmpAttemptsAllowed = null;
        } else {
          _tmpAttemptsAllowed = _cursor.getInt(_cursorIndexOfAttemptsAllowed);
        }
        final Double _tmpTimePERAttempt;
        if (_cursor.isNull(_cursorIndexOfTimePERAttempt)) {
          _tmpTimePERAttempt = null;
        } else {
          _tmpTimePERAttempt = _cursor.getDouble(_cursorIndexOfTimePERAttempt);
        }
        final LearningDurationUnit _tmpTimePERAttemptUnit;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTimePERAttemptUnit);
        _tmpTimePERAttemptUnit = __converters.parseLearningDurationUnit(_tmp_8);
        final Integer _tmpTotalAttempts;
        if (_cursor.isNull(_cursorIndexOfTotalAttempts)) {
          _tmpTotalAttempts = null;
        } else {
          _tmpTotalAttempts = _cursor.getInt(_cursorIndexOfTotalAttempts);
        }
        final ActivityType _tmpType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfType);
        // ActivityType parse, identical to the list readers.
        _tmpType = __converters.parseActivityType(_tmp_9);
        final String _tmpVirtualClassroomJoinLink;
        _tmpVirtualClassroomJoinLink = _cursor.getString(_cursorIndexOfVirtualClassroomJoinLink);
        final String _tmpClassroomIds;
        _tmpClassroomIds = _cursor.getString(_cursorIndexOfClassroomIds);
        final String _tmpInstructorIds;
        _tmpInstructorIds = _cursor.getString(_cursorIndexOfInstructorIds);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final MediaSyncStatus _tmpMediaSyncStatus;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMediaSyncStatus);
        _tmpMediaSyncStatus = __converters.parseMediaSyncStatus(_tmp_10);
        final LearningItemSubType _tmpParentLearningItemSubType;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfParentLearningItemSubType);
        _tmpParentLearningItemSubType = __converters.parseLearningItemSubType(_tmp_11);
        final String _tmpParentLearningItemSubTypeMeaning;
        _tmpParentLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfParentLearningItemSubTypeMeaning);
        final ActivityAttemptStatus _tmpActivitySectionAttemptStatus;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatus);
        _tmpActivitySectionAttemptStatus = __converters.parseActivityAttemptStatus(_tmp_12);
        final String _tmpActivitySectionAttemptStatusMeaning;
        _tmpActivitySectionAttemptStatusMeaning = _cursor.getString(_cursorIndexOfActivitySectionAttemptStatusMeaning);
        final Long _tmpActivitySectionAttemptCompletionProgress;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptCompletionProgress)) {
          _tmpActivitySectionAttemptCompletionProgress = null;
        } else {
          _tmpActivitySectionAttemptCompletionProgress = _cursor.getLong(_cursorIndexOfActivitySectionAttemptCompletionProgress);
        }
        final Boolean _tmpActivitySectionAttemptLocked;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfActivitySectionAttemptLocked)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfActivitySectionAttemptLocked);
        }
        _tmpActivitySectionAttemptLocked = _tmp_13 == null ? null : _tmp_13 != 0;
        final Boolean _tmpActivityAttemptLocked;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfActivityAttemptLocked)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfActivityAttemptLocked);
        }
        _tmpActivityAttemptLocked = _tmp_14 == null ? null : _tmp_14 != 0;
        // Built with the same argument order as the list readers.
        _result = new LearningActivityDB(_tmpActivityId,_tmpActivityNumber,_tmpLearningItemId,_tmpActivityDate,_tmpAddToCalendarLink,_tmpAttemptActualEffort,_tmpAttemptActualScore,_tmpAttemptComplDate,_tmpAttemptDeepLink,_tmpAttemptEmbedLink,_tmpAttemptId,_tmpAttemptNumber,_tmpAttemptStartedDate,_tmpAttemptStatus,_tmpAttemptSubStatus,_tmpComplRequirement,_tmpCoverArtLink,_tmpCurrencyCode,_tmpDescription,_tmpDisplayOrder,_tmpEffortUnits,_tmpELearnId,_tmpELearnType,_tmpEndTime,_tmpExpectedEffort,_tmpLearnerMarkCompl,_tmpMaximumPrice,_tmpMinimumPrice,_tmpPassingScore,_tmpSecComplRequired,_tmpSectionDescription,_tmpSectionDisplayOrder,_tmpSectionId,_tmpSectionNumber,_tmpSectionTitle,_tmpSectionTotalActivities,_tmpShortDescription,_tmpStartTime,_tmpTimeZone,_tmpTitle,_tmpAttemptsAllowed,_tmpTimePERAttempt,_tmpTimePERAttemptUnit,_tmpTotalAttempts,_tmpType,_tmpVirtualClassroomJoinLink,_tmpClassroomIds,_tmpInstructorIds,_tmpCompletionDetailsLink,_tmpMediaSyncStatus,_tmpParentLearningItemSubType,_tmpParentLearningItemSubTypeMeaning,_tmpActivitySectionAttemptStatus,_tmpActivitySectionAttemptStatusMeaning,_tmpActivitySectionAttemptCompletionProgress,_tmpActivitySectionAttemptLocked,_tmpActivityAttemptLocked);
      } else {
        // No row for the pair: callers get null, not an exception, and must test for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.b() is called after the return value is set, on both
      // the found and the not-found paths.
      _cursor.close();
      _statement.b();
    }
  }
}
