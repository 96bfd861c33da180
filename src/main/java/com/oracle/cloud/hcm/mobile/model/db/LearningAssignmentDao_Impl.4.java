package com.oracle.cloud.hcm.mobile.model.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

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

/**
 * Reads LearningAssignment rows into LearningAssignmentDB objects. Enum columns stored as text and
 * date columns stored as integers go through the converter instance held here.
 */
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
  /**
   * A single converter instance serves every column read in this class.
   */
  public final EnumConverters __converters = new EnumConverters();
  public final RoomDatabase __db;

  /**
   * Returns every LearningAssignment row whose learningItemId equals the argument. There is no
   * ORDER BY, so the rows come back in whatever order SQLite yields. An id with no matching rows
   * gives an empty list, never null.
   */
  @Override
  public List<LearningAssignmentDB> getChildAssignments(final long learningItemId) {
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

}
