package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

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
import m0.t.e;
import m0.t.g;
import m0.t.h;
import m0.v.a.f;

/**
 * Data access for the LearningAssignment table. The writes bind parameters into held statements,
 * and the single read maps each row column by column into a LearningAssignmentDB through one
 * EnumConverters instance.
 */
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
  /**
   * Shared by every method here, so changing how a type is converted changes both what the writes
   * bind and what getAll reads back.
   */
  public final EnumConverters __converters = new EnumConverters();

  public final e __db;

  /**
   * Used only by completeAssignment. Each held statement is taken at the start of its method and
   * passed back to the same holder in that method's finally block.
   */
  public final h __preparedStmtOf_completeAssignment;

  public final h __preparedStmtOf_completeAssignmentByLearningItemId;

  /**
   * Binds four positional parameters in a fixed order: status, subStatus, the converted
   * completedDate, then recordId. The indexes are plain integers, so reordering these calls
   * compiles but puts values in the wrong placeholders.
   */
  @Override
  public void completeAssignment(long recordId, String status, String subStatus,
      Date completedDate) {
    // Taken before the try, so if this call throws, neither d() nor the hand-back in finally runs.
    final f _stmt = __preparedStmtOf_completeAssignment.a();
    __db.b();
    try {
      // A null status goes through the index-only overload. The string overload is used only for
      // non-null values.
      if (status == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, status);
      }
      if (subStatus == null) {
        _stmt.a(2);
      } else {
        _stmt.a(2, subStatus);
      }
      // completedDate has no null branch, so whatever the converter returns for it, null included,
      // is what gets bound.
      _stmt.a(3, __converters.a(completedDate));
      _stmt.a(4, recordId);
      // the statement is executed through its framework implementation
      ((m0.v.a.g.e) _stmt).a();
      // Reached only when every bind and the execution finished without throwing. An exception
      // skips this call but still runs the finally block.
      __db.k();
    } finally {
      // Runs on success and on failure, and always before the statement is handed back, so the
      // holder gets it back only after d() has run.
      __db.d();
      __preparedStmtOf_completeAssignment.a(_stmt);
    }
  }

  /**
   * Binds exactly like completeAssignment. It differs only in using the statement held in
   * __preparedStmtOf_completeAssignmentByLearningItemId, and its fourth parameter is the recordId
   * argument as passed in.
   */
  @Override
  public void updateCompletionStatus(long recordId, String status, String subStatus,
      Date completedDate) {
    final f _stmt = __preparedStmtOf_completeAssignmentByLearningItemId.a();
    __db.b();
    try {
      if (status == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, status);
      }
      if (subStatus == null) {
        _stmt.a(2);
      } else {
        _stmt.a(2, subStatus);
      }
      _stmt.a(3, __converters.a(completedDate));
      _stmt.a(4, recordId);
      // the statement is executed through its framework implementation
      ((m0.v.a.g.e) _stmt).a();
      __db.k();
    } finally {
      __db.d();
      __preparedStmtOf_completeAssignmentByLearningItemId.a(_stmt);
    }
  }

  /**
   * Returns every row, unfiltered and in the order the query yields them. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<LearningAssignmentDB> getAll() {
    final String _sql = "SELECT * FROM LearningAssignment";
    final g _statement = g.a(_sql, 0);
    // Obtained before the try, so if the query itself throws, there is no cursor to close and
    // _statement.b() is not called.
    final Cursor _cursor = __db.a(_statement);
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
        _tmpAssignerType = __converters.p(_tmp);
        final PersonCode _tmpAssignerCode;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAssignerCode);
        _tmpAssignerCode = __converters.o(_tmp_1);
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
        _tmpStatus = __converters.e(_tmp_3);
        final AssignmentStatus _tmpSubStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubStatus);
        _tmpSubStatus = __converters.e(_tmp_4);
        final AssignmentType _tmpType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.f(_tmp_5);
        final ValidityPeriodOption _tmpValidityPeriodRule;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfValidityPeriodRule);
        _tmpValidityPeriodRule = __converters.a(_tmp_6);
        final long _tmpLearningItemId;
        _tmpLearningItemId = _cursor.getLong(_cursorIndexOfLearningItemId);
        final String _tmpLearningItemNumber;
        _tmpLearningItemNumber = _cursor.getString(_cursorIndexOfLearningItemNumber);
        final DeliveryMode _tmpLiDeliveryMode;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfLiDeliveryMode);
        _tmpLiDeliveryMode = __converters.h(_tmp_7);
        final Date _tmpLiEffectiveAsOf;
        final long _tmp_8;
        // Read as a long and turned into a Date by the same converter overload as every date
        // column below. Unlike the nullable numbers, there is no isNull check here, so the
        // converter receives the raw long.
        _tmp_8 = _cursor.getLong(_cursorIndexOfLiEffectiveAsOf);
        _tmpLiEffectiveAsOf = __converters.a(_tmp_8);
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
        _tmpLiType = __converters.l(_tmp_9);
        final String _tmpLiPublisherDisplayName;
        _tmpLiPublisherDisplayName = _cursor.getString(_cursorIndexOfLiPublisherDisplayName);
        final Date _tmpAssignedDate;
        final long _tmp_10;
        _tmp_10 = _cursor.getLong(_cursorIndexOfAssignedDate);
        _tmpAssignedDate = __converters.a(_tmp_10);
        final Date _tmpCompletedDate;
        final long _tmp_11;
        _tmp_11 = _cursor.getLong(_cursorIndexOfCompletedDate);
        _tmpCompletedDate = __converters.a(_tmp_11);
        final Date _tmpCreatedDate;
        final long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfCreatedDate);
        _tmpCreatedDate = __converters.a(_tmp_12);
        final Date _tmpDueDate;
        final long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfDueDate);
        _tmpDueDate = __converters.a(_tmp_13);
        final Date _tmpEffectiveEndDate;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfEffectiveEndDate);
        _tmpEffectiveEndDate = __converters.a(_tmp_14);
        final Date _tmpEffectiveStartDate;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfEffectiveStartDate);
        _tmpEffectiveStartDate = __converters.a(_tmp_15);
        final Date _tmpEnteredWaitlistDate;
        final long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfEnteredWaitlistDate);
        _tmpEnteredWaitlistDate = __converters.a(_tmp_16);
        final Date _tmpExitedWaitlistDate;
        final long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfExitedWaitlistDate);
        _tmpExitedWaitlistDate = __converters.a(_tmp_17);
        final Date _tmpExpirationDate;
        final long _tmp_18;
        _tmp_18 = _cursor.getLong(_cursorIndexOfExpirationDate);
        _tmpExpirationDate = __converters.a(_tmp_18);
        final String _tmpExpirationRule;
        _tmpExpirationRule = _cursor.getString(_cursorIndexOfExpirationRule);
        final String _tmpRenewalOption;
        _tmpRenewalOption = _cursor.getString(_cursorIndexOfRenewalOption);
        final Date _tmpLastModifiedDate;
        final long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        _tmpLastModifiedDate = __converters.a(_tmp_19);
        final Date _tmpOfferingStartDate;
        final long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfOfferingStartDate);
        _tmpOfferingStartDate = __converters.a(_tmp_20);
        final Date _tmpPurchasedDate;
        final long _tmp_21;
        _tmp_21 = _cursor.getLong(_cursorIndexOfPurchasedDate);
        _tmpPurchasedDate = __converters.a(_tmp_21);
        final Date _tmpRequestCompleteByDate;
        final long _tmp_22;
        _tmp_22 = _cursor.getLong(_cursorIndexOfRequestCompleteByDate);
        _tmpRequestCompleteByDate = __converters.a(_tmp_22);
        final Date _tmpRequestedDate;
        final long _tmp_23;
        _tmp_23 = _cursor.getLong(_cursorIndexOfRequestedDate);
        _tmpRequestedDate = __converters.a(_tmp_23);
        final Date _tmpRequestedStartDate;
        final long _tmp_24;
        _tmp_24 = _cursor.getLong(_cursorIndexOfRequestedStartDate);
        _tmpRequestedStartDate = __converters.a(_tmp_24);
        final Date _tmpWithdrawnDate;
        final long _tmp_25;
        _tmp_25 = _cursor.getLong(_cursorIndexOfWithdrawnDate);
        _tmpWithdrawnDate = __converters.a(_tmp_25);
        final Date _tmpStartDate;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStartDate);
        _tmpStartDate = __converters.a(_tmp_26);
        final Date _tmpRequestApprovedDate;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfRequestApprovedDate);
        _tmpRequestApprovedDate = __converters.a(_tmp_27);
        final Date _tmpRequestRejectedDate;
        final long _tmp_28;
        _tmp_28 = _cursor.getLong(_cursorIndexOfRequestRejectedDate);
        _tmpRequestRejectedDate = __converters.a(_tmp_28);
        final Date _tmpEnteredPendingPrerequisitesDate;
        final long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfEnteredPendingPrerequisitesDate);
        _tmpEnteredPendingPrerequisitesDate = __converters.a(_tmp_29);
        final Date _tmpExitedPendingPrerequisitesDate;
        final long _tmp_30;
        _tmp_30 = _cursor.getLong(_cursorIndexOfExitedPendingPrerequisitesDate);
        _tmpExitedPendingPrerequisitesDate = __converters.a(_tmp_30);
        final Date _tmpEnteredPendingPaymentDate;
        final long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfEnteredPendingPaymentDate);
        _tmpEnteredPendingPaymentDate = __converters.a(_tmp_31);
        final Date _tmpContentCompletedDate;
        final long _tmp_32;
        _tmp_32 = _cursor.getLong(_cursorIndexOfContentCompletedDate);
        _tmpContentCompletedDate = __converters.a(_tmp_32);
        final Date _tmpEvaluationSubmissionDate;
        final long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfEvaluationSubmissionDate);
        _tmpEvaluationSubmissionDate = __converters.a(_tmp_33);
        final Date _tmpWithDrawnDate;
        final long _tmp_34;
        _tmp_34 = _cursor.getLong(_cursorIndexOfWithDrawnDate);
        _tmpWithDrawnDate = __converters.a(_tmp_34);
        final Date _tmpDeletedDate;
        final long _tmp_35;
        _tmp_35 = _cursor.getLong(_cursorIndexOfDeletedDate);
        _tmpDeletedDate = __converters.a(_tmp_35);
        final String _tmpActiveOfferingLiTitle;
        _tmpActiveOfferingLiTitle = _cursor.getString(_cursorIndexOfActiveOfferingLiTitle);
        final String _tmpAssignmentTypeMeaning;
        _tmpAssignmentTypeMeaning = _cursor.getString(_cursorIndexOfAssignmentTypeMeaning);
        final String _tmpLearningItemTypeMeaning;
        _tmpLearningItemTypeMeaning = _cursor.getString(_cursorIndexOfLearningItemTypeMeaning);
        final LearningItemSubType _tmpLiSubType;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfLiSubType);
        _tmpLiSubType = __converters.k(_tmp_36);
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
        _tmpLiTotalExpectedEffortUOM = __converters.j(_tmp_37);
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
        _tmpRequestedCompleteByDate = __converters.a(_tmp_38);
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
      _statement.b();
    }
  }
}
