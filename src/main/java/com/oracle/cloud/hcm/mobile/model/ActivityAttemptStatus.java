/*
 * Lists the status codes an assignment task or record can carry, each constant holding the server
 * code that Gson reads and writes through its SerializedName. The companion converts in the other
 * direction: fromValue matches a server code exactly, and fromDisplayText matches a shown label
 * text from Labels. getTitle goes from a constant to its label, and the isConsidered methods group
 * constants into complete, in-progress and not-started sets. NotSet, with an empty code, is what
 * both companion lookups return when nothing matches.
 */
package com.oracle.cloud.hcm.mobile.model;

import app.animation.Labels;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ActivityAttemptStatus {
    @SerializedName("ORA_ASSN_TASK_NOT_STARTED") NotStarted("ORA_ASSN_TASK_NOT_STARTED"),
    @SerializedName("ORA_ASSN_TASK_IN_PROGRESS") InProgress("ORA_ASSN_TASK_IN_PROGRESS"),
    @SerializedName("ORA_ASSN_TASK_NOT_COMPLETED") NotCompleted("ORA_ASSN_TASK_NOT_COMPLETED"),
    @SerializedName("ORA_ASSN_TASK_EXEMPTED") Exempted("ORA_ASSN_TASK_EXEMPTED"),
    @SerializedName("ORA_ASSN_TASK_COMPLETED") Completed("ORA_ASSN_TASK_COMPLETED"),
    @SerializedName("ORA_ASSN_TASK_INCOMPLETE") Incomplete("ORA_ASSN_TASK_INCOMPLETE"),
    @SerializedName("ORA_ASSN_TASK_WITHDRAWN") Withdrawn("ORA_ASSN_TASK_WITHDRAWN"),
    @SerializedName("ORA_ASSN_REC_ACTIVE") Active("ORA_ASSN_REC_ACTIVE"),
    @SerializedName("ORA_ASSN_REC_COMPLETE") RecComplete("ORA_ASSN_REC_COMPLETE"),
    @SerializedName("ORA_ASSN_REC_PLANNING") RecPlanning("ORA_ASSN_REC_PLANNING"),
    /**
     * NotSet has no SerializedName, so Gson names it by its constant name rather than by its empty
     * code.
     */
    NotSet("");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the server code given to the constructor; it is empty only for NotSet.
     */
    public final String value;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Compares the text against each label in a fixed order and returns the first match, so
         * when two labels have the same text the earlier constant wins; for example, text equal to
         * the completed label gives Completed. NotCompleted is matched by the literal "Not
         * Completed", which is the same string getTitle returns. Text that matches nothing gives
         * NotSet, and null throws.
         */
        public final ActivityAttemptStatus fromDisplayText(String value) {
            if (value != null) {
                return Intrinsics.areEqual(value, "Not Completed") ? ActivityAttemptStatus.NotCompleted : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusInProgress()) ? ActivityAttemptStatus.InProgress : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusNotStarted()) ? ActivityAttemptStatus.NotStarted : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusExempted()) ? ActivityAttemptStatus.Exempted : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusCompleted()) ? ActivityAttemptStatus.Completed : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusIncomplete()) ? ActivityAttemptStatus.Incomplete : Intrinsics.areEqual(value, Labels.INSTANCE.getWithdrawn()) ? ActivityAttemptStatus.Withdrawn : Intrinsics.areEqual(value, Labels.INSTANCE.getAssignmentStatusActive()) ? ActivityAttemptStatus.Active : Intrinsics.areEqual(value, Labels.INSTANCE.getActivityStatusCompleted()) ? ActivityAttemptStatus.RecComplete : ActivityAttemptStatus.NotSet;
            }
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }

        /**
         * Maps a server code back to a constant. Any code not listed gives NotSet. Null throws.
         */
        public final ActivityAttemptStatus fromValue(String value) {
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            }
            // A string switch compares with equals, so case and whitespace must match exactly; for
            // example, "ORA_ASSN_TASK_completed" gives NotSet.
            switch (value) {
                case "ORA_ASSN_REC_COMPLETE":
                    return ActivityAttemptStatus.RecComplete;
                case "ORA_ASSN_REC_PLANNING":
                    return ActivityAttemptStatus.RecPlanning;
                case "ORA_ASSN_REC_ACTIVE":
                    return ActivityAttemptStatus.Active;
                case "ORA_ASSN_TASK_WITHDRAWN":
                    return ActivityAttemptStatus.Withdrawn;
                case "ORA_ASSN_TASK_INCOMPLETE":
                    return ActivityAttemptStatus.Incomplete;
                case "ORA_ASSN_TASK_COMPLETED":
                    return ActivityAttemptStatus.Completed;
                case "ORA_ASSN_TASK_IN_PROGRESS":
                    return ActivityAttemptStatus.InProgress;
                case "ORA_ASSN_TASK_NOT_COMPLETED":
                    return ActivityAttemptStatus.NotCompleted;
                case "ORA_ASSN_TASK_NOT_STARTED":
                    return ActivityAttemptStatus.NotStarted;
                case "ORA_ASSN_TASK_EXEMPTED":
                    return ActivityAttemptStatus.Exempted;
                default:
                    return ActivityAttemptStatus.NotSet;
            }
        }

        /**
         * This second constructor takes a Kotlin default-constructor marker, and it is the one the
         * static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Returns the label text from Labels. Completed and RecComplete both show the completed label,
     * NotCompleted shows a fixed English text, and RecPlanning and NotSet give an empty string.
     */
    public final String getTitle() {
        switch (this) {
            case Withdrawn:
                return Labels.INSTANCE.getWithdrawn();
            case Incomplete:
                return Labels.INSTANCE.getActivityStatusIncomplete();
            case Completed:
                return Labels.INSTANCE.getActivityStatusCompleted();
            case Exempted:
                return Labels.INSTANCE.getActivityStatusExempted();
            case RecComplete:
                return Labels.INSTANCE.getActivityStatusCompleted();
            case NotCompleted:
                return "Not Completed";
            case InProgress:
                return Labels.INSTANCE.getActivityStatusInProgress();
            case NotStarted:
                return Labels.INSTANCE.getActivityStatusNotStarted();
            case Active:
                return Labels.INSTANCE.getAssignmentStatusActive();
            case RecPlanning:
            case NotSet:
            default:
                return "";
        }
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Exempted counts as complete alongside Completed, but RecComplete does not.
     */
    public final boolean isConsideredComplete() {
        return this == Completed || this == Exempted;
    }

    /**
     * NotCompleted is grouped with InProgress, while Incomplete returns false here.
     */
    public final boolean isConsideredInProgress() {
        return this == InProgress || this == NotCompleted;
    }

    public final boolean isConsideredNotStarted() {
        return this == NotStarted;
    }

    public final boolean isNotSet() {
        return this == NotSet;
    }

    /**
     * A null code throws through Kotlin's null-parameter check; every constant passes a literal.
     */
    ActivityAttemptStatus(String value) {
        if (value != null) {
            this.value = value;
        } else {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
    }
}
