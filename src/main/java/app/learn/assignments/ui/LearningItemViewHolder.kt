/*
 * Binds one learning assignment into a RecyclerView row and builds the row's spoken description.
 * bindItem works from top to bottom. It fills the title and type, shows or hides the due section
 * and picks a progress line from the status. It then builds an effort line and an assigner/due
 * line, and collects label/value pairs for the expandable details grid and the other selected
 * offerings. Along the way it stores three accessibility strings and the pair list in fields,
 * which configureAccessibility reads, so that call must come after they are filled. Expansion
 * state per record lives in the view model's itemExpansion map, and the caret icon toggles it.
 */
package app.learn.assignments.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.learn.assignments.model.Assignment
import app.assignment.summary.OfferingSummary
import app.assignment.summary.view.OtherSelectedOfferingView
import app.animation.AppConstants
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.core.mobile.ui.common.util.DateFormatter
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListViewModel
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus.*
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.DeliveryMode
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.RecordStatus
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2
import java.util.Date
import java.util.TimeZone
import kotlinx.android.synthetic.main.learning_item_view.view.*

class LearningItemViewHolder(
        view: View,
        val viewModel: MFLearnAssignmentsListViewModel?,
        val isPastRenewalsView: Boolean
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    // Label/value rows for the expandable grid. The field is reused across binds of this holder,
    // so bindItem clears it before refilling it. configureAccessibility reads it again on every
    // caret toggle.
    val subDetailsList = ArrayList<Pair<String, String>>()

    // These three strings carry the spoken counterparts of the visible lines. bindItem resets each
    // one before rebuilding it, because a recycled holder would otherwise speak the previous
    // item's text.
    var expectedEffortAccessibilityText = "";
    var progressAccessibilityText = "";
    var dueDateAccessibilityText = "";

    // Fills every view of the row from one assignment. On a null assignment it returns before
    // touching any view, so the row keeps whatever the previous bind set.
    fun bindItem(assignment: Assignment?, clickListener: (Assignment) -> Unit) {
        if (assignment == null) return
        ViewUtils.setOnClickAction(itemView) {
            clickListener(assignment)
        }
        // The item click runs the caller's lambda with this assignment, not the holder's own
        // onClick.
        itemView.courseName.text = assignment.title

        // eLearning items show their subtype meaning. Every other type shows the general type
        // meaning.
        val typeText = when(assignment.learningItemType) {
            LearningItemType.ELearning -> assignment.db.learningItemSubTypeMeaning
            else -> assignment.db.learningItemTypeMeaning
        }
        itemView.assignmentTypeView.text = typeText

        //due date
        if (assignment.assignmentType == AssignmentType.Voluntary ||
                assignment.status.isConsideredComplete() || assignment.recordStatus == RecordStatus.Overdue && assignment.daysUntilDue <= 0 ||
                (assignment.dueDate != null && assignment.daysUntilDue < 0)) {
            AppUtils.hide(itemView.dueSection, itemView.dueTextView)
        } else {
            AppUtils.show(itemView.dueSection, itemView.dueTextView)
        }
        // The callback builds a fresh DueStatusBinder over the due section views each time it is
        // invoked.
        o_2.a(assignment) { text, type -> DueStatusBinder(itemView.dueSection, itemView, itemView.dueIconView, itemView.dueTextView).a(text, type) }

        //show progress
        val progressView = itemView.progressTextView
        // The when below may set GONE. The empty-text check after it then decides the final state,
        // so any branch that returns "" ends up hidden.
        progressView.visibility = View.VISIBLE
        // Branches that leave this untouched (RecInProgress, RecNotStarted, the else branch and
        // RecActive's else) keep it empty, so configureAccessibility speaks nothing for the
        // progress line.
        dueDateAccessibilityText = ""
        val formattedText: String = when (assignment.status) {
            // For the plain request and pending statuses, the visible line and the spoken line are
            // the same label.
            RecRequested -> {
                dueDateAccessibilityText = Labels.getRequested()
                Labels.getRequested()
            }
            RecRequestApproved, RecReqApproved, RecPendingActive -> {
                dueDateAccessibilityText = Labels.getActivityStatusPendingFulfillment()
                Labels.getActivityStatusPendingFulfillment()
            }
            RecReqRejected -> {
                dueDateAccessibilityText = Labels.getActivityStatusRequestRejected()
                Labels.getActivityStatusRequestRejected()
            }
            RecNoOffr -> {
                dueDateAccessibilityText = Labels.getActivityStatusNoOfferingSelected()
                Labels.getActivityStatusNoOfferingSelected()
            }
            RecPendingPrereq -> {
                dueDateAccessibilityText = Labels.getActivityStatusPendingPreRequisites()
                Labels.getActivityStatusPendingPreRequisites()
            }
            RecInProgress -> {
                // In-progress items keep the view only when they have a timeline, but the text is
                // "" either way, so the emptiness check later hides it.
                if (assignment.hasTimeline().not()) progressView.visibility = View.GONE
                ""
            }
            RecNotStarted -> {
                progressView.visibility = View.GONE
                ""
            }
            // A completed item with an expiration date, outside the past-renewals view, shows its
            // completion date plus an expiry part. Without such a date, or inside that view, the
            // underlying status picks the text instead.
            RecComplete -> {
                val expirationDate = assignment.expirationDate
                if (expirationDate != null && !isPastRenewalsView) {
                    // compareTo < 0 means now is still before the expiration, so the item is
                    // unexpired and shows "expires on". At or after the expiration instant, the
                    // expired label is shown.
                    if (Date().compareTo(expirationDate) < 0) {
                        if (assignment.underlyingStatus == RecBypassComplete) {
                            // For bypass completions, the visible completed-on part is empty when
                            // completedDate is null, but the ", " and the expiry part still
                            // follow.
                            dueDateAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getBypassCompletedOn(), "DATE", assignment.completedDate) +
                                    ", " +
                                    AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getExpiresOnDate(), "EXPIRATION_DATE", expirationDate)
                            "${assignment.completedDate?.let { Labels.replacePlaceholder(Labels.getBypassCompletedOn(), "DATE", DateFormatter.formatDate(it)) }.orEmpty()}, ${Labels.replacePlaceholder(Labels.getExpiresOnDate(), "EXPIRATION_DATE", DateFormatter.formatDate(expirationDate))}"
                        } else {
                            // Spoken and visible texts come from different helpers here. The
                            // spoken one is formatted with time zone handling, and the visible one
                            // comes from getCompletedOnText.
                            dueDateAccessibilityText = AppUtils.getFormattedDateStringWithTimeZone(assignment.completedDate, Labels.getCompletedOnDate(), "DATE") +
                                    ", " +
                                    AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getExpiresOnDate(), "EXPIRATION_DATE", expirationDate)
                            AppUtils.getCompletedOnText(assignment.completedDate, true) + ", " + Labels.replacePlaceholder(Labels.getExpiresOnDate(), "EXPIRATION_DATE", DateFormatter.formatDate(expirationDate))
                        }
                    } else {
                        // The expired label's EXPIRATION_DATE token is filled with the formatted
                        // expiration date.
                        dueDateAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getLabel("expired_on_date"), "EXPIRATION_DATE", expirationDate)
                        Labels.replacePlaceholder(Labels.getLabel("expired_on_date"), "EXPIRATION_DATE", DateFormatter.formatDate(expirationDate))
                    }
                } else {
                    // This path covers completions with no expiration date and all completions in
                    // the past-renewals view.
                    if (assignment.underlyingStatus == RecNotPassed) {
                        dueDateAccessibilityText = Labels.getAssignmentStatusNotPassed()
                        Labels.getAssignmentStatusNotPassed()
                    } else if (assignment.underlyingStatus == RecBypassComplete) {
                        dueDateAccessibilityText = AppUtils.getFormattedDateStringWithTimeZone(assignment.completedDate, Labels.getBypassCompletedOn(), "DATE")
                        AppUtils.getByPassCompletedOnText(assignment.completedDate, true)
                    } else {
                        dueDateAccessibilityText = AppUtils.getFormattedDateStringWithTimeZone(assignment.completedDate, Labels.getCompletedOnDate(), "DATE")
                        AppUtils.getCompletedOnText(assignment.completedDate, true)
                    }
                }
            }
            RecNotPassed -> {
                dueDateAccessibilityText = Labels.getLabel("did_not_meet_completion_criteria")
                Labels.getLabel("did_not_meet_completion_criteria")
            }
            RecContentComplete -> {
                dueDateAccessibilityText = Labels.getPendingRequiredEvaluation()
                Labels.getPendingRequiredEvaluation()
            }
            RecWithdrawPending -> {
                dueDateAccessibilityText = Labels.getLabel("your_request_to_withdraw_pending_approval")
                Labels.getLabel("your_request_to_withdraw_pending_approval")
            }
            RecWithdrawn -> {
                // The spoken text is built from withdrawnDate with the withdrawn_date label. The
                // visible text comes from the assignment's own getWithdrawnDateText.
                dueDateAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getLabel("withdrawn_date"), "WITHDRAWN_DATE", assignment.withdrawnDate)
                assignment.getWithdrawnDateText()
            }
            RecActive -> {
                val deliveryMode = assignment.deliveryMode
                // Instructor-led and blended deliveries show a fixed literal. Other delivery modes
                // fall through to the underlying status.
                if (deliveryMode == DeliveryMode.InstructorLed || deliveryMode == DeliveryMode.Blended) {
                    dueDateAccessibilityText = "#Offering Location#" // placeholder text
                    "#Offering Location#" // placeholder text
                } else {
                    // Only three underlying statuses produce text. Any other yields "", which
                    // hides the progress view below.
                    when (assignment.underlyingStatus) {
                        RecNotStarted -> {
                            dueDateAccessibilityText = Labels.getActivityStatusNotStarted()
                            Labels.getActivityStatusNotStarted()
                        }
                        RecInProgress -> {
                            dueDateAccessibilityText = Labels.getActivityStatusInProgress()
                            Labels.getActivityStatusInProgress()
                        }
                        RecNoOffr -> {
                            dueDateAccessibilityText = Labels.getActivityStatusNoOfferingSelected()
                            Labels.getActivityStatusNoOfferingSelected()
                        }
                        else -> ""
                    }
                }
            }
            else -> {
                // Statuses not listed above (for example RecDeleted or RecRejected) hide the view
                // and give no text.
                progressView.visibility = View.GONE
                ""
            }
        }

        // Visibility is decided from the final text, so it overrides the GONE or VISIBLE set
        // inside the when.
        itemView.progressTextView.text = formattedText
        if (itemView.progressTextView.text.isEmpty())
            AppUtils.hide(itemView.progressTextView)
        else
            AppUtils.show(itemView.progressTextView)

        // This view is always hidden, so its part of the spoken description is always empty.
        itemView.renewalAssignmentNumber.visibility = View.GONE

        // Made visible here and hidden at the end when no text was built. Text is only assigned
        // when non-empty, so stale text never shows.
        itemView.expectedEffortView.visibility = View.VISIBLE
        val formatter = MyApp.getInstance().dateFormatter
        var text = ""
        expectedEffortAccessibilityText = ""

        // showStartedDate chooses between two status tables. Both produce a date line (started,
        // enrolled, requested, approved or withdraw-requested), and statuses missing from the
        // chosen table leave the text empty.
        if (assignment.showStartedDate) {
            when (assignment.status) {
                RecInProgress, RecContentComplete -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getStartedOnDate(), "STARTED_DATE", assignment.startedDate)
                    text = Labels.formatStartedDate(assignment.startedDate)
                }
                RecNotStarted, RecActive -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getEnrolledOnDate(), "ASSIGNED_DATE", assignment.assignedDate)
                    // A null assigned date gives an empty line, but the spoken text is still set
                    // from the label helper.
                    text = assignment.assignedDate?.let { Labels.formatAssignedDate(it) }
                            .orEmpty()
                }
                RecWithdrawPending -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getWithdrawRequestedOnDate(), "WITHDRAW_REQUESTED_DATE", assignment.withdrawRequestedDate)
                    text = assignment.withdrawPendingText
                }
                else -> Unit
            }
        } else {
            when (assignment.status) {
                RecRequested -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getRequestedOnDate(), "REQUESTED_DATE", assignment.requestedDate)
                    text = assignment.requestedDate?.let { Labels.replacePlaceholder(Labels.getRequestedOnDate(), "REQUESTED_DATE", DateFormatter.formatDate(it)) }
                            .orEmpty()
                }
                RecRequestApproved, RecReqApproved -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getRequestApprovedOnDate(), "REQUEST_APPROVED_DATE", assignment.requestApprovedDate)
                    text = assignment.requestApprovedDate?.let { Labels.replacePlaceholder(Labels.getRequestApprovedOnDate(), "REQUEST_APPROVED_DATE", DateFormatter.formatDate(it)) }
                            .orEmpty()
                }
                RecActive, RecPendingActive, RecNoOffr, RecNotStarted, RecInProgress-> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getEnrolledOnDate(), "ASSIGNED_DATE", assignment.assignedDate)
                    text = assignment.assignedDate?.let { Labels.formatAssignedDate(it) }
                            .orEmpty()
                }
                RecWithdrawPending -> {
                    expectedEffortAccessibilityText = AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getWithdrawRequestedOnDate(), "WITHDRAW_REQUESTED_DATE", assignment.withdrawRequestedDate)
                    text = assignment.withdrawPendingText
                }
                else -> Unit
            }
        }

        // Explicit effort hours win. Otherwise the completion summary's expected effort is used,
        // and a null from either source becomes "".
        val expectedEffortText: String = if (assignment.hasEffortHours()) {
            assignment.effortHours ?: ""
        } else {
            assignment.completionSummary?.expectedEffort ?: ""
        }

        // The last clause groups as RecWithdrawPending && withdrawRequestedDate != null, and the
        // whole list must also have a non-empty effort text. Example: RecActive with an
        // enrolled-on line and effort "3" gives "<enrolled line>, <expected effort label with 3>".
        if ((assignment.status == RecRequested
                        || assignment.status == RecReqApproved
                        || assignment.status == RecRequestApproved
                        || assignment.status == RecRejected
                        || assignment.status == RecPendingActive
                        || assignment.status == RecActive
                        || assignment.status == RecContentComplete
                        || assignment.status == RecWithdrawPending && assignment.withdrawRequestedDate != null) && expectedEffortText.isNotEmpty()) {
            // The separator goes in only when a date line already exists, so an effort-only line
            // has no leading comma.
            if (text.isNotEmpty()) {
                text += ", "
                expectedEffortAccessibilityText += ", "
            }

            // The {HOUR} token in the label is replaced literally. The same string is both shown
            // and spoken.
            val expectedEffort = Labels.getLabel("expected_effort_hours").replace("{HOUR}", expectedEffortText)
            text += expectedEffort
            expectedEffortAccessibilityText += expectedEffort
        }
        if (text.isEmpty())
            itemView.expectedEffortView.visibility = View.GONE
        else
            itemView.expectedEffortView.text = text

        val assignerDueDateView = itemView.findViewById<View>(R.id.assignerDueDateView) as TextView
        // With no assigner name this line starts empty. The due or deletion part below can still
        // fill it.
        val assignerDueDateText: String = if (assignment.assignedBy.isNullOrEmpty()) {
            ""
        } else {
            // Request statuses say "requested". Every other status says "registered" or
            // "enrolled". In each case the self variant is used when the signed-in person is the
            // assigner.
            when (assignment.status) {
                RecRequested, RecRequestApproved, RecReqApproved, RecReqRejected -> {
                    if (isSelfEnrolledAssignment(assignment)) {
                        Labels.getLabel("self_requested")
                    } else {
                        Labels.getLabel("requested_by_name").replace("{ASSIGNER_DISPLAY_NAME}", assignment.assignedBy.orEmpty())
                    }
                }
                else ->
                    if (isSelfEnrolledAssignment(assignment)) {
                        Labels.getLabel("self_registered")
                    } else {
                        Labels.getLabel("enrolled_by_assigner_display_name").replace("{ASSIGNER_DISPLAY_NAME}", assignment.assignedBy.orEmpty())
                    }
            }
        }

        var finalText = assignerDueDateText
        // progressAccessibilityText mirrors this assigner/due line step for step, with a spoken
        // date format in place of the visible one.
        progressAccessibilityText = assignerDueDateText
        // The due date is appended only when the item has no effort hours. The else-if means a
        // RecDeleted item that has a due date shows the due date, not the deletion date.
        if (assignment.dueDate != null && !assignment.hasEffortHours()) {
            finalText += (if (finalText.isEmpty()) "" else ", ") +
                    Labels.getLabel("due_assignment_due_date")
                            .replace("{ASSIGNMENT_DUE_DATE}", MyApp.getInstance().dateFormatter.format(assignment.dueDate))
            progressAccessibilityText += (if (progressAccessibilityText.isEmpty()) "" else ", ") + AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getLabel("due_assignment_due_date"),
                    "ASSIGNMENT_DUE_DATE", assignment.dueDate)
        } else if (assignment.status == RecDeleted) {
            val requestDeletedDate = assignment.requestDeletedDate
            // The literal token "DATE" in the label is replaced with the formatted deletion date.
            finalText += (if (finalText.isEmpty()) "" else ", ") +
                    Labels.getLabel("request_deleted_on_date").replace("DATE", DateFormatter.formatDate(requestDeletedDate))
            progressAccessibilityText += (if (progressAccessibilityText.isEmpty()) "" else ", ") + AppUtils.getFormattedCompletedDateAccessibilityText(Labels.getLabel("request_deleted_on_date"),
                    "DATE", assignment.requestDeletedDate)
        }

        if (finalText.isEmpty())
            assignerDueDateView.visibility = View.GONE
        else {
            assignerDueDateView.visibility = View.VISIBLE
            assignerDueDateView.text = finalText
        }

        // The pairs are added in a fixed order: record number, renewal option, renewal rule,
        // actual effort, purchase date, then flex fields. The grid and the spoken text list them
        // in that order.
        subDetailsList.clear()
        if (assignment.learningRecordNumber.isNotEmpty())
            subDetailsList.add(Pair(Labels.getLearningRecordNumber(), assignment.learningRecordNumber))
        if (!assignment.renewalOption.isNullOrEmpty())
            subDetailsList.add(Pair(Labels.getLabel("renewal_option"), assignment.renewalOption.orEmpty()))
        // hasFutureRenewal is compared with == true, so null counts as false.
        if (assignment.db.hasFutureRenewal == true && assignment.status == RecDeleted) {
            val renewalLabel = Labels.getLabel("requires_renewal")
            AppConstants.INSTANCE.getRenewalRuleValue()
            // placeholder renewal rule text
            subDetailsList.add(Pair(renewalLabel, "#12 months after completion#"))
        }

        // Actual effort is listed only for completed items outside the past-renewals view. It is
        // rounded through ViewUtils.round with 2 and followed by the unit label.
        assignment.completionSummary?.let { summary ->
            if (summary.actualEffort != null && assignment.status == RecComplete && !isPastRenewalsView) {
                subDetailsList.add(Pair(Labels.getActualEffort(),
                        "${summary.actualEffort?.let { ViewUtils.round(it, 2) }} ${summary.effortUnits.label}"))
            }
        }

        // The purchase date row appears only for active items or statuses considered complete.
        if (assignment.purchaseDate != null && (assignment.status == RecActive || assignment.status.isConsideredComplete()))
            subDetailsList.add(Pair(Labels.getLabel("purchase_date"), assignment.purchaseDate?.let { MyApp.getInstance().dateFormatter.format(it) } ?: ""))

        // The flex field result is used only when it is non-null and non-empty and this is not the
        // past-renewals view. Only its first entry is read.
        o_2.b { AssignmentsViewModel.getInstance().getFlexFields(assignment.recordId) }?.let {
            if (!it.isNullOrEmpty() && !isPastRenewalsView) {
                val dff = it.first()

                val numericValue: Int? = dff?.learnDffNum?.toInt()
                // Zero and negative numeric values are skipped. Only a positive number adds a row.
                if (numericValue != null && numericValue > 0)
                    subDetailsList.add(Pair(Labels.getLabel("learn_dff_numeric"), numericValue.toString()))

                val characterValue: String? = dff?.learnDffChar
                if (characterValue != null)
                    subDetailsList.add(Pair(Labels.getLabel("learn_dff_character"), characterValue))

                val date = dff?.learnDffDate
                if (date != null) {
                    // shift the stored date by the device's time zone offset at that date
                    val actualTime: Long = date.time + TimeZone.getDefault().getOffset(date.time).toLong()
                    // Example: with the device at UTC−5 the offset is −18,000,000 ms, so the
                    // instant moves five hours earlier before the app's date formatter prints it.
                    val finalDate = Date(actualTime)
                    subDetailsList.add(Pair(Labels.getLabel("learn_dff_date"), MyApp.getInstance().dateFormatter.format(finalDate)))
                }

                val segmentText = dff?.flexContextDisplayValue
                if (segmentText != null) {
                    subDetailsList.add(Pair(Labels.getLabel("context_segment"), segmentText))
                }
            }
        }

        // The grid is populated before configureAccessibility, which reads the same
        // subDetailsList.
        itemView.expansion_details_custom_grid_view.populateMenus(subDetailsList, true, true)
        configureAccessibility(itemView, assignment)

        // Offering views from a previous bind are removed first, so a recycled row never shows
        // duplicates.
        itemView.otherSelectedOfferingsLayout.removeAllViews()
        if (assignment.offerings.isNotEmpty()) {
            itemView.otherSelectedOfferingsLabel.text = Labels.getLabel("other_selected_course_offerings")
            itemView.otherSelectedOfferingsLabel.isFocusable = true
            // Each offering is wrapped in an OfferingSummary and rendered by its own
            // OtherSelectedOfferingView, in list order.
            assignment.offerings.map { assignment -> OfferingSummary(assignment)
            }.forEach { otherSelectedOffering ->
                val offerView = OtherSelectedOfferingView(itemView.context, null, 0, 6).apply { bindData(otherSelectedOffering) }
                itemView.otherSelectedOfferingsLayout.addView(offerView)
            }
        }

        // With nothing to expand, the section is forced closed and the caret is hidden, so the row
        // cannot be toggled.
        if (subDetailsList.isEmpty() && assignment.offerings.isEmpty()) {
            expandBottomSection(itemView, assignment, false)
            itemView.collapseIcon.visibility = View.GONE
        } else {
            itemView.collapseIcon.visibility = View.VISIBLE
            // The saved expansion state for this record is restored. A missing entry, or a null
            // view model or map, counts as collapsed.
            expandBottomSection(itemView, assignment, viewModel?.itemExpansion?.get(assignment.recordId) ?: false)
            ViewUtils.setOnClickAction(itemView.collapseIcon) {
                val btnDrawable: Drawable?
                val collapse = viewModel?.itemExpansion?.get(assignment.recordId) ?: false
                // The section is flipped to the opposite of the stored state, and the new state is
                // written back under the same recordId.
                expandBottomSection(itemView, assignment, !collapse)

                if (!collapse) {
                    viewModel?.itemExpansion?.set(assignment.recordId, true)
                    btnDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.caretup)
                    itemView.collapseIcon.contentDescription = Labels.getCollapse()
                } else {
                    viewModel?.itemExpansion?.set(assignment.recordId, false)
                    btnDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.caretdown)
                    itemView.collapseIcon.contentDescription = Labels.getExpand()
                }
                itemView.collapseIcon.setImageDrawable(btnDrawable)
                // The spoken description depends on the expansion state, so it is rebuilt after
                // every toggle.
                configureAccessibility(itemView, assignment)
            }
        }

        // A missing theme config or link color falls back to the literal hex color.
        itemView.courseName.setTextColor(MyApp.getInstance().themeConfig?.linkColor?.toInt()
                ?: Color.parseColor("#0080d3"))
    }

    override fun onClick(view: View) {
        TODO("Add Assignment click action handling")
    }

    // Shows or hides the details grid and the offerings group, and sets the caret image and its
    // spoken label to match. When expanded, the offerings group stays hidden if the assignment has
    // no offerings.
    private fun expandBottomSection(itemView: View, assignment: Assignment, expand: Boolean) {
        val expansionDetailsCustomGridView = itemView.expansion_details_custom_grid_view
        val otherSelectedOfferingsGroup = itemView.otherSelectedOfferingsGroup
        val collapseIcon = itemView.collapseIcon
        val btnDrawable: Drawable?

        if (expand) {
            btnDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.caretup)
            collapseIcon.setImageDrawable(btnDrawable)
            collapseIcon.contentDescription = Labels.getCollapse()
            expansionDetailsCustomGridView.visibility = View.VISIBLE
            otherSelectedOfferingsGroup.visibility = if (assignment.offerings.isEmpty())
                View.GONE else View.VISIBLE
        } else {
            btnDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.caretdown)
            collapseIcon.setImageDrawable(btnDrawable)
            collapseIcon.contentDescription = Labels.getExpand()
            AppUtils.hide(expansionDetailsCustomGridView, otherSelectedOfferingsGroup)
        }
    }

    // Joins the visible texts and the stored accessibility strings into the row's content
    // description. Hidden TextViews contribute "", but the separators stay, so empty parts leave
    // bare ". " runs. The detail pairs and offering descriptions are added only while this record
    // is expanded in the view model.
    private fun configureAccessibility(itemView: View, assignment: Assignment) {
        var accessibilityText =
                itemView.dueTextView.getAccessibilityText() +
                        ", " + AppUtils.getFormattedAccessibilityText(itemView.courseName.getAccessibilityText()) + ". " +
                        itemView.assignmentTypeView.getAccessibilityText() + ". " +
                        dueDateAccessibilityText + ". " +
                        itemView.renewalAssignmentNumber.getAccessibilityText() + ". " +
                        progressAccessibilityText + ". " +
                        "$expectedEffortAccessibilityText."

        if (viewModel?.itemExpansion?.get(assignment.recordId) ?: false) {
            subDetailsList.forEach { pair: Pair<String, String> ->
                accessibilityText += ", "
                accessibilityText += "${pair.first}. "
                if (pair.first == Labels.getLearningRecordNumber())
                    // The regex adds a space after every character except the last. Example:
                    // "12345" becomes "1 2 3 4 5", followed by ". ".
                    accessibilityText += ", ${pair.second.replace(".(?=.)".toRegex(), "$0 ")}${". "}"
                else
                    accessibilityText += ", ${pair.second} "
            }

            if (assignment.offerings.isNotEmpty()) {
                accessibilityText += ", "
                accessibilityText += Labels.getLabel("other_selected_course_offerings")
            }

            // Each offering is spoken through its OfferingSummary description, in list order,
            // after the offerings heading.
            assignment.offerings.map { assignment -> OfferingSummary(assignment)
            }.forEach { otherSelectedOffer -> accessibilityText += ", ${otherSelectedOffer.description}" }
        }
        itemView.contentDescription = accessibilityText
    }

    // Returns true only when the app has a person id and it equals the assignment's assignerId as
    // a string. A null person id always gives false.
    private fun isSelfEnrolledAssignment(assignment: Assignment): Boolean {
        val personId = MyApp.getInstance().personId
        return personId != null && personId == assignment.db.assignerId.toString()
    }

    // INVISIBLE and GONE both give "", so only views actually on screen are spoken.
    private fun TextView.getAccessibilityText(): String {
        return if (visibility == View.VISIBLE) {
            text.toString()
        } else {
            ""
        }
    }
}
