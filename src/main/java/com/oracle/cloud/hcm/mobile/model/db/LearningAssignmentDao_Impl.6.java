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
 * Room DAO implementation that maps LearningAssignment rows onto LearningAssignmentDB objects,
 * turning stored text and integer columns back into enums, Dates, booleans and boxed numbers.
 */
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
    public final RoomDatabase __db;

    /**
     * One converter instance is shared by every row and column this DAO reads, so the parse and
     * toDate methods must not keep per-call state.
     */
    public final EnumConverters __converters = new EnumConverters();

    // Loads every assignment whose parent is the given assignment record.
    @Override
    public List<LearningAssignmentDB> getSubAssignments(final long parentAssignmenRecordId) {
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
}
