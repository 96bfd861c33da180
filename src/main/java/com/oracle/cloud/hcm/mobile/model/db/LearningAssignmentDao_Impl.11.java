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
 * Room DAO implementation that maps LearningAssignment rows to LearningAssignmentDB objects. The
 * unchecked warning being suppressed comes from the generic cast in rethrow. The row mapping
 * itself makes no unchecked casts.
 */
@SuppressWarnings("unchecked")
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
    /**
     * Every read in this class goes through this database's query method. The cursor it returns is
     * owned here and closed in the finally block.
     */
    public final RoomDatabase __db;

    /**
     * One converter instance serves every row and column. It turns stored text into the enum types
     * and stored longs into Date values, so a change to its parsing changes every field read
     * through it.
     */
    public final EnumConverters __converters = new EnumConverters();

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
