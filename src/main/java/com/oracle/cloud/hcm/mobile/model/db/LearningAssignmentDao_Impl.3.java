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
import java.util.Date;

/**
 * Room implementation of LearningAssignmentDao. It maps one LearningAssignment row onto the
 * LearningAssignmentDB constructor, column by column.
 */
public final class LearningAssignmentDao_Impl extends LearningAssignmentDao {
  /**
   * One converter instance is shared by every read in this DAO. Each enum and date column is
   * turned into its model type through it.
   */
  public final EnumConverters __converters = new EnumConverters();
  public final RoomDatabase __db;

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

}
