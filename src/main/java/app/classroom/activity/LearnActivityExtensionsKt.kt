/*
 * Extension functions and properties on LearnActivity that turn its attempt, date and content data
 * into display text and into launch callbacks for the learning screens. The text helpers (effort,
 * score, status, sub-status, action title) read fields of the activity and, for completed
 * assessments, fall back to attempts fetched through AssignmentsViewModel. formattedStartDate and
 * formattedEndDate convert baseDate, timeZoneId and the start/end times into instants;
 * instructorLedState builds on them, and both actionTitle and getLaunchAction use it for
 * instructor-led activities. getLaunchAction returns a lambda that does nothing until it is
 * invoked with a Context, and then works through shared objects such as StateViewModel.instance,
 * SurveyAnswers, WebLinkPlayer.context and ScormLauncher.instance.
 */
@file:JvmName("LearnActivityExtensionsKt")
package app.classroom.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity
import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AttemptType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.LearningAttempt
import app.animation.ViewUtils
import app.learn.assignments.model.VideoLearningItem
import app.learn.assignments.ui.AssignmentsRefreshListener2
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.animation.AppUtils
import app.animation.DialogHelper
import app.animation.Labels
import app.animation.SurveyAnswers
import app.media.status.WebLinkPlayer
import app.scorm.player.NoOpAction
import app.scorm.player.ScormLauncher
import app.core.util.FileLogger
import common.helpers.ActionBarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns the effort as "<number> <unit label>", where the unit label has its {COUNT} placeholder
 * removed. A positive actualEffort is rounded to two decimals, so 1.234 gives "1.23". A null
 * effort on a completed assessment falls back to the attempt data. Every other case, including an
 * effort of zero or below, gives "0.00".
 */
fun LearnActivity.getFormattedActualEffort(): String {
    val actualEffort = this.actualEffort
    if (actualEffort != null && actualEffort > 0) {
        val duration = if (actualEffort.toDouble() == 0.0) "0.00" else ViewUtils.round(actualEffort, 2).toString()
        // The number is put in front of the unit label, so the label only has its placeholder
        // removed here and is not filled in.
        return "$duration ${durationUnit.label.replace("{COUNT}", "")}"
    }

    // This is just a safeguard, if actualEffort is not set, for some reason, from item info and for assessments, get it from the completed attempt.
    if (actualEffort == null && isAssessment() && isCompleted) {
        // Looks up the first attempt whose status code is "P". When no attempts are returned,
        // orEmpty() turns the result into an empty list and the lookup gives null.
        val completedAttempt = common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().getAttempts(contentId) }.orEmpty().firstOrNull { it.attemptStatus == "P" }
        if (completedAttempt != null) {
            // This fallback prints "0" rather than "0.00" for a zero or null effort. Any other
            // value is divided by durationUnit.convert(1.0) and formatted with two decimals in the
            // device's default locale. For example, if convert(1.0) returns 60, then 90.0 becomes
            // "1.50".
            val duration = if ((completedAttempt.actualEffort ?: 0.0) == 0.0)
                "0"
            else
                String.format("%.2f", (completedAttempt.actualEffort ?: 0.0)/durationUnit.convert(1.0))

            return "$duration ${durationUnit.label.replace("{COUNT}", "")}"
        }
    }

    // Reached when the effort is zero or negative, when it is null on an activity that is not a
    // completed assessment, or when no attempt has status "P".
    return "0.00 ${durationUnit.label.replace("{COUNT}", "")}"
}

/**
 * A positive score is truncated rather than rounded, so 87.9 gives "87". A completed assessment
 * with no score takes the score of its first "P" attempt, formatted by AppUtils. Every other case
 * gives "0".
 */
fun LearnActivity.getFormattedActualScore(): String {
    val actualScore = this.actualScore
    if (actualScore > 0) {
        return actualScore.toInt().toString()
    }

    // For completed assessments without a score, take it from the completed attempt.
    if (actualScore <= 0 && isAssessment() && isCompleted) {
        val completedAttempt = common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().getAttempts(contentId) }.orEmpty().firstOrNull { it.attemptStatus == "P" }
        if (completedAttempt != null) {
            // A null score on the attempt is passed on as "0.0" before it is formatted.
            return AppUtils.getFormattedActualScore((completedAttempt.actualScore ?: 0.0).toString())
        }
        return "0"
    }

    return "0"
}

/**
 * Chooses the label for the activity's attemptStatus. The Pair it returns is (accessibility text,
 * status text), in that order, which is the reverse of the function name. Statuses with no branch
 * of their own give two empty strings.
 */
fun LearnActivity.getStatusTextAndAccessibilityText(assignment: Assignment?): Pair<String, String> {
    var statusText: String = ""
    var accessibilityText: String = ""

    when (attemptStatus) {
        ActivityAttemptStatus.Exempted -> {
            statusText = Labels.getExemptedStatusMessage()
            accessibilityText = Labels.getExemptedStatusMessage()
        }
        ActivityAttemptStatus.Incomplete -> {
            // Because && binds tighter than ||, this reads as (has a questionnaire, is an
            // assessment and offline submission is supported) || hasPlayableContent.
            // hasPlayableContent alone is enough to make it true.
            val playableContentCompletable = getElearningDB()?.questionnaireId != null && isAssessment() && MyApp.getInstance().supportSubmitOfflineAssessments || hasPlayableContent
            if (playableContentCompletable) {
                if (isActive) {
                    statusText = Labels.getAssessmentStatusInProgress()
                    accessibilityText = Labels.getAssessmentStatusInProgress()
                } else {
                    // An inactive activity is reported as not passed only when the assignment's
                    // status is RecNotPassed. In every other inactive case, including a null
                    // assignment, it is reported as having its attempts exhausted.
                    if (assignment?.status == AssignmentStatus.RecNotPassed) {
                        statusText = Labels.getNotPassedActivity()
                        accessibilityText = Labels.getNotPassedActivity()
                    } else {
                        statusText = Labels.getLabel("assessment_attempts_exhausted")
                        accessibilityText = Labels.getLabel("assessment_attempts_exhausted")
                    }
                }
            } else {
                statusText = Labels.getActivityStatusIncomplete()
                accessibilityText = Labels.getActivityStatusIncomplete()
            }
        }
        ActivityAttemptStatus.Completed -> {
            // The status text fills the completion date into the completed-on label. The
            // accessibility text uses AppUtils.getFormattedDateString(..., true) and becomes "" if
            // that returns null.
            completedDate?.let {
                statusText = AppUtils.getFormattedDateStringWithTimeZone(it, Labels.getCompletedOnDate(), "DATE")
                accessibilityText = AppUtils.getFormattedDateString(it, true) ?: ""
            } ?: run {
                statusText = Labels.getActivityStatusCompleted()
                accessibilityText = Labels.getActivityStatusCompleted()
            }
        }
        ActivityAttemptStatus.NotCompleted,
        ActivityAttemptStatus.InProgress -> {
            // Status codes "P", "C" and "F" all count here. The result is false when attempts is
            // null.
            val hasAnyInProgress = attempts?.any {
                it.attemptStatus == "P" ||
                        it.attemptStatus == "C" ||
                        it.attemptStatus == "F"
            } == true

            // Parsed as (isAssessment() && hasAnyInProgress) || isPendingAttempt || isRestartable.
            // A pending or restartable activity therefore shows the in-progress label even when it
            // is not an assessment.
            if (isAssessment() && hasAnyInProgress || isPendingAttempt || isRestartable) {
                statusText = Labels.getAssessmentStatusInProgress()
                accessibilityText = Labels.getAssessmentStatusInProgress()
            } else {
                startedDate?.let {
                    statusText = AppUtils.getFormattedDateStringWithTimeZone(
                        it,
                        Labels.getStartedOnDate(),
                        "STARTED_DATE"
                    )
                    accessibilityText = AppUtils.getFormattedDateString(it, false) ?: ""
                }?: run {
                    statusText = Labels.getLabel("activity_status_started")
                    accessibilityText = Labels.getLabel("activity_status_started")
                }
            }
        }
        ActivityAttemptStatus.NotStarted -> {
            statusText = Labels.getActivityStatusNotStarted()
            accessibilityText = Labels.getActivityStatusNotStarted()
        }
        else -> accessibilityText = ""
    }

    // The accessibility text comes first in the Pair, and callers must destructure it in that
    // order.
    return Pair(accessibilityText, statusText)
}

/**
 * Works like formattedStartDate but uses endTime. It also reads formattedStartDate so that it can
 * roll the end forward by one day when the times cross midnight. It returns null when baseDate is
 * null or when parsing throws.
 */
val LearnActivity.formattedEndDate: Date?
    get() {
        var endDate: Date? = null
        val startDate = formattedStartDate

        baseDate?.let {
            try {
                val tz = TimeZone.getTimeZone(timeZoneId)

                // The zone offset is the one in effect at baseDate. Example: a zone at UTC+5:30
                // adds 19,800,000 ms.
                val adjustedBaseDate = it.time + tz.getOffset(it.time)
                // Renders the shifted base date with the app's date format. The result must match
                // Profile.dateFormatPattern, because the next parse uses that pattern.
                val formattedDate: String = MyApp.getInstance().dateFormat.format(Date(adjustedBaseDate))

                val df = SimpleDateFormat(com.oracle.cloud.hcm.mobile.ConfigModels.Profile.dateFormatPattern + "-" + com.oracle.cloud.hcm.mobile.ConfigModels.Profile.timeFormatPattern, Locale.US)
                df.timeZone = tz
                // The parse only succeeds if endTime matches Profile.timeFormatPattern. The "-"
                // joins the two halves on both sides, so the string has the same shape as the
                // combined pattern.
                val dateWithTimezone = df.parse("$formattedDate-$endTime")

                df.timeZone = TimeZone.getDefault()
                val dateWithDeviceTimezone = df.format(dateWithTimezone)

                // Re-read the same wall-clock date and time in the device time zone.
                endDate = df.parse(dateWithDeviceTimezone)
                // Example: a start at 22:00 and an end at 01:00 on the same base date give an end
                // that is not after the start. One calendar day is added, so the end becomes 01:00
                // on the following day.
                if (endDate != null && !endDate!!.after(startDate)) {
                    // If the end is not after the start, assume that the activity ends the next day.
                    val cal = Calendar.getInstance()
                    cal.setTime(endDate)
                    cal.add(Calendar.DATE, 1)
                    endDate = cal.time
                }
            } catch (e: Exception) {
                // On any failure the error is logged. endDate keeps whatever value it had when the
                // exception was thrown.
                FileLogger.errorWithThrowable("MOB_1ST", "LearnActivity.formattedEndDate>> error while formatting activity Start Date:  -", e)
            }
        }

        return endDate
    }

/**
 * Builds the start instant by formatting baseDate as a calendar date in the activity's zone and
 * appending startTime. The combined string is parsed in timeZoneId and then formatted and parsed
 * again in the device zone. It returns null when baseDate is null or when any step throws.
 */
val LearnActivity.formattedStartDate: Date?
    get() {
        var startDate: Date? = null
        baseDate?.let {
            try {
                val tz = TimeZone.getTimeZone(timeZoneId)

                // The same offset rule applies here as in formattedEndDate.
                val adjustedBaseDate = it.time + tz.getOffset(it.time)
                // The same combined date-time pattern is used here and in formattedEndDate. If
                // either pattern changes, both getters must still build strings that match it.
                val formattedDate: String = MyApp.getInstance().dateFormat.format(Date(adjustedBaseDate))

                val df = SimpleDateFormat(com.oracle.cloud.hcm.mobile.ConfigModels.Profile.dateFormatPattern + "-" + com.oracle.cloud.hcm.mobile.ConfigModels.Profile.timeFormatPattern, Locale.US)
                df.timeZone = tz
                val dateWithTimezone = df.parse("$formattedDate-$startTime")

                df.timeZone = TimeZone.getDefault()
                val dateWithDeviceTimezone = df.format(dateWithTimezone)

                // Re-read the same wall-clock date and time in the device time zone.
                startDate = df.parse(dateWithDeviceTimezone)
            } catch (e: Exception) {
                FileLogger.errorWithThrowable("MOB_1ST", "LearnActivity.formattedStartDate >> error while formatting activity Start Date:  -", e)
            }
        }

        return startDate
    }

/**
 * Chooses what an instructor-led activity offers from the current clock time, so the answer can
 * change between calls. For example, with a 10:00 start and an 11:00 end, the result is
 * AddToCalender before 09:45, JoinConference (when a link exists) until 11:00, and MarkComplete
 * afterwards if that is allowed.
 */
val LearnActivity.instructorLedState: ActivityAction
    get() {
        if (isCompleted) {
            return ActivityAction.Completed
        } else {
            // Allow up to 15 minutes grace period before allowing learners to join conference or mark attendance
            val startTimeInMillis: Long = (this.formattedStartDate?.time ?: 0L) - (1000 * 60 * 15)
            // A missing start makes the window start at -900000 ms, and a missing end makes it 0.
            // Both values are in the past, so the result becomes MarkComplete or NotSet.
            val endTimeInMillis: Long = this.formattedEndDate?.time ?: 0L
            val currentTime = System.currentTimeMillis()
            // The comparisons are strict, so a current time exactly equal to the window start or
            // to the end matches none of the first three branches and gives NotSet.
            if (currentTime < startTimeInMillis) {
                return ActivityAction.AddToCalender
            } else if (currentTime > startTimeInMillis && currentTime < endTimeInMillis) {
                // During the class an instructor-led activity with a conference link offers to join it
                if (conferenceUrl.isNullOrEmpty()) {
                    // Inside the window without a conference link, the calendar action is still
                    // offered.
                    return ActivityAction.AddToCalender
                } else {
                    return ActivityAction.JoinConference
                }
            } else if (currentTime > endTimeInMillis && markCompleteAllowed) {
                return ActivityAction.MarkComplete
            } else {
                // Covers the time after the end when marking complete is not allowed, and the
                // exact boundary instants.
                return ActivityAction.NotSet
            }
        }
    }

/**
 * Wraps each classroom in a ClassroomHolder and keeps their order. It returns null, never an empty
 * list, when getClassrooms() is null or empty. The calendar intent in getLaunchAction uses the
 * first entry as the event location.
 */
val LearnActivity.locationList: java.util.ArrayList<ClassroomHolder>?
    get() {
        var locations: java.util.ArrayList<ClassroomHolder>? = null
        this.getClassrooms()?.let {
            if (it.isNotEmpty()) {
                locations = java.util.ArrayList<ClassroomHolder>(it.size)

                for (classroom in it) {
                    locations?.add(ClassroomHolder(classroom))
                }
            }
        }

        return locations
    }

/**
 * Builds the secondary line under the status, such as tries allowed or remaining, "passed", or an
 * evaluation blocked message. It returns "" for an assignment that counts as complete and for any
 * case that no branch covers.
 */
fun LearnActivity.getSubStatusText(assignment: Assignment?): String {
    var subStatusText = ""
    if (assignment?.status?.isConsideredComplete == true) {
        return subStatusText
    }

    val questionnaireId = getElearningDB()?.questionnaireId ?: 0L
    // Bad ids are only logged. The function still goes on to build the text.
    if (contentId <= 0 || questionnaireId <= 0) {
        // Problem with data, only logged.
        FileLogger.release("MOB_1ST", " Couldn't preparePastTriesData as contentId = $contentId questionaireId = $questionnaireId")
    }

    val maxAttempts = attemptLimit
    val timeLimit = this.timeLimit

    when {
        isAssessment() || hasPlayableContent -> {
            when (attemptStatus) {
                ActivityAttemptStatus.NotStarted -> {
                    // No attempts have been started.
                    if (maxAttempts > 0) {
                        // Example: an attemptLimit of 1 gives "one_try_allowed", and a limit of 3
                        // gives "number_of_tries_allowed" with NUMBER set to 3. A limit of 0 or
                        // less falls through to the unlimited or pending check.
                        val textTemplate = if (maxAttempts == 1)
                            Labels.getLabel("one_try_allowed")
                        else
                            Labels.getLabel("number_of_tries_allowed")

                        subStatusText = Labels.replacePlaceholder(textTemplate, "NUMBER", attemptLimit.toString())
                    } else if (isUnlimitedTries || isPendingAttempt) {
                        // attempts are not exhausted, So show unlimited tries
                        subStatusText = Labels.getLabel("assessment_unlimited_tries_allowed")
                    }
                }
                ActivityAttemptStatus.InProgress,
                ActivityAttemptStatus.NotCompleted -> {
                    if (isAssessment()) {
                        // setting up status message only if ActivityAttemptStatus is either not completed or in progress
                        if (maxAttempts > 0) {
                            val hasAnyInProgress = attempts?.any {
                                it.attemptStatus == "P" ||
                                        it.attemptStatus == "C" ||
                                        it.attemptStatus == "F"
                            } == true
                            // The tries text shows only while no attempt has status P, C or F. The
                            // number shown is attemptLimit less the tries already made.
                            if (!hasAnyInProgress) {
                                // Example: an attemptLimit of 3 with 1 recorded attempt gives 2,
                                // which uses the plural template. With no attempts list, all tries
                                // count as remaining.
                                val triesRemaining = attemptLimit - (attempts?.size ?: 0)
                                val textTemplate = if (triesRemaining == 1) {
                                    Labels.getLabel("one_try_remaining")
                                } else {
                                    Labels.getLabel("number_of_tries_remaining")
                                }

                                subStatusText = Labels.replacePlaceholder(
                                    textTemplate,
                                    "NUMBER",
                                    triesRemaining.toString()
                                )
                            }
                        } else if (isUnlimitedTries) {
                            // attempts are not exhausted, So show ulimited tries
                            subStatusText =
                                Labels.getLabel("assessment_unlimited_tries_allowed")
                        }
                    }
                }
                ActivityAttemptStatus.Completed -> {
                    // Any activity in this branch with a Completed status is labelled "passed",
                    // whether it is an assessment or only has playable content.
                    subStatusText = Labels.getLabel("passed")
                }
                else -> {
                }
            }
        }
        // Checked only after the assessment and playable-content branch, so an evaluation that
        // also has playable content never reaches this branch.
        isEvaluation -> {
            // Without an assignment no message is shown.
            val blocked = assignment?.let { ActionBarHelper.isBlocked(it) } ?: false
             if (blocked && !isCompleted) { // if blocked and not completed then show message
                 subStatusText = Labels.getLabel("cannot_complete_until_all_other_activities_completed")
             }
        }
        else -> {}
    }

    return subStatusText
}


/**
 * An activity is in progress if its attemptStatus is treated as in progress, if it is Incomplete
 * while still active, or if it has a pending attempt in the Incomplete or InProgress state whose
 * assignment status is known and not complete. A null assignment turns off only the last of these.
 */
fun LearnActivity.isInProgress (assignment: Assignment?): Boolean {
    var inProgress = false
    if (isPendingAttempt && (attemptStatus === ActivityAttemptStatus.Incomplete || attemptStatus === ActivityAttemptStatus.InProgress)) {
        val status = assignment?.status
        inProgress = status != null && !status.isConsideredComplete
    }

    // The earlier pending-attempt result is combined with these checks by OR, so any one of them
    // is enough to return true.
    inProgress = inProgress || attemptStatus.isConsideredInProgress || (attemptStatus === ActivityAttemptStatus.Incomplete && isActive)

    return inProgress
}

/**
 * Returns the label for the activity's primary button, or "" when no action applies. The kinds are
 * checked in a fixed order: instructor-led, link only, tutorial, evaluation, assessment, then
 * content with a positive contentId. An activity matching more than one kind gets the first match.
 */
fun LearnActivity.actionTitle(assignment: Assignment?, forEnrolmentDetailsScreen: Boolean): String {
    if (isInstructorLed()) {
        // This depends on the current time through instructorLedState, so the label can differ
        // between calls.
        return instructorLedState.getLabel()
    } else if (isLinkOnly) {
        return Labels.getLaunch()
    } else if (isTutorial) {
        return if (!isCompleted && markCompleteAllowed) {
            // An unfinished tutorial that allows marking complete shows "view_instructions" on the
            // enrolment details screen and "mark_complete" everywhere else.
            if (forEnrolmentDetailsScreen) Labels.getLabel("view_instructions") else Labels.getLabel("mark_complete")
        } else {
            ""
        }
    } else if (isEvaluation) {
        return if ((getElearningDB()?.questionnaireId != null) && !isCompleted) {
                Labels.getLabel("evaluate3")
            } else {
                ""
            }
    } else if (isAssessment()) {
        // True only when the attempts list exists and has at least one entry. It chooses between
        // the resume and take labels.
        val hasStartedAttempts = attempts?.isNotEmpty() ?: false

        // Exempted and Withdrawn assessments never show a button title.
        if ((attemptStatus === ActivityAttemptStatus.Exempted) || (attemptStatus === ActivityAttemptStatus.Withdrawn)) {
            return ""
        } else if (requiresEvaluation) {
            // When evaluation is required and a last attempt exists, no branch returns, and the
            // function ends with "".
            if (!hasLastAttempt) {
                return Labels.getReviewTry()
            }
        } else if ((attemptStatus === ActivityAttemptStatus.Incomplete) || (attemptStatus === ActivityAttemptStatus.NotCompleted)) {
            // A recommended-complete assignment shows no title. A not-passed one offers a review
            // only when it is inactive, has no last attempt and has not met the passing score.
            if (assignment?.status == AssignmentStatus.RecComplete) {
                // nothing, status is complete
            } else if (assignment?.status == AssignmentStatus.RecNotPassed) {
                if (!isActive && !hasLastAttempt && !passingScoreMet) {
                    return Labels.getReviewTry()
                }
            } else if (isActive) {
                return if (hasStartedAttempts) {
                    Labels.getResumeAssessment()
                } else {
                    Labels.getTakeAssessment()
                }
            } else if (!hasLastAttempt) {
                return Labels.getReviewTry()
            }
        } else if ((attemptStatus === ActivityAttemptStatus.NotStarted) || (attemptStatus === ActivityAttemptStatus.InProgress)) {
            // Unlike the Incomplete branch, RecNotPassed shows no title here, even when the
            // activity is active.
            if ((assignment?.status == AssignmentStatus.RecComplete) || (assignment?.status == AssignmentStatus.RecNotPassed)) {
                // No title for these recommended statuses.
            } else if (isActive) {
                return if (hasStartedAttempts) {
                    Labels.getResumeAssessment()
                } else {
                    Labels.getTakeAssessment()
                }
            }
        } else if (isActive) {
            return if (hasStartedAttempts) {
                Labels.getResumeAssessment()
            } else {
                Labels.getTakeAssessment()
            }
        }
    } else if (contentId > 0) {
        // Videos offer a review when Completed or Exempted, launch when NotStarted, and resume in
        // every other state.
        if (isVideo) {
            return when (attemptStatus) {
                ActivityAttemptStatus.Completed, ActivityAttemptStatus.Exempted -> Labels.getReviewContent()
                ActivityAttemptStatus.NotStarted -> Labels.getLaunch()
                else -> Labels.getResume()
            }
        } else {
            // All other content types
            when (trackingType) {
                ContentTrackingType.Pdf -> return if (attemptStatus === ActivityAttemptStatus.Completed || attemptStatus === ActivityAttemptStatus.Exempted) {
                    Labels.getReviewContent()
                } else {
                    Labels.getLaunch()
                }

                ContentTrackingType.Scorm_12, ContentTrackingType.Scorm_2004 -> {
                    // SCORM titles need an assignment. With a null assignment, or with a status
                    // other than RecComplete or RecActive, nothing is returned here and the result
                    // is "".
                    if (assignment != null) {
                        when (assignment.status) {
                            // A RecComplete assignment whose activity is not Completed or Exempted
                            // returns nothing here and ends with "".
                            AssignmentStatus.RecComplete -> if (attemptStatus === ActivityAttemptStatus.Completed || attemptStatus === ActivityAttemptStatus.Exempted) {
                                return Labels.getReviewContent()
                            }

                            AssignmentStatus.RecActive -> return when (attemptStatus) {
                                ActivityAttemptStatus.Completed, ActivityAttemptStatus.Exempted -> Labels.getReviewContent()
                                ActivityAttemptStatus.InProgress, ActivityAttemptStatus.Incomplete -> Labels.getResume()
                                else -> Labels.getLaunch()
                            }

                            else -> {}
                        }
                    }
                }

                ContentTrackingType.Hacp -> return if (attemptStatus === ActivityAttemptStatus.Completed || attemptStatus === ActivityAttemptStatus.Exempted) {
                    Labels.getReviewContent()
                } else {
                    Labels.getLaunch()
                }

                // Auto-tracked content offers a review only when Exempted. A Completed activity
                // still shows the launch label.
                ContentTrackingType.Auto -> return if (attemptStatus === ActivityAttemptStatus.Exempted) {
                    Labels.getReviewContent()
                } else {
                    Labels.getLaunch()
                }

                else -> {}
            }
        }
    }

    // Reached for activities with a contentId of 0 or less, for tracking types with no case, and
    // for every branch above that does not return.
    return ""
}

/**
 * Returns a callback chosen by activity kind, which runs only when it is invoked with a Context.
 * The kinds are checked in this order: tutorial, instructor-led, link only, evaluation,
 * assessment, video, then all other content. This order differs from actionTitle, so an activity
 * of two kinds can show one kind's title but run another kind's action.
 */
fun LearnActivity.getLaunchAction(assignment: Assignment): (context: Context) -> Unit {
    if (isTutorial) {
        // Marking a tutorial complete goes through StateViewModel, which reports failures through
        // ProgressUpdateErrorNotifier. The refresh runs only if the Context implements
        // AssignmentsRefreshListener2.
        return { context: Context ->
            StateViewModel.instance.markActivityCompleted(
                this,
                assignment,
                ProgressUpdateErrorNotifier(context)
            )

            if (context is AssignmentsRefreshListener2) {
                context.onRefresh()
            }
        }
    } else if (isInstructorLed()) {
        return { context: Context ->
            val instructorLedState = instructorLedState
            // The state is evaluated again when the callback runs, not when it was created, so it
            // follows the clock at the moment of the tap.
            when (instructorLedState) {
                ActivityAction.MarkComplete -> {
                    StateViewModel.instance.markActivityCompleted(
                        this,
                        assignment,
                        ProgressUpdateErrorNotifier(context)
                    )

                    if (context is AssignmentsRefreshListener2) {
                        context.onRefresh()
                    }
                }
                ActivityAction.JoinConference -> {
                    val url = this.conferenceUrl
                    if (url.isNullOrEmpty()) {
                        FileLogger.release("MOB_1ST", " Unable to joinConference as $url is null or empty ")
                    } else {
                        try {
                            // The cast requires a LearnBaseActivity. With any other Context the
                            // cast throws, and the catch below only logs the exception. The
                            // Context is also stored in the shared WebLinkPlayer.context field.
                            WebLinkPlayer.context = context as LearnBaseActivity

                            var strUrl: String
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                strUrl = "http://" + url
                            } else {
                                strUrl = url
                            }

                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(strUrl));

                            WebLinkPlayer.context.startActivity(intent)

                        } catch (e: Exception) {
                            FileLogger.errorWithThrowable("MOB_1ST", "Exception while launching thr weblinkPlayer for joinConference to $url", e)
                        }
                    }
                }
                ActivityAction.AddToCalender -> {
                    // A missing start or end is sent as 0 ms. The times are those computed by
                    // formattedStartDate and formattedEndDate, including the next-day rollover of
                    // the end.
                    val eventStartDateInMillis: Long = formattedStartDate?.time ?: 0L
                    val eventEndDateInMillis: Long = formattedEndDate?.time ?: 0L

                    // Start addEventToCalendar code;
                    val intent = Intent(Intent.ACTION_INSERT)
                    intent.setType("vnd.android.cursor.item/event")
                    intent.putExtra(CalendarContract.Events.TITLE, this.title)
                    intent.putExtra(
                        CalendarContract.Events.DESCRIPTION, this.title
                            .plus(" \n \n ")
                            .plus(this.conferenceUrl ?: "")
                    )
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventStartDateInMillis)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventEndDateInMillis)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                    // Only the first classroom's name is used as the event location. With no
                    // classrooms the location extra is left out.
                    this.locationList?.let {
                        if (it.size > 0) {
                            intent.putExtra(
                                CalendarContract.Events.EVENT_LOCATION,
                                it[0].getName()
                            )
                        }
                    }

                    // Asks the system to open the calendar app's insert-event screen. Nothing is
                    // written to the calendar by this code.
                    context.startActivity(intent)
                }
                else -> FileLogger.release("MOB_1ST", "${this.instructorLedState} is not a valid action")
            }
        }
    } else if (isLinkOnly) {
        // Link-only activities open TutorialDetailsActivity. sortOrder is sent as the selected
        // activity index, and the previous and next buttons are enabled.
        return { context: Context ->
            val intent = Intent(context, TutorialDetailsActivity::class.java)
            intent.putExtra("ASSIGNMENT_ID", assignment.recordId)
            intent.putExtra("SELECTED_ACTIVITY_INDEX", sortOrder)
            intent.putExtra("ACTIVITY_ID", activityId)
            intent.putExtra("TITLE", title)
            intent.putExtra("SHOW_PREVIOUS_NEXT_BUTTONS", true)

            context.startActivity(intent)
        }
    } else if (isEvaluation) {
        // When the activity has no questionnaire id, the callback does nothing.
        return { context: Context ->
            if (getElearningDB()?.questionnaireId != null)
            {
                val mQuestionnaireId = getElearningDB()?.questionnaireId ?: -1L
                // AssignmentsViewModel.isEvaluationAllowed decides whether the evaluation can open
                // now. If it cannot, the user sees the download_queued message in a warning
                // dialog.
                if (common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().isEvaluationAllowed(activityId, mQuestionnaireId) }) {
                    val intent = Intent(context, LearnEvaluationActivity::class.java)
                    intent.putExtra("ACTIVITY_ID", activityId)
                    intent.putExtra("ASSIGNMENT_ID", assignment.recordId)
                    intent.putExtra("PARENT_ITEM_ID", learningItemId)
                    intent.putExtra("QUESTIONAIRE_ID", mQuestionnaireId)
                    context.startActivity(intent)
                } else {
                    val message = context.getResources().getString(R.string.download_queued)
                    DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.warning, message, null)
                }
            }
        }
    } else if (isAssessment()) {
        // The callback does nothing unless a questionnaire exists and offline assessment
        // submission is supported. Otherwise it prepares the shared SurveyAnswers state before it
        // starts LearnAssessmentActivity.
        return { context: Context ->
            if (getElearningDB()?.questionnaireId != null && MyApp.getInstance().supportSubmitOfflineAssessments)
            {
                // Index 0 after sorting with FieldComparator is the attempt that decides whether
                // to resume. An activity with no attempts gives an empty list and tries = 0.
                val mAttempts = attempts?.map { LearningAttempt(it) }?.sortedWith(FieldComparator()) ?: listOf<LearningAttempt>()
                val tries = mAttempts.size
                // This reads as (first attempt open and unfinished, or false when there are no
                // attempts) || requiresEvaluation. requiresEvaluation alone makes it true.
                val isStartAttemptReq =
                    mAttempts.getOrNull(0)?.let { (it.status.isEmpty() ||
                            it.status == LearnAssessmentActivity.inProgressStatus) && it.completionTime == null } ?: false ||
                            requiresEvaluation

                // Prepare the data for Survey.
                val assignmentsViewModel = AssignmentsViewModel.getInstance()
                val mQuestionnaireId = getElearningDB()?.questionnaireId ?: 0L
                // The fetched evaluation is stored on the activity in cachedEvaluation and also
                // placed in the shared SurveyAnswers.survey. The assessment screen therefore works
                // on the same survey object.
                cachedEvaluation = assignmentsViewModel.getEvaluation(contentId, mQuestionnaireId)

                SurveyAnswers.survey = cachedEvaluation

                if (isStartAttemptReq) {
                    // When resuming, the first attempt's stored answers are loaded into the
                    // survey.
                    SurveyAnswers.instance.applyAnswers(mAttempts.getOrNull(0))
                } else {
                    // For a new attempt, every question's saved response is cleared on the shared
                    // survey object: the answer id is set to -1 and the list and text are set to
                    // null.
                    SurveyAnswers.survey?.sections?.forEach {
                        it.questions?.forEach {
                            it.responseAnswerId = -1
                            it.responseList = null
                            it.responseText = null
                        }
                    }

                }

                val learningContent = learningContent
                // A missing learning content or launch URL becomes an empty string.
                val launchUrl = learningContent?.getLaunchUrl()?.toString() ?: ""

                val contentUrl = learningContent?.contentUrl?.toString() ?: ""
                //show activity
                context.startActivity(LearnAssessmentActivity.createIntent(context,
                    activityId,
                    assignment.recordId,
                    learningItemId,
                    totalPoints,
                    timeLimit,
                    if (isUnlimitedTries) 1000 else attemptLimit,
                    tries + if (!isStartAttemptReq) 1 else 0, //count the start attempt if time for new start
                    isStartAttemptReq,
                    launchUrl,
                    contentUrl,
                    learningContent?.fallbackUrl.toString(),
                    requiresEvaluation))
                    // Called right after the launch request, so the attempt is started on the
                    // activity whether or not the screen has opened yet. Example for the count
                    // above: 2 earlier tries and a new attempt send 3, while resuming sends 2.
                    // Unlimited tries send a limit of 1000.
                    startAttempt()
            }
        }
    } else if (isVideo) {
        // When learningContent is null, the video callback does nothing.
        return { context: Context ->
            val learningContent = learningContent
            if (learningContent != null) {
                // A video with neither a storage key nor a thumbnail URL cannot play. The message
                // depends on connectivity: offline gives the offline-viewing message, online gives
                // the streaming-unavailable message.
                if ((learningContent.storageKey == null) && (learningContent.thumbnailUrl == null)) {
                    val message = if (!MyApp.getInstance().isOnline) {
                    Labels.getNotavailableforofflineviewing()
                } else {
                    Labels.getVideoStreamingNotAvailable()
                }

                    DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, message, null)
                } else {
                    // The cast assumes a video activity always carries a VideoLearningItem. Any
                    // other type throws a ClassCastException here.
                    val videoLearningItem = learningContent as VideoLearningItem
                    val drContextIn = assignment.recordId
                    var startPosition = 0

                    // When evaluation is required, playback starts from 0. Otherwise it resumes
                    // from the saved play position, truncated to an Int.
                    if (!requiresEvaluation) {
                        startPosition = videoLearningItem.playState.position.toInt()
                    }

                    context.startActivity((FullScreenVideoActivity.Companion).createIntent(context,
                        drContextIn, startPosition, videoLearningItem.learningId, activityId, title))
                }
            }
        }
    } else {
        // Handles PDF, SCORM, HACP and auto-tracked content. Missing content shows the no-content
        // message, and any exception thrown while preparing playback shows the same message.
        return { context: Context ->
            val message = Labels.getScormplayerNocontent()
            val learningContent = learningContent
            if (learningContent == null) {
                DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, message, null)
            } else {
                val isComplete = attemptStatus.isConsideredComplete
                // The complete-but-unavailable message is used only when the activity counts as
                // complete and the assignment status is RecComplete. Every other case uses the
                // generic offline message.
                val completeNotAvailableMessage = if (isComplete && (assignment.status == AssignmentStatus.RecComplete)) {
                    Labels.getCompleteNotAvailableOffline()
                } else {
                    Labels.getNotAvailableOffline()
                }

                try {
                    val downloadStatus = learningContent.downloadStatus ?: MediaDownloadStatus.NotSet
                    // Content that has not been downloaded is blocked only when its tracking type
                    // is downloadable and the activity is not complete. Complete activities go on
                    // to the players.
                    if (!downloadStatus.isDownloaded() && learningContent.trackingType.isDownloadable() && !isComplete) {
                        // Not a complete status, show the message.
                        val errorMessage = if (downloadStatus is MediaDownloadStatus.DownloadError)
                                            // A download error shows its own message, or "" if it
                                            // has none. Any other status that is not downloaded
                                            // shows the offline message.
                                            downloadStatus.errorMessage() ?: ""
                                            else completeNotAvailableMessage

                        DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, errorMessage, null)
                    } else {
                        // Proceed.
                        var prepareSuccess = false
                        // Only the PDF and Auto branches set prepareSuccess. The SCORM and HACP
                        // branches leave it false, so completeLearnContent is never called for
                        // them here.
                        when (learningContent.trackingType) {
                            ContentTrackingType.Pdf -> prepareSuccess =
                                PDFPlayer.preparePDFPlay(context as LearnBaseActivity, this)
                            // A complete activity with playable content opens in Review when
                            // previousScore is null or positive, and in Normal when it is 0 or
                            // less. Example: a previousScore of 0.0 gives a Normal attempt, while
                            // 45.0 gives Review. Content that is not complete always opens in
                            // Normal.
                            ContentTrackingType.Scorm_12, ContentTrackingType.Scorm_2004 -> {
                                // set the correct attempt type as per the condition
                                val attemptType =
                                    if (hasPlayableContent && attemptStatus.isConsideredComplete)
                                        (if (previousScore == null) AttemptType.Review
                                        else if (previousScore!! > 0) AttemptType.Review
                                        else AttemptType.Normal)
                                    else
                                        AttemptType.Normal
                                ScormLauncher.instance.prepareMediaPlay2(
                                    context as LearnBaseActivity, this, attemptType, -1L, NoOpAction.INSTANCE
                                )
                            }
                            // HACP content always needs a connection. Offline, it shows the
                            // complete-but-unavailable or generic offline message instead of
                            // launching.
                            ContentTrackingType.Hacp -> if (!MyApp.getInstance()
                                    .isOnline
                            ) {
                                DialogHelper.INSTANCE.showInfoDialog(
                                    context,
                                    true,
                                    R.string.error,
                                    completeNotAvailableMessage,
                                    null
                                )
                            } else {
                                ScormLauncher.instance.prepareMediaPlay2(context as LearnBaseActivity, this, AttemptType.Normal, -1L, NoOpAction.INSTANCE)
                            }
                            // Auto-tracked content also needs a connection. When it is online, a
                            // successful web link preparation marks the content complete below.
                            ContentTrackingType.Auto -> if (!MyApp.getInstance().isOnline) {
                                DialogHelper.INSTANCE.showInfoDialog(
                                    context as LearnBaseActivity,
                                    true,
                                    R.string.error,
                                    completeNotAvailableMessage,
                                    null
                                )
                            } else {
                                prepareSuccess = WebLinkPlayer
                                    .prepareWebLinkPlay(context as LearnBaseActivity, this, true)
                            }
                            else -> {}
                        }
                        // completeLearnContent is called only after the PDF or web link player
                        // reports that preparation succeeded.
                        if (prepareSuccess) {
                            StateViewModel.instance
                                .completeLearnContent(contentId)
                        }
                    }
                } catch (e: Exception) {
                    // Failures include a Context that is not a LearnBaseActivity, because the
                    // player calls cast it. All of them show the generic no-content message.
                    DialogHelper.INSTANCE.showInfoDialog(context, true, R.string.error, message, null)
                }
            }
        }
    }
}
