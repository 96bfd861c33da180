package com.oracle.cloud.hcm.mobile.model;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.Labels;
import com.google.gson.annotations.SerializedName;
import d.d.a.b.d.l.o_2;

import java.util.Objects;
import java.util.Set;

import kotlin.Metadata;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b/\b\u0086\u0001\u0018\0 82\b\u0012\u0004\u0012\u00020\u00000\u0001:\u00018B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0005\u001a\u00020\u00068F\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\u000bR\u0011\u0010\f\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\u000bR\u0011\u0010\r\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000bR\u0011\u0010\u000e\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000bR\u0011\u0010\u000f\u001a\u00020\n8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000bR\u0011\u0010\u0010\u001a\u00020\u00068F\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\bR\u0011\u0010\u0012\u001a\u00020\u00038F\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0014j\u0002\b\u0016j\u0002\b\u0017j\u0002\b\u0018j\u0002\b\u0019j\u0002\b\u001aj\u0002\b\u001bj\u0002\b\u001cj\u0002\b\u001dj\u0002\b\u001ej\u0002\b\u001fj\u0002\b j\u0002\b!j\u0002\b\"j\u0002\b#j\u0002\b$j\u0002\b%j\u0002\b&j\u0002\b'j\u0002\b(j\u0002\b)j\u0002\b*j\u0002\b+j\u0002\b,j\u0002\b-j\u0002\b.j\u0002\b/j\u0002\b0j\u0002\b1j\u0002\b2j\u0002\b3j\u0002\b4j\u0002\b5j\u0002\b6j\u0002\b7\u00a8\u00069"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/AssignmentStatus;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "iconTintColor", "", "getIconTintColor", "()I", "isConsideredActive", "", "()Z", "isConsideredComplete", "isConsideredCompletePendingApproval", "isConsideredInProgress", "isConsideredNotStarted", "progressIndicatorResourceId", "getProgressIndicatorResourceId", "title", "getTitle", "()Ljava/lang/String;", "getValue", "RecActive", "RecComplete", "RecContentComplete", "RecDeleted", "RecDraft", "RecInProgress", "RecMultSelOffr", "RecNewPending", "RecNoOffr", "RecNotPassed", "RecNotStarted", "RecPendConf", "RecPendConfInc", "RecPendingActive", "RecPendingPayment", "RecPendingPrereq", "RecPlanning", "RecRejected", "RecRemoved", "RecReqApproved", "RecReqRejected", "RecRequestApproved", "RecRequested", "RecUpdPending", "RecWaitlisted", "RecWithdrawn", "RecWithdrawPending", "RecInactive", "RecInComplete", "RecBypassComplete", "RecCompletePending", "RecCompleteRejected", "RecPendingSeat", "NotSet", "Companion", "app_release"}, k = 1, mv = {1, 1, 13})
public enum AssignmentStatus {
    @SerializedName("ORA_ASSN_REC_ACTIVE") RecActive("ORA_ASSN_REC_ACTIVE"),
    @SerializedName("ORA_ASSN_REC_COMPLETE") RecComplete("ORA_ASSN_REC_COMPLETE"),
    @SerializedName("ORA_ASSN_REC_CONTENT_COMPLETE") RecContentComplete("ORA_ASSN_REC_CONTENT_COMPLETE"),
    @SerializedName("ORA_ASSN_REC_DELETED") RecDeleted("ORA_ASSN_REC_DELETED"),
    @SerializedName("ORA_ASSN_REC_DRAFT") RecDraft("ORA_ASSN_REC_DRAFT"),
    @SerializedName("ORA_ASSN_REC_INPROGRESS") RecInProgress("ORA_ASSN_REC_INPROGRESS"),
    @SerializedName("ORA_ASSN_REC_MULT_SEL_OFFR") RecMultSelOffr("ORA_ASSN_REC_MULT_SEL_OFFR"),
    @SerializedName("ORA_ASSN_REC_NEW_PENDING") RecNewPending("ORA_ASSN_REC_NEW_PENDING"),
    @SerializedName("ORA_ASSN_REC_NO_OFFR") RecNoOffr("ORA_ASSN_REC_NO_OFFR"),
    @SerializedName("ORA_ASSN_REC_NOT_PASSED") RecNotPassed("ORA_ASSN_REC_NOT_PASSED"),
    @SerializedName("ORA_ASSN_REC_NOTSTARTED") RecNotStarted("ORA_ASSN_REC_NOTSTARTED"),
    @SerializedName("ORA_ASSN_REC_PEND_CONF") RecPendConf("ORA_ASSN_REC_PEND_CONF"),
    @SerializedName("ORA_ASSN_REC_PEND_CONF_INC") RecPendConfInc("ORA_ASSN_REC_PEND_CONF_INC"),
    @SerializedName("ORA_ASSN_REC_PENDING_ACTIVE") RecPendingActive("ORA_ASSN_REC_PENDING_ACTIVE"),
    @SerializedName("ORA_ASSN_REC_PENDING_PAYMENT") RecPendingPayment("ORA_ASSN_REC_PENDING_PAYMENT"),
    @SerializedName("ORA_ASSN_REC_PENDING_PREREQ") RecPendingPrereq("ORA_ASSN_REC_PENDING_PREREQ"),
    @SerializedName("ORA_ASSN_REC_PLANNING") RecPlanning("ORA_ASSN_REC_PLANNING"),
    @SerializedName("ORA_ASSN_REC_REJECTED") RecRejected("ORA_ASSN_REC_REJECTED"),
    @SerializedName("ORA_ASSN_REC_REMOVED") RecRemoved("ORA_ASSN_REC_REMOVED"),
    @SerializedName("ORA_ASSN_REC_REQ_APPROVED") RecReqApproved("ORA_ASSN_REC_REQ_APPROVED"),
    @SerializedName("ORA_ASSN_REC_REQ_REJECTED") RecReqRejected("ORA_ASSN_REC_REQ_REJECTED"),
    @SerializedName("ORA_ASSN_REC_REQUEST_APPROVED") RecRequestApproved("ORA_ASSN_REC_REQUEST_APPROVED"),
    @SerializedName("ORA_ASSN_REC_REQUESTED") RecRequested("ORA_ASSN_REC_REQUESTED"),
    @SerializedName("ORA_ASSN_REC_UPD_PENDING") RecUpdPending("ORA_ASSN_REC_UPD_PENDING"),
    @SerializedName("ORA_ASSN_REC_WAITLISTED") RecWaitlisted("ORA_ASSN_REC_WAITLISTED"),
    @SerializedName("ORA_ASSN_REC_WITHDRAWN") RecWithdrawn("ORA_ASSN_REC_WITHDRAWN"),
    @SerializedName("ORA_ASSN_REC_WITHDRAW_PENDING") RecWithdrawPending("ORA_ASSN_REC_WITHDRAW_PENDING"),
    @SerializedName("ORA_ASSN_REC_INACTIVE") RecInactive("ORA_ASSN_REC_INACTIVE"),
    @SerializedName("ORA_ASSN_REC_INCOMPLETE") RecInComplete("ORA_ASSN_REC_INCOMPLETE"),
    @SerializedName("ORA_ASSN_REC_BYPASSCOMPLETE") RecBypassComplete("ORA_ASSN_REC_BYPASSCOMPLETE"),
    @SerializedName("ORA_ASSN_REC_COMPLETE_PENDING") RecCompletePending("ORA_ASSN_REC_COMPLETE_PENDING"),
    @SerializedName("ORA_ASSN_REC_COMPLETE_REJECTED") RecCompleteRejected("ORA_ASSN_REC_COMPLETE_REJECTED"),
    @SerializedName("ORA_ASSN_REC_PENDING_SEAT") RecPendingSeat("ORA_ASSN_REC_PENDING_SEAT"),
    NotSet("");
    
    public static final Companion Companion = new Companion();
    public final String value;
    public static final Set<AssignmentStatus> currentLearnPossibleSearchStatuses = o_2.i(new AssignmentStatus[]{RecInProgress, RecNotStarted, RecRequested, RecReqApproved, RecPendingPrereq, RecWaitlisted, RecPendingPayment, RecNoOffr, RecContentComplete});

    @Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\"\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\nJ\u000e\u0010\u000b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\nR\u0017\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\f"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/AssignmentStatus$Companion;", "", "()V", "currentLearnPossibleSearchStatuses", "", "Lcom/oracle/cloud/hcm/mobile/model/AssignmentStatus;", "getCurrentLearnPossibleSearchStatuses", "()Ljava/util/Set;", "forTitle", "value", "", "fromValue", "app_release"}, k = 1, mv = {1, 1, 13})
    public static final class Companion {
        public Companion() {
        }

        public final Set<AssignmentStatus> getCurrentLearnPossibleSearchStatuses() {
            return AssignmentStatus.currentLearnPossibleSearchStatuses;
        }

        public final AssignmentStatus fromValue(String str) {
            switch (str) {
                case "ORA_ASSN_REC_UPD_PENDING":
                    return AssignmentStatus.RecUpdPending;
                case "ORA_ASSN_REC_REQ_APPROVED":
                    return AssignmentStatus.RecReqApproved;
                case "ORA_ASSN_REC_PENDING_PAYMENT":
                    return AssignmentStatus.RecPendingPayment;
                case "ORA_ASSN_REC_BYPASSCOMPLETE":
                    return AssignmentStatus.RecBypassComplete;
                case "ORA_ASSN_REC_CONTENT_COMPLETE":
                    return AssignmentStatus.RecContentComplete;
                case "ORA_ASSN_REC_COMPLETE_REJECTED":
                    return AssignmentStatus.RecCompleteRejected;
                case "ORA_ASSN_REC_NOT_PASSED":
                    return AssignmentStatus.RecNotPassed;
                case "ORA_ASSN_REC_REMOVED":
                    return AssignmentStatus.RecRemoved;
                case "ORA_ASSN_REC_PENDING_SEAT":
                    return AssignmentStatus.RecPendingSeat;
                case "ORA_ASSN_REC_DELETED":
                    return AssignmentStatus.RecDeleted;
                case "ORA_ASSN_REC_REJECTED":
                    return AssignmentStatus.RecRejected;
                case "ORA_ASSN_REC_COMPLETE":
                    return AssignmentStatus.RecComplete;
                case "ORA_ASSN_REC_NO_OFFR":
                    return AssignmentStatus.RecNoOffr;
                case "ORA_ASSN_REC_NEW_PENDING":
                    return AssignmentStatus.RecNewPending;
                case "ORA_ASSN_REC_REQUESTED":
                    return AssignmentStatus.RecRequested;
                case "ORA_ASSN_REC_INPROGRESS":
                    return AssignmentStatus.RecInProgress;
                case "ORA_ASSN_REC_WITHDRAWN":
                    return AssignmentStatus.RecWithdrawn;
                case "ORA_ASSN_REC_INACTIVE":
                    return AssignmentStatus.RecInactive;
                case "ORA_ASSN_REC_ACTIVE":
                    return AssignmentStatus.RecActive;
                case "ORA_ASSN_REC_PEND_CONF":
                    return AssignmentStatus.RecPendConf;
                case "ORA_ASSN_REC_INCOMPLETE":
                    return AssignmentStatus.RecInComplete;
                case "ORA_ASSN_REC_REQ_REJECTED":
                    return AssignmentStatus.RecReqRejected;
                case "ORA_ASSN_REC_NOTSTARTED":
                    return AssignmentStatus.RecNotStarted;
                case "ORA_ASSN_REC_REQUEST_APPROVED":
                    return AssignmentStatus.RecRequestApproved;
                case "ORA_ASSN_REC_PEND_CONF_INC":
                    return AssignmentStatus.RecPendConfInc;
                case "ORA_ASSN_REC_DRAFT":
                    return AssignmentStatus.RecDraft;
                case "ORA_ASSN_REC_WITHDRAW_PENDING":
                    return AssignmentStatus.RecWithdrawPending;
                case "ORA_ASSN_REC_PENDING_ACTIVE":
                    return AssignmentStatus.RecPendingActive;
                case "ORA_ASSN_REC_WAITLISTED":
                    return AssignmentStatus.RecWaitlisted;
                case "ORA_ASSN_REC_COMPLETE_PENDING":
                    return AssignmentStatus.RecCompletePending;
                case "ORA_ASSN_REC_PENDING_PREREQ":
                    return AssignmentStatus.RecPendingPrereq;
                case "ORA_ASSN_REC_MULT_SEL_OFFR":
                    return AssignmentStatus.RecMultSelOffr;
                case "ORA_ASSN_REC_PLANNING":
                    return AssignmentStatus.RecPlanning;
                default:
                    break;
            }
            return AssignmentStatus.NotSet;
        }

        // Maps a localized status title back to its status.
        public final AssignmentStatus forTitle(String str) {
            return Objects.equals(str, Labels.INSTANCE.getActivityStatusNoOfferingSelected()) ? AssignmentStatus.RecNoOffr : Objects.equals(str, Labels.INSTANCE.getActivityStatusInProgress()) ? AssignmentStatus.RecInProgress : Objects.equals(str, Labels.INSTANCE.getActivityStatusNotStarted()) ? AssignmentStatus.RecNotStarted : Objects.equals(str, Labels.INSTANCE.getRequested()) ? AssignmentStatus.RecRequested : Objects.equals(str, Labels.INSTANCE.getAssignmentStatusRequestApproved()) ? AssignmentStatus.RecReqApproved : Objects.equals(str, Labels.INSTANCE.getActivityStatusPendingPreRequisites()) ? AssignmentStatus.RecPendingPrereq : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_waitlisted")) ? AssignmentStatus.RecWaitlisted : Objects.equals(str, Labels.INSTANCE.getActivityStatusPendingPayment()) ? AssignmentStatus.RecPendingPayment : Objects.equals(str, Labels.INSTANCE.getLabel("activity_status_content_completed")) ? AssignmentStatus.RecContentComplete : Objects.equals(str, Labels.INSTANCE.getPendingRequiredEvaluation()) ? AssignmentStatus.RecContentComplete : Objects.equals(str, Labels.INSTANCE.getActivityStatusCompleted()) ? AssignmentStatus.RecComplete : Objects.equals(str, Labels.INSTANCE.getActivityStatusRequestRejected()) ? AssignmentStatus.RecRejected : Objects.equals(str, Labels.INSTANCE.getWithdrawn()) ? AssignmentStatus.RecWithdrawn : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_pending_active")) ? AssignmentStatus.RecPendingActive : Objects.equals(str, Labels.INSTANCE.getAttemptHistoryStatusNotPassed()) ? AssignmentStatus.RecNotPassed : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_deleted")) ? AssignmentStatus.RecDeleted : Objects.equals(str, Labels.INSTANCE.getAssignmentStatusActive()) ? AssignmentStatus.RecActive : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_inactive")) ? AssignmentStatus.RecInactive : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_incomplete")) ? AssignmentStatus.RecInComplete : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_bypass_complete")) ? AssignmentStatus.RecBypassComplete : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_complete_pending")) ? AssignmentStatus.RecCompletePending : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_complete_rejected")) ? AssignmentStatus.RecCompleteRejected : Objects.equals(str, Labels.INSTANCE.getLabel("assignment_status_pending_seat")) ? AssignmentStatus.RecPendingSeat : AssignmentStatus.NotSet;
        }
    }

    AssignmentStatus(String str) {
        this.value = str;
    }

    /** Companion.forTitle for Kotlin callers, to whom the nested Companion class hides the Companion field. */
    public static AssignmentStatus forTitle(String title) {
        return Companion.forTitle(title);
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isConsideredComplete() {
        return this == RecComplete || this == RecWithdrawn;
    }

    public final boolean isConsideredCompletePendingApproval() {
        return this == RecCompletePending;
    }

    public final boolean isConsideredActive() {
        return this == RecActive || this == RecComplete || this == RecContentComplete;
    }

    public final int getProgressIndicatorResourceId() {
        switch (this) {
            case RecComplete:
                return R.drawable.ic_checkmark;
            case RecInProgress:
                return R.drawable.ic_partial;
            case RecNotPassed:
                return R.drawable.ic_failed;
            default:
                return R.drawable.ic_notstarted;
        }
    }

    public final int getIconTintColor() {
        switch (this) {
            case RecComplete:
            case RecNotPassed:
                return 0;
            case RecInProgress:
                return R.color.inprogress_icon_color;
            default:
                return R.color.list_separator_color;
        }
    }

    public final String getTitle() {
        switch (this) {
            case RecComplete:
                return Labels.INSTANCE.getActivityStatusCompleted();
            case RecInProgress:
                return Labels.INSTANCE.getActivityStatusInProgress();
            case RecActive:
                return Labels.INSTANCE.getAssignmentStatusActive();
            case RecPendingActive:
                return Labels.INSTANCE.getLabel("assignment_status_pending_active");
            case RecWaitlisted:
                return Labels.INSTANCE.getLabel("assignment_status_waitlisted");
            case RecInComplete:
                return Labels.INSTANCE.getLabel("assignment_status_incomplete");
            case RecContentComplete:
                return Labels.INSTANCE.getPendingRequiredEvaluation();
            case RecBypassComplete:
                return Labels.INSTANCE.getLabel("assignment_status_bypass_complete");
            case RecCompletePending:
                return Labels.INSTANCE.getLabel("assignment_status_complete_pending");
            case RecCompleteRejected:
                return Labels.INSTANCE.getLabel("assignment_status_complete_rejected");
            case RecDeleted:
                return Labels.INSTANCE.getLabel("assignment_status_deleted");
            case RecInactive:
                return Labels.INSTANCE.getLabel("assignment_status_inactive");
            case RecPendingSeat:
                return Labels.INSTANCE.getLabel("assignment_status_pending_seat");
            case RecNotStarted:
                return Labels.INSTANCE.getActivityStatusNotStarted();
            case RecReqApproved:
                return Labels.INSTANCE.getAssignmentStatusRequestApproved();
            case RecRejected:
            case RecReqRejected:
                return Labels.INSTANCE.getActivityStatusRequestRejected();
            case RecNoOffr:
                return Labels.INSTANCE.getActivityStatusNoOfferingSelected();
            case RecRequested:
                return Labels.INSTANCE.getRequested();
            case RecNotPassed:
                return Labels.INSTANCE.getAttemptHistoryStatusNotPassed();
            case RecWithdrawPending:
                return Labels.INSTANCE.getLabel("assignment_status_withdraw_pending");
            case RecWithdrawn:
                return Labels.INSTANCE.getWithdrawn();
            case RecPendingPayment:
                return Labels.INSTANCE.getActivityStatusPendingPayment();
            case RecPendingPrereq:
                return Labels.INSTANCE.getActivityStatusPendingPreRequisites();
            default:
                return "";
        }
    }
}
