package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.helpers.EnumConverters;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.DeliveryMode;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType;
import com.oracle.cloud.hcm.mobile.model.LearningItemType;
import com.oracle.cloud.hcm.mobile.model.PersonCode;
import com.oracle.cloud.hcm.mobile.model.PersonType;
import com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
/**
 * Room DAO implementation for the LearningAssignment table. Every write goes through one of the
 * adapters or shared statements built in the constructor, so each SQL text is written once and
 * reused on later calls.
 */

public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
  public final RoomDatabase __db;

  public final EnumConverters __converters = new EnumConverters();

  public final EntityInsertionAdapter<LearningAssignmentDB> __insertionAdapterOfLearningAssignmentDB;

  public final EntityDeletionOrUpdateAdapter<LearningAssignmentDB> __deletionAdapterOfLearningAssignmentDB;

  public final SharedSQLiteStatement __preparedStmtOf_updateStatusAndSubStatus$app_release;

  public final SharedSQLiteStatement __preparedStmtOf_updateContentCompletionDateStatusAndSubStatus$app_release;

  public final SharedSQLiteStatement __preparedStmtOf_updateStatusAndSubStatusByLearningItemId;

  public final SharedSQLiteStatement __preparedStmtOf_updateContentCompleteStatusAndSubStatusByLearningItemId;

  public final SharedSQLiteStatement __preparedStmtOf_updateEvaluationSubmissionDate;

  public final SharedSQLiteStatement __preparedStmtOf_completeAssignment;

  public final SharedSQLiteStatement __preparedStmtOf_updateEvaluationSubmissionDateByLearningItemId;

  public final SharedSQLiteStatement __preparedStmtOf_completeAssignmentByLearningItemId;

  public LearningAssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearningAssignmentDB = new EntityInsertionAdapter<LearningAssignmentDB>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key already exists is deleted and re-inserted, not
        // merged, so columns missing from the new object end up NULL or at the converter's value.
        // The 79 placeholders map by position to the column list, and bind() must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `LearningAssignment`(`assignmentRecordId`,`assignmentRecordNumber`,`parentAssignmentRecordId`,`assignerCommentsToLearner`,`assignerDisplayName`,`assignerId`,`assignerPersonImageUrl`,`assignerAttributionType`,`assignerCode`,`completionDetailsLink`,`currentWaitlistPosition`,`detailsDeepLink`,`detailsEmbedLink`,`expectedEffortInHours`,`actualEffortInHours`,`actualScore`,`justification`,`hasFutureRenewal`,`nextRenewalAssignmentId`,`nextRenewalAssignmentNumber`,`status`,`subStatus`,`type`,`validityPeriodRule`,`learningItemId`,`learningItemNumber`,`liDeliveryMode`,`liEffectiveAsOf`,`liDeepLink`,`liEmbedLink`,`liOfferingLanguage`,`liCatalogPrice`,`liCatalogPriceCurrency`,`liPrimaryLocation`,`liPurchaseAmount`,`liPurchaseCurrency`,`liShortDescription`,`liTitle`,`liType`,`liPublisherDisplayName`,`assignedDate`,`completedDate`,`createdDate`,`dueDate`,`effectiveEndDate`,`effectiveStartDate`,`enteredWaitlistDate`,`exitedWaitlistDate`,`expirationDate`,`expirationRule`,`renewalOption`,`lastModifiedDate`,`offeringStartDate`,`purchasedDate`,`requestCompleteByDate`,`requestedDate`,`requestedStartDate`,`withdrawnDate`,`startDate`,`requestApprovedDate`,`requestRejectedDate`,`enteredPendingPrerequisitesDate`,`exitedPendingPrerequisitesDate`,`enteredPendingPaymentDate`,`contentCompletedDate`,`evaluationSubmissionDate`,`withdrawRequestedDate`,`deletedDate`,`activeOfferingLiTitle`,`assignmentTypeMeaning`,`learningItemTypeMeaning`,`liSubType`,`learningItemSubTypeMeaning`,`liTotalExpectedEffort`,`liTotalExpectedEffortUOM`,`learningItemMaximumPrice`,`learningItemPriceCurrency`,`requestedCompleteByDate`,`learningItemDeepLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningAssignmentDB value) {
        // The bind index is the column's position in the INSERT column list. Adding, removing or
        // reordering a column means renumbering every later index here and adding or removing a
        // placeholder.
        stmt.bindLong(1, value.getAssignmentRecordId());
        if (value.getAssignmentRecordNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssignmentRecordNumber());
        }
        if (value.getParentAssignmentRecordId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentAssignmentRecordId());
        }
        if (value.getAssignerCommentsToLearner() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignerCommentsToLearner());
        }
        if (value.getAssignerDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssignerDisplayName());
        }
        if (value.getAssignerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAssignerId());
        }
        if (value.getAssignerPersonImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssignerPersonImageUrl());
        }
        // Enum-like fields are stored as strings through EnumConverters. A null result from the
        // converter is written as SQL NULL, not as an empty string.
        final String _tmp = __converters.personTypeToString(value.getAssignerAttributionType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __converters.personCodeToString(value.getAssignerCode());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getCompletionDetailsLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompletionDetailsLink());
        }
        if (value.getCurrentWaitlistPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCurrentWaitlistPosition());
        }
        if (value.getDetailsDeepLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetailsDeepLink());
        }
        if (value.getDetailsEmbedLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDetailsEmbedLink());
        }
        if (value.getExpectedEffortInHours() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpectedEffortInHours());
        }
        if (value.getActualEffortInHours() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getActualEffortInHours());
        }
        if (value.getActualScore() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getActualScore());
        }
        if (value.getJustification() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getJustification());
        }
        // Boolean becomes 1 or 0 and null stays NULL, so readers must handle three states.
        final Integer _tmp_2 = value.getHasFutureRenewal() == null ? null : (value.getHasFutureRenewal() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getNextRenewalAssignmentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNextRenewalAssignmentId());
        }
        if (value.getNextRenewalAssignmentNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNextRenewalAssignmentNumber());
        }
        final String _tmp_3 = __converters.assignmentStatusToString(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        final String _tmp_4 = __converters.assignmentStatusToString(value.getSubStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5 = __converters.assignmentTypeToString(value.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6 = __converters.validityPeriodOptionToString(value.getValidityPeriodRule());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        stmt.bindLong(25, value.getLearningItemId());
        if (value.getLearningItemNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLearningItemNumber());
        }
        final String _tmp_7 = __converters.deliveryModeToString(value.getLiDeliveryMode());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        // Date columns are passed to bindLong with no null branch. Whatever toEpochMillis yields
        // for a missing date is what gets stored, and these columns never receive SQL NULL from
        // this adapter.
        stmt.bindLong(28, __converters.toEpochMillis(value.getLiEffectiveAsOf()));
        if (value.getLiDeepLink() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLiDeepLink());
        }
        if (value.getLiEmbedLink() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLiEmbedLink());
        }
        if (value.getLiOfferingLanguage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLiOfferingLanguage());
        }
        if (value.getLiCatalogPrice() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getLiCatalogPrice());
        }
        if (value.getLiCatalogPriceCurrency() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLiCatalogPriceCurrency());
        }
        if (value.getLiPrimaryLocation() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLiPrimaryLocation());
        }
        if (value.getLiPurchaseAmount() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getLiPurchaseAmount());
        }
        if (value.getLiPurchaseCurrency() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLiPurchaseCurrency());
        }
        if (value.getLiShortDescription() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLiShortDescription());
        }
        if (value.getLiTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLiTitle());
        }
        final String _tmp_8 = __converters.learningItemTypeToString(value.getLiType());
        if (_tmp_8 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_8);
        }
        if (value.getLiPublisherDisplayName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLiPublisherDisplayName());
        }
        // Indices 41 through 49 and 52 through 68 are consecutive date columns. Their order must
        // match the column list above.
        stmt.bindLong(41, __converters.toEpochMillis(value.getAssignedDate()));
        stmt.bindLong(42, __converters.toEpochMillis(value.getCompletedDate()));
        stmt.bindLong(43, __converters.toEpochMillis(value.getCreatedDate()));
        stmt.bindLong(44, __converters.toEpochMillis(value.getDueDate()));
        stmt.bindLong(45, __converters.toEpochMillis(value.getEffectiveEndDate()));
        stmt.bindLong(46, __converters.toEpochMillis(value.getEffectiveStartDate()));
        stmt.bindLong(47, __converters.toEpochMillis(value.getEnteredWaitlistDate()));
        stmt.bindLong(48, __converters.toEpochMillis(value.getExitedWaitlistDate()));
        stmt.bindLong(49, __converters.toEpochMillis(value.getExpirationDate()));
        if (value.getExpirationRule() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getExpirationRule());
        }
        if (value.getRenewalOption() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRenewalOption());
        }
        stmt.bindLong(52, __converters.toEpochMillis(value.getLastModifiedDate()));
        stmt.bindLong(53, __converters.toEpochMillis(value.getOfferingStartDate()));
        stmt.bindLong(54, __converters.toEpochMillis(value.getPurchasedDate()));
        stmt.bindLong(55, __converters.toEpochMillis(value.getRequestCompleteByDate()));
        stmt.bindLong(56, __converters.toEpochMillis(value.getRequestedDate()));
        stmt.bindLong(57, __converters.toEpochMillis(value.getRequestedStartDate()));
        stmt.bindLong(58, __converters.toEpochMillis(value.getWithdrawnDate()));
        stmt.bindLong(59, __converters.toEpochMillis(value.getStartDate()));
        stmt.bindLong(60, __converters.toEpochMillis(value.getRequestApprovedDate()));
        stmt.bindLong(61, __converters.toEpochMillis(value.getRequestRejectedDate()));
        stmt.bindLong(62, __converters.toEpochMillis(value.getEnteredPendingPrerequisitesDate()));
        stmt.bindLong(63, __converters.toEpochMillis(value.getExitedPendingPrerequisitesDate()));
        stmt.bindLong(64, __converters.toEpochMillis(value.getEnteredPendingPaymentDate()));
        stmt.bindLong(65, __converters.toEpochMillis(value.getContentCompletedDate()));
        stmt.bindLong(66, __converters.toEpochMillis(value.getEvaluationSubmissionDate()));
        stmt.bindLong(67, __converters.toEpochMillis(value.getWithdrawRequestedDate()));
        stmt.bindLong(68, __converters.toEpochMillis(value.getDeletedDate()));
        if (value.getActiveOfferingLiTitle() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getActiveOfferingLiTitle());
        }
        if (value.getAssignmentTypeMeaning() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getAssignmentTypeMeaning());
        }
        if (value.getLearningItemTypeMeaning() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getLearningItemTypeMeaning());
        }
        final String _tmp_9 = __converters.learningItemSubTypeToString(value.getLiSubType());
        if (_tmp_9 == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, _tmp_9);
        }
        if (value.getLearningItemSubTypeMeaning() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getLearningItemSubTypeMeaning());
        }
        if (value.getLiTotalExpectedEffort() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindDouble(74, value.getLiTotalExpectedEffort());
        }
        final String _tmp_10 = __converters.learningDurationUnitToString(value.getLiTotalExpectedEffortUom());
        if (_tmp_10 == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, _tmp_10);
        }
        if (value.getLearningItemMaximumPrice() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindDouble(76, value.getLearningItemMaximumPrice());
        }
        if (value.getLearningItemPriceCurrency() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getLearningItemPriceCurrency());
        }
        // The requestedCompleteByDate column differs from requestCompleteByDate at index 55. The
        // two are distinct columns and must not be merged when editing.
        stmt.bindLong(78, __converters.toEpochMillis(value.getRequestedCompleteByDate()));
        if (value.getLearningItemDeepLink() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getLearningItemDeepLink());
        }
      }
    };
    // Deletion matches only assignmentRecordId. All other fields of the passed object are ignored,
    // so a stale copy still deletes the current row.
    this.__deletionAdapterOfLearningAssignmentDB = new EntityDeletionOrUpdateAdapter<LearningAssignmentDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LearningAssignment` WHERE `assignmentRecordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningAssignmentDB value) {
        stmt.bindLong(1, value.getAssignmentRecordId());
      }
    };
    // Despite the name, this statement also overwrites startDate. Callers that only mean to change
    // status must still supply the start date they want kept.
    this.__preparedStmtOf_updateStatusAndSubStatus$app_release = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, startDate = ? WHERE assignmentRecordId = ?";
        return _query;
      }
    };
    // Same as the previous update, but it also sets contentCompletedDate. Its five placeholders
    // bind in the order status, subStatus, startDate, contentCompletedDate, id.
    this.__preparedStmtOf_updateContentCompletionDateStatusAndSubStatus$app_release = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, startDate = ?, contentCompletedDate = ? WHERE assignmentRecordId = ?";
        return _query;
      }
    };
    // Keyed on learningItemId, which is not the row key. One call can change every assignment for
    // that learning item, or none.
    this.__preparedStmtOf_updateStatusAndSubStatusByLearningItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, startDate = ? WHERE learningItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateContentCompleteStatusAndSubStatusByLearningItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, startDate = ?, contentCompletedDate = ? WHERE learningItemId = ?";
        return _query;
      }
    };
    // This statement changes only evaluationSubmissionDate and leaves status untouched.
    this.__preparedStmtOf_updateEvaluationSubmissionDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET evaluationSubmissionDate = ? WHERE assignmentRecordId = ?";
        return _query;
      }
    };
    // Completion sets completedDate and leaves startDate unchanged, unlike the start-status
    // updates.
    this.__preparedStmtOf_completeAssignment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, completedDate = ? WHERE assignmentRecordId = ?";
        return _query;
      }
    };
    // Keyed on learningItemId, so it can touch several rows at once.
    this.__preparedStmtOf_updateEvaluationSubmissionDateByLearningItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET evaluationSubmissionDate = ? WHERE learningItemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_completeAssignmentByLearningItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LearningAssignment SET status = ?, subStatus = ?, completedDate = ? WHERE learningItemId = ?";
        return _query;
      }
    };
  }

  /**
   * Sets status, subStatus and startDate for the single row with this assignmentRecordId. If no
   * row matches, nothing changes and no error is raised.
   */
  @Override
  public void _updateStatusAndSubStatus(final long assignmentRecordId, final String status,
      final String subStatus, final Date startDate) {
    // The shared statement is acquired before the transaction starts. It must go back through
    // release() in the finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateStatusAndSubStatus$app_release.acquire();
    // If binding or executing throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null status is bound as SQL NULL, which clears the column rather than keeping the old
      // value.
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (subStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subStatus);
      }
      _argIndex = 3;
      // startDate goes through the same epoch-millis converter as the insert adapter, so stored
      // values match those written by inserts.
      _stmt.bindLong(_argIndex, __converters.toEpochMillis(startDate));
      _argIndex = 4;
      _stmt.bindLong(_argIndex, assignmentRecordId);
      // The affected-row count is discarded, so callers cannot tell a zero-row update from a
      // successful one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before the statement is released, so the statement is not handed out
      // again while the transaction is still open.
      __db.endTransaction();
      __preparedStmtOf_updateStatusAndSubStatus$app_release.release(_stmt);
    }
  }

  /**
   * Same update as _updateStatusAndSubStatus, but it matches on learningItemId. Every assignment pointing
   * at that learning item gets the same status, subStatus and startDate in one transaction.
   */
  @Override
  public void _updateStatusAndSubStatusByLearningItemId(final long learningItemId, final String status,
      final String subStatus, final Date startDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateStatusAndSubStatusByLearningItemId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (subStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subStatus);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, __converters.toEpochMillis(startDate));
      _argIndex = 4;
      // The fourth placeholder is the learningItemId filter. Binding an assignmentRecordId here by
      // mistake would silently update unrelated rows or none.
      _stmt.bindLong(_argIndex, learningItemId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Each method releases only the statement it acquired. Mixing them up would break reuse of
      // the other shared statement.
      __preparedStmtOf_updateStatusAndSubStatusByLearningItemId.release(_stmt);
    }
  }

  // Members below were LearningAssignmentDao_Impl.2.java.
    // Parent assignments that have at least one child assignment with a pending request.
    @Override
    public List<LearningAssignmentDB> getPendingApprovalAssignments() {
        // Each returned row is a parent, not the pending child itself, and the parent's own status
        // is never checked. IN returns a parent once however many of its children match, so
        // DISTINCT does not change the result. The NOT NULL filter drops top-level rows from the
        // subquery. The literal 'ORA_ASSN_REC_REQUESTED' must match the text stored for that
        // status in both the status and subStatus columns, or nothing is found.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from LearningAssignment where assignmentRecordId in (select DISTINCT parentAssignmentRecordId from LearningAssignment where parentAssignmentRecordId IS NOT NULL and (status = 'ORA_ASSN_REC_REQUESTED' or subStatus = 'ORA_ASSN_REC_REQUESTED'))", 0);
        // The query takes no bind arguments (acquire with 0), so the SQL is fixed and only the
        // table contents change the result.
        Cursor cursor = this.__db.query(query);
        List<LearningAssignmentDB> list;
        try {
            // Columns are looked up by name once, before the loop, so the order of columns
            // returned by "select *" does not matter. A column missing from the table makes
            // getColumnIndexOrThrow throw before any row is read. A renamed entity field therefore
            // fails here and is not read as null.
            int assignmentRecordIdIndex = cursor.getColumnIndexOrThrow("assignmentRecordId");
            int assignmentRecordNumberIndex = cursor.getColumnIndexOrThrow("assignmentRecordNumber");
            int parentAssignmentRecordIdIndex = cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
            int assignerCommentsIndex = cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
            int assignerDisplayNameIndex = cursor.getColumnIndexOrThrow("assignerDisplayName");
            int assignerIdIndex = cursor.getColumnIndexOrThrow("assignerId");
            int assignerImageUrlIndex = cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
            int assignerAttributionTypeIndex = cursor.getColumnIndexOrThrow("assignerAttributionType");
            int assignerCodeIndex = cursor.getColumnIndexOrThrow("assignerCode");
            int completionDetailsLinkIndex = cursor.getColumnIndexOrThrow("completionDetailsLink");
            int currentWaitlistPositionIndex = cursor.getColumnIndexOrThrow("currentWaitlistPosition");
            int detailsDeepLinkIndex = cursor.getColumnIndexOrThrow("detailsDeepLink");
            int detailsEmbedLinkIndex = cursor.getColumnIndexOrThrow("detailsEmbedLink");
            int expectedEffortIndex = cursor.getColumnIndexOrThrow("expectedEffortInHours");
            int actualEffortIndex = cursor.getColumnIndexOrThrow("actualEffortInHours");
            int actualScoreIndex = cursor.getColumnIndexOrThrow("actualScore");
            int justificationIndex = cursor.getColumnIndexOrThrow("justification");
            int hasFutureRenewalIndex = cursor.getColumnIndexOrThrow("hasFutureRenewal");
            int nextRenewalIdIndex = cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
            int nextRenewalNumberIndex = cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int subStatusIndex = cursor.getColumnIndexOrThrow("subStatus");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int validityPeriodRuleIndex = cursor.getColumnIndexOrThrow("validityPeriodRule");
            int learningItemIdIndex = cursor.getColumnIndexOrThrow("learningItemId");
            int learningItemNumberIndex = cursor.getColumnIndexOrThrow("learningItemNumber");
            int liDeliveryModeIndex = cursor.getColumnIndexOrThrow("liDeliveryMode");
            int liEffectiveAsOfIndex = cursor.getColumnIndexOrThrow("liEffectiveAsOf");
            int liDeepLinkIndex = cursor.getColumnIndexOrThrow("liDeepLink");
            int liEmbedLinkIndex = cursor.getColumnIndexOrThrow("liEmbedLink");
            int liOfferingLanguageIndex = cursor.getColumnIndexOrThrow("liOfferingLanguage");
            int liCatalogPriceIndex = cursor.getColumnIndexOrThrow("liCatalogPrice");
            int liCatalogPriceCurrencyIndex = cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
            int liPrimaryLocationIndex = cursor.getColumnIndexOrThrow("liPrimaryLocation");
            int liPurchaseAmountIndex = cursor.getColumnIndexOrThrow("liPurchaseAmount");
            int liPurchaseCurrencyIndex = cursor.getColumnIndexOrThrow("liPurchaseCurrency");
            int liShortDescriptionIndex = cursor.getColumnIndexOrThrow("liShortDescription");
            int liTitleIndex = cursor.getColumnIndexOrThrow("liTitle");
            int liTypeIndex = cursor.getColumnIndexOrThrow("liType");
            int liPublisherDisplayNameIndex = cursor.getColumnIndexOrThrow("liPublisherDisplayName");
            int assignedDateIndex = cursor.getColumnIndexOrThrow("assignedDate");
            int completedDateIndex = cursor.getColumnIndexOrThrow("completedDate");
            int createdDateIndex = cursor.getColumnIndexOrThrow("createdDate");
            int dueDateIndex = cursor.getColumnIndexOrThrow("dueDate");
            int effectiveEndDateIndex = cursor.getColumnIndexOrThrow("effectiveEndDate");
            int effectiveStartDateIndex = cursor.getColumnIndexOrThrow("effectiveStartDate");
            int enteredWaitlistDateIndex = cursor.getColumnIndexOrThrow("enteredWaitlistDate");
            int exitedWaitlistDateIndex = cursor.getColumnIndexOrThrow("exitedWaitlistDate");
            int expirationDateIndex = cursor.getColumnIndexOrThrow("expirationDate");
            int expirationRuleIndex = cursor.getColumnIndexOrThrow("expirationRule");
            int renewalOptionIndex = cursor.getColumnIndexOrThrow("renewalOption");
            int lastModifiedDateIndex = cursor.getColumnIndexOrThrow("lastModifiedDate");
            int offeringStartDateIndex = cursor.getColumnIndexOrThrow("offeringStartDate");
            int purchasedDateIndex = cursor.getColumnIndexOrThrow("purchasedDate");
            int requestCompleteByDateIndex = cursor.getColumnIndexOrThrow("requestCompleteByDate");
            int requestedDateIndex = cursor.getColumnIndexOrThrow("requestedDate");
            int requestedStartDateIndex = cursor.getColumnIndexOrThrow("requestedStartDate");
            int withdrawnDateIndex = cursor.getColumnIndexOrThrow("withdrawnDate");
            int startDateIndex = cursor.getColumnIndexOrThrow("startDate");
            int requestApprovedDateIndex = cursor.getColumnIndexOrThrow("requestApprovedDate");
            int requestRejectedDateIndex = cursor.getColumnIndexOrThrow("requestRejectedDate");
            int enteredPendingPrerequisitesDateIndex = cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
            int exitedPendingPrerequisitesDateIndex = cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
            int enteredPendingPaymentDateIndex = cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
            int contentCompletedDateIndex = cursor.getColumnIndexOrThrow("contentCompletedDate");
            int evaluationSubmissionDateIndex = cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
            int withdrawRequestedDateIndex = cursor.getColumnIndexOrThrow("withdrawRequestedDate");
            int deletedDateIndex = cursor.getColumnIndexOrThrow("deletedDate");
            int activeOfferingLiTitleIndex = cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
            int assignmentTypeMeaningIndex = cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
            int learningItemTypeMeaningIndex = cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
            int liSubTypeIndex = cursor.getColumnIndexOrThrow("liSubType");
            int learningItemSubTypeMeaningIndex = cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
            int liTotalExpectedEffortIndex = cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
            int liTotalExpectedEffortUomIndex = cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
            int learningItemMaximumPriceIndex = cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
            int learningItemPriceCurrencyIndex = cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
            int requestedCompleteByDateIndex = cursor.getColumnIndexOrThrow("requestedCompleteByDate");
            int learningItemDeepLinkIndex = cursor.getColumnIndexOrThrow("learningItemDeepLink");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The record id is read as a primitive with no isNull check, so the column is
                // assumed NOT NULL. A stored NULL would come back as 0, not as an error.
                long assignmentRecordId = cursor.getLong(assignmentRecordIdIndex);
                String assignmentRecordNumber = cursor.getString(assignmentRecordNumberIndex);
                // Nullable numeric columns are checked with isNull first so that a missing value
                // stays null. Without the check, getLong would turn it into 0, and that 0 could
                // not be told apart from a real id.
                Long parentAssignmentRecordId = cursor.isNull(parentAssignmentRecordIdIndex) ? null : Long.valueOf(cursor.getLong(parentAssignmentRecordIdIndex));
                String assignerComments = cursor.getString(assignerCommentsIndex);
                String assignerDisplayName = cursor.getString(assignerDisplayNameIndex);
                Long assignerId = cursor.isNull(assignerIdIndex) ? null : Long.valueOf(cursor.getLong(assignerIdIndex));
                String assignerImageUrl = cursor.getString(assignerImageUrlIndex);
                // Enum columns go to the converters as raw text, which may be null. The stored
                // text must be whatever the matching converter accepts.
                PersonType assignerType = this.__converters.parsePersonType(cursor.getString(assignerAttributionTypeIndex));
                PersonCode assignerCode = this.__converters.parsePersonCode(cursor.getString(assignerCodeIndex));
                String completionDetailsLink = cursor.getString(completionDetailsLinkIndex);
                // The waitlist position keeps null distinct from position 0.
                Integer currentWaitlistPosition = cursor.isNull(currentWaitlistPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentWaitlistPositionIndex));
                String detailsDeepLink = cursor.getString(detailsDeepLinkIndex);
                String detailsEmbedLink = cursor.getString(detailsEmbedLinkIndex);
                // Expected effort is read as text while actual effort is read as a Double, so the
                // two are not directly comparable without parsing.
                String expectedEffort = cursor.getString(expectedEffortIndex);
                Double actualEffort = cursor.isNull(actualEffortIndex) ? null : Double.valueOf(cursor.getDouble(actualEffortIndex));
                Double actualScore = cursor.isNull(actualScoreIndex) ? null : Double.valueOf(cursor.getDouble(actualScoreIndex));
                String justification = cursor.getString(justificationIndex);
                // The boolean is stored as an integer and has three states. NULL stays null, 0 is
                // false, and any other value (1, 2, -1) is true.
                Integer hasFutureRenewalValue = cursor.isNull(hasFutureRenewalIndex) ? null : Integer.valueOf(cursor.getInt(hasFutureRenewalIndex));
                Boolean hasFutureRenewal;
                if (hasFutureRenewalValue == null) {
                    hasFutureRenewal = null;
                } else {
                    hasFutureRenewal = hasFutureRenewalValue.intValue() != 0;
                }
                Long nextRenewalId = cursor.isNull(nextRenewalIdIndex) ? null : Long.valueOf(cursor.getLong(nextRenewalIdIndex));
                String nextRenewalNumber = cursor.getString(nextRenewalNumberIndex);
                // Status and subStatus share one converter, because both hold AssignmentStatus
                // values. The query above filters on the same stored text.
                AssignmentStatus status = this.__converters.parseAssignmentStatus(cursor.getString(statusIndex));
                AssignmentStatus subStatus = this.__converters.parseAssignmentStatus(cursor.getString(subStatusIndex));
                AssignmentType assignmentType = this.__converters.parseAssignmentType(cursor.getString(typeIndex));
                ValidityPeriodOption validityPeriodOption = this.__converters.parseValidityPeriodOption(cursor.getString(validityPeriodRuleIndex));
                // The learning item id has the same rule as the record id: it is read as a
                // primitive long, and a NULL would silently become 0.
                long learningItemId = cursor.getLong(learningItemIdIndex);
                String learningItemNumber = cursor.getString(learningItemNumberIndex);
                DeliveryMode deliveryMode = this.__converters.parseDeliveryMode(cursor.getString(liDeliveryModeIndex));
                // Unlike the nullable numbers, the date columns skip the isNull check. A NULL date
                // reaches toDate as 0L rather than null, because the SQLite cursor returns 0 for
                // NULL in getLong. Any null handling inside toDate therefore never sees stored
                // NULLs. The same applies to every toDate call below.
                Date liEffectiveAsOf = this.__converters.toDate(Long.valueOf(cursor.getLong(liEffectiveAsOfIndex)));
                String liDeepLink = cursor.getString(liDeepLinkIndex);
                String liEmbedLink = cursor.getString(liEmbedLinkIndex);
                String liOfferingLanguage = cursor.getString(liOfferingLanguageIndex);
                Double liCatalogPrice = cursor.isNull(liCatalogPriceIndex) ? null : Double.valueOf(cursor.getDouble(liCatalogPriceIndex));
                String liCatalogPriceCurrency = cursor.getString(liCatalogPriceCurrencyIndex);
                String liPrimaryLocation = cursor.getString(liPrimaryLocationIndex);
                Double liPurchaseAmount = cursor.isNull(liPurchaseAmountIndex) ? null : Double.valueOf(cursor.getDouble(liPurchaseAmountIndex));
                String liPurchaseCurrency = cursor.getString(liPurchaseCurrencyIndex);
                String liShortDescription = cursor.getString(liShortDescriptionIndex);
                String liTitle = cursor.getString(liTitleIndex);
                LearningItemType learningItemType = this.__converters.parseLearningItemType(cursor.getString(liTypeIndex));
                String liPublisherDisplayName = cursor.getString(liPublisherDisplayNameIndex);
                Date assignedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(assignedDateIndex)));
                Date completedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(completedDateIndex)));
                Date createdDate = this.__converters.toDate(Long.valueOf(cursor.getLong(createdDateIndex)));
                Date dueDate = this.__converters.toDate(Long.valueOf(cursor.getLong(dueDateIndex)));
                Date effectiveEndDate = this.__converters.toDate(Long.valueOf(cursor.getLong(effectiveEndDateIndex)));
                Date effectiveStartDate = this.__converters.toDate(Long.valueOf(cursor.getLong(effectiveStartDateIndex)));
                Date enteredWaitlistDate = this.__converters.toDate(Long.valueOf(cursor.getLong(enteredWaitlistDateIndex)));
                Date exitedWaitlistDate = this.__converters.toDate(Long.valueOf(cursor.getLong(exitedWaitlistDateIndex)));
                Date expirationDate = this.__converters.toDate(Long.valueOf(cursor.getLong(expirationDateIndex)));
                String expirationRule = cursor.getString(expirationRuleIndex);
                String renewalOption = cursor.getString(renewalOptionIndex);
                Date lastModifiedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(lastModifiedDateIndex)));
                Date offeringStartDate = this.__converters.toDate(Long.valueOf(cursor.getLong(offeringStartDateIndex)));
                Date purchasedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(purchasedDateIndex)));
                Date requestCompleteByDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestCompleteByDateIndex)));
                Date requestedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestedDateIndex)));
                Date requestedStartDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestedStartDateIndex)));
                Date withdrawnDate = this.__converters.toDate(Long.valueOf(cursor.getLong(withdrawnDateIndex)));
                Date startDate = this.__converters.toDate(Long.valueOf(cursor.getLong(startDateIndex)));
                Date requestApprovedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestApprovedDateIndex)));
                Date requestRejectedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestRejectedDateIndex)));
                Date enteredPendingPrerequisitesDate = this.__converters.toDate(Long.valueOf(cursor.getLong(enteredPendingPrerequisitesDateIndex)));
                Date exitedPendingPrerequisitesDate = this.__converters.toDate(Long.valueOf(cursor.getLong(exitedPendingPrerequisitesDateIndex)));
                Date enteredPendingPaymentDate = this.__converters.toDate(Long.valueOf(cursor.getLong(enteredPendingPaymentDateIndex)));
                Date contentCompletedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(contentCompletedDateIndex)));
                Date evaluationSubmissionDate = this.__converters.toDate(Long.valueOf(cursor.getLong(evaluationSubmissionDateIndex)));
                Date withdrawRequestedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(withdrawRequestedDateIndex)));
                Date deletedDate = this.__converters.toDate(Long.valueOf(cursor.getLong(deletedDateIndex)));
                String activeOfferingLiTitle = cursor.getString(activeOfferingLiTitleIndex);
                String assignmentTypeMeaning = cursor.getString(assignmentTypeMeaningIndex);
                String learningItemTypeMeaning = cursor.getString(learningItemTypeMeaningIndex);
                LearningItemSubType learningItemSubType = this.__converters.parseLearningItemSubType(cursor.getString(liSubTypeIndex));
                String learningItemSubTypeMeaning = cursor.getString(learningItemSubTypeMeaningIndex);
                // The total expected effort is nullable. Its unit comes from a separate column and
                // is parsed independently, so either can be present without the other.
                Double liTotalExpectedEffort = cursor.isNull(liTotalExpectedEffortIndex) ? null : Double.valueOf(cursor.getDouble(liTotalExpectedEffortIndex));
                LearningDurationUnit durationUnit = this.__converters.parseLearningDurationUnit(cursor.getString(liTotalExpectedEffortUomIndex));
                Double learningItemMaximumPrice = cursor.isNull(learningItemMaximumPriceIndex) ? null : Double.valueOf(cursor.getDouble(learningItemMaximumPriceIndex));
                String learningItemPriceCurrency = cursor.getString(learningItemPriceCurrencyIndex);
                Date requestedCompleteByDate = this.__converters.toDate(Long.valueOf(cursor.getLong(requestedCompleteByDateIndex)));
                String learningItemDeepLink = cursor.getString(learningItemDeepLinkIndex);
                // Arguments are positional and must follow the LearningAssignmentDB constructor
                // order exactly. Many neighbours share a type (runs of Date, String and Double),
                // so two swapped values still compile and silently store one field's value in
                // another.
                list.add(new LearningAssignmentDB(assignmentRecordId, assignmentRecordNumber, parentAssignmentRecordId, assignerComments, assignerDisplayName, assignerId, assignerImageUrl, assignerType, assignerCode, completionDetailsLink, currentWaitlistPosition, detailsDeepLink, detailsEmbedLink, expectedEffort, actualEffort, actualScore, justification, hasFutureRenewal, nextRenewalId, nextRenewalNumber, status, subStatus, assignmentType, validityPeriodOption, learningItemId, learningItemNumber, deliveryMode, liEffectiveAsOf, liDeepLink, liEmbedLink, liOfferingLanguage, liCatalogPrice, liCatalogPriceCurrency, liPrimaryLocation, liPurchaseAmount, liPurchaseCurrency, liShortDescription, liTitle, learningItemType, liPublisherDisplayName, assignedDate, completedDate, createdDate, dueDate, effectiveEndDate, effectiveStartDate, enteredWaitlistDate, exitedWaitlistDate, expirationDate, expirationRule, renewalOption, lastModifiedDate, offeringStartDate, purchasedDate, requestCompleteByDate, requestedDate, requestedStartDate, withdrawnDate, startDate, requestApprovedDate, requestRejectedDate, enteredPendingPrerequisitesDate, exitedPendingPrerequisitesDate, enteredPendingPaymentDate, contentCompletedDate, evaluationSubmissionDate, withdrawRequestedDate, deletedDate, activeOfferingLiTitle, assignmentTypeMeaning, learningItemTypeMeaning, learningItemSubType, learningItemSubTypeMeaning, liTotalExpectedEffort, durationUnit, learningItemMaximumPrice, learningItemPriceCurrency, requestedCompleteByDate, learningItemDeepLink));
            }
        } finally {
            // Closing the cursor and releasing the query both happen in finally. This way they run
            // even when a column lookup or converter throws partway through the rows.
            cursor.close();
            // The query is handed back to Room's shared pool and must not be used after this line.
            // The list is already built, so nothing depends on it.
            query.release();
        }
        // The list holds new objects built from the cursor and does not depend on the closed
        // cursor.
        return list;
    }

  // Members below were LearningAssignmentDao_Impl.3.java.
  // Loads the assignment with the given record id, or null when there is none.
  @Override
  public LearningAssignmentDB getAssignmentById(final long id) {
    // The second argument is the number of bind parameters. It must equal the count of '?' in the
    // SQL, which here is one, or binding and pooled reuse of the statement go wrong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LearningAssignment WHERE assignmentRecordId = ?", 1);
    int _argIndex = 1;
    // Bind indices start at 1, not 0, and follow the order of the '?' placeholders.
    _statement.bindLong(_argIndex, id);
    // The query runs on the calling thread and returns as soon as the cursor is open. Rows are
    // pulled from it only as the reads below advance.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indices are resolved before the first row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent from the result. A renamed or dropped
      // column therefore fails every call, even when no row matches the id.
      final int _cursorIndexOfAssignmentrecordid = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfAssignmentrecordnumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
      final int _cursorIndexOfParentassignmentrecordid = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
      final int _cursorIndexOfAssignercommentstolearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
      final int _cursorIndexOfAssignerdisplayname = _cursor.getColumnIndexOrThrow("assignerDisplayName");
      final int _cursorIndexOfAssignerid = _cursor.getColumnIndexOrThrow("assignerId");
      final int _cursorIndexOfAssignerpersonimageurl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
      final int _cursorIndexOfAssignerattributiontype = _cursor.getColumnIndexOrThrow("assignerAttributionType");
      final int _cursorIndexOfAssignercode = _cursor.getColumnIndexOrThrow("assignerCode");
      final int _cursorIndexOfCompletiondetailslink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfCurrentwaitlistposition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
      final int _cursorIndexOfDetailsdeeplink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
      final int _cursorIndexOfDetailsembedlink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
      final int _cursorIndexOfExpectedeffortinhours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
      final int _cursorIndexOfActualeffortinhours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
      final int _cursorIndexOfActualscore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
      final int _cursorIndexOfHasfuturerenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
      final int _cursorIndexOfNextrenewalassignmentid = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
      final int _cursorIndexOfNextrenewalassignmentnumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubstatus = _cursor.getColumnIndexOrThrow("subStatus");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValidityperiodrule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
      final int _cursorIndexOfLearningitemid = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningitemnumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLideliverymode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
      final int _cursorIndexOfLieffectiveasof = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
      final int _cursorIndexOfLideeplink = _cursor.getColumnIndexOrThrow("liDeepLink");
      final int _cursorIndexOfLiembedlink = _cursor.getColumnIndexOrThrow("liEmbedLink");
      final int _cursorIndexOfLiofferinglanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
      final int _cursorIndexOfLicatalogprice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
      final int _cursorIndexOfLicatalogpricecurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
      final int _cursorIndexOfLiprimarylocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
      final int _cursorIndexOfLipurchaseamount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
      final int _cursorIndexOfLipurchasecurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
      final int _cursorIndexOfLishortdescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLititle = _cursor.getColumnIndexOrThrow("liTitle");
      final int _cursorIndexOfLitype = _cursor.getColumnIndexOrThrow("liType");
      final int _cursorIndexOfLipublisherdisplayname = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
      final int _cursorIndexOfAssigneddate = _cursor.getColumnIndexOrThrow("assignedDate");
      final int _cursorIndexOfCompleteddate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfDuedate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfEffectiveenddate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
      final int _cursorIndexOfEffectivestartdate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
      final int _cursorIndexOfEnteredwaitlistdate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
      final int _cursorIndexOfExitedwaitlistdate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
      final int _cursorIndexOfExpirationdate = _cursor.getColumnIndexOrThrow("expirationDate");
      final int _cursorIndexOfExpirationrule = _cursor.getColumnIndexOrThrow("expirationRule");
      final int _cursorIndexOfRenewaloption = _cursor.getColumnIndexOrThrow("renewalOption");
      final int _cursorIndexOfLastmodifieddate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfOfferingstartdate = _cursor.getColumnIndexOrThrow("offeringStartDate");
      final int _cursorIndexOfPurchaseddate = _cursor.getColumnIndexOrThrow("purchasedDate");
      final int _cursorIndexOfRequestcompletebydate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
      final int _cursorIndexOfRequesteddate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfRequestedstartdate = _cursor.getColumnIndexOrThrow("requestedStartDate");
      final int _cursorIndexOfWithdrawndate = _cursor.getColumnIndexOrThrow("withdrawnDate");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfRequestapproveddate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
      final int _cursorIndexOfRequestrejecteddate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
      final int _cursorIndexOfEnteredpendingprerequisitesdate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
      final int _cursorIndexOfExitedpendingprerequisitesdate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
      final int _cursorIndexOfEnteredpendingpaymentdate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
      final int _cursorIndexOfContentcompleteddate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
      final int _cursorIndexOfEvaluationsubmissiondate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
      final int _cursorIndexOfWithdrawrequesteddate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
      final int _cursorIndexOfDeleteddate = _cursor.getColumnIndexOrThrow("deletedDate");
      final int _cursorIndexOfActiveofferinglititle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
      final int _cursorIndexOfAssignmenttypemeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
      final int _cursorIndexOfLearningitemtypemeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLisubtype = _cursor.getColumnIndexOrThrow("liSubType");
      final int _cursorIndexOfLearningitemsubtypemeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLitotalexpectedeffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
      final int _cursorIndexOfLitotalexpectedeffortuom = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
      final int _cursorIndexOfLearningitemmaximumprice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningitempricecurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfRequestedcompletebydate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
      final int _cursorIndexOfLearningitemdeeplink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
      final LearningAssignmentDB _result;
      // Only the first row is read; any further rows with the same assignmentRecordId are ignored.
      // An empty result gives null instead of an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpAssignmentrecordid;
        // This is read as a primitive with no isNull check, so a NULL here would come back as 0.
        // learningItemId below is read the same way.
        _tmpAssignmentrecordid = _cursor.getLong(_cursorIndexOfAssignmentrecordid);
        final String _tmpAssignmentrecordnumber;
        _tmpAssignmentrecordnumber = _cursor.getString(_cursorIndexOfAssignmentrecordnumber);
        final Long _tmpParentassignmentrecordid;
        // Nullable numeric columns are checked before reading. Calling getLong, getInt or
        // getDouble on NULL would yield 0, which is indistinguishable from a real zero. The same
        // guard is used for every Long, Integer and Double field.
        if (_cursor.isNull(_cursorIndexOfParentassignmentrecordid)) {
          _tmpParentassignmentrecordid = null;
        } else {
          _tmpParentassignmentrecordid = _cursor.getLong(_cursorIndexOfParentassignmentrecordid);
        }
        final String _tmpAssignercommentstolearner;
        _tmpAssignercommentstolearner = _cursor.getString(_cursorIndexOfAssignercommentstolearner);
        final String _tmpAssignerdisplayname;
        _tmpAssignerdisplayname = _cursor.getString(_cursorIndexOfAssignerdisplayname);
        final Long _tmpAssignerid;
        if (_cursor.isNull(_cursorIndexOfAssignerid)) {
          _tmpAssignerid = null;
        } else {
          _tmpAssignerid = _cursor.getLong(_cursorIndexOfAssignerid);
        }
        final String _tmpAssignerpersonimageurl;
        _tmpAssignerpersonimageurl = _cursor.getString(_cursorIndexOfAssignerpersonimageurl);
        final PersonType _tmpAssignerattributiontype;
        final String _tmp;
        // getString returns null for a NULL column, so each parse method below may be passed null.
        // What it returns in that case is up to EnumConverters.
        _tmp = _cursor.getString(_cursorIndexOfAssignerattributiontype);
        _tmpAssignerattributiontype = __converters.parsePersonType(_tmp);
        final PersonCode _tmpAssignercode;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignercode);
        _tmpAssignercode = __converters.parsePersonCode(_tmp_1);
        final String _tmpCompletiondetailslink;
        _tmpCompletiondetailslink = _cursor.getString(_cursorIndexOfCompletiondetailslink);
        // The waitlist position keeps NULL as null, so "no position" is distinct from position 0.
        final Integer _tmpCurrentwaitlistposition;
        if (_cursor.isNull(_cursorIndexOfCurrentwaitlistposition)) {
          _tmpCurrentwaitlistposition = null;
        } else {
          _tmpCurrentwaitlistposition = _cursor.getInt(_cursorIndexOfCurrentwaitlistposition);
        }
        final String _tmpDetailsdeeplink;
        _tmpDetailsdeeplink = _cursor.getString(_cursorIndexOfDetailsdeeplink);
        final String _tmpDetailsembedlink;
        _tmpDetailsembedlink = _cursor.getString(_cursorIndexOfDetailsembedlink);
        // Expected effort is read as text, while actual effort just below is read as a Double.
        // Each read must keep matching the type of its column.
        final String _tmpExpectedeffortinhours;
        _tmpExpectedeffortinhours = _cursor.getString(_cursorIndexOfExpectedeffortinhours);
        final Double _tmpActualeffortinhours;
        if (_cursor.isNull(_cursorIndexOfActualeffortinhours)) {
          _tmpActualeffortinhours = null;
        } else {
          _tmpActualeffortinhours = _cursor.getDouble(_cursorIndexOfActualeffortinhours);
        }
        final Double _tmpActualscore;
        if (_cursor.isNull(_cursorIndexOfActualscore)) {
          _tmpActualscore = null;
        } else {
          _tmpActualscore = _cursor.getDouble(_cursorIndexOfActualscore);
        }
        final String _tmpJustification;
        _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
        final Boolean _tmpHasfuturerenewal;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasfuturerenewal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasfuturerenewal);
        }
        // The flag is stored as an integer. NULL stays null rather than false. Any nonzero value
        // counts as true, so 1 or 2 give true and only 0 gives false.
        if (_tmp_2 == null) {
          _tmpHasfuturerenewal = null;
        } else {
          _tmpHasfuturerenewal = _tmp_2 != 0;
        }
        final Long _tmpNextrenewalassignmentid;
        if (_cursor.isNull(_cursorIndexOfNextrenewalassignmentid)) {
          _tmpNextrenewalassignmentid = null;
        } else {
          _tmpNextrenewalassignmentid = _cursor.getLong(_cursorIndexOfNextrenewalassignmentid);
        }
        final String _tmpNextrenewalassignmentnumber;
        _tmpNextrenewalassignmentnumber = _cursor.getString(_cursorIndexOfNextrenewalassignmentnumber);
        final AssignmentStatus _tmpStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
        // subStatus goes through the same parser as status, so both columns hold the same set of
        // AssignmentStatus names.
        final AssignmentStatus _tmpSubstatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubstatus);
        _tmpSubstatus = __converters.parseAssignmentStatus(_tmp_4);
        final AssignmentType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseAssignmentType(_tmp_5);
        final ValidityPeriodOption _tmpValidityperiodrule;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfValidityperiodrule);
        _tmpValidityperiodrule = __converters.parseValidityPeriodOption(_tmp_6);
        final long _tmpLearningitemid;
        _tmpLearningitemid = _cursor.getLong(_cursorIndexOfLearningitemid);
        final String _tmpLearningitemnumber;
        _tmpLearningitemnumber = _cursor.getString(_cursorIndexOfLearningitemnumber);
        final DeliveryMode _tmpLiDeliverymode;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLideliverymode);
        _tmpLiDeliverymode = __converters.parseDeliveryMode(_tmp_7);
        final Date _tmpLieffectiveasof;
        final Long _tmp_8;
        // No isNull check on date columns, unlike the nullable numbers above. SQLite reads a NULL
        // integer column as 0, so toDate receives a boxed 0L, never null. Every Date field below
        // follows this same pattern.
        _tmp_8 = _cursor.getLong(_cursorIndexOfLieffectiveasof);
        _tmpLieffectiveasof = __converters.toDate(_tmp_8);
        final String _tmpLideeplink;
        _tmpLideeplink = _cursor.getString(_cursorIndexOfLideeplink);
        final String _tmpLiembedlink;
        _tmpLiembedlink = _cursor.getString(_cursorIndexOfLiembedlink);
        final String _tmpLiofferinglanguage;
        _tmpLiofferinglanguage = _cursor.getString(_cursorIndexOfLiofferinglanguage);
        final Double _tmpLicatalogprice;
        if (_cursor.isNull(_cursorIndexOfLicatalogprice)) {
          _tmpLicatalogprice = null;
        } else {
          _tmpLicatalogprice = _cursor.getDouble(_cursorIndexOfLicatalogprice);
        }
        final String _tmpLicatalogpricecurrency;
        _tmpLicatalogpricecurrency = _cursor.getString(_cursorIndexOfLicatalogpricecurrency);
        final String _tmpLiprimarylocation;
        _tmpLiprimarylocation = _cursor.getString(_cursorIndexOfLiprimarylocation);
        final Double _tmpLipurchaseamount;
        if (_cursor.isNull(_cursorIndexOfLipurchaseamount)) {
          _tmpLipurchaseamount = null;
        } else {
          _tmpLipurchaseamount = _cursor.getDouble(_cursorIndexOfLipurchaseamount);
        }
        final String _tmpLipurchasecurrency;
        _tmpLipurchasecurrency = _cursor.getString(_cursorIndexOfLipurchasecurrency);
        final String _tmpLishortdescription;
        _tmpLishortdescription = _cursor.getString(_cursorIndexOfLishortdescription);
        final String _tmpLititle;
        _tmpLititle = _cursor.getString(_cursorIndexOfLititle);
        final LearningItemType _tmpLiType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfLitype);
        _tmpLiType = __converters.parseLearningItemType(_tmp_9);
        final String _tmpLipublisherdisplayname;
        _tmpLipublisherdisplayname = _cursor.getString(_cursorIndexOfLipublisherdisplayname);
        final Date _tmpAssigneddate;
        final Long _tmp_10;
        _tmp_10 = _cursor.getLong(_cursorIndexOfAssigneddate);
        _tmpAssigneddate = __converters.toDate(_tmp_10);
        final Date _tmpCompleteddate;
        final Long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfCompleteddate);
        _tmpCompleteddate = __converters.toDate(_tmp_11);
        final Date _tmpCreateddate;
        final Long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreateddate);
        _tmpCreateddate = __converters.toDate(_tmp_12);
        final Date _tmpDuedate;
        final Long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfDuedate);
        _tmpDuedate = __converters.toDate(_tmp_13);
        final Date _tmpEffectiveenddate;
        final Long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveenddate);
        _tmpEffectiveenddate = __converters.toDate(_tmp_14);
        final Date _tmpEffectivestartdate;
        final Long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectivestartdate);
        _tmpEffectivestartdate = __converters.toDate(_tmp_15);
        final Date _tmpEnteredwaitlistdate;
        final Long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredwaitlistdate);
        _tmpEnteredwaitlistdate = __converters.toDate(_tmp_16);
        final Date _tmpExitedwaitlistdate;
        final Long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedwaitlistdate);
        _tmpExitedwaitlistdate = __converters.toDate(_tmp_17);
        final Date _tmpExpirationdate;
        final Long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationdate);
        _tmpExpirationdate = __converters.toDate(_tmp_18);
        final String _tmpExpirationrule;
        _tmpExpirationrule = _cursor.getString(_cursorIndexOfExpirationrule);
        final String _tmpRenewaloption;
        _tmpRenewaloption = _cursor.getString(_cursorIndexOfRenewaloption);
        final Date _tmpLastmodifieddate;
        final Long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfLastmodifieddate);
        _tmpLastmodifieddate = __converters.toDate(_tmp_19);
        final Date _tmpOfferingstartdate;
        final Long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingstartdate);
        _tmpOfferingstartdate = __converters.toDate(_tmp_20);
        final Date _tmpPurchaseddate;
        final Long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchaseddate);
        _tmpPurchaseddate = __converters.toDate(_tmp_21);
        final Date _tmpRequestcompletebydate;
        final Long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestcompletebydate);
        _tmpRequestcompletebydate = __converters.toDate(_tmp_22);
        final Date _tmpRequesteddate;
        final Long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequesteddate);
        _tmpRequesteddate = __converters.toDate(_tmp_23);
        final Date _tmpRequestedstartdate;
        final Long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedstartdate);
        _tmpRequestedstartdate = __converters.toDate(_tmp_24);
        final Date _tmpWithdrawndate;
        final Long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawndate);
        _tmpWithdrawndate = __converters.toDate(_tmp_25);
        final Date _tmpStartdate;
        final Long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStartdate);
        _tmpStartdate = __converters.toDate(_tmp_26);
        final Date _tmpRequestapproveddate;
        final Long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestapproveddate);
        _tmpRequestapproveddate = __converters.toDate(_tmp_27);
        final Date _tmpRequestrejecteddate;
        final Long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestrejecteddate);
        _tmpRequestrejecteddate = __converters.toDate(_tmp_28);
        final Date _tmpEnteredpendingprerequisitesdate;
        final Long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredpendingprerequisitesdate);
        _tmpEnteredpendingprerequisitesdate = __converters.toDate(_tmp_29);
        final Date _tmpExitedpendingprerequisitesdate;
        final Long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedpendingprerequisitesdate);
        _tmpExitedpendingprerequisitesdate = __converters.toDate(_tmp_30);
        final Date _tmpEnteredpendingpaymentdate;
        final Long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredpendingpaymentdate);
        _tmpEnteredpendingpaymentdate = __converters.toDate(_tmp_31);
        final Date _tmpContentcompleteddate;
        final Long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfContentcompleteddate);
        _tmpContentcompleteddate = __converters.toDate(_tmp_32);
        final Date _tmpEvaluationsubmissiondate;
        final Long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationsubmissiondate);
        _tmpEvaluationsubmissiondate = __converters.toDate(_tmp_33);
        final Date _tmpWithdrawrequesteddate;
        final Long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawrequesteddate);
        _tmpWithdrawrequesteddate = __converters.toDate(_tmp_34);
        final Date _tmpDeleteddate;
        final Long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfDeleteddate);
        _tmpDeleteddate = __converters.toDate(_tmp_35);
        final String _tmpActiveofferinglititle;
        _tmpActiveofferinglititle = _cursor.getString(_cursorIndexOfActiveofferinglititle);
        final String _tmpAssignmenttypemeaning;
        _tmpAssignmenttypemeaning = _cursor.getString(_cursorIndexOfAssignmenttypemeaning);
        final String _tmpLearningitemtypemeaning;
        _tmpLearningitemtypemeaning = _cursor.getString(_cursorIndexOfLearningitemtypemeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfLisubtype);
        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_36);
        final String _tmpLearningitemsubtypemeaning;
        _tmpLearningitemsubtypemeaning = _cursor.getString(_cursorIndexOfLearningitemsubtypemeaning);
        final Double _tmpLiTotalExpectedEffort;
        if (_cursor.isNull(_cursorIndexOfLitotalexpectedeffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLitotalexpectedeffort);
        }
        final LearningDurationUnit _tmpLiTotalExpectedEffortUOM;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfLitotalexpectedeffortuom);
        // The unit is parsed separately from the amount above. A row can have a null amount with a
        // unit, or the reverse, and each field keeps its own value.
        _tmpLiTotalExpectedEffortUOM = __converters.parseLearningDurationUnit(_tmp_37);
        final Double _tmpLearningitemmaximumprice;
        if (_cursor.isNull(_cursorIndexOfLearningitemmaximumprice)) {
          _tmpLearningitemmaximumprice = null;
        } else {
          _tmpLearningitemmaximumprice = _cursor.getDouble(_cursorIndexOfLearningitemmaximumprice);
        }
        final String _tmpLearningitempricecurrency;
        _tmpLearningitempricecurrency = _cursor.getString(_cursorIndexOfLearningitempricecurrency);
        final Date _tmpRequestedcompletebydate;
        final Long _tmp_38;
        _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedcompletebydate);
        _tmpRequestedcompletebydate = __converters.toDate(_tmp_38);
        final String _tmpLearningitemdeeplink;
        _tmpLearningitemdeeplink = _cursor.getString(_cursorIndexOfLearningitemdeeplink);
        // Arguments are positional and must follow the LearningAssignmentDB constructor's
        // parameter order exactly. Several neighbours share a type (runs of String, Date, Double),
        // so a swap would still compile but silently put values in the wrong fields. Adding a
        // column means changing three places: the index lookup, the read, and this call.
        _result = new LearningAssignmentDB(_tmpAssignmentrecordid,_tmpAssignmentrecordnumber,_tmpParentassignmentrecordid,_tmpAssignercommentstolearner,_tmpAssignerdisplayname,_tmpAssignerid,_tmpAssignerpersonimageurl,_tmpAssignerattributiontype,_tmpAssignercode,_tmpCompletiondetailslink,_tmpCurrentwaitlistposition,_tmpDetailsdeeplink,_tmpDetailsembedlink,_tmpExpectedeffortinhours,_tmpActualeffortinhours,_tmpActualscore,_tmpJustification,_tmpHasfuturerenewal,_tmpNextrenewalassignmentid,_tmpNextrenewalassignmentnumber,_tmpStatus,_tmpSubstatus,_tmpType,_tmpValidityperiodrule,_tmpLearningitemid,_tmpLearningitemnumber,_tmpLiDeliverymode,_tmpLieffectiveasof,_tmpLideeplink,_tmpLiembedlink,_tmpLiofferinglanguage,_tmpLicatalogprice,_tmpLicatalogpricecurrency,_tmpLiprimarylocation,_tmpLipurchaseamount,_tmpLipurchasecurrency,_tmpLishortdescription,_tmpLititle,_tmpLiType,_tmpLipublisherdisplayname,_tmpAssigneddate,_tmpCompleteddate,_tmpCreateddate,_tmpDuedate,_tmpEffectiveenddate,_tmpEffectivestartdate,_tmpEnteredwaitlistdate,_tmpExitedwaitlistdate,_tmpExpirationdate,_tmpExpirationrule,_tmpRenewaloption,_tmpLastmodifieddate,_tmpOfferingstartdate,_tmpPurchaseddate,_tmpRequestcompletebydate,_tmpRequesteddate,_tmpRequestedstartdate,_tmpWithdrawndate,_tmpStartdate,_tmpRequestapproveddate,_tmpRequestrejecteddate,_tmpEnteredpendingprerequisitesdate,_tmpExitedpendingprerequisitesdate,_tmpEnteredpendingpaymentdate,_tmpContentcompleteddate,_tmpEvaluationsubmissiondate,_tmpWithdrawrequesteddate,_tmpDeleteddate,_tmpActiveofferinglititle,_tmpAssignmenttypemeaning,_tmpLearningitemtypemeaning,_tmpLiSubType,_tmpLearningitemsubtypemeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpLearningitemmaximumprice,_tmpLearningitempricecurrency,_tmpRequestedcompletebydate,_tmpLearningitemdeeplink);
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup, getter or
      // converter throws, so a bad row does not leak either one.
      _cursor.close();
      // release hands the RoomSQLiteQuery back to Room's shared pool for reuse. Once this line has
      // run, _statement must not be touched, and nothing may be bound after it.
      _statement.release();
    }
  }

  // Members below were LearningAssignmentDao_Impl.4.java.
  /**
   * Returns every LearningAssignment row whose learningItemId equals the argument. There is no
   * ORDER BY, so the rows come back in whatever order SQLite yields. An id with no matching rows
   * gives an empty list, never null.
   */
  @Override
  public List<LearningAssignmentDB> getAssignmentByLearningId(final long learningItemId) {
    final String _sql = "SELECT * FROM LearningAssignment WHERE learningItemId = ?";
    // The statement comes from Room's shared pool and is sized for exactly one bind argument. It
    // must be released once, in the finally block below, and not touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indices are 1-based, so the single placeholder is index 1.
    _statement.bindLong(_argIndex, learningItemId);
    // This runs synchronously on the calling thread, and Room rejects queries on the main thread
    // unless the database was built to allow them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop, so the physical column order
      // of the table does not matter. getColumnIndexOrThrow throws IllegalArgumentException if any
      // name is absent from the SELECT * result, and it does so before any row is read.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
      final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
      final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
      final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
      final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
      final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
      final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
      final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
      final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
      final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
      final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
      final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
      final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
      final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
      final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
      final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
      final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
      final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
      final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
      final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
      final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
      final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
      final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
      final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
      final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
      final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
      final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
      final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
      final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
      final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
      final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
      final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
      final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
      final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
      final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
      final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
      final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
      final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
      final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
      final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
      final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
      final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
      final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
      final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
      final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
      final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
      final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
      // The list is presized from getCount, which makes the cursor count all matching rows before
      // the first one is read.
      final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
      // A new cursor sits before the first row, so moveToNext both moves onto each row and ends
      // the loop once no rows remain. With no rows, the body never runs and the empty list is
      // returned.
      while(_cursor.moveToNext()) {
        final LearningAssignmentDB _item;
        final long _tmpAssignmentRecordId;
        // This is read as a primitive long with no null test, so the constructor always receives a
        // plain number here.
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpAssignmentRecordNumber;
        _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
        final Long _tmpParentAssignmentRecordId;
        // The primitive cursor getters cannot return null, so this isNull test is what keeps a
        // missing parent id as null rather than a number. Every other nullable Long, Integer and
        // Double below uses the same guard.
        if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
          _tmpParentAssignmentRecordId = null;
        } else {
          _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
        }
        final String _tmpAssignerCommentsToLearner;
        _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
        final String _tmpAssignerDisplayName;
        _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
        final Long _tmpAssignerId;
        if (_cursor.isNull(_cursorIndexOfAssignerId)) {
          _tmpAssignerId = null;
        } else {
          _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
        }
        final String _tmpAssignerPersonImageUrl;
        _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
        final PersonType _tmpAssignerAttributionType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
        // Enum columns hold text. The raw string, which may be null, is passed to the converter
        // unchanged, and EnumConverters alone decides what null or unrecognised text becomes.
        _tmpAssignerAttributionType = __converters.parsePersonType(_tmp);
        final PersonCode _tmpAssignerCode;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
        _tmpAssignerCode = __converters.parsePersonCode(_tmp_1);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final Integer _tmpCurrentWaitlistPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
          _tmpCurrentWaitlistPosition = null;
        } else {
          // The waitlist position is read as an int, and NULL is kept as null so that "no
          // position" stays distinct from position 0.
          _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
        }
        final String _tmpDetailsDeepLink;
        _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
        final String _tmpDetailsEmbedLink;
        _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
        final String _tmpExpectedEffortInHours;
        // This column is read as text, while actualEffortInHours below is read as a nullable
        // Double. Changing the type of one does not change the other.
        _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
        final Double _tmpActualEffortInHours;
        if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
          _tmpActualEffortInHours = null;
        } else {
          _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
        }
        final Double _tmpActualScore;
        if (_cursor.isNull(_cursorIndexOfActualScore)) {
          _tmpActualScore = null;
        } else {
          _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
        }
        final String _tmpJustification;
        _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
        final Boolean _tmpHasFutureRenewal;
        final Integer _tmp_2;
        // The flag is stored as an INTEGER and read in two steps so that NULL stays null and
        // "unknown" remains distinct from false. Any non-zero value counts as true, so 1 and 2
        // both give true and only 0 gives false.
        if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
        }
        if (_tmp_2 == null) {
          _tmpHasFutureRenewal = null;
        } else {
          _tmpHasFutureRenewal = _tmp_2 != 0;
        }
        final Long _tmpNextRenewalAssignmentId;
        if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
          _tmpNextRenewalAssignmentId = null;
        } else {
          _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
        }
        final String _tmpNextRenewalAssignmentNumber;
        _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
        final AssignmentStatus _tmpStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
        final AssignmentStatus _tmpSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
        // subStatus goes through the same AssignmentStatus parser as status, so both columns are
        // read against one value set.
        _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_4);
        final AssignmentType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseAssignmentType(_tmp_5);
        final ValidityPeriodOption _tmpValidityPeriodRule;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
        _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
        final long _tmpLearningItemId;
        // Because of the WHERE clause, this equals the bound learningItemId in every row returned.
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final DeliveryMode _tmpLiDeliveryMode;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
        _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
        final Date _tmpLiEffectiveAsOf;
        final Long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
        // Date columns are read as a long and turned into a Date by the shared converter. Every
        // date column below repeats this read-then-convert pair, so a change to the conversion
        // belongs in EnumConverters, not here.
        _tmpLiEffectiveAsOf = __converters.toDate(_tmp_8);
        final String _tmpLiDeepLink;
        _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
        final String _tmpLiEmbedLink;
        _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
        final String _tmpLiOfferingLanguage;
        _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
        final Double _tmpLiCatalogPrice;
        if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
          _tmpLiCatalogPrice = null;
        } else {
          _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
        }
        final String _tmpLiCatalogPriceCurrency;
        _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
        final String _tmpLiPrimaryLocation;
        _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
        final Double _tmpLiPurchaseAmount;
        if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
          _tmpLiPurchaseAmount = null;
        } else {
          _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
        }
        final String _tmpLiPurchaseCurrency;
        _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final String _tmpLiTitle;
        _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
        final LearningItemType _tmpLiType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
        _tmpLiType = __converters.parseLearningItemType(_tmp_9);
        final String _tmpLiPublisherDisplayName;
        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
        final Date _tmpAssignedDate;
        final Long _tmp_10;
        _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
        _tmpAssignedDate = __converters.toDate(_tmp_10);
        final Date _tmpCompletedDate;
        final Long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
        _tmpCompletedDate = __converters.toDate(_tmp_11);
        final Date _tmpCreatedDate;
        final Long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = __converters.toDate(_tmp_12);
        final Date _tmpDueDate;
        final Long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
        _tmpDueDate = __converters.toDate(_tmp_13);
        final Date _tmpEffectiveEndDate;
        final Long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
        _tmpEffectiveEndDate = __converters.toDate(_tmp_14);
        final Date _tmpEffectiveStartDate;
        final Long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
        _tmpEffectiveStartDate = __converters.toDate(_tmp_15);
        final Date _tmpEnteredWaitlistDate;
        final Long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
        _tmpEnteredWaitlistDate = __converters.toDate(_tmp_16);
        final Date _tmpExitedWaitlistDate;
        final Long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
        _tmpExitedWaitlistDate = __converters.toDate(_tmp_17);
        final Date _tmpExpirationDate;
        final Long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __converters.toDate(_tmp_18);
        final String _tmpExpirationRule;
        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
        final String _tmpRenewalOption;
        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
        final Date _tmpLastModifiedDate;
        final Long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        _tmpLastModifiedDate = __converters.toDate(_tmp_19);
        final Date _tmpOfferingStartDate;
        final Long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
        _tmpOfferingStartDate = __converters.toDate(_tmp_20);
        final Date _tmpPurchasedDate;
        final Long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
        _tmpPurchasedDate = __converters.toDate(_tmp_21);
        final Date _tmpRequestCompleteByDate;
        final Long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
        _tmpRequestCompleteByDate = __converters.toDate(_tmp_22);
        final Date _tmpRequestedDate;
        final Long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
        _tmpRequestedDate = __converters.toDate(_tmp_23);
        final Date _tmpRequestedStartDate;
        final Long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.toDate(_tmp_24);
        final Date _tmpWithdrawnDate;
        final Long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
        _tmpWithdrawnDate = __converters.toDate(_tmp_25);
        final Date _tmpStartDate;
        final Long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
        _tmpStartDate = __converters.toDate(_tmp_26);
        final Date _tmpRequestApprovedDate;
        final Long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
        _tmpRequestApprovedDate = __converters.toDate(_tmp_27);
        final Date _tmpRequestRejectedDate;
        final Long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
        _tmpRequestRejectedDate = __converters.toDate(_tmp_28);
        final Date _tmpEnteredPendingPrerequisitesDate;
        final Long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
        _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
        final Date _tmpExitedPendingPrerequisitesDate;
        final Long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
        _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
        final Date _tmpEnteredPendingPaymentDate;
        final Long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
        _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_31);
        final Date _tmpContentCompletedDate;
        final Long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
        _tmpContentCompletedDate = __converters.toDate(_tmp_32);
        final Date _tmpEvaluationSubmissionDate;
        final Long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
        _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_33);
        final Date _tmpWithdrawRequestedDate;
        final Long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
        _tmpWithdrawRequestedDate = __converters.toDate(_tmp_34);
        final Date _tmpDeletedDate;
        final Long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
        _tmpDeletedDate = __converters.toDate(_tmp_35);
        final String _tmpActiveOfferingLiTitle;
        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
        final String _tmpAssignmentTypeMeaning;
        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_36);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final Double _tmpLiTotalExpectedEffort;
        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
        }
        final LearningDurationUnit _tmpLiTotalExpectedEffortUnit;
        final String _tmp_37;
        // The column is named liTotalExpectedEffortUOM but feeds the unit argument. Renaming
        // either side must keep this pairing, because lookup is by column name.
        _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
        _tmpLiTotalExpectedEffortUnit = __converters.parseLearningDurationUnit(_tmp_37);
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpRequestedCompleteByDate;
        final Long _tmp_38;
        _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_38);
        final String _tmpLearningItemDeepLink;
        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
        // Arguments are positional and must follow the LearningAssignmentDB constructor order
        // exactly. Many neighbours share a type, such as the String links and the Date fields, so
        // swapping two of them still compiles but puts values in the wrong fields. Adding a column
        // takes three matching edits: an index lookup above, a read in this loop, and an argument
        // in the same slot here.
        _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithdrawRequestedDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUnit,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and also on any exception from column lookup, enum or date
      // conversion, or construction. The cursor is therefore always closed and the pooled
      // statement always released, even when the list is never returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Members below were LearningAssignmentDao_Impl.5.java.
    // Observes the assignments with the given record id; the query runs again whenever the
    // LearningAssignment table changes.
    @Override
    public LiveData<List<LearningAssignmentDB>> getLiveAssignmentByAssignmentId(long
            assignmentRecordId) {
        final String _sql = "SELECT * FROM LearningAssignment WHERE assignmentRecordId = ?";
        // The argument count of 1 matches the single placeholder in the SQL. The statement is
        // bound once here and reused for every recomputation, so the record id is fixed for the
        // lifetime of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind parameters are numbered from 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assignmentRecordId);
        // compute runs on the database's query executor, not the caller's thread. The first run
        // happens when the LiveData gets an active observer, and it runs again after each
        // invalidation.
        return new ComputableLiveData<List<LearningAssignmentDB>>(__db.getQueryExecutor()) {
            // This field holds the only strong reference to the observer. The tracker keeps only a
            // weak one, so the observer stays registered exactly as long as this LiveData is
            // reachable.
            public InvalidationTracker.Observer _observer;

            @Override public List<LearningAssignmentDB> compute() {
                // Registration is deferred to the first compute so that it happens on the executor
                // thread. It happens once per LiveData, because later runs find the field already
                // set.
                if (_observer == null) {
                    // Only changes to the LearningAssignment table trigger a refresh. Writes to
                    // any other table leave the last emitted list in place.
                    _observer = new InvalidationTracker.Observer("LearningAssignment") {
                        @java.lang.Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate marks the data stale and schedules compute again on the
                            // executor. Any change to the table re-runs the whole query, even if
                            // no row with this record id was touched.
                            invalidate();
                        }
                    };
                    // A weak observer lets the tracker drop this registration once the LiveData is
                    // garbage collected. Without it, every call to this method would leave an
                    // observer behind for the life of the database.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The query runs against the statement bound above. Each invalidation produces a
                // fresh cursor, which is closed in the finally block below.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are resolved by name once per query rather than once per
                    // row, so the order of columns under SELECT * does not matter. A column
                    // missing from the table makes getColumnIndexOrThrow throw, so a schema and
                    // entity mismatch fails here before any row is read.
                    final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
                    final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
                    final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
                    final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
                    final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
                    final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
                    final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
                    final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
                    final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
                    final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
                    final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
                    final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
                    final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
                    final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
                    final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
                    final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
                    final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
                    final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
                    final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
                    final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
                    final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
                    final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
                    final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
                    final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
                    final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
                    final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
                    final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
                    final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
                    final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
                    final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
                    final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
                    final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
                    final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
                    final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
                    final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
                    final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
                    final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
                    final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
                    final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
                    final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
                    final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
                    final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
                    final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
                    final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
                    final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
                    final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
                    final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
                    final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
                    final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
                    final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
                    final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
                    final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
                    final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
                    final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
                    final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
                    final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
                    final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
                    final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
                    final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
                    final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
                    final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
                    final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
                    final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
                    final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
                    final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
                    final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
                    final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
                    final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
                    final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
                    final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
                    final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
                    // The column name is spelled with an upper-case UOM, unlike the field it
                    // fills. A rename on either side must keep this string matching the table.
                    final int _cursorIndexOfLiTotalExpectedEffortUom = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
                    final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
                    final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
                    final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
                    final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
                    // The list is presized to the row count. When no assignment has this record
                    // id, the result is an empty list, not null.
                    final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LearningAssignmentDB _item;
                        final long _tmpAssignmentRecordId;
                        // The record id and the learning item id are read as primitive longs with
                        // no isNull check, unlike the nullable numeric columns.
                        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
                        final String _tmpAssignmentRecordNumber;
                        _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
                        final Long _tmpParentAssignmentRecordId;
                        // Nullable numeric columns are checked with isNull first, because the
                        // primitive getters cannot return null. A NULL parent id stays null rather
                        // than becoming a number.
                        if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
                            _tmpParentAssignmentRecordId = null;
                        } else {
                            _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
                        }
                        final String _tmpAssignerCommentsToLearner;
                        _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
                        final String _tmpAssignerDisplayName;
                        _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
                        final Long _tmpAssignerId;
                        if (_cursor.isNull(_cursorIndexOfAssignerId)) {
                            _tmpAssignerId = null;
                        } else {
                            _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
                        }
                        final String _tmpAssignerPersonImageUrl;
                        _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
                        final PersonType _tmpAssignerAttributionType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
                        // The raw text, which may be null, is handed to the converter unchanged.
                        // Any mapping of unknown or null values to enum constants lives in
                        // EnumConverters.
                        _tmpAssignerAttributionType = __converters.parsePersonType(_tmp);
                        final PersonCode _tmpAssignerCode;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
                        _tmpAssignerCode = __converters.parsePersonCode(_tmp_1);
                        final String _tmpCompletionDetailsLink;
                        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
                        final Integer _tmpCurrentWaitlistPosition;
                        if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
                            _tmpCurrentWaitlistPosition = null;
                        } else {
                            _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
                        }
                        final String _tmpDetailsDeepLink;
                        _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
                        final String _tmpDetailsEmbedLink;
                        _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
                        final String _tmpExpectedEffortInHours;
                        // Expected effort is read as text, while actual effort below is read as a
                        // nullable double. Code that compares the two has to convert one of them.
                        _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
                        final Double _tmpActualEffortInHours;
                        if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
                            _tmpActualEffortInHours = null;
                        } else {
                            _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
                        }
                        final Double _tmpActualScore;
                        if (_cursor.isNull(_cursorIndexOfActualScore)) {
                            _tmpActualScore = null;
                        } else {
                            _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
                        }
                        final String _tmpJustification;
                        _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
                        final Boolean _tmpHasFutureRenewal;
                        final Integer _tmp_2;
                        // The boolean is stored as an integer and read in two steps, so that NULL
                        // is kept distinct from false.
                        if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
                        }
                        if (_tmp_2 == null) {
                            _tmpHasFutureRenewal = null;
                        } else {
                            // Any nonzero integer maps to true. For example, 1 and 2 both give
                            // true, 0 gives false, and NULL gives null.
                            _tmpHasFutureRenewal = _tmp_2 != 0;
                        }
                        final Long _tmpNextRenewalAssignmentId;
                        if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
                            _tmpNextRenewalAssignmentId = null;
                        } else {
                            _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
                        }
                        final String _tmpNextRenewalAssignmentNumber;
                        _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
                        final AssignmentStatus _tmpStatus;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                        // Status and sub-status share one enum and one converter. A sub-status
                        // value must therefore be a valid AssignmentStatus value.
                        _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
                        final AssignmentStatus _tmpSubStatus;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
                        _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_4);
                        final AssignmentType _tmpType;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __converters.parseAssignmentType(_tmp_5);
                        final ValidityPeriodOption _tmpValidityPeriodRule;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
                        _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
                        final long _tmpLearningItemId;
                        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
                        final String _tmpLearningItemNumber;
                        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
                        final DeliveryMode _tmpLiDeliveryMode;
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
                        _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
                        final Date _tmpLiEffectiveAsOf;
                        final Long _tmp_8;
                        // Date columns are read with getLong and no isNull check. The boxed Long
                        // passed to toDate is never null on this path, unlike the nullable numeric
                        // columns above.
                        _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
                        // The stored value is a long handed to the converter. The epoch and unit
                        // that toDate assumes must match the one used when the row was written.
                        _tmpLiEffectiveAsOf = __converters.toDate(_tmp_8);
                        final String _tmpLiDeepLink;
                        _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
                        final String _tmpLiEmbedLink;
                        _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
                        final String _tmpLiOfferingLanguage;
                        _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
                        final Double _tmpLiCatalogPrice;
                        if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
                            _tmpLiCatalogPrice = null;
                        } else {
                            _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
                        }
                        final String _tmpLiCatalogPriceCurrency;
                        _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
                        final String _tmpLiPrimaryLocation;
                        _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
                        final Double _tmpLiPurchaseAmount;
                        if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
                            _tmpLiPurchaseAmount = null;
                        } else {
                            _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
                        }
                        final String _tmpLiPurchaseCurrency;
                        _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
                        final String _tmpLiShortDescription;
                        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
                        final String _tmpLiTitle;
                        _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
                        final LearningItemType _tmpLiType;
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
                        _tmpLiType = __converters.parseLearningItemType(_tmp_9);
                        final String _tmpLiPublisherDisplayName;
                        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
                        final Date _tmpAssignedDate;
                        final Long _tmp_10;
                        _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
                        _tmpAssignedDate = __converters.toDate(_tmp_10);
                        final Date _tmpCompletedDate;
                        final Long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
                        _tmpCompletedDate = __converters.toDate(_tmp_11);
                        final Date _tmpCreatedDate;
                        final Long _tmp_12;
                        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
                        _tmpCreatedDate = __converters.toDate(_tmp_12);
                        final Date _tmpDueDate;
                        final Long _tmp_13;
                        _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
                        _tmpDueDate = __converters.toDate(_tmp_13);
                        final Date _tmpEffectiveEndDate;
                        final Long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
                        _tmpEffectiveEndDate = __converters.toDate(_tmp_14);
                        final Date _tmpEffectiveStartDate;
                        final Long _tmp_15;
                        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
                        _tmpEffectiveStartDate = __converters.toDate(_tmp_15);
                        final Date _tmpEnteredWaitlistDate;
                        final Long _tmp_16;
                        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
                        _tmpEnteredWaitlistDate = __converters.toDate(_tmp_16);
                        final Date _tmpExitedWaitlistDate;
                        final Long _tmp_17;
                        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
                        _tmpExitedWaitlistDate = __converters.toDate(_tmp_17);
                        final Date _tmpExpirationDate;
                        final Long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
                        _tmpExpirationDate = __converters.toDate(_tmp_18);
                        final String _tmpExpirationRule;
                        // Expiration rule and renewal option are stored as plain text, not
                        // converted to enums, so no validation of their values happens on read.
                        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
                        final String _tmpRenewalOption;
                        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
                        final Date _tmpLastModifiedDate;
                        final Long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                        _tmpLastModifiedDate = __converters.toDate(_tmp_19);
                        final Date _tmpOfferingStartDate;
                        final Long _tmp_20;
                        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
                        _tmpOfferingStartDate = __converters.toDate(_tmp_20);
                        final Date _tmpPurchasedDate;
                        final Long _tmp_21;
                        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
                        _tmpPurchasedDate = __converters.toDate(_tmp_21);
                        final Date _tmpRequestCompleteByDate;
                        final Long _tmp_22;
                        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
                        _tmpRequestCompleteByDate = __converters.toDate(_tmp_22);
                        final Date _tmpRequestedDate;
                        final Long _tmp_23;
                        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
                        _tmpRequestedDate = __converters.toDate(_tmp_23);
                        final Date _tmpRequestedStartDate;
                        final Long _tmp_24;
                        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
                        _tmpRequestedStartDate = __converters.toDate(_tmp_24);
                        final Date _tmpWithdrawnDate;
                        final Long _tmp_25;
                        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
                        _tmpWithdrawnDate = __converters.toDate(_tmp_25);
                        final Date _tmpStartDate;
                        final Long _tmp_26;
                        _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
                        _tmpStartDate = __converters.toDate(_tmp_26);
                        final Date _tmpRequestApprovedDate;
                        final Long _tmp_27;
                        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
                        _tmpRequestApprovedDate = __converters.toDate(_tmp_27);
                        final Date _tmpRequestRejectedDate;
                        final Long _tmp_28;
                        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
                        _tmpRequestRejectedDate = __converters.toDate(_tmp_28);
                        final Date _tmpEnteredPendingPrerequisitesDate;
                        final Long _tmp_29;
                        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
                        _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
                        final Date _tmpExitedPendingPrerequisitesDate;
                        final Long _tmp_30;
                        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
                        _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
                        final Date _tmpEnteredPendingPaymentDate;
                        final Long _tmp_31;
                        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
                        _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_31);
                        final Date _tmpContentCompletedDate;
                        final Long _tmp_32;
                        _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
                        _tmpContentCompletedDate = __converters.toDate(_tmp_32);
                        final Date _tmpEvaluationSubmissionDate;
                        final Long _tmp_33;
                        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
                        _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_33);
                        final Date _tmpWithdrawRequestedDate;
                        final Long _tmp_34;
                        _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
                        _tmpWithdrawRequestedDate = __converters.toDate(_tmp_34);
                        final Date _tmpDeletedDate;
                        final Long _tmp_35;
                        _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
                        _tmpDeletedDate = __converters.toDate(_tmp_35);
                        final String _tmpActiveOfferingLiTitle;
                        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
                        final String _tmpAssignmentTypeMeaning;
                        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
                        final String _tmpLearningItemTypeMeaning;
                        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
                        final LearningItemSubType _tmpLiSubType;
                        final String _tmp_36;
                        _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
                        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_36);
                        final String _tmpLearningItemSubTypeMeaning;
                        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
                        final Double _tmpLiTotalExpectedEffort;
                        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
                            _tmpLiTotalExpectedEffort = null;
                        } else {
                            _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
                        }
                        final LearningDurationUnit _tmpLiTotalExpectedEffortUom;
                        final String _tmp_37;
                        _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUom);
                        // The effort amount and its unit are read separately. A non-null effort
                        // with a null unit, or the reverse, passes through as stored.
                        _tmpLiTotalExpectedEffortUom = __converters.parseLearningDurationUnit(_tmp_37);
                        final Double _tmpLearningItemMaximumPrice;
                        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
                            _tmpLearningItemMaximumPrice = null;
                        } else {
                            _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
                        }
                        final String _tmpLearningItemPriceCurrency;
                        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
                        final Date _tmpRequestedCompleteByDate;
                        final Long _tmp_38;
                        _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
                        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_38);
                        final String _tmpLearningItemDeepLink;
                        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
                        // Arguments are passed by position. Their order must match the
                        // LearningAssignmentDB constructor exactly, because adjacent values of the
                        // same type, such as the many Date or String fields, would swap silently
                        // rather than fail to compile.
                        _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithdrawRequestedDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUom,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
                        // Rows are added in cursor order. The query has no ORDER BY, so the order
                        // of several rows with the same record id is whatever SQLite returns.
                        _result.add(_item);
                    }
                    // A new list is built on each compute, so observers receive a fresh instance
                    // after every table change, even when the contents are unchanged.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup, a
                    // converter or the constructor throws partway through the rows.
                    _cursor.close();
                }
            }

            // The statement is kept until this LiveData object is garbage collected, because every
            // recomputation reuses it. Releasing it earlier would break later refreshes.
            @Override
            public void finalize() {
                // release returns the statement to the RoomSQLiteQuery pool. It must not be used
                // after this, and nothing in this class touches it again once the object is being
                // finalized.
                _statement.release();
            }
        }.getLiveData();
    }

  // Members below were LearningAssignmentDao_Impl.6.java.
    // Loads every assignment whose parent is the given assignment record.
    @Override
    public List<LearningAssignmentDB> getOfferings(final long parentAssignmenRecordId) {
        // Because the query uses "= ?" with a non-null long, rows whose parentAssignmentRecordId
        // is NULL never match, so top-level assignments are never returned here, only their
        // children.
        final String _sql = "SELECT * FROM LearningAssignment WHERE parentAssignmentRecordId = ?";
        // The 1 is the number of bind arguments and must match the count of "?" placeholders in
        // _sql; the acquired statement has to be handed back through release() once the query is
        // finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite bind indexes start at 1, not 0, so the single placeholder is bound at index 1.
        _statement.bindLong(_argIndex, parentAssignmenRecordId);
        // The query runs synchronously on the calling thread, and the cursor holds its rows until
        // it is closed in the finally block.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, instead of once per row. With
            // SELECT *, any column missing from the table makes getColumnIndexOrThrow throw, so
            // the entity fields and the table schema must stay in step.
            final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
            final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
            final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
            final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
            final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
            final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
            final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
            final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
            final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
            final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
            final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
            final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
            final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
            final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
            final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
            final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
            final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
            final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
            final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
            final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
            final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
            final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
            final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
            final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
            final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
            final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
            final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
            final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
            final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
            final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
            final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
            final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
            final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
            final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
            final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
            final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
            final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
            final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
            final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
            final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
            final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
            final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
            final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
            final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
            final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
            final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
            final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
            final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
            final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
            final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
            final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
            final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
            final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
            final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
            final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
            final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
            final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
            final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
            final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
            final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
            final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
            final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
            final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
            final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
            final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
            final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
            final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
            final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
            final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
            // The list is sized from the row count, so a query with no matching rows returns an
            // empty list rather than null.
            final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
            // Each iteration builds exactly one object from the current row, so the returned list
            // keeps the cursor's row order.
            while (_cursor.moveToNext()) {
                final LearningAssignmentDB _item;
                final long assignmentRecordId;
                // assignmentRecordId and learningItemId are read as primitive longs with no null
                // check; every column read this way gets a value even when the row stores NULL.
                assignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
                final String assignmentRecordNumber;
                assignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
                final Long parentAssignmentRecordId;
                // Nullable numeric columns are checked with isNull first, because getLong, getInt
                // and getDouble return primitives and cannot represent SQL NULL. This pattern
                // repeats for every boxed Long, Integer and Double below.
                if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
                    parentAssignmentRecordId = null;
                } else {
                    parentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
                }
                final String assignerCommentsToLearner;
                assignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
                final String assignerDisplayName;
                assignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
                final Long assignerId;
                if (_cursor.isNull(_cursorIndexOfAssignerId)) {
                    assignerId = null;
                } else {
                    assignerId = _cursor.getLong(_cursorIndexOfAssignerId);
                }
                final String assignerPersonImageUrl;
                assignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
                final PersonType assignerAttributionType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
                // Enum columns are stored as text, and the shared converter turns that text back
                // into the enum type.
                assignerAttributionType = __converters.parsePersonType(_tmp);
                final PersonCode assignerCode;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
                assignerCode = __converters.parsePersonCode(_tmp_1);
                final String completionDetailsLink;
                completionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
                final Integer currentWaitlistPosition;
                if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
                    currentWaitlistPosition = null;
                } else {
                    currentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
                }
                final String detailsDeepLink;
                detailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
                final String detailsEmbedLink;
                detailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
                // expectedEffortInHours is stored and read as text, while actualEffortInHours just
                // below is read as a nullable Double, so the two effort fields cannot be compared
                // without converting one of them.
                final String expectedEffortInHours;
                expectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
                final Double actualEffortInHours;
                if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
                    actualEffortInHours = null;
                } else {
                    actualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
                }
                final Double actualScore;
                if (_cursor.isNull(_cursorIndexOfActualScore)) {
                    actualScore = null;
                } else {
                    actualScore = _cursor.getDouble(_cursorIndexOfActualScore);
                }
                final String justification;
                justification = _cursor.getString(_cursorIndexOfJustification);
                final Boolean hasFutureRenewal;
                final Integer _tmp_2;
                // The boolean is stored as an integer, so it is read into a boxed Integer first,
                // which keeps NULL apart from false.
                if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
                }
                if (_tmp_2 == null) {
                    hasFutureRenewal = null;
                } else {
                    // Any nonzero value counts as true, not just 1. For example, a stored 1 or 2
                    // gives true, 0 gives false, and NULL stays null.
                    hasFutureRenewal = _tmp_2 != 0;
                }
                final Long nextRenewalAssignmentId;
                if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
                    nextRenewalAssignmentId = null;
                } else {
                    nextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
                }
                final String nextRenewalAssignmentNumber;
                nextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
                final AssignmentStatus status;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                status = __converters.parseAssignmentStatus(_tmp_3);
                final AssignmentStatus subStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
                // subStatus uses the same AssignmentStatus converter as status, so both columns
                // hold values from one shared enum.
                subStatus = __converters.parseAssignmentStatus(_tmp_4);
                final AssignmentType assignmentType;
                final String _tmp_5;
                // The table column is named "type", but it fills the assignmentType field;
                // renaming either side means updating this mapping.
                _tmp_5 = _cursor.getString(_cursorIndexOfType);
                assignmentType = __converters.parseAssignmentType(_tmp_5);
                final ValidityPeriodOption validityPeriodRule;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
                validityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
                final long learningItemId;
                learningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
                final String learningItemNumber;
                learningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
                final DeliveryMode liDeliveryMode;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
                liDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
                final Date liEffectiveAsOf;
                final long _tmp_8;
                // Date columns are stored as long values and rebuilt by toDate. Unlike the boxed
                // numbers above, no isNull check is made, so toDate always receives a primitive
                // long and never a null. Every date column below follows this same pattern.
                _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
                liEffectiveAsOf = __converters.toDate(_tmp_8);
                final String liDeepLink;
                liDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
                final String liEmbedLink;
                liEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
                final String liOfferingLanguage;
                liOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
                final Double liCatalogPrice;
                if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
                    liCatalogPrice = null;
                } else {
                    liCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
                }
                final String liCatalogPriceCurrency;
                liCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
                final String liPrimaryLocation;
                liPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
                final Double liPurchaseAmount;
                if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
                    liPurchaseAmount = null;
                } else {
                    liPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
                }
                final String liPurchaseCurrency;
                liPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
                final String liShortDescription;
                liShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
                final String liTitle;
                liTitle = _cursor.getString(_cursorIndexOfLiTitle);
                final LearningItemType liType;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
                liType = __converters.parseLearningItemType(_tmp_9);
                final String liPublisherDisplayName;
                liPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
                final Date assignedDate;
                final long _tmp_10;
                _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
                assignedDate = __converters.toDate(_tmp_10);
                final Date completedDate;
                final long _tmp_11;
                _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
                completedDate = __converters.toDate(_tmp_11);
                final Date createdDate;
                final long _tmp_12;
                _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
                createdDate = __converters.toDate(_tmp_12);
                final Date dueDate;
                final long _tmp_13;
                _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
                dueDate = __converters.toDate(_tmp_13);
                final Date effectiveEndDate;
                final long _tmp_14;
                _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
                effectiveEndDate = __converters.toDate(_tmp_14);
                final Date effectiveStartDate;
                final long _tmp_15;
                _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
                effectiveStartDate = __converters.toDate(_tmp_15);
                final Date enteredWaitlistDate;
                final long _tmp_16;
                _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
                enteredWaitlistDate = __converters.toDate(_tmp_16);
                final Date exitedWaitlistDate;
                final long _tmp_17;
                _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
                exitedWaitlistDate = __converters.toDate(_tmp_17);
                final Date expirationDate;
                final long _tmp_18;
                _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
                expirationDate = __converters.toDate(_tmp_18);
                final String expirationRule;
                // expirationRule and renewalOption are kept as plain strings and do not go through
                // any enum converter.
                expirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
                final String renewalOption;
                renewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
                final Date lastModifiedDate;
                final long _tmp_19;
                _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                lastModifiedDate = __converters.toDate(_tmp_19);
                final Date offeringStartDate;
                final long _tmp_20;
                _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
                offeringStartDate = __converters.toDate(_tmp_20);
                final Date purchasedDate;
                final long _tmp_21;
                _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
                purchasedDate = __converters.toDate(_tmp_21);
                final Date requestCompleteByDate;
                final long _tmp_22;
                _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
                requestCompleteByDate = __converters.toDate(_tmp_22);
                final Date requestedDate;
                final long _tmp_23;
                _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
                requestedDate = __converters.toDate(_tmp_23);
                final Date requestedStartDate;
                final long _tmp_24;
                _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
                requestedStartDate = __converters.toDate(_tmp_24);
                final Date withdrawnDate;
                final long _tmp_25;
                _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
                withdrawnDate = __converters.toDate(_tmp_25);
                final Date startDate;
                final long _tmp_26;
                _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
                startDate = __converters.toDate(_tmp_26);
                final Date requestApprovedDate;
                final long _tmp_27;
                _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
                requestApprovedDate = __converters.toDate(_tmp_27);
                final Date requestRejectedDate;
                final long _tmp_28;
                _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
                requestRejectedDate = __converters.toDate(_tmp_28);
                final Date enteredPendingPrerequisitesDate;
                final long _tmp_29;
                _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
                enteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
                final Date exitedPendingPrerequisitesDate;
                final long _tmp_30;
                _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
                exitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
                final Date enteredPendingPaymentDate;
                final long _tmp_31;
                _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
                enteredPendingPaymentDate = __converters.toDate(_tmp_31);
                final Date contentCompletedDate;
                final long _tmp_32;
                _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
                contentCompletedDate = __converters.toDate(_tmp_32);
                final Date evaluationSubmissionDate;
                final long _tmp_33;
                _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
                evaluationSubmissionDate = __converters.toDate(_tmp_33);
                final Date withdrawRequestedDate;
                final long _tmp_34;
                _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
                withdrawRequestedDate = __converters.toDate(_tmp_34);
                final Date deletedDate;
                final long _tmp_35;
                _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
                deletedDate = __converters.toDate(_tmp_35);
                final String activeOfferingLiTitle;
                activeOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
                final String assignmentTypeMeaning;
                assignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
                final String learningItemTypeMeaning;
                learningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
                final LearningItemSubType liSubType;
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
                liSubType = __converters.parseLearningItemSubType(_tmp_36);
                final String learningItemSubTypeMeaning;
                learningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
                final Double liTotalExpectedEffort;
                if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
                    liTotalExpectedEffort = null;
                } else {
                    liTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
                }
                final LearningDurationUnit liTotalExpectedEffortUOM;
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
                liTotalExpectedEffortUOM = __converters.parseLearningDurationUnit(_tmp_37);
                final Double learningItemMaximumPrice;
                if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
                    learningItemMaximumPrice = null;
                } else {
                    learningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
                }
                final String learningItemPriceCurrency;
                learningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
                final Date requestedCompleteByDate;
                final long _tmp_38;
                _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
                requestedCompleteByDate = __converters.toDate(_tmp_38);
                final String learningItemDeepLink;
                learningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
                // The constructor arguments are positional, so their order must match the
                // LearningAssignmentDB constructor parameter by parameter. Several neighbouring
                // arguments share a type, such as the many Date and String values, so a reordering
                // would still compile while putting values into the wrong fields.
                _item = new LearningAssignmentDB(assignmentRecordId,assignmentRecordNumber,parentAssignmentRecordId,assignerCommentsToLearner,assignerDisplayName,assignerId,assignerPersonImageUrl,assignerAttributionType,assignerCode,completionDetailsLink,currentWaitlistPosition,detailsDeepLink,detailsEmbedLink,expectedEffortInHours,actualEffortInHours,actualScore,justification,hasFutureRenewal,nextRenewalAssignmentId,nextRenewalAssignmentNumber,status,subStatus,assignmentType,validityPeriodRule,learningItemId,learningItemNumber,liDeliveryMode,liEffectiveAsOf,liDeepLink,liEmbedLink,liOfferingLanguage,liCatalogPrice,liCatalogPriceCurrency,liPrimaryLocation,liPurchaseAmount,liPurchaseCurrency,liShortDescription,liTitle,liType,liPublisherDisplayName,assignedDate,completedDate,createdDate,dueDate,effectiveEndDate,effectiveStartDate,enteredWaitlistDate,exitedWaitlistDate,expirationDate,expirationRule,renewalOption,lastModifiedDate,offeringStartDate,purchasedDate,requestCompleteByDate,requestedDate,requestedStartDate,withdrawnDate,startDate,requestApprovedDate,requestRejectedDate,enteredPendingPrerequisitesDate,exitedPendingPrerequisitesDate,enteredPendingPaymentDate,contentCompletedDate,evaluationSubmissionDate,withdrawRequestedDate,deletedDate,activeOfferingLiTitle,assignmentTypeMeaning,learningItemTypeMeaning,liSubType,learningItemSubTypeMeaning,liTotalExpectedEffort,liTotalExpectedEffortUOM,learningItemMaximumPrice,learningItemPriceCurrency,requestedCompleteByDate,learningItemDeepLink);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so it is released even when a column lookup or a
            // converter throws partway through the rows.
            _cursor.close();
            // The statement is released only after the cursor is closed, since the cursor was
            // produced from this statement and must be finished with first.
            _statement.release();
        }
    }

  // Members below were LearningAssignmentDao_Impl.7.java.
  /**
   * Returns every LearningAssignment row whose nextRenewalAssignmentId equals the argument, in the
   * order the query yields them.
   */
  @Override
  public List<LearningAssignmentDB> getPastRenewals(final long nextRenewalAssignmentId) {
    final String _sql = "SELECT * FROM LearningAssignment WHERE nextRenewalAssignmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query has a single placeholder, bound at index 1 because SQLite placeholder indices
    // start at 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nextRenewalAssignmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if any name is missing from the result, so a renamed column fails
      // on the first query, not at compile time.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
      final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
      final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
      final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
      final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
      final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
      final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
      final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
      final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
      final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
      final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
      final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
      final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
      final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
      final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
      final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
      final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
      final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
      final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
      final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
      final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
      final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
      final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
      final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
      final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
      final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
      final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
      final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
      final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
      final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
      final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
      final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
      final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
      final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
      final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
      final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
      final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
      final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
      final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
      final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
      final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
      final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
      final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
      final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
      final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
      final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
      final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
      // The list is presized to the row count. When no row matches, the loop never runs and an
      // empty list is returned, never null.
      final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists.
      while (_cursor.moveToNext()) {
        final LearningAssignmentDB _item;
        final long _tmpAssignmentRecordId;
        // assignmentRecordId and learningItemId are read as primitive longs without an isNull
        // check, so these two fields are never null in the result.
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpAssignmentRecordNumber;
        _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
        final Long _tmpParentAssignmentRecordId;
        // Nullable numeric columns are checked with isNull first, so a NULL comes back as null in
        // the boxed field rather than whatever getLong returns for NULL. The same pattern repeats
        // for the other Long, Integer and Double fields.
        if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
          _tmpParentAssignmentRecordId = null;
        } else {
          _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
        }
        final String _tmpAssignerCommentsToLearner;
        _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
        final String _tmpAssignerDisplayName;
        _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
        final Long _tmpAssignerId;
        if (_cursor.isNull(_cursorIndexOfAssignerId)) {
          _tmpAssignerId = null;
        } else {
          _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
        }
        final String _tmpAssignerPersonImageUrl;
        _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
        final PersonType _tmpAssignerAttributionType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
        // Enum columns are read as text and turned into enum values by the matching EnumConverters
        // parser. A NULL column reaches the parser as whatever getString returns for NULL.
        _tmpAssignerAttributionType = __converters.parsePersonType(_tmp);
        final PersonCode _tmpAssignerCode;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
        _tmpAssignerCode = __converters.parsePersonCode(_tmp_1);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final Integer _tmpCurrentWaitlistPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
          _tmpCurrentWaitlistPosition = null;
        } else {
          _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
        }
        final String _tmpDetailsDeepLink;
        _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
        final String _tmpDetailsEmbedLink;
        _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
        final String _tmpExpectedEffortInHours;
        // expectedEffortInHours is read as a String, unlike actualEffortInHours, which is read as
        // a Double.
        _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
        final Double _tmpActualEffortInHours;
        if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
          _tmpActualEffortInHours = null;
        } else {
          _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
        }
        final Double _tmpActualScore;
        if (_cursor.isNull(_cursorIndexOfActualScore)) {
          _tmpActualScore = null;
        } else {
          _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
        }
        final String _tmpJustification;
        _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
        final Boolean _tmpHasFutureRenewal;
        final Integer _tmp_2;
        // The flag is stored as an integer. NULL stays null, 0 becomes false and any other value
        // becomes true, so a stored 2 or -1 reads as true.
        if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
        }
        if (_tmp_2 == null) {
          _tmpHasFutureRenewal = null;
        } else {
          _tmpHasFutureRenewal = _tmp_2 != 0;
        }
        final Long _tmpNextRenewalAssignmentId;
        if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
          _tmpNextRenewalAssignmentId = null;
        } else {
          _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
        }
        final String _tmpNextRenewalAssignmentNumber;
        _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
        final AssignmentStatus _tmpStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
        // subStatus is parsed with the same AssignmentStatus parser as status, so both columns
        // take the same set of text values.
        final AssignmentStatus _tmpSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
        _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_4);
        final AssignmentType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseAssignmentType(_tmp_5);
        final ValidityPeriodOption _tmpValidityPeriodRule;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
        _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final DeliveryMode _tmpLiDeliveryMode;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
        _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
        final Date _tmpLiEffectiveAsOf;
        final Long _tmp_8;
        // Date columns are read with getLong and no isNull check, so toDate always gets a non-null
        // Long. For a NULL column it gets whatever getLong yields for NULL. Every date column
        // below is read the same way.
        _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
        _tmpLiEffectiveAsOf = __converters.toDate(_tmp_8);
        final String _tmpLiDeepLink;
        _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
        final String _tmpLiEmbedLink;
        _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
        final String _tmpLiOfferingLanguage;
        _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
        final Double _tmpLiCatalogPrice;
        if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
          _tmpLiCatalogPrice = null;
        } else {
          _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
        }
        final String _tmpLiCatalogPriceCurrency;
        _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
        final String _tmpLiPrimaryLocation;
        _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
        final Double _tmpLiPurchaseAmount;
        if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
          _tmpLiPurchaseAmount = null;
        } else {
          _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
        }
        final String _tmpLiPurchaseCurrency;
        _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final String _tmpLiTitle;
        _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
        final LearningItemType _tmpLiType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
        _tmpLiType = __converters.parseLearningItemType(_tmp_9);
        final String _tmpLiPublisherDisplayName;
        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
        final Date _tmpAssignedDate;
        final Long _tmp_10;
        _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
        _tmpAssignedDate = __converters.toDate(_tmp_10);
        final Date _tmpCompletedDate;
        final Long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
        _tmpCompletedDate = __converters.toDate(_tmp_11);
        final Date _tmpCreatedDate;
        final Long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = __converters.toDate(_tmp_12);
        final Date _tmpDueDate;
        final Long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
        _tmpDueDate = __converters.toDate(_tmp_13);
        final Date _tmpEffectiveEndDate;
        final Long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
        _tmpEffectiveEndDate = __converters.toDate(_tmp_14);
        final Date _tmpEffectiveStartDate;
        final Long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
        _tmpEffectiveStartDate = __converters.toDate(_tmp_15);
        final Date _tmpEnteredWaitlistDate;
        final Long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
        _tmpEnteredWaitlistDate = __converters.toDate(_tmp_16);
        final Date _tmpExitedWaitlistDate;
        final Long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
        _tmpExitedWaitlistDate = __converters.toDate(_tmp_17);
        final Date _tmpExpirationDate;
        final Long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __converters.toDate(_tmp_18);
        final String _tmpExpirationRule;
        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
        final String _tmpRenewalOption;
        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
        final Date _tmpLastModifiedDate;
        final Long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        _tmpLastModifiedDate = __converters.toDate(_tmp_19);
        final Date _tmpOfferingStartDate;
        final Long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
        _tmpOfferingStartDate = __converters.toDate(_tmp_20);
        final Date _tmpPurchasedDate;
        final Long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
        _tmpPurchasedDate = __converters.toDate(_tmp_21);
        final Date _tmpRequestCompleteByDate;
        final Long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
        _tmpRequestCompleteByDate = __converters.toDate(_tmp_22);
        final Date _tmpRequestedDate;
        final Long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
        _tmpRequestedDate = __converters.toDate(_tmp_23);
        final Date _tmpRequestedStartDate;
        final Long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.toDate(_tmp_24);
        final Date _tmpWithdrawnDate;
        final Long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
        _tmpWithdrawnDate = __converters.toDate(_tmp_25);
        final Date _tmpStartDate;
        final Long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
        _tmpStartDate = __converters.toDate(_tmp_26);
        final Date _tmpRequestApprovedDate;
        final Long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
        _tmpRequestApprovedDate = __converters.toDate(_tmp_27);
        final Date _tmpRequestRejectedDate;
        final Long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
        _tmpRequestRejectedDate = __converters.toDate(_tmp_28);
        final Date _tmpEnteredPendingPrerequisitesDate;
        final Long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
        _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
        final Date _tmpExitedPendingPrerequisitesDate;
        final Long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
        _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
        final Date _tmpEnteredPendingPaymentDate;
        final Long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
        _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_31);
        final Date _tmpContentCompletedDate;
        final Long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
        _tmpContentCompletedDate = __converters.toDate(_tmp_32);
        final Date _tmpEvaluationSubmissionDate;
        final Long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
        _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_33);
        final Date _tmpWithdrawRequestedDate;
        final Long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
        _tmpWithdrawRequestedDate = __converters.toDate(_tmp_34);
        final Date _tmpDeletedDate;
        final Long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
        _tmpDeletedDate = __converters.toDate(_tmp_35);
        final String _tmpActiveOfferingLiTitle;
        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
        final String _tmpAssignmentTypeMeaning;
        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_36);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final Double _tmpLiTotalExpectedEffort;
        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
        }
        final LearningDurationUnit _tmpLiTotalExpectedEffortUOM;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
        // The unit of liTotalExpectedEffort comes from its own column, and the two are stored and
        // read independently.
        _tmpLiTotalExpectedEffortUOM = __converters.parseLearningDurationUnit(_tmp_37);
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpRequestedCompleteByDate;
        final Long _tmp_38;
        _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_38);
        final String _tmpLearningItemDeepLink;
        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
        // Arguments are positional and must follow the LearningAssignmentDB constructor order
        // exactly. Many neighbours share a type (String, Date, Double), so swapping two of them
        // still compiles but puts values in the wrong fields.
        _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithdrawRequestedDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or a converter throws part way through the rows, so the
      // cursor is closed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteItem(final LearningAssignmentDB assignment) {
    // __db.k() is reached only if the adapter call returns without throwing. __db.d() runs either
    // way, so a failing delete skips k() but still reaches d().
    __db.beginTransaction();
    try {
      __deletionAdapterOfLearningAssignmentDB.handle(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertItem(final LearningAssignmentDB assignment) {
    // Same shape as deleteItem: __db.k() runs only after the adapter call returns normally, and
    // __db.d() always runs.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningAssignmentDB.insert(assignment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _updateContentCompleteStatusAndSubStatusByLearningItemId(final long learningItemId, final String status,
      final String subStatus, final Date startDate, final Date contentCompletionDate) {
    try {
      // The statement is taken from the holder before __db.b() and handed back to it in the
      // finally block after __db.d(), whether or not the update throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOf_updateContentCompleteStatusAndSubStatusByLearningItemId.acquire();
      __db.beginTransaction();
      try {
        // Bind positions run 1 to 5: status, subStatus, startDate, contentCompletionDate,
        // learningItemId. They must follow the order of the placeholders in the prepared
        // statement's SQL, and changing the parameters here means changing that order too.
        int _argIndex = 1;
        // A null status or subStatus goes through the one-argument a(index) form instead of being
        // passed as a string.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (subStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subStatus);
        }
        _argIndex = 3;
        // Both dates are bound as the long values toEpochMillis returns. The read path turns those
        // longs back into Date with toDate.
        _stmt.bindLong(_argIndex, __converters.toEpochMillis(startDate));
        _argIndex = 4;
        _stmt.bindLong(_argIndex, __converters.toEpochMillis(contentCompletionDate));
        _argIndex = 5;
        _stmt.bindLong(_argIndex, learningItemId);
        _stmt.executeUpdateDelete();
        // Reached only after the statement's a() call returns without throwing. On failure, the
        // finally block still runs __db.d() and returns the statement.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOf_updateContentCompleteStatusAndSubStatusByLearningItemId.release(_stmt);
      }
    } catch (Throwable thrown) {
      // passes any failure on unchanged, checked or not
      throw rethrow(thrown);
    }
  }

  // Members below were LearningAssignmentDao_Impl.8.java.

    /**
     * Binds status, subStatus, the two dates and the record id to the held prepared statement and
     * executes it once. Execution happens between the b and d calls on __db, with k in between.
     */
    @Override
    public void _updateContentCompletionDateStatusAndSubStatus(final long assignmentRecordId, final String status,
            final String subStatus, final Date startDate, final Date contentCompletionDate) {
        // One statement object is taken from the holder per call and handed back to that same
        // holder in the outer finally. It is returned even when binding or executing throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOf_updateContentCompletionDateStatusAndSubStatus$app_release.acquire();
        __db.beginTransaction();
        try {
            try {
                // status and subStatus may be null. A null goes through the single-argument call
                // on position 1 or 2 instead of being passed as a String.
                if (status == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, status);
                }
                if (subStatus == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, subStatus);
                }
                // The two dates get no null branch here. Each is passed through toTimestamp and
                // its result is bound as is.
                _stmt.bindLong(3, __converters.toTimestamp(startDate));
                _stmt.bindLong(4, __converters.toTimestamp(contentCompletionDate));
                // Positions are bound in the fixed order 1 to 5, with assignmentRecordId last.
                // Reordering this method's parameters leaves the positions alone, but changing the
                // order or the index of these calls changes which value lands where.
                _stmt.bindLong(5, assignmentRecordId);
                _stmt.executeUpdateDelete();
                // Reached only when binding and executing did not throw.
                __db.setTransactionSuccessful();
            } finally {
                // Runs whether or not the statement executed and k was reached. An exception
                // during binding or execution therefore still passes through here before _stmt is
                // handed back.
                __db.endTransaction();
            }
        } finally {
            // Runs last, only after the inner finally on __db has run, so the statement is
            // returned on every exit path.
            __preparedStmtOf_updateContentCompletionDateStatusAndSubStatus$app_release.release(_stmt);
        }
    }

    /**
     * Returns one LearningAssignmentDB per row, in cursor order. The list is filled completely
     * before the cursor closes, so it stays usable after this method returns.
     */
    @Override
    public List<LearningAssignmentDB> getAllNonRootAssignments() {
        final String _sql = "SELECT * FROM LearningAssignment WHERE parentAssignmentRecordId IS NOT NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every index is looked up once by name before the loop, not once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // renamed or dropped column fails here before any row is read, and the finally below
            // still closes the cursor.
            final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
            final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
            final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
            final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
            final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
            final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
            final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
            final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
            final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
            final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
            final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
            final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
            final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
            final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
            final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
            final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
            final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
            final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
            final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
            final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
            final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
            final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
            final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
            final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
            final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
            final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
            final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
            final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
            final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
            final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
            final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
            final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
            final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
            final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
            final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
            final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
            final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
            final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
            final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
            final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
            final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
            final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
            final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
            final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
            final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
            final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
            final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
            final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
            final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
            final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
            final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
            final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
            final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
            final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
            final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
            final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
            final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
            final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
            final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
            final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
            final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
            final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
            final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
            final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
            final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
            final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
            final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
            final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
            final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
            // Presized to the cursor's row count. A query with no matching rows gives an empty
            // list, never null.
            final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row including the
            // first. An empty cursor skips the loop entirely.
            while (_cursor.moveToNext()) {
                final LearningAssignmentDB _item;
                final long _tmpAssignmentRecordId;
                // assignmentRecordId and learningItemId are read as primitive long with no null
                // branch, unlike the nullable numeric columns that follow.
                _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
                final String _tmpAssignmentRecordNumber;
                _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
                final Long _tmpParentAssignmentRecordId;
                // getLong on a NULL column does not give null, so the column is tested first. This
                // keeps "no parent id" apart from a parent id of 0. The same guard precedes every
                // Long, Integer and Double field below that is allowed to be null.
                if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
                    _tmpParentAssignmentRecordId = null;
                } else {
                    _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
                }
                final String _tmpAssignerCommentsToLearner;
                _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
                final String _tmpAssignerDisplayName;
                _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
                final Long _tmpAssignerId;
                if (_cursor.isNull(_cursorIndexOfAssignerId)) {
                    _tmpAssignerId = null;
                } else {
                    _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
                }
                final String _tmpAssignerPersonImageUrl;
                _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
                final PersonType _tmpAssignerAttributionType;
                // Enum-typed columns are read as String and turned back through __converters.
                // Whatever getString returns, including for a NULL column, goes to the converter
                // without a check here.
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
                _tmpAssignerAttributionType = __converters.toPersonType(_tmp);
                final PersonCode _tmpAssignerCode;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
                _tmpAssignerCode = __converters.toPersonCode(_tmp_1);
                final String _tmpCompletionDetailsLink;
                _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
                final Integer _tmpCurrentWaitlistPosition;
                if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
                    _tmpCurrentWaitlistPosition = null;
                } else {
                    _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
                }
                final String _tmpDetailsDeepLink;
                _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
                final String _tmpDetailsEmbedLink;
                _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
                final String _tmpExpectedEffortInHours;
                _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
                final Double _tmpActualEffortInHours;
                if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
                    _tmpActualEffortInHours = null;
                } else {
                    _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
                }
                final Double _tmpActualScore;
                if (_cursor.isNull(_cursorIndexOfActualScore)) {
                    _tmpActualScore = null;
                } else {
                    _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
                }
                final String _tmpJustification;
                _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
                final Boolean _tmpHasFutureRenewal;
                // hasFutureRenewal is read into an Integer before the Boolean is built, so that a
                // NULL column can survive as null instead of collapsing to false.
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
                }
                // Integer to Boolean: NULL stays null, 0 becomes false, and any other value
                // becomes true, so a stored 1 and a stored 2 both read back as true.
                if (_tmp_2 == null) {
                    _tmpHasFutureRenewal = null;
                } else {
                    _tmpHasFutureRenewal = _tmp_2 != 0;
                }
                final Long _tmpNextRenewalAssignmentId;
                if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
                    _tmpNextRenewalAssignmentId = null;
                } else {
                    _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
                }
                final String _tmpNextRenewalAssignmentNumber;
                _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
                final AssignmentStatus _tmpStatus;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __converters.toAssignmentStatus(_tmp_3);
                final AssignmentStatus _tmpSubStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
                _tmpSubStatus = __converters.toAssignmentStatus(_tmp_4);
                final AssignmentType _tmpType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfType);
                _tmpType = __converters.toAssignmentType(_tmp_5);
                final ValidityPeriodOption _tmpValidityPeriodRule;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
                _tmpValidityPeriodRule = __converters.toValidityPeriodOption(_tmp_6);
                final long _tmpLearningItemId;
                _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
                final String _tmpLearningItemNumber;
                _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
                final DeliveryMode _tmpLiDeliveryMode;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
                _tmpLiDeliveryMode = __converters.toDeliveryMode(_tmp_7);
                final Date _tmpLiEffectiveAsOf;
                final Long _tmp_8;
                _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
                _tmpLiEffectiveAsOf = __converters.toDate(_tmp_8);
                final String _tmpLiDeepLink;
                _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
                final String _tmpLiEmbedLink;
                _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
                final String _tmpLiOfferingLanguage;
                _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
                final Double _tmpLiCatalogPrice;
                if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
                    _tmpLiCatalogPrice = null;
                } else {
                    _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
                }
                final String _tmpLiCatalogPriceCurrency;
                _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
                final String _tmpLiPrimaryLocation;
                _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
                final Double _tmpLiPurchaseAmount;
                if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
                    _tmpLiPurchaseAmount = null;
                } else {
                    _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
                }
                final String _tmpLiPurchaseCurrency;
                _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
                final String _tmpLiShortDescription;
                _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
                final String _tmpLiTitle;
                _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
                final LearningItemType _tmpLiType;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
                _tmpLiType = __converters.toLearningItemType(_tmp_9);
                final String _tmpLiPublisherDisplayName;
                _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
                final Date _tmpAssignedDate;
                final Long _tmp_10;
                _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
                _tmpAssignedDate = __converters.toDate(_tmp_10);
                final Date _tmpCompletedDate;
                final Long _tmp_11;
                _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
                _tmpCompletedDate = __converters.toDate(_tmp_11);
                final Date _tmpCreatedDate;
                final Long _tmp_12;
                _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
                _tmpCreatedDate = __converters.toDate(_tmp_12);
                final Date _tmpDueDate;
                final Long _tmp_13;
                _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
                _tmpDueDate = __converters.toDate(_tmp_13);
                final Date _tmpEffectiveEndDate;
                final Long _tmp_14;
                _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
                _tmpEffectiveEndDate = __converters.toDate(_tmp_14);
                final Date _tmpEffectiveStartDate;
                final Long _tmp_15;
                _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
                _tmpEffectiveStartDate = __converters.toDate(_tmp_15);
                final Date _tmpEnteredWaitlistDate;
                final Long _tmp_16;
                _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
                _tmpEnteredWaitlistDate = __converters.toDate(_tmp_16);
                final Date _tmpExitedWaitlistDate;
                final Long _tmp_17;
                _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
                _tmpExitedWaitlistDate = __converters.toDate(_tmp_17);
                final Date _tmpExpirationDate;
                final Long _tmp_18;
                _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
                _tmpExpirationDate = __converters.toDate(_tmp_18);
                final String _tmpExpirationRule;
                _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
                final String _tmpRenewalOption;
                _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
                final Date _tmpLastModifiedDate;
                final Long _tmp_19;
                _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                _tmpLastModifiedDate = __converters.toDate(_tmp_19);
                final Date _tmpOfferingStartDate;
                final Long _tmp_20;
                _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
                _tmpOfferingStartDate = __converters.toDate(_tmp_20);
                final Date _tmpPurchasedDate;
                final Long _tmp_21;
                _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
                _tmpPurchasedDate = __converters.toDate(_tmp_21);
                final Date _tmpRequestCompleteByDate;
                final Long _tmp_22;
                _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
                _tmpRequestCompleteByDate = __converters.toDate(_tmp_22);
                final Date _tmpRequestedDate;
                final Long _tmp_23;
                _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
                _tmpRequestedDate = __converters.toDate(_tmp_23);
                final Date _tmpRequestedStartDate;
                final Long _tmp_24;
                _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
                _tmpRequestedStartDate = __converters.toDate(_tmp_24);
                final Date _tmpWithdrawnDate;
                final Long _tmp_25;
                _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
                _tmpWithdrawnDate = __converters.toDate(_tmp_25);
                final Date _tmpStartDate;
                final Long _tmp_26;
                _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
                _tmpStartDate = __converters.toDate(_tmp_26);
                final Date _tmpRequestApprovedDate;
                final Long _tmp_27;
                _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
                _tmpRequestApprovedDate = __converters.toDate(_tmp_27);
                final Date _tmpRequestRejectedDate;
                final Long _tmp_28;
                _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
                _tmpRequestRejectedDate = __converters.toDate(_tmp_28);
                final Date _tmpEnteredPendingPrerequisitesDate;
                final Long _tmp_29;
                _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
                _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
                final Date _tmpExitedPendingPrerequisitesDate;
                final Long _tmp_30;
                _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
                _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
                final Date _tmpEnteredPendingPaymentDate;
                final Long _tmp_31;
                _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
                _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_31);
                final Date _tmpContentCompletedDate;
                final Long _tmp_32;
                _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
                _tmpContentCompletedDate = __converters.toDate(_tmp_32);
                final Date _tmpEvaluationSubmissionDate;
                final Long _tmp_33;
                _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
                _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_33);
                final Date _tmpWithdrawRequestedDate;
                final Long _tmp_34;
                _tmp_34 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
                _tmpWithdrawRequestedDate = __converters.toDate(_tmp_34);
                final Date _tmpDeletedDate;
                final Long _tmp_35;
                _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
                _tmpDeletedDate = __converters.toDate(_tmp_35);
                final String _tmpActiveOfferingLiTitle;
                _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
                final String _tmpAssignmentTypeMeaning;
                _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
                final String _tmpLearningItemTypeMeaning;
                _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
                final LearningItemSubType _tmpLiSubType;
                final String _tmp_36;
                _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
                _tmpLiSubType = __converters.toLearningItemSubType(_tmp_36);
                final String _tmpLearningItemSubTypeMeaning;
                _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
                final Double _tmpLiTotalExpectedEffort;
                if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
                    _tmpLiTotalExpectedEffort = null;
                } else {
                    _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
                }
                final LearningDurationUnit _tmpLiTotalExpectedEffortUOM;
                final String _tmp_37;
                _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
                _tmpLiTotalExpectedEffortUOM = __converters.toLearningDurationUnit(_tmp_37);
                final Double _tmpLearningItemMaximumPrice;
                if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
                    _tmpLearningItemMaximumPrice = null;
                } else {
                    _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
                }
                final String _tmpLearningItemPriceCurrency;
                _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
                final Date _tmpRequestedCompleteByDate;
                final Long _tmp_38;
                _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
                _tmpRequestedCompleteByDate = __converters.toDate(_tmp_38);
                final String _tmpLearningItemDeepLink;
                _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
                // Arguments are matched to the LearningAssignmentDB constructor by position only.
                // Many neighbours share a type: long runs of Date, String and Double values sit
                // side by side. Swapping two of them still compiles and stores one field's value
                // under another field's name, so any change to the constructor's parameter order
                // has to be mirrored here argument for argument.
                _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithdrawRequestedDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit, including a throw from a column lookup or a converter. The
            // cursor is closed first and then b is called on _statement.
            _cursor.close();
            _statement.release();
        }
    }

  // Members below were LearningAssignmentDao_Impl.9.java.
  /**
   * Returns only rows whose parentAssignmentRecordId is NULL, which means assignments with no
   * parent. An empty table gives an empty list, never null.
   */
  @Override
  public List<LearningAssignmentDB> getAllRootAssignments() {
    final String _sql = "SELECT * FROM LearningAssignment WHERE parentAssignmentRecordId IS NULL";
    // The query has no bind arguments, so the count is 0. The pooled query object is returned to
    // the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by column name once, before the loop, so the order of columns in
      // SELECT * does not matter. If any named column is missing from the table,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
      final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
      final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
      final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
      final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
      final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
      final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
      final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
      final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
      final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
      final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
      final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
      final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
      final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
      final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
      final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
      final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
      final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
      final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
      final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
      final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
      final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
      final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
      final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
      final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
      final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
      final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
      final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
      final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
      final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
      final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
      final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
      final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
      final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
      final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
      final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
      final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
      final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
      final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
      final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
      final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
      final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
      final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
      final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
      final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
      final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
      final int _cursorIndexOfLiTotalExpectedEffortUom = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
      final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
      // Presized to the cursor's row count to avoid regrowing. For example, 40 matching rows give
      // an initial capacity of 40.
      final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAssignmentDB _item;
        final long _tmpAssignmentRecordId;
        // The record id is read as a primitive long with no null check. The code treats it as
        // always present.
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpAssignmentRecordNumber;
        _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
        final Long _tmpParentAssignmentRecordId;
        // Nullable numeric columns are checked with isNull first. A NULL stays null instead of
        // turning into 0.
        if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
          _tmpParentAssignmentRecordId = null;
        } else {
          _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
        }
        final String _tmpAssignerCommentsToLearner;
        _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
        final String _tmpAssignerDisplayName;
        _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
        final Long _tmpAssignerId;
        if (_cursor.isNull(_cursorIndexOfAssignerId)) {
          _tmpAssignerId = null;
        } else {
          _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
        }
        final String _tmpAssignerPersonImageUrl;
        _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
        final PersonType _tmpAssignerAttributionType;
        final String _tmp_1;
        // The assigner attribution type is stored as text and parsed into PersonType by the
        // converter. Whatever the converter returns for unknown or null text is passed into the
        // model as is.
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerAttributionType);
        _tmpAssignerAttributionType = __converters.parsePersonType(_tmp_1);
        final PersonCode _tmpAssignerCode;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAssignerCode);
        _tmpAssignerCode = __converters.parsePersonCode(_tmp_2);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final Integer _tmpCurrentWaitlistPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
          _tmpCurrentWaitlistPosition = null;
        } else {
          _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
        }
        final String _tmpDetailsDeepLink;
        _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
        final String _tmpDetailsEmbedLink;
        _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
        final String _tmpExpectedEffortInHours;
        // The expected effort is kept as a String, while actual effort and score are read as
        // Double. Do not switch it to getDouble without also changing the LearningAssignmentDB
        // parameter type.
        _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
        final Double _tmpActualEffortInHours;
        if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
          _tmpActualEffortInHours = null;
        } else {
          _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
        }
        final Double _tmpActualScore;
        if (_cursor.isNull(_cursorIndexOfActualScore)) {
          _tmpActualScore = null;
        } else {
          _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
        }
        final String _tmpJustification;
        _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
        final Boolean _tmpHasFutureRenewal;
        final Integer _tmp_3;
        // The boolean is stored as an integer with three states: NULL maps to null, 0 maps to
        // false, and any other value maps to true. For example, 1 and 2 both give true.
        if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
        }
        if (_tmp_3 == null) {
          _tmpHasFutureRenewal = null;
        } else {
          _tmpHasFutureRenewal = _tmp_3 != 0;
        }
        final Long _tmpNextRenewalAssignmentId;
        if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
          _tmpNextRenewalAssignmentId = null;
        } else {
          _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
        }
        final String _tmpNextRenewalAssignmentNumber;
        _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
        final AssignmentStatus _tmpStatus;
        final String _tmp_4;
        // Status and subStatus share the AssignmentStatus enum and use the same parser.
        _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.parseAssignmentStatus(_tmp_4);
        final AssignmentStatus _tmpSubStatus;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubStatus);
        _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_5);
        final AssignmentType _tmpType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseAssignmentType(_tmp_6);
        final ValidityPeriodOption _tmpValidityPeriodRule;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
        _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_7);
        final long _tmpLearningItemId;
        // The learning item id is read as a primitive long with no null check, like the record id.
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final DeliveryMode _tmpLiDeliveryMode;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
        _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_8);
        final Date _tmpLiEffectiveAsOf;
        // Date columns hold epoch milliseconds and are read with getLong without an isNull check.
        // The value the cursor returns is handed straight to toDate.
        final long _tmp_9;
        _tmp_9 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
        _tmpLiEffectiveAsOf = __converters.toDate(_tmp_9);
        final String _tmpLiDeepLink;
        _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
        final String _tmpLiEmbedLink;
        _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
        final String _tmpLiOfferingLanguage;
        _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
        final Double _tmpLiCatalogPrice;
        if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
          _tmpLiCatalogPrice = null;
        } else {
          _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
        }
        final String _tmpLiCatalogPriceCurrency;
        _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
        final String _tmpLiPrimaryLocation;
        _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
        final Double _tmpLiPurchaseAmount;
        if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
          _tmpLiPurchaseAmount = null;
        } else {
          _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
        }
        final String _tmpLiPurchaseCurrency;
        _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final String _tmpLiTitle;
        _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
        final LearningItemType _tmpLiType;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfLiType);
        _tmpLiType = __converters.parseLearningItemType(_tmp_10);
        final String _tmpLiPublisherDisplayName;
        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
        final Date _tmpAssignedDate;
        final long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfAssignedDate);
        _tmpAssignedDate = __converters.toDate(_tmp_11);
        final Date _tmpCompletedDate;
        final long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCompletedDate);
        _tmpCompletedDate = __converters.toDate(_tmp_12);
        final Date _tmpCreatedDate;
        final long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = __converters.toDate(_tmp_13);
        final Date _tmpDueDate;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfDueDate);
        _tmpDueDate = __converters.toDate(_tmp_14);
        final Date _tmpEffectiveEndDate;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
        _tmpEffectiveEndDate = __converters.toDate(_tmp_15);
        final Date _tmpEffectiveStartDate;
        final long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
        _tmpEffectiveStartDate = __converters.toDate(_tmp_16);
        final Date _tmpEnteredWaitlistDate;
        final long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
        _tmpEnteredWaitlistDate = __converters.toDate(_tmp_17);
        final Date _tmpExitedWaitlistDate;
        final long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
        _tmpExitedWaitlistDate = __converters.toDate(_tmp_18);
        final Date _tmpExpirationDate;
        final long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __converters.toDate(_tmp_19);
        final String _tmpExpirationRule;
        // The expiration rule and renewal option are plain text here, not enums.
        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
        final String _tmpRenewalOption;
        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
        final Date _tmpLastModifiedDate;
        final long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        _tmpLastModifiedDate = __converters.toDate(_tmp_20);
        final Date _tmpOfferingStartDate;
        final long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
        _tmpOfferingStartDate = __converters.toDate(_tmp_21);
        final Date _tmpPurchasedDate;
        final long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfPurchasedDate);
        _tmpPurchasedDate = __converters.toDate(_tmp_22);
        final Date _tmpRequestCompleteByDate;
        final long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
        _tmpRequestCompleteByDate = __converters.toDate(_tmp_23);
        final Date _tmpRequestedDate;
        final long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedDate);
        _tmpRequestedDate = __converters.toDate(_tmp_24);
        final Date _tmpRequestedStartDate;
        final long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.toDate(_tmp_25);
        final Date _tmpWithdrawnDate;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
        _tmpWithdrawnDate = __converters.toDate(_tmp_26);
        final Date _tmpStartDate;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfStartDate);
        _tmpStartDate = __converters.toDate(_tmp_27);
        final Date _tmpRequestApprovedDate;
        final long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
        _tmpRequestApprovedDate = __converters.toDate(_tmp_28);
        final Date _tmpRequestRejectedDate;
        final long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
        _tmpRequestRejectedDate = __converters.toDate(_tmp_29);
        final Date _tmpEnteredPendingPrerequisitesDate;
        final long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
        _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_30);
        final Date _tmpExitedPendingPrerequisitesDate;
        final long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
        _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_31);
        final Date _tmpEnteredPendingPaymentDate;
        final long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
        _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_32);
        final Date _tmpContentCompletedDate;
        final long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
        _tmpContentCompletedDate = __converters.toDate(_tmp_33);
        final Date _tmpEvaluationSubmissionDate;
        final long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
        _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_34);
        final Date _tmpWithdrawRequestedDate;
        final long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
        _tmpWithdrawRequestedDate = __converters.toDate(_tmp_35);
        final Date _tmpDeletedDate;
        final long _tmp_36;
        _tmp_36 = _cursor.getLong(_cursorIndexOfDeletedDate);
        _tmpDeletedDate = __converters.toDate(_tmp_36);
        final String _tmpActiveOfferingLiTitle;
        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
        final String _tmpAssignmentTypeMeaning;
        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfLiSubType);
        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_37);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final Double _tmpLiTotalExpectedEffort;
        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
        }
        final LearningDurationUnit _tmpLiTotalExpectedEffortUom;
        final String _tmp_38;
        // The effort unit is parsed separately from the effort amount above. A row can therefore
        // carry an amount with a null or unparsed unit.
        _tmp_38 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUom);
        _tmpLiTotalExpectedEffortUom = __converters.parseLearningDurationUnit(_tmp_38);
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpRequestedCompleteByDate;
        final long _tmp_39;
        _tmp_39 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_39);
        final String _tmpLearningItemDeepLink;
        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
        // Arguments are positional and must follow LearningAssignmentDB's constructor order
        // exactly. Adding a column means adding its index lookup, its read and its argument in the
        // matching place.
        _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithdrawRequestedDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUom,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets evaluationSubmissionDate on the row matched by learningAssignmentId. If no row matches,
   * nothing changes and no error is raised.
   */
  @Override
  public void _updateEvaluationSubmissionDate(final long learningAssignmentId,
      final Date evaluationSubmissionDate) {
    try {
      // The statement is acquired before the transaction opens. The inner finally ends the
      // transaction and then releases the statement, so both happen even if binding or execution
      // fails.
      final SupportSQLiteStatement _stmt = __preparedStmtOf_updateEvaluationSubmissionDate.acquire();
      __db.beginTransaction();
      try {
        int _argIndex = 1;
        final long _tmp;
        // The date is converted to epoch millis before binding, in the same format the read path
        // passes to toDate.
        _tmp = __converters.toEpochMillis(evaluationSubmissionDate);
        // Bind order follows the statement's placeholders: index 1 is the date in millis and index
        // 2 is the id. Swapping them would write the id into the date column.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, learningAssignmentId);
        // The affected-row count is ignored, so an update that matches zero rows counts as
        // success.
        _stmt.executeUpdateDelete();
        // The transaction must be marked successful before endTransaction, or the update is rolled
        // back. If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
        // update back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOf_updateEvaluationSubmissionDate.release(_stmt);
      }
    } catch (Throwable undeclared$) {
      // Rethrows any exception unchanged, checked ones included.
      throw rethrow(undeclared$);
    }
  }

  /**
   * Sets evaluationSubmissionDate on every row with the given learningItemId, so it can update
   * several assignments in one call. Otherwise it matches _updateEvaluationSubmissionDate.
   */
  @Override
  public void _updateEvaluationSubmissionDateByLearningItemId(final long learningItemId,
      final Date evaluationSubmissionDate) {
    try {
      final SupportSQLiteStatement _stmt = __preparedStmtOf_updateEvaluationSubmissionDateByLearningItemId.acquire();
      __db.beginTransaction();
      try {
        int _argIndex = 1;
        final long _tmp;
        _tmp = __converters.toEpochMillis(evaluationSubmissionDate);
        // Same binding order as the update by assignment id: the date millis first, then the
        // learning item id.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, learningItemId);
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Ends the transaction, which commits only if it was marked successful above, then returns
        // the shared statement for reuse.
        __db.endTransaction();
        __preparedStmtOf_updateEvaluationSubmissionDateByLearningItemId.release(_stmt);
      }
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  // Members below were LearningAssignmentDao_Impl.10.java.
  /**
   * Binds four positional parameters in a fixed order: status, subStatus, the converted
   * completedDate, then recordId. The indexes are plain integers, so reordering these calls
   * compiles but puts values in the wrong placeholders.
   */
  @Override
  public void _completeAssignment(long recordId, String status, String subStatus,
      Date completedDate) {
    // Taken before the try, so if this call throws, neither d() nor the hand-back in finally runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOf_completeAssignment.acquire();
    __db.beginTransaction();
    try {
      // A null status goes through the index-only overload. The string overload is used only for
      // non-null values.
      if (status == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, status);
      }
      if (subStatus == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, subStatus);
      }
      // completedDate has no null branch, so whatever the converter returns for it, null included,
      // is what gets bound.
      _stmt.bindLong(3, __converters.toEpochMillis(completedDate));
      _stmt.bindLong(4, recordId);
      // the statement is executed through its framework implementation
      _stmt.executeUpdateDelete();
      // Reached only when every bind and the execution finished without throwing. An exception
      // skips this call but still runs the finally block.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, and always before the statement is handed back, so the
      // holder gets it back only after d() has run.
      __db.endTransaction();
      __preparedStmtOf_completeAssignment.release(_stmt);
    }
  }

  /**
   * Binds exactly like _completeAssignment. It differs only in using the statement held in
   * __preparedStmtOf_completeAssignmentByLearningItemId, and its fourth parameter is the learning
   * item id.
   */
  @Override
  public void _completeAssignmentByLearningItemId(long learningItemId, String status, String subStatus,
      Date completedDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOf_completeAssignmentByLearningItemId.acquire();
    __db.beginTransaction();
    try {
      if (status == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, status);
      }
      if (subStatus == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, subStatus);
      }
      _stmt.bindLong(3, __converters.toEpochMillis(completedDate));
      _stmt.bindLong(4, learningItemId);
      // the statement is executed through its framework implementation
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_completeAssignmentByLearningItemId.release(_stmt);
    }
  }

  /**
   * Returns every row, unfiltered and in the order the query yields them. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<LearningAssignmentDB> loadAll() {
    final String _sql = "SELECT * FROM LearningAssignment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Obtained before the try, so if the query itself throws, there is no cursor to close and
    // _statement.b() is not called.
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indexes are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so renaming any single column fails the
      // whole call before any row is read.
      final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
      final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
      final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
      final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
      final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
      final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
      final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
      // Several fields come from columns with other names: assignerType from
      // assignerAttributionType, expectedEffort from expectedEffortInHours, effortCompleted from
      // actualEffortInHours, evaluationScore from actualScore, and the audit justification from
      // justification. Renaming a column means changing the string here, not the variable.
      final int _cursorIndexOfAssignerType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
      final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
      final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
      final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
      final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
      final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
      final int _cursorIndexOfExpectedEffort = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
      final int _cursorIndexOfEffortCompleted = _cursor.getColumnIndexOrThrow("actualEffortInHours");
      final int _cursorIndexOfEvaluationScore = _cursor.getColumnIndexOrThrow("actualScore");
      final int _cursorIndexOfAuditJustification = _cursor.getColumnIndexOrThrow("justification");
      final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
      final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
      final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
      final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
      final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
      final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
      final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
      final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
      final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
      final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
      final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
      final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
      final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
      final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
      final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
      final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
      final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
      final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
      final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
      final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
      final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
      final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
      final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
      final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
      final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
      final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
      final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
      final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
      final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
      final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
      final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
      final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
      final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
      final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
      final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
      final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
      final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
      final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
      // This is not the withdrawnDate column above. This index reads withdrawRequestedDate, and
      // its value reaches the constructor as _tmpWithDrawnDate, a separate argument from
      // _tmpWithdrawnDate.
      final int _cursorIndexOfWithDrawnDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
      final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
      final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
      final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
      final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
      final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
      final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
      final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
      final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
      final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
      final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
      // requestedCompleteByDate is a separate column from requestCompleteByDate. Both are read and
      // passed as separate constructor arguments.
      final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
      final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
      // Sized from the row count so the list does not grow while rows are added. With zero rows
      // the list is still created and returned empty.
      final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningAssignmentDB _item;
        final long _tmpAssignmentRecordId;
        _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
        final String _tmpAssignmentRecordNumber;
        _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
        final Long _tmpParentAssignmentRecordId;
        // Nullable numeric columns are checked with isNull first, because getLong, getInt and
        // getDouble return primitives and cannot express a missing value.
        if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
          _tmpParentAssignmentRecordId = null;
        } else {
          _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
        }
        final String _tmpAssignerCommentsToLearner;
        _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
        final String _tmpAssignerDisplayName;
        _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
        final Long _tmpAssignerId;
        if (_cursor.isNull(_cursorIndexOfAssignerId)) {
          _tmpAssignerId = null;
        } else {
          _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
        }
        final String _tmpAssignerPersonImageUrl;
        _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
        final PersonType _tmpAssignerType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssignerType);
        _tmpAssignerType = __converters.parsePersonType(_tmp);
        final PersonCode _tmpAssignerCode;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
        _tmpAssignerCode = __converters.parsePersonCode(_tmp_1);
        final String _tmpCompletionDetailsLink;
        _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
        final Integer _tmpCurrentWaitlistPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
          _tmpCurrentWaitlistPosition = null;
        } else {
          _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
        }
        final String _tmpDetailsDeepLink;
        _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
        final String _tmpDetailsEmbedLink;
        _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
        final String _tmpExpectedEffort;
        // Read as text even though the column name ends in InHours, so the constructor receives a
        // String here, not a number.
        _tmpExpectedEffort = _cursor.getString(_cursorIndexOfExpectedEffort);
        final Double _tmpEffortCompleted;
        if (_cursor.isNull(_cursorIndexOfEffortCompleted)) {
          _tmpEffortCompleted = null;
        } else {
          _tmpEffortCompleted = _cursor.getDouble(_cursorIndexOfEffortCompleted);
        }
        final Double _tmpEvaluationScore;
        if (_cursor.isNull(_cursorIndexOfEvaluationScore)) {
          _tmpEvaluationScore = null;
        } else {
          _tmpEvaluationScore = _cursor.getDouble(_cursorIndexOfEvaluationScore);
        }
        final String _tmpJustification;
        _tmpJustification = _cursor.getString(_cursorIndexOfAuditJustification);
        final Boolean _tmpHasFutureRenewal;
        final Integer _tmp_2;
        // Stored as an integer. NULL stays null, 0 becomes false and any other value becomes true,
        // so 1 and 2 both read as true.
        if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
        }
        if (_tmp_2 == null) {
          _tmpHasFutureRenewal = null;
        } else {
          _tmpHasFutureRenewal = _tmp_2 != 0;
        }
        final Long _tmpNextRenewalAssignmentId;
        if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
          _tmpNextRenewalAssignmentId = null;
        } else {
          _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
        }
        final String _tmpNextRenewalAssignmentNumber;
        _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
        final AssignmentStatus _tmpStatus;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        // status and subStatus go through the same converter, and both become AssignmentStatus
        // values.
        _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
        final AssignmentStatus _tmpSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
        _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_4);
        final AssignmentType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.parseAssignmentType(_tmp_5);
        final ValidityPeriodOption _tmpValidityPeriodRule;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
        _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final DeliveryMode _tmpLiDeliveryMode;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
        _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
        final Date _tmpLiEffectiveAsOf;
        final long _tmp_8;
        // Read as a long and turned into a Date by the same converter overload as every date
        // column below. Unlike the nullable numbers, there is no isNull check here, so the
        // converter receives the raw long.
        _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
        _tmpLiEffectiveAsOf = __converters.toDate(_tmp_8);
        final String _tmpLiDeepLink;
        _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
        final String _tmpLiEmbedLink;
        _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
        final String _tmpLiOfferingLanguage;
        _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
        final Double _tmpLiCatalogPrice;
        if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
          _tmpLiCatalogPrice = null;
        } else {
          _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
        }
        final String _tmpLiCatalogPriceCurrency;
        _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
        final String _tmpLiPrimaryLocation;
        _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
        final Double _tmpLiPurchaseAmount;
        if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
          _tmpLiPurchaseAmount = null;
        } else {
          _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
        }
        final String _tmpLiPurchaseCurrency;
        _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
        final String _tmpLiShortDescription;
        _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
        final String _tmpLiTitle;
        _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
        final LearningItemType _tmpLiType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfLiType);
        // Enum-typed columns are read as strings and each goes through its own converter method.
        // The value handed to the constructor is whatever that method returns for the stored text.
        _tmpLiType = __converters.parseLearningItemType(_tmp_9);
        final String _tmpLiPublisherDisplayName;
        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
        final Date _tmpAssignedDate;
        final long _tmp_10;
        _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
        _tmpAssignedDate = __converters.toDate(_tmp_10);
        final Date _tmpCompletedDate;
        final long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
        _tmpCompletedDate = __converters.toDate(_tmp_11);
        final Date _tmpCreatedDate;
        final long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = __converters.toDate(_tmp_12);
        final Date _tmpDueDate;
        final long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
        _tmpDueDate = __converters.toDate(_tmp_13);
        final Date _tmpEffectiveEndDate;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
        _tmpEffectiveEndDate = __converters.toDate(_tmp_14);
        final Date _tmpEffectiveStartDate;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
        _tmpEffectiveStartDate = __converters.toDate(_tmp_15);
        final Date _tmpEnteredWaitlistDate;
        final long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
        _tmpEnteredWaitlistDate = __converters.toDate(_tmp_16);
        final Date _tmpExitedWaitlistDate;
        final long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
        _tmpExitedWaitlistDate = __converters.toDate(_tmp_17);
        final Date _tmpExpirationDate;
        final long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __converters.toDate(_tmp_18);
        final String _tmpExpirationRule;
        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
        final String _tmpRenewalOption;
        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
        final Date _tmpLastModifiedDate;
        final long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        _tmpLastModifiedDate = __converters.toDate(_tmp_19);
        final Date _tmpOfferingStartDate;
        final long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
        _tmpOfferingStartDate = __converters.toDate(_tmp_20);
        final Date _tmpPurchasedDate;
        final long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
        _tmpPurchasedDate = __converters.toDate(_tmp_21);
        final Date _tmpRequestCompleteByDate;
        final long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
        _tmpRequestCompleteByDate = __converters.toDate(_tmp_22);
        final Date _tmpRequestedDate;
        final long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
        _tmpRequestedDate = __converters.toDate(_tmp_23);
        final Date _tmpRequestedStartDate;
        final long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.toDate(_tmp_24);
        final Date _tmpWithdrawnDate;
        final long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
        _tmpWithdrawnDate = __converters.toDate(_tmp_25);
        final Date _tmpStartDate;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
        _tmpStartDate = __converters.toDate(_tmp_26);
        final Date _tmpRequestApprovedDate;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
        _tmpRequestApprovedDate = __converters.toDate(_tmp_27);
        final Date _tmpRequestRejectedDate;
        final long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
        _tmpRequestRejectedDate = __converters.toDate(_tmp_28);
        final Date _tmpEnteredPendingPrerequisitesDate;
        final long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
        _tmpEnteredPendingPrerequisitesDate = __converters.toDate(_tmp_29);
        final Date _tmpExitedPendingPrerequisitesDate;
        final long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
        _tmpExitedPendingPrerequisitesDate = __converters.toDate(_tmp_30);
        final Date _tmpEnteredPendingPaymentDate;
        final long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
        _tmpEnteredPendingPaymentDate = __converters.toDate(_tmp_31);
        final Date _tmpContentCompletedDate;
        final long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
        _tmpContentCompletedDate = __converters.toDate(_tmp_32);
        final Date _tmpEvaluationSubmissionDate;
        final long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
        _tmpEvaluationSubmissionDate = __converters.toDate(_tmp_33);
        final Date _tmpWithDrawnDate;
        final long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfWithDrawnDate);
        _tmpWithDrawnDate = __converters.toDate(_tmp_34);
        final Date _tmpDeletedDate;
        final long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
        _tmpDeletedDate = __converters.toDate(_tmp_35);
        final String _tmpActiveOfferingLiTitle;
        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
        final String _tmpAssignmentTypeMeaning;
        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
        _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_36);
        final String _tmpLearningItemSubTypeMeaning;
        _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
        final Double _tmpLiTotalExpectedEffort;
        if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
          _tmpLiTotalExpectedEffort = null;
        } else {
          _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
        }
        final LearningDurationUnit _tmpLiTotalExpectedEffortUOM;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
        _tmpLiTotalExpectedEffortUOM = __converters.parseLearningDurationUnit(_tmp_37);
        final Double _tmpLearningItemMaximumPrice;
        if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
          _tmpLearningItemMaximumPrice = null;
        } else {
          _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
        }
        final String _tmpLearningItemPriceCurrency;
        _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
        final Date _tmpRequestedCompleteByDate;
        final long _tmp_38;
        _tmp_38 = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
        _tmpRequestedCompleteByDate = __converters.toDate(_tmp_38);
        final String _tmpLearningItemDeepLink;
        _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
        // Arguments are positional and many share a type (String, Date, Double). Swapping two of
        // them compiles but stores values in the wrong fields, so this order must follow the
        // LearningAssignmentDB constructor exactly.
        _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffort,_tmpEffortCompleted,_tmpEvaluationScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate,_tmpCompletedDate,_tmpCreatedDate,_tmpDueDate,_tmpEffectiveEndDate,_tmpEffectiveStartDate,_tmpEnteredWaitlistDate,_tmpExitedWaitlistDate,_tmpExpirationDate,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate,_tmpOfferingStartDate,_tmpPurchasedDate,_tmpRequestCompleteByDate,_tmpRequestedDate,_tmpRequestedStartDate,_tmpWithdrawnDate,_tmpStartDate,_tmpRequestApprovedDate,_tmpRequestRejectedDate,_tmpEnteredPendingPrerequisitesDate,_tmpExitedPendingPrerequisitesDate,_tmpEnteredPendingPaymentDate,_tmpContentCompletedDate,_tmpEvaluationSubmissionDate,_tmpWithDrawnDate,_tmpDeletedDate,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate,_tmpLearningItemDeepLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws, so the cursor is closed before _statement.b() and
      // before any exception leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Members below were LearningAssignmentDao_Impl.11.java.
    // Top-level assignments (no parent) of the given type.
    @Override
    public List<LearningAssignmentDB> getAssignmentsByType(final String type) {
        // With a null type, "type = ?" compares against NULL, which SQL never treats as true, so
        // the method returns an empty list. There is no ORDER BY, so the list comes back in
        // whatever order SQLite yields the rows.
        final String _sql = "SELECT * FROM LearningAssignment WHERE parentAssignmentRecordId IS NULL AND " +
                "type = ?";
        // The argument count 1 must equal the number of ? placeholders in the SQL. The statement
        // comes from Room's pool and is handed back by release() in the finally block, so it must
        // not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding null explicitly keeps the argument slot filled. Per the SQL comparison rule
        // above, it matches no rows.
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        // The try block starts right after the cursor exists, so the cursor is closed and the
        // statement released even when a column lookup or a converter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved once by name, before the loop. Because the query is
            // SELECT *, the table's column order does not matter. Every name listed here must
            // exist, though: getColumnIndexOrThrow throws IllegalArgumentException before any row
            // is read, so renaming an entity column means renaming it here too.
            final int _cursorIndexOfAssignmentRecordId = _cursor.getColumnIndexOrThrow("assignmentRecordId");
            final int _cursorIndexOfAssignmentRecordNumber = _cursor.getColumnIndexOrThrow("assignmentRecordNumber");
            final int _cursorIndexOfParentAssignmentRecordId = _cursor.getColumnIndexOrThrow("parentAssignmentRecordId");
            final int _cursorIndexOfAssignerCommentsToLearner = _cursor.getColumnIndexOrThrow("assignerCommentsToLearner");
            final int _cursorIndexOfAssignerDisplayName = _cursor.getColumnIndexOrThrow("assignerDisplayName");
            final int _cursorIndexOfAssignerId = _cursor.getColumnIndexOrThrow("assignerId");
            final int _cursorIndexOfAssignerPersonImageUrl = _cursor.getColumnIndexOrThrow("assignerPersonImageUrl");
            final int _cursorIndexOfAssignerAttributionType = _cursor.getColumnIndexOrThrow("assignerAttributionType");
            final int _cursorIndexOfAssignerCode = _cursor.getColumnIndexOrThrow("assignerCode");
            final int _cursorIndexOfCompletionDetailsLink = _cursor.getColumnIndexOrThrow("completionDetailsLink");
            final int _cursorIndexOfCurrentWaitlistPosition = _cursor.getColumnIndexOrThrow("currentWaitlistPosition");
            final int _cursorIndexOfDetailsDeepLink = _cursor.getColumnIndexOrThrow("detailsDeepLink");
            final int _cursorIndexOfDetailsEmbedLink = _cursor.getColumnIndexOrThrow("detailsEmbedLink");
            final int _cursorIndexOfExpectedEffortInHours = _cursor.getColumnIndexOrThrow("expectedEffortInHours");
            final int _cursorIndexOfActualEffortInHours = _cursor.getColumnIndexOrThrow("actualEffortInHours");
            final int _cursorIndexOfActualScore = _cursor.getColumnIndexOrThrow("actualScore");
            final int _cursorIndexOfJustification = _cursor.getColumnIndexOrThrow("justification");
            final int _cursorIndexOfHasFutureRenewal = _cursor.getColumnIndexOrThrow("hasFutureRenewal");
            final int _cursorIndexOfNextRenewalAssignmentId = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentId");
            final int _cursorIndexOfNextRenewalAssignmentNumber = _cursor.getColumnIndexOrThrow("nextRenewalAssignmentNumber");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfSubStatus = _cursor.getColumnIndexOrThrow("subStatus");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfValidityPeriodRule = _cursor.getColumnIndexOrThrow("validityPeriodRule");
            final int _cursorIndexOfLearningItemId = _cursor.getColumnIndexOrThrow("learningItemId");
            final int _cursorIndexOfLearningItemNumber = _cursor.getColumnIndexOrThrow("learningItemNumber");
            final int _cursorIndexOfLiDeliveryMode = _cursor.getColumnIndexOrThrow("liDeliveryMode");
            final int _cursorIndexOfLiEffectiveAsOf = _cursor.getColumnIndexOrThrow("liEffectiveAsOf");
            final int _cursorIndexOfLiDeepLink = _cursor.getColumnIndexOrThrow("liDeepLink");
            final int _cursorIndexOfLiEmbedLink = _cursor.getColumnIndexOrThrow("liEmbedLink");
            final int _cursorIndexOfLiOfferingLanguage = _cursor.getColumnIndexOrThrow("liOfferingLanguage");
            final int _cursorIndexOfLiCatalogPrice = _cursor.getColumnIndexOrThrow("liCatalogPrice");
            final int _cursorIndexOfLiCatalogPriceCurrency = _cursor.getColumnIndexOrThrow("liCatalogPriceCurrency");
            final int _cursorIndexOfLiPrimaryLocation = _cursor.getColumnIndexOrThrow("liPrimaryLocation");
            final int _cursorIndexOfLiPurchaseAmount = _cursor.getColumnIndexOrThrow("liPurchaseAmount");
            final int _cursorIndexOfLiPurchaseCurrency = _cursor.getColumnIndexOrThrow("liPurchaseCurrency");
            final int _cursorIndexOfLiShortDescription = _cursor.getColumnIndexOrThrow("liShortDescription");
            final int _cursorIndexOfLiTitle = _cursor.getColumnIndexOrThrow("liTitle");
            final int _cursorIndexOfLiType = _cursor.getColumnIndexOrThrow("liType");
            final int _cursorIndexOfLiPublisherDisplayName = _cursor.getColumnIndexOrThrow("liPublisherDisplayName");
            final int _cursorIndexOfAssignedDate = _cursor.getColumnIndexOrThrow("assignedDate");
            final int _cursorIndexOfCompletedDate = _cursor.getColumnIndexOrThrow("completedDate");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfDueDate = _cursor.getColumnIndexOrThrow("dueDate");
            final int _cursorIndexOfEffectiveEndDate = _cursor.getColumnIndexOrThrow("effectiveEndDate");
            final int _cursorIndexOfEffectiveStartDate = _cursor.getColumnIndexOrThrow("effectiveStartDate");
            final int _cursorIndexOfEnteredWaitlistDate = _cursor.getColumnIndexOrThrow("enteredWaitlistDate");
            final int _cursorIndexOfExitedWaitlistDate = _cursor.getColumnIndexOrThrow("exitedWaitlistDate");
            final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("expirationDate");
            final int _cursorIndexOfExpirationRule = _cursor.getColumnIndexOrThrow("expirationRule");
            final int _cursorIndexOfRenewalOption = _cursor.getColumnIndexOrThrow("renewalOption");
            final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
            final int _cursorIndexOfOfferingStartDate = _cursor.getColumnIndexOrThrow("offeringStartDate");
            final int _cursorIndexOfPurchasedDate = _cursor.getColumnIndexOrThrow("purchasedDate");
            final int _cursorIndexOfRequestCompleteByDate = _cursor.getColumnIndexOrThrow("requestCompleteByDate");
            final int _cursorIndexOfRequestedDate = _cursor.getColumnIndexOrThrow("requestedDate");
            final int _cursorIndexOfRequestedStartDate = _cursor.getColumnIndexOrThrow("requestedStartDate");
            final int _cursorIndexOfWithdrawnDate = _cursor.getColumnIndexOrThrow("withdrawnDate");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfRequestApprovedDate = _cursor.getColumnIndexOrThrow("requestApprovedDate");
            final int _cursorIndexOfRequestRejectedDate = _cursor.getColumnIndexOrThrow("requestRejectedDate");
            final int _cursorIndexOfEnteredPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("enteredPendingPrerequisitesDate");
            final int _cursorIndexOfExitedPendingPrerequisitesDate = _cursor.getColumnIndexOrThrow("exitedPendingPrerequisitesDate");
            final int _cursorIndexOfEnteredPendingPaymentDate = _cursor.getColumnIndexOrThrow("enteredPendingPaymentDate");
            final int _cursorIndexOfContentCompletedDate = _cursor.getColumnIndexOrThrow("contentCompletedDate");
            final int _cursorIndexOfEvaluationSubmissionDate = _cursor.getColumnIndexOrThrow("evaluationSubmissionDate");
            final int _cursorIndexOfWithdrawRequestedDate = _cursor.getColumnIndexOrThrow("withdrawRequestedDate");
            final int _cursorIndexOfDeletedDate = _cursor.getColumnIndexOrThrow("deletedDate");
            final int _cursorIndexOfActiveOfferingLiTitle = _cursor.getColumnIndexOrThrow("activeOfferingLiTitle");
            final int _cursorIndexOfAssignmentTypeMeaning = _cursor.getColumnIndexOrThrow("assignmentTypeMeaning");
            final int _cursorIndexOfLearningItemTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemTypeMeaning");
            final int _cursorIndexOfLiSubType = _cursor.getColumnIndexOrThrow("liSubType");
            final int _cursorIndexOfLearningItemSubTypeMeaning = _cursor.getColumnIndexOrThrow("learningItemSubTypeMeaning");
            final int _cursorIndexOfLiTotalExpectedEffort = _cursor.getColumnIndexOrThrow("liTotalExpectedEffort");
            final int _cursorIndexOfLiTotalExpectedEffortUOM = _cursor.getColumnIndexOrThrow("liTotalExpectedEffortUOM");
            final int _cursorIndexOfLearningItemMaximumPrice = _cursor.getColumnIndexOrThrow("learningItemMaximumPrice");
            final int _cursorIndexOfLearningItemPriceCurrency = _cursor.getColumnIndexOrThrow("learningItemPriceCurrency");
            final int _cursorIndexOfRequestedCompleteByDate = _cursor.getColumnIndexOrThrow("requestedCompleteByDate");
            final int _cursorIndexOfLearningItemDeepLink = _cursor.getColumnIndexOrThrow("learningItemDeepLink");
            // The list is presized to the row count, so it never grows while rows are added. A
            // query with no matches returns an empty list, never null.
            final List<LearningAssignmentDB> _result = new ArrayList<LearningAssignmentDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LearningAssignmentDB _item;
                // The id is read as a primitive long with no null check, unlike the nullable Long
                // columns below. This column is expected to always hold a value.
                final long _tmpAssignmentRecordId;
                _tmpAssignmentRecordId = _cursor.getLong(_cursorIndexOfAssignmentRecordId);
                final String _tmpAssignmentRecordNumber;
                _tmpAssignmentRecordNumber = _cursor.getString(_cursorIndexOfAssignmentRecordNumber);
                final Long _tmpParentAssignmentRecordId;
                // Nullable numeric columns are checked with isNull first, because getLong alone
                // would hand back a number for a NULL cell. The check keeps "no parent" distinct
                // from a parent id of 0.
                if (_cursor.isNull(_cursorIndexOfParentAssignmentRecordId)) {
                    _tmpParentAssignmentRecordId = null;
                } else {
                    _tmpParentAssignmentRecordId = _cursor.getLong(_cursorIndexOfParentAssignmentRecordId);
                }
                final String _tmpAssignerCommentsToLearner;
                _tmpAssignerCommentsToLearner = _cursor.getString(_cursorIndexOfAssignerCommentsToLearner);
                final String _tmpAssignerDisplayName;
                _tmpAssignerDisplayName = _cursor.getString(_cursorIndexOfAssignerDisplayName);
                final Long _tmpAssignerId;
                if (_cursor.isNull(_cursorIndexOfAssignerId)) {
                    _tmpAssignerId = null;
                } else {
                    _tmpAssignerId = _cursor.getLong(_cursorIndexOfAssignerId);
                }
                final String _tmpAssignerPersonImageUrl;
                _tmpAssignerPersonImageUrl = _cursor.getString(_cursorIndexOfAssignerPersonImageUrl);
                // Enum-typed columns are stored as text and parsed by the converter. The raw
                // string is read first so the converter sees exactly what is stored, including
                // null.
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAssignerAttributionType);
                final PersonType _tmpAssignerAttributionType;
                _tmpAssignerAttributionType = __converters.parsePersonType(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
                final PersonCode _tmpAssignerCode;
                _tmpAssignerCode = __converters.parsePersonCode(_tmp_1);
                final String _tmpCompletionDetailsLink;
                _tmpCompletionDetailsLink = _cursor.getString(_cursorIndexOfCompletionDetailsLink);
                // Waitlist position keeps NULL as null rather than 0. A position of 0 and no
                // position at all stay distinguishable.
                final Integer _tmpCurrentWaitlistPosition;
                if (_cursor.isNull(_cursorIndexOfCurrentWaitlistPosition)) {
                    _tmpCurrentWaitlistPosition = null;
                } else {
                    _tmpCurrentWaitlistPosition = _cursor.getInt(_cursorIndexOfCurrentWaitlistPosition);
                }
                final String _tmpDetailsDeepLink;
                _tmpDetailsDeepLink = _cursor.getString(_cursorIndexOfDetailsDeepLink);
                final String _tmpDetailsEmbedLink;
                _tmpDetailsEmbedLink = _cursor.getString(_cursorIndexOfDetailsEmbedLink);
                // Expected effort is a text column passed through unparsed. Actual effort, read
                // next, is a REAL column mapped to Double.
                final String _tmpExpectedEffortInHours;
                _tmpExpectedEffortInHours = _cursor.getString(_cursorIndexOfExpectedEffortInHours);
                final Double _tmpActualEffortInHours;
                if (_cursor.isNull(_cursorIndexOfActualEffortInHours)) {
                    _tmpActualEffortInHours = null;
                } else {
                    _tmpActualEffortInHours = _cursor.getDouble(_cursorIndexOfActualEffortInHours);
                }
                final Double _tmpActualScore;
                if (_cursor.isNull(_cursorIndexOfActualScore)) {
                    _tmpActualScore = null;
                } else {
                    _tmpActualScore = _cursor.getDouble(_cursorIndexOfActualScore);
                }
                final String _tmpJustification;
                _tmpJustification = _cursor.getString(_cursorIndexOfJustification);
                // hasFutureRenewal is stored as an integer, and any nonzero value means true. For
                // example, 1 gives true, 0 gives false, 2 also gives true, and NULL stays null.
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHasFutureRenewal)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfHasFutureRenewal);
                }
                final Boolean _tmpHasFutureRenewal;
                if(_tmp_2 == null) {
                    _tmpHasFutureRenewal = null;
                } else {
                    _tmpHasFutureRenewal = _tmp_2 != 0;
                }
                final Long _tmpNextRenewalAssignmentId;
                if (_cursor.isNull(_cursorIndexOfNextRenewalAssignmentId)) {
                    _tmpNextRenewalAssignmentId = null;
                } else {
                    _tmpNextRenewalAssignmentId = _cursor.getLong(_cursorIndexOfNextRenewalAssignmentId);
                }
                final String _tmpNextRenewalAssignmentNumber;
                _tmpNextRenewalAssignmentNumber = _cursor.getString(_cursorIndexOfNextRenewalAssignmentNumber);
                // status and subStatus are both parsed with parseAssignmentStatus, so both columns
                // must hold text that converter understands.
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
                final AssignmentStatus _tmpStatus;
                _tmpStatus = __converters.parseAssignmentStatus(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
                final AssignmentStatus _tmpSubStatus;
                _tmpSubStatus = __converters.parseAssignmentStatus(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfType);
                final AssignmentType _tmpType;
                _tmpType = __converters.parseAssignmentType(_tmp_5);
                // The validity rule is stored as text and parsed into ValidityPeriodOption by the
                // converter.
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
                final ValidityPeriodOption _tmpValidityPeriodRule;
                _tmpValidityPeriodRule = __converters.parseValidityPeriodOption(_tmp_6);
                // learningItemId, like assignmentRecordId, is read as a primitive long without a
                // null check.
                final long _tmpLearningItemId;
                _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
                final String _tmpLearningItemNumber;
                _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
                final DeliveryMode _tmpLiDeliveryMode;
                _tmpLiDeliveryMode = __converters.parseDeliveryMode(_tmp_7);
                // Dates are stored as long values and turned into Date by the converter. These
                // date columns get no isNull check, so the stored long always passes through
                // toDate, whatever the cell holds.
                final long _tmpLiEffectiveAsOf;
                _tmpLiEffectiveAsOf = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
                final Date _tmpLiEffectiveAsOf_1;
                _tmpLiEffectiveAsOf_1 = __converters.toDate(_tmpLiEffectiveAsOf);
                final String _tmpLiDeepLink;
                _tmpLiDeepLink = _cursor.getString(_cursorIndexOfLiDeepLink);
                final String _tmpLiEmbedLink;
                _tmpLiEmbedLink = _cursor.getString(_cursorIndexOfLiEmbedLink);
                final String _tmpLiOfferingLanguage;
                _tmpLiOfferingLanguage = _cursor.getString(_cursorIndexOfLiOfferingLanguage);
                final Double _tmpLiCatalogPrice;
                if (_cursor.isNull(_cursorIndexOfLiCatalogPrice)) {
                    _tmpLiCatalogPrice = null;
                } else {
                    _tmpLiCatalogPrice = _cursor.getDouble(_cursorIndexOfLiCatalogPrice);
                }
                final String _tmpLiCatalogPriceCurrency;
                _tmpLiCatalogPriceCurrency = _cursor.getString(_cursorIndexOfLiCatalogPriceCurrency);
                final String _tmpLiPrimaryLocation;
                _tmpLiPrimaryLocation = _cursor.getString(_cursorIndexOfLiPrimaryLocation);
                final Double _tmpLiPurchaseAmount;
                if (_cursor.isNull(_cursorIndexOfLiPurchaseAmount)) {
                    _tmpLiPurchaseAmount = null;
                } else {
                    _tmpLiPurchaseAmount = _cursor.getDouble(_cursorIndexOfLiPurchaseAmount);
                }
                final String _tmpLiPurchaseCurrency;
                _tmpLiPurchaseCurrency = _cursor.getString(_cursorIndexOfLiPurchaseCurrency);
                final String _tmpLiShortDescription;
                _tmpLiShortDescription = _cursor.getString(_cursorIndexOfLiShortDescription);
                final String _tmpLiTitle;
                _tmpLiTitle = _cursor.getString(_cursorIndexOfLiTitle);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfLiType);
                final LearningItemType _tmpLiType;
                _tmpLiType = __converters.parseLearningItemType(_tmp_8);
                final String _tmpLiPublisherDisplayName;
                _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
                final long _tmpAssignedDate;
                _tmpAssignedDate = _cursor.getLong(_cursorIndexOfAssignedDate);
                final Date _tmpAssignedDate_1;
                _tmpAssignedDate_1 = __converters.toDate(_tmpAssignedDate);
                final long _tmpCompletedDate;
                _tmpCompletedDate = _cursor.getLong(_cursorIndexOfCompletedDate);
                final Date _tmpCompletedDate_1;
                _tmpCompletedDate_1 = __converters.toDate(_tmpCompletedDate);
                final long _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                final Date _tmpCreatedDate_1;
                _tmpCreatedDate_1 = __converters.toDate(_tmpCreatedDate);
                final long _tmpDueDate;
                _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                final Date _tmpDueDate_1;
                _tmpDueDate_1 = __converters.toDate(_tmpDueDate);
                final long _tmpEffectiveEndDate;
                _tmpEffectiveEndDate = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
                final Date _tmpEffectiveEndDate_1;
                _tmpEffectiveEndDate_1 = __converters.toDate(_tmpEffectiveEndDate);
                final long _tmpEffectiveStartDate;
                _tmpEffectiveStartDate = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
                final Date _tmpEffectiveStartDate_1;
                _tmpEffectiveStartDate_1 = __converters.toDate(_tmpEffectiveStartDate);
                final long _tmpEnteredWaitlistDate;
                _tmpEnteredWaitlistDate = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
                final Date _tmpEnteredWaitlistDate_1;
                _tmpEnteredWaitlistDate_1 = __converters.toDate(_tmpEnteredWaitlistDate);
                final long _tmpExitedWaitlistDate;
                _tmpExitedWaitlistDate = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
                final Date _tmpExitedWaitlistDate_1;
                _tmpExitedWaitlistDate_1 = __converters.toDate(_tmpExitedWaitlistDate);
                final long _tmpExpirationDate;
                _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
                final Date _tmpExpirationDate_1;
                _tmpExpirationDate_1 = __converters.toDate(_tmpExpirationDate);
                // expirationRule and renewalOption are kept as plain strings and are not run
                // through the converter. Only the date beside them is converted.
                final String _tmpExpirationRule;
                _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
                final String _tmpRenewalOption;
                _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
                final long _tmpLastModifiedDate;
                _tmpLastModifiedDate = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                final Date _tmpLastModifiedDate_1;
                _tmpLastModifiedDate_1 = __converters.toDate(_tmpLastModifiedDate);
                final long _tmpOfferingStartDate;
                _tmpOfferingStartDate = _cursor.getLong(_cursorIndexOfOfferingStartDate);
                final Date _tmpOfferingStartDate_1;
                _tmpOfferingStartDate_1 = __converters.toDate(_tmpOfferingStartDate);
                final long _tmpPurchasedDate;
                _tmpPurchasedDate = _cursor.getLong(_cursorIndexOfPurchasedDate);
                final Date _tmpPurchasedDate_1;
                _tmpPurchasedDate_1 = __converters.toDate(_tmpPurchasedDate);
                final long _tmpRequestCompleteByDate;
                _tmpRequestCompleteByDate = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
                final Date _tmpRequestCompleteByDate_1;
                _tmpRequestCompleteByDate_1 = __converters.toDate(_tmpRequestCompleteByDate);
                final long _tmpRequestedDate;
                _tmpRequestedDate = _cursor.getLong(_cursorIndexOfRequestedDate);
                final Date _tmpRequestedDate_1;
                _tmpRequestedDate_1 = __converters.toDate(_tmpRequestedDate);
                final long _tmpRequestedStartDate;
                _tmpRequestedStartDate = _cursor.getLong(_cursorIndexOfRequestedStartDate);
                final Date _tmpRequestedStartDate_1;
                _tmpRequestedStartDate_1 = __converters.toDate(_tmpRequestedStartDate);
                final long _tmpWithdrawnDate;
                _tmpWithdrawnDate = _cursor.getLong(_cursorIndexOfWithdrawnDate);
                final Date _tmpWithdrawnDate_1;
                _tmpWithdrawnDate_1 = __converters.toDate(_tmpWithdrawnDate);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final Date _tmpStartDate_1;
                _tmpStartDate_1 = __converters.toDate(_tmpStartDate);
                final long _tmpRequestApprovedDate;
                _tmpRequestApprovedDate = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
                final Date _tmpRequestApprovedDate_1;
                _tmpRequestApprovedDate_1 = __converters.toDate(_tmpRequestApprovedDate);
                final long _tmpRequestRejectedDate;
                _tmpRequestRejectedDate = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
                final Date _tmpRequestRejectedDate_1;
                _tmpRequestRejectedDate_1 = __converters.toDate(_tmpRequestRejectedDate);
                final long _tmpEnteredPendingPrerequisitesDate;
                _tmpEnteredPendingPrerequisitesDate = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
                final Date _tmpEnteredPendingPrerequisitesDate_1;
                _tmpEnteredPendingPrerequisitesDate_1 = __converters.toDate(_tmpEnteredPendingPrerequisitesDate);
                final long _tmpExitedPendingPrerequisitesDate;
                _tmpExitedPendingPrerequisitesDate = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
                final Date _tmpExitedPendingPrerequisitesDate_1;
                _tmpExitedPendingPrerequisitesDate_1 = __converters.toDate(_tmpExitedPendingPrerequisitesDate);
                final long _tmpEnteredPendingPaymentDate;
                _tmpEnteredPendingPaymentDate = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
                final Date _tmpEnteredPendingPaymentDate_1;
                _tmpEnteredPendingPaymentDate_1 = __converters.toDate(_tmpEnteredPendingPaymentDate);
                final long _tmpContentCompletedDate;
                _tmpContentCompletedDate = _cursor.getLong(_cursorIndexOfContentCompletedDate);
                final Date _tmpContentCompletedDate_1;
                _tmpContentCompletedDate_1 = __converters.toDate(_tmpContentCompletedDate);
                final long _tmpEvaluationSubmissionDate;
                _tmpEvaluationSubmissionDate = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
                final Date _tmpEvaluationSubmissionDate_1;
                _tmpEvaluationSubmissionDate_1 = __converters.toDate(_tmpEvaluationSubmissionDate);
                final long _tmpWithdrawRequestedDate;
                _tmpWithdrawRequestedDate = _cursor.getLong(_cursorIndexOfWithdrawRequestedDate);
                final Date _tmpWithdrawRequestedDate_1;
                _tmpWithdrawRequestedDate_1 = __converters.toDate(_tmpWithdrawRequestedDate);
                final long _tmpDeletedDate;
                _tmpDeletedDate = _cursor.getLong(_cursorIndexOfDeletedDate);
                final Date _tmpDeletedDate_1;
                _tmpDeletedDate_1 = __converters.toDate(_tmpDeletedDate);
                final String _tmpActiveOfferingLiTitle;
                _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
                final String _tmpAssignmentTypeMeaning;
                _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
                final String _tmpLearningItemTypeMeaning;
                _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
                // The sub type is parsed into LearningItemSubType. The separate "meaning" column
                // next to it is kept as raw text.
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLiSubType);
                final LearningItemSubType _tmpLiSubType;
                _tmpLiSubType = __converters.parseLearningItemSubType(_tmp_9);
                final String _tmpLearningItemSubTypeMeaning;
                _tmpLearningItemSubTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemSubTypeMeaning);
                // Total expected effort is a nullable number, and its unit is a separate enum
                // column parsed right after. The number alone does not say whether it counts hours
                // or another unit.
                final Double _tmpLiTotalExpectedEffort;
                if (_cursor.isNull(_cursorIndexOfLiTotalExpectedEffort)) {
                    _tmpLiTotalExpectedEffort = null;
                } else {
                    _tmpLiTotalExpectedEffort = _cursor.getDouble(_cursorIndexOfLiTotalExpectedEffort);
                }
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfLiTotalExpectedEffortUOM);
                final LearningDurationUnit _tmpLiTotalExpectedEffortUOM;
                _tmpLiTotalExpectedEffortUOM = __converters.parseLearningDurationUnit(_tmp_10);
                // Maximum price and its currency are separate columns, both nullable. The price is
                // a Double and the currency is raw text.
                final Double _tmpLearningItemMaximumPrice;
                if (_cursor.isNull(_cursorIndexOfLearningItemMaximumPrice)) {
                    _tmpLearningItemMaximumPrice = null;
                } else {
                    _tmpLearningItemMaximumPrice = _cursor.getDouble(_cursorIndexOfLearningItemMaximumPrice);
                }
                final String _tmpLearningItemPriceCurrency;
                _tmpLearningItemPriceCurrency = _cursor.getString(_cursorIndexOfLearningItemPriceCurrency);
                // requestedCompleteByDate is a separate column from requestCompleteByDate above.
                // Each is read from its own index and passed in its own constructor slot.
                final long _tmpRequestedCompleteByDate;
                _tmpRequestedCompleteByDate = _cursor.getLong(_cursorIndexOfRequestedCompleteByDate);
                final Date _tmpRequestedCompleteByDate_1;
                _tmpRequestedCompleteByDate_1 = __converters.toDate(_tmpRequestedCompleteByDate);
                final String _tmpLearningItemDeepLink;
                _tmpLearningItemDeepLink = _cursor.getString(_cursorIndexOfLearningItemDeepLink);
                // Arguments are positional and must follow the LearningAssignmentDB constructor's
                // parameter order exactly. Many neighbours share a type (String, Date, Double), so
                // swapping two of them still compiles but silently stores values in the wrong
                // fields.
                _item = new LearningAssignmentDB(_tmpAssignmentRecordId,_tmpAssignmentRecordNumber,_tmpParentAssignmentRecordId,_tmpAssignerCommentsToLearner,_tmpAssignerDisplayName,_tmpAssignerId,_tmpAssignerPersonImageUrl,_tmpAssignerAttributionType,_tmpAssignerCode,_tmpCompletionDetailsLink,_tmpCurrentWaitlistPosition,_tmpDetailsDeepLink,_tmpDetailsEmbedLink,_tmpExpectedEffortInHours,_tmpActualEffortInHours,_tmpActualScore,_tmpJustification,_tmpHasFutureRenewal,_tmpNextRenewalAssignmentId,_tmpNextRenewalAssignmentNumber,_tmpStatus,_tmpSubStatus,_tmpType,_tmpValidityPeriodRule,_tmpLearningItemId,_tmpLearningItemNumber,_tmpLiDeliveryMode,_tmpLiEffectiveAsOf_1,_tmpLiDeepLink,_tmpLiEmbedLink,_tmpLiOfferingLanguage,_tmpLiCatalogPrice,_tmpLiCatalogPriceCurrency,_tmpLiPrimaryLocation,_tmpLiPurchaseAmount,_tmpLiPurchaseCurrency,_tmpLiShortDescription,_tmpLiTitle,_tmpLiType,_tmpLiPublisherDisplayName,_tmpAssignedDate_1,_tmpCompletedDate_1,_tmpCreatedDate_1,_tmpDueDate_1,_tmpEffectiveEndDate_1,_tmpEffectiveStartDate_1,_tmpEnteredWaitlistDate_1,_tmpExitedWaitlistDate_1,_tmpExpirationDate_1,_tmpExpirationRule,_tmpRenewalOption,_tmpLastModifiedDate_1,_tmpOfferingStartDate_1,_tmpPurchasedDate_1,_tmpRequestCompleteByDate_1,_tmpRequestedDate_1,_tmpRequestedStartDate_1,_tmpWithdrawnDate_1,_tmpStartDate_1,_tmpRequestApprovedDate_1,_tmpRequestRejectedDate_1,_tmpEnteredPendingPrerequisitesDate_1,_tmpExitedPendingPrerequisitesDate_1,_tmpEnteredPendingPaymentDate_1,_tmpContentCompletedDate_1,_tmpEvaluationSubmissionDate_1,_tmpWithdrawRequestedDate_1,_tmpDeletedDate_1,_tmpActiveOfferingLiTitle,_tmpAssignmentTypeMeaning,_tmpLearningItemTypeMeaning,_tmpLiSubType,_tmpLearningItemSubTypeMeaning,_tmpLiTotalExpectedEffort,_tmpLiTotalExpectedEffortUOM,_tmpLearningItemMaximumPrice,_tmpLearningItemPriceCurrency,_tmpRequestedCompleteByDate_1,_tmpLearningItemDeepLink);
                // Rows are appended in cursor order, so the list order is the order SQLite
                // returned them in.
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the caller gets a fully built
            // list and never sees the open cursor.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. The cursor was produced from
            // that statement, and both are needed only until the last row has been read.
            _cursor.close();
            _statement.release();
        }
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so no check happens at run time and the
        // original throwable, checked or not, propagates unchanged. Callers can let T be inferred
        // as RuntimeException, which removes the need to declare checked exceptions. The
        // RuntimeException return type lets a call site write "throw rethrow(e)" so the compiler
        // sees that path end, even though this method never actually returns.
        throw (T) thrown;
    }
}
