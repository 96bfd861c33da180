package com.oracle.cloud.hcm.mobile.model.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.helpers.EnumConverters;
import java.util.Date;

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
        final String _tmp_4 = __converters.activityAttemptStatusToString(value.getSubStatus());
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
  public void updateStartStatus(final long assignmentRecordId, final String status,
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
   * Same update as updateStartStatus, but it matches on learningItemId. Every assignment pointing
   * at that learning item gets the same status, subStatus and startDate in one transaction.
   */
  @Override
  public void updateStartStatusByLearningItemId(final long learningItemId, final String status,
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

}
