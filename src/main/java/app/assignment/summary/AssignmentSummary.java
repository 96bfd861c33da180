/*
 * Builds the display summary of one learning assignment: the constructor works out every text,
 * count and message type at once from the Assignment and its optional activity list, and the
 * getters only read those stored results. Credit and progress counts come from the activities,
 * taken per activity group for a specialization and per activity otherwise, and a specialization's
 * required activities are resolved through the shared AssignmentsViewModel instance. The status
 * header, text and MessageType come from a key made of the status and sub-status values. That key
 * is looked up first in one of two fixed tables, and then in per-key branches that build text from
 * labels, dates, waitlist position, prerequisites and due state. The due-state branches share
 * getDueMessage and getDueMessageType. Equality and hashing use only the assignment and the
 * activity list.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement;
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.RecordStatus;
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;

import app.animation.AppUtils;
import app.animation.Labels;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.core.util.HCMAppUtils;
import d.d.a.b.d.l.o_2;
import kotlin.jvm.internal.Intrinsics;
import o.g0.m;
import o.l;
import kotlin.Unit;
import o.w.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * No method here recomputes the derived fields after the constructor runs, so a changed assignment
 * or activity list needs a new summary to change what it shows.
 */
public final class AssignmentSummary {
    public final Assignment assignment;
    public final List<LearnActivity> activityList;
    /**
     * Table consulted only when assignment.hasStatus() is false; a key that is missing from it
     * falls through to the explicit key checks in the constructor.
     */
    public HashMap<String, l<String, MessageType>> statusMessages;
    /**
     * Table consulted only when assignment.hasStatus() is true, in place of statusMessages.
     */
    public HashMap<String, l<String, MessageType>> shortStatusMessages;
    /**
     * Starts empty and is passed to o_2.a together with a label and a value for the enrolled-by
     * and enrolled-on details.
     */
    public ArrayList<kotlin.Pair<String, String>> detailItems;
    public String enrollmentDate;
    public String headerText;
    public String name;
    public MessageType messageType;
    public String statusText;
    /**
     * The meaning depends on the branch: for a specialization it is the sum of credits of the
     * first activity in each group, and otherwise it is the number of Required activities.
     */
    public int totalCredits;
    /**
     * For a specialization this counts required, non-excluded group members whose assignment is
     * considered complete; otherwise it counts Required activities whose attempt status is
     * Completed.
     */
    public int pendingApprovalCount;
    /**
     * True exactly when statusText is non-empty after construction.
     */
    public boolean hasStatusText;

    /**
     * assignmentObj must be non-null, because assignment.getDb() is called unguarded below; list
     * may be null, and every use of it checks for that first.
     */
    public AssignmentSummary(Assignment assignmentObj, List<LearnActivity> list) {
        this.assignment = assignmentObj;
        this.activityList = list;
        // Keys are "status#subStatus"
        this.statusMessages = h.a(
                new l<>(AssignmentStatus.RecRequested.getValue() + "#" + AssignmentStatus.RecRequested.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingApproval(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecReqApproved.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusRequestApproved(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecWaitlisted.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusRequestApproved(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecPendingSeat.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusRequestApproved(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecPendingPrereq.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusRequestApproved(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecPendingPayment.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusRequestApproved(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqRejected.getValue() + "#" + AssignmentStatus.RecReqRejected.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusRequestRejected(), MessageType.WARNING)),
                new l<>(AssignmentStatus.RecPendingActive.getValue() + "#" + AssignmentStatus.NotSet.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingFulfillment(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecPendingActive.getValue() + "#" + AssignmentStatus.RecWaitlisted.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingFulfillment(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecPendingActive.getValue() + "#" + AssignmentStatus.RecPendingPayment.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingFulfillment(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecNoOffr.getValue(),
                        new l<>(Labels.INSTANCE.getCourseSelectOffering(), MessageType.WARNING)),
                new l<>(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecInComplete.getValue(),
                        new l<>(Labels.INSTANCE.getAttemptHistoryStatusNotPassed(), MessageType.INFORMATION))
        );
        // Compared with statusMessages, this table maps the RecComplete#RecInComplete key to the
        // assignment not-passed label instead of the attempt-history one. It also adds
        // pending-payment and withdraw-pending entries but has no waitlist or no-offering entries.
        this.shortStatusMessages = h.a(
                new l<>(AssignmentStatus.RecRequested.getValue() + "#" + AssignmentStatus.RecRequested.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingApproval(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqApproved.getValue() + "#" + AssignmentStatus.RecReqApproved.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingFulfillment(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecReqRejected.getValue() + "#" + AssignmentStatus.RecReqRejected.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusRequestRejected(), MessageType.WARNING)),
                new l<>(AssignmentStatus.RecPendingActive.getValue() + "#" + AssignmentStatus.RecPendingActive.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingFulfillment(), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecPendingPayment.getValue() + "#" + AssignmentStatus.RecPendingPayment.getValue(),
                        new l<>(Labels.INSTANCE.getActivityStatusPendingPayment(), MessageType.WARNING)),
                new l<>(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecWithdrawPending.getValue(),
                        new l<>(Labels.INSTANCE.getLabel("withdraw_request_pending"), MessageType.INFORMATION)),
                new l<>(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecInComplete.getValue(),
                        new l<>(Labels.INSTANCE.getAssignmentStatusNotPassed(), MessageType.INFORMATION))
        );
        this.detailItems = new ArrayList<>();
        // These are the defaults a later branch may leave untouched. text also serves as the
        // fallback status text in the hasStatus branch and as the expiration suffix in the other
        // branch, where nothing else assigns it.
        String text = "";
        this.enrollmentDate = "";
        this.headerText = "";
        Assignment assignment = this.assignment;
        // name is taken from the assigner's comments to the learner on the assignment's DB record.
        this.name = assignment.getDb().getAssignerCommentsToLearner();
        this.messageType = MessageType.INFORMATION;
        this.statusText = "";

        if (assignment.isSpecialization()) {
            int totalCredits = 0;
            int pendingCount = 0;
            List<LearnActivity> list1 = this.activityList;
            if (list1 != null) {
                // One entry per activity group
                HashSet<Object> seen = new HashSet<>();
                ArrayList<LearnActivity> filtered = new ArrayList<>();
                for (LearnActivity activity : list1) {
                    // seen.add returns false for a groupId already present, so only the first
                    // activity of each group survives, and all null groupIds together count as one
                    // group.
                    if (seen.add(activity.getGroupId())) {
                        filtered.add(activity);
                    }
                }
                Collection<Unit> units = new ArrayList<>(o_2.a(filtered, 10));
                for (LearnActivity learnActivity : filtered) {
                    Integer num = learnActivity.getCredits();
                    // Credits come only from each group's first activity, and null credits count
                    // as zero; for example, A(group 1, 3 credits), B(group 1, 5 credits) and
                    // C(group 2, null) give totalCredits 3.
                    totalCredits += num != null ? num.intValue() : 0;
                    ArrayList<LearnActivity> list2 = new ArrayList<>();
                    // Scans the full activityList rather than the filtered one, so every Required,
                    // non-excluded member of the current group is checked, not just its first
                    // activity.
                    for (LearnActivity item : this.activityList) {
                        if (Intrinsics.areEqual(item.getGroupId(), learnActivity.getGroupId()) && item.getComplRequirement() == ActivityComplRequirement.Required
                                && !item.getExcluded()) {
                            list2.add(item);
                        }
                    }
                    if (!list2.isEmpty()) {
                        ArrayList<Assignment> reqAssignmentList = new ArrayList<>();
                        for (LearnActivity activityItem : list2) {
                            // Each activity is resolved to its assignment through the shared view
                            // model; an id that yields null is skipped and counts toward nothing.
                            Assignment requiredAssignment = AssignmentsViewModel.Companion.getInstance().getAssignment(activityItem.getAssignmentId());
                            if (requiredAssignment != null) {
                                reqAssignmentList.add(requiredAssignment);
                            }
                        }
                        ArrayList<Assignment> completedList = new ArrayList<>();
                        for (Assignment requiredAssignment : reqAssignmentList) {
                            if (requiredAssignment.getStatus().isConsideredComplete()) {
                                completedList.add(requiredAssignment);
                            }
                        }
                        // Accumulates across groups; for example, group 1 with 2 complete required
                        // assignments and group 2 with 1 gives pendingApprovalCount 3.
                        pendingCount = completedList.size() + pendingCount;
                    }
                    units.add(Unit.INSTANCE);
                }
            }
            this.totalCredits = totalCredits;
            this.pendingApprovalCount = pendingCount;
        } else {
            List<LearnActivity> list4 = this.activityList;
            int totalCredits = 0;
            if (list4 != null && !list4.isEmpty()) {
                for (LearnActivity activity : list4) {
                    // Adds one per Required activity regardless of credits, so three activities of
                    // which two are Required give totalCredits 2.
                    if (activity.getComplRequirement() == ActivityComplRequirement.Required && ++totalCredits < 0) {
                        o_2.h();
                        throw null;
                    }
                }
            }
            this.totalCredits = totalCredits;

            List<LearnActivity> list5 = this.activityList;
            int pendingApproval = 0;
            if (list5 != null && !list5.isEmpty()) {
                for (LearnActivity item : list5) {
                    // Only required activities that are completed are included (the header shows
                    // this count as the required activities completed), so an optional one does not.
                    if (item.getComplRequirement() == ActivityComplRequirement.Required && item.getAttemptStatus() == ActivityAttemptStatus.Completed && ++pendingApproval < 0) {
                        o_2.h();
                        throw null;
                    }
                }
            }
            this.pendingApprovalCount = pendingApproval;
        }
        // The enrolled-by detail is passed on only for a non-null, non-empty value.
        String enrolledBy = this.assignment.getEnrolledBy();
        if (enrolledBy != null && enrolledBy.length() > 0) {
            o_2.a(this.detailItems, Labels.INSTANCE.getLabel("enrolled_by"), enrolledBy);
        }
        // enrollmentDate is set only when the date is not hidden and is non-null, using the
        // application's shared date formatter; otherwise it stays the empty string set above.
        if (!this.assignment.isEnrollmentDateHidden()) {
            Date it = this.assignment.getEnrollmentDate();
            if (it != null) {
                String formatted = MyApp.getInstance().getDateFormatter().format(it);
                this.enrollmentDate = formatted;
                o_2.a(this.detailItems, Labels.INSTANCE.getEnrolledOn(), this.enrollmentDate);
            }
        }
        // messageRef starts empty and is handed, wrapped in a MessageTextSetter, to o_2.a with the
        // assignment. Whatever it holds afterwards becomes message, the text used for Required
        // due-date states in both branches.
        kotlin.jvm.internal.Ref.ObjectRef<String> messageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        messageRef.element = "";
        o_2.a(this.assignment, new MessageTextSetter(messageRef));
        Assignment assignment2 = this.assignment;
        String message = messageRef.element;
        // hasStatus() decides which table and which set of key checks apply; each path ends by
        // setting headerText, statusText and messageType together.
        if (assignment2.hasStatus()) {
            MessageType newType = MessageType.INFORMATION;
            // Unlike the other branch, this key always uses the assignment's own underlying status
            // and never a related assignment or an empty sub-status.
            String key = assignment2.getStatus().getValue() + "#" + assignment2.getUnderlyingStatus().getValue();
            l<String, MessageType> entry1 = this.shortStatusMessages.get(key);
            if (entry1 != null) {
                String entryText = entry1.f;
                MessageType entryType = entry1.g;
                String header = entryType.title;
                // For a table hit the header comes from the MessageType's title, so for example a
                // rejected request shows the WARNING title with the rejected label.
                this.headerText = header;
                this.statusText = entryText;
                this.messageType = entryType;
            } else {
                String header;
                if (key.equals(AssignmentStatus.RecPendingPrereq.getValue() + "#" + AssignmentStatus.RecPendingPrereq.getValue())) {
                    Iterable<LearningSkillDB> prerequisites = AssignmentsViewModel.Companion.getInstance().getPrerequisites(assignment2.getRecordId());
                    String names;
                    if (prerequisites != null) {
                        Collection<String> skillNames = new ArrayList<>();
                        for (LearningSkillDB skill : prerequisites) {
                            String skillName = skill.getProfileItemName();
                            if (skillName != null) {
                                skillNames.add(skillName);
                            }
                        }
                        // Only non-null profile item names are passed on, with a ", " separator; a
                        // null prerequisites result leaves names null.
                        names = h.a(skillNames, ", ", null, null, 0, null, null, 62);
                    } else {
                        names = null;
                    }
                    String template = Labels.INSTANCE.getLabel("pending_prerequisites_message");
                    // When names is null, text keeps its initial empty value, which is then passed
                    // with the "{LIST_PREREQ}" token.
                    if (names != null) {
                        text = names;
                    }
                    text = m.a(template, "{LIST_PREREQ}", text, false, 4);
                    newType = MessageType.WARNING;
                    header = Labels.INSTANCE.getWarning();
                } else if (key.equals(AssignmentStatus.RecWaitlisted.getValue() + "#" + AssignmentStatus.RecWaitlisted.getValue())) {
                    Number waitlistPosition = assignment2.getWaitlistPosition();
                    if (waitlistPosition != null) {
                        // The position goes into the "POSITION" placeholder as decimal text, so
                        // position 3 yields the label with "3". A null position leaves text empty,
                        // but the header is still set to Information.
                        int position = waitlistPosition.intValue();
                        Labels learningLabels = Labels.INSTANCE;
                        text = learningLabels.replacePlaceholder(learningLabels.getLabel("waitlisted_position_is"), "POSITION", String.valueOf(position));
                    }
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                } else if (key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecNotStarted.getValue())) {
                    AssignmentType type = assignment2.getAssignmentType();
                    // Required assignments show the due-state header with message. Voluntary ones
                    // show the not-started label. Any other type gets an empty header and keeps
                    // the empty text.
                    if (type != AssignmentType.Required) {
                        if (type == AssignmentType.Voluntary) {
                            text = Labels.INSTANCE.getLabel("enrollment_not_started");
                            newType = MessageType.INFORMATION;
                            header = Labels.INSTANCE.getInformation();
                        } else {
                            header = "";
                        }
                    } else {
                        newType = getDueMessageType();
                        header = getDueMessage();
                        text = message;
                    }
                } else if (key.equals(AssignmentStatus.RecContentComplete.getValue() + "#" + AssignmentStatus.RecInProgress.getValue())
                        || key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecInProgress.getValue())
                        || key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecContentComplete.getValue())) {
                    if (assignment2.getAssignmentType() != AssignmentType.Required) {
                        header = "";
                    } else {
                        newType = getDueMessageType();
                        header = getDueMessage();
                        text = message;
                    }
                } else if (key.equals(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecComplete.getValue())) {
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                    // The completed date becomes the whole status text, and the type is
                    // INFORMATION.
                    text = AppUtils.Companion.getFormattedDateString(assignment2.getCompletedDate(), true, true);
                } else if (key.equals(AssignmentStatus.RecWithdrawn.getValue() + "#" + AssignmentStatus.RecWithdrawn.getValue())) {
                    text = assignment2.getWithdrawnDateText();
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                } else {
                    header = "";
                }
                // Any key that matches no check ends here with an empty header, empty text and
                // INFORMATION, which leaves hasStatusText false.
                this.headerText = header;
                this.statusText = text;
                this.messageType = newType;
            }
        } else {
            MessageType newType = MessageType.INFORMATION;
            String statusValue = assignment2.getStatus().getValue();
            Assignment related = assignment2.getRelatedAssignment();
            // When a related assignment exists, its underlying status replaces this assignment's
            // own sub-status in the key.
            String subStatusValue = (related != null ? related.getUnderlyingStatus() : assignment2.getUnderlyingStatus()).getValue();
            // Completion approval states are keyed without a sub-status
            String key = statusValue + "#"
                    + (Intrinsics.areEqual(statusValue, AssignmentStatus.RecBypassComplete.getValue())
                    || Intrinsics.areEqual(statusValue, AssignmentStatus.RecCompletePending.getValue())
                    || Intrinsics.areEqual(statusValue, AssignmentStatus.RecCompleteRejected.getValue()) ? "" : subStatusValue);
            // A hit here skips all the explicit key checks below, including the expiration suffix
            // further down.
            l<String, MessageType> entry = this.statusMessages.get(key);
            if (entry != null) {
                String entryText = entry.f;
                MessageType entryType = entry.g;
                String header = entryType.title;
                this.headerText = header;
                this.statusText = entryText;
                this.messageType = entryType;
            } else {
                String header;
                if (key.equals(AssignmentStatus.RecPendingPrereq.getValue() + "#" + AssignmentStatus.RecPendingPrereq.getValue())) {
                    Iterable<LearningSkillDB> prerequisites = AssignmentsViewModel.Companion.getInstance().getPrerequisites(assignment2.getRecordId());
                    String names;
                    if (prerequisites != null) {
                        Collection<String> skillNames = new ArrayList<>();
                        for (LearningSkillDB skill : prerequisites) {
                            String skillName = skill.getProfileItemName();
                            if (skillName != null) {
                                skillNames.add(skillName);
                            }
                        }
                        names = h.a(skillNames, ", ", null, null, 0, null, null, 62);
                    } else {
                        names = null;
                    }
                    // message is overwritten here. Only the Required branches below keep the value
                    // that came from messageRef.
                    message = m.a(Labels.INSTANCE.getLabel("pending_prerequisites_message"), "{LIST_PREREQ}",
                            names == null ? "" : names, false, 4);
                    newType = MessageType.WARNING;
                    header = Labels.INSTANCE.getWarning();
                } else if (key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecNotStarted.getValue())) {
                    AssignmentType type2 = assignment2.getAssignmentType();
                    if (type2 != AssignmentType.Required) {
                        if (type2 == AssignmentType.Voluntary) {
                            // Voluntary assignments pick the specialization or the assignment
                            // not-started message; any other non-Required type blanks both message
                            // and header.
                            if (assignment2.isSpecialization()) {
                                message = Labels.INSTANCE.getLabel("specialization_status_not_started_msg");
                            } else {
                                message = Labels.INSTANCE.getLabel("assignment_status_not_started_msg");
                            }
                            newType = MessageType.INFORMATION;
                            header = Labels.INSTANCE.getInformation();
                        } else {
                            message = "";
                            header = "";
                        }
                    } else {
                        newType = getDueMessageType();
                        header = getDueMessage();
                    }
                } else if (key.equals(AssignmentStatus.RecContentComplete.getValue() + "#" + AssignmentStatus.RecInProgress.getValue())
                        || key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecInProgress.getValue())
                        || key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecContentComplete.getValue())) {
                    if (assignment2.getAssignmentType() != AssignmentType.Required) {
                        message = "";
                        header = "";
                    } else {
                        newType = getDueMessageType();
                        header = getDueMessage();
                    }
                } else if (key.equals(AssignmentStatus.RecActive.getValue() + "#" + AssignmentStatus.RecWithdrawPending.getValue())) {
                    // Only Voluntary assignments get the withdraw-pending text; others are
                    // blanked.
                    if (assignment2.getAssignmentType() == AssignmentType.Voluntary) {
                        message = Labels.INSTANCE.getLabel("withdraw_request_pending");
                        newType = MessageType.INFORMATION;
                        header = Labels.INSTANCE.getInformation();
                    } else {
                        message = "";
                        header = "";
                    }
                } else if (key.equals(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecBypassComplete.getValue())) {
                    // The completed date and the bypass-completion label are joined with ". ",
                    // giving the form "<date>. <label>".
                    message = AppUtils.Companion.getFormattedDateString(assignment2.getCompletedDate(), true, true) + ". "
                            + Labels.INSTANCE.getLabel("assignment_status_bypass_completion_message");
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                } else if (Intrinsics.areEqual(key, (AssignmentStatus.RecCompletePending.getValue() + "#"))) {
                    if (assignment2.getAssignmentType() == AssignmentType.Voluntary) {
                        message = Labels.INSTANCE.getLabel("assignment_status_pending_completion_approval_msg");
                        newType = MessageType.INFORMATION;
                        header = Labels.INSTANCE.getInformation();
                    } else {
                        message = "";
                        header = "";
                    }
                } else if (Intrinsics.areEqual(key, (AssignmentStatus.RecCompleteRejected.getValue() + "#"))) {
                    if (assignment2.getAssignmentType() == AssignmentType.Voluntary) {
                        message = Labels.INSTANCE.getLabel("assignment_status_completion_approval_rejected_msg");
                        newType = MessageType.INFORMATION;
                        header = Labels.INSTANCE.getInformation();
                    } else {
                        message = "";
                        header = "";
                    }
                } else if (key.equals(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecComplete.getValue())) {
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                    message = AppUtils.Companion.getFormattedDateString(assignment2.getCompletedDate(), true, true);
                    // With an expiration, ", " and the expired-on text are appended; when the
                    // expiration date is null the message ends with ", " and nothing after it.
                    if (assignment2.hasExpiration()) {
                        StringBuilder builder = new StringBuilder().append(message).append(", ");
                        Date date = assignment2.getExpirationDate();
                        String expiredText;
                        if (date != null) {
                            Labels learningLabels = Labels.INSTANCE;
                            expiredText = learningLabels.replacePlaceholder(learningLabels.getLabel("expired_on_date"), "EXPIRATION_DATE",
                                    HCMAppUtils.formatDate(date));
                        } else {
                            expiredText = "";
                        }
                        message = builder.append(expiredText).toString();
                    }
                } else if (key.equals(AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecNotPassed.getValue())) {
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                    message = Labels.INSTANCE.getAssignmentStatusNotPassed();
                } else if (key.equals(AssignmentStatus.RecWithdrawn.getValue() + "#" + AssignmentStatus.RecWithdrawn.getValue())) {
                    message = assignment2.getWithdrawnDateText();
                    newType = MessageType.INFORMATION;
                    header = Labels.INSTANCE.getInformation();
                } else {
                    message = "";
                    header = "";
                }

                // The three key checks guard the prior-completion suffix below. The
                // RecComplete#RecComplete branch above appends its own expiration text.
                String completeKey = AssignmentStatus.RecComplete.getValue() + "#" + AssignmentStatus.RecComplete.getValue();
                if (!m.a(key, completeKey, true)
                        && !m.a(key, AssignmentStatus.RecCompletePending.getValue() + "#", true)
                        && !m.a(key, AssignmentStatus.RecCompleteRejected.getValue() + "#", true) && assignment2.hasExpiration()) {
                    StringBuilder builder = new StringBuilder().append(message).append(", ");
                    Date date2 = assignment2.getExpirationDate();
                    if (date2 != null) {
                        Labels learningLabels = Labels.INSTANCE;
                        text = learningLabels.replacePlaceholder(learningLabels.getLabel("prior_completion_expired_on"), "EXPIRATION_DATE",
                                HCMAppUtils.formatDate(date2));
                    }
                    // In this branch text is assigned only at the line above. A null expiration
                    // date therefore leaves it empty, and the message ends with ", ".
                    message = builder.append(text).toString();
                }
                this.headerText = header;
                this.statusText = message;
                this.messageType = newType;
            }
        }

        // This is derived once from the final statusText; it is not recomputed if statusText is
        // changed later.
        this.hasStatusText = !(this.statusText.length() == 0);
    }

    /**
     * Overdue gives the "overdue" label, more than 14 days until due gives Information, and
     * anything else gives Warning; for example, 15 days gives Information and 14 gives Warning.
     */
    public final String getDueMessage() {
        Assignment assignment2 = this.assignment;
        return assignment2.getRecordStatus() == RecordStatus.Overdue ? Labels.INSTANCE.getLabel("overdue")
                : assignment2.getDaysUntilDue() > 14 ? Labels.INSTANCE.getInformation() : Labels.INSTANCE.getWarning();
    }

    /**
     * This mirrors getDueMessage case for case: Overdue gives ERROR, more than 14 days gives
     * INFORMATION, and 14 days or fewer gives WARNING, so the header and the type always agree.
     */
    public final MessageType getDueMessageType() {
        Assignment assignment2 = this.assignment;
        return assignment2.getRecordStatus() == RecordStatus.Overdue ? MessageType.ERROR
                : assignment2.getDaysUntilDue() > 14 ? MessageType.INFORMATION : MessageType.WARNING;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    /**
     * True only for an assignment that is neither withdrawn nor closed and that has a non-empty
     * activity list or is a specialization.
     */
    public final boolean isExpirable() {
        return !this.assignment.isWithdrawn() && !this.assignment.isClosed() && ((this.activityList != null && !this.activityList.isEmpty()) || this.assignment.isSpecialization());
    }

    public final boolean getHasStatusText() {
        return this.hasStatusText;
    }

    /**
     * Equality uses only the assignment and the activity list; the derived texts and counts are
     * ignored because the constructor computes them from those two.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AssignmentSummary) {
                AssignmentSummary compare = (AssignmentSummary) object;
                if (Intrinsics.areEqual(this.assignment, compare.assignment) && Intrinsics.areEqual(this.activityList, compare.activityList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the two inputs as 31 × assignment hash + list hash, with null counting as 0; for
     * example, an assignment hash of 2 and a null list give 62.
     */
    @Override
    public int hashCode() {
        Assignment assignment2 = this.assignment;
        int hashCode = (assignment2 != null ? assignment2.hashCode() : 0) * 31;
        List<LearnActivity> list = this.activityList;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    /**
     * Prints only the two constructor inputs, under the labels assignmentObj and activityList.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("AssignmentSummary(assignmentObj=").append(this.assignment)
                .append(", activityList=").append(this.activityList)
                .append(")").toString();
    }
}
