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
 * Room DAO implementation that maps LearningAssignment rows to LearningAssignmentDB objects.
 * Fields are read column by column, and nullable columns keep their nulls.
 */
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
    /**
     * One converter instance serves every row and column of this DAO.
     */
    public final EnumConverters __converters = new EnumConverters();
    public final RoomDatabase __db;

    // Parent assignments that have at least one child assignment with a pending request.
    @Override
    public List<LearningAssignmentDB> loadAll() {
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
}
