/*
 * Works out, when the row is built, the texts and state that a "How To Complete" row shows for one
 * learning activity. The init block first turns the event's start and end times into dates. It
 * then takes the first matching branch by kind of activity to fill actionTitle, instructionText
 * and the related fields. The assessment branch also reads past attempts to derive a status code,
 * an attempt message, mandatoryActivitiesCompleted and the PastTry rows. elearn() loads the
 * e-learning database record and caches it in the elearn field. A last step may replace
 * instructionText with a completed or download-error message, and createRows pairs the row with a
 * section header.
 */
package app.learn.activity.rows

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.db.DBManager
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.LearningAttempt
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import app.animation.AppUtils
import app.animation.Labels
import app.core.util.FileLogger
import app.learn.assignments.ui.ActionBarHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Row data for the "How To Complete" section of an activity: the texts that tell the learner
 * how the activity is completed.
 */
class HowToCompleteRow(val learnActivity : LearnActivity, assignmentObj : Assignment?, val activities : List<LearnActivity>?) : ActivityRow(RowType.HowToComplete)
{
    val assignment = assignmentObj

    /**
     * Cache behind elearn(), which queries the database only while this is null, so any value put
     * here is returned as it is.
     */
    var elearn : ELearningDB? = null

    var descriptionText : String = ""
    var titleText : String = ""
    var actionTitle : String = ""

    var instructionText : String = ""

    var timeLimitText : String = ""

    /**
     * PastTry entries for the assessment's finished attempts, in the order of
     * learnActivity.attempts; only the assessment branch fills it, so it stays empty for every
     * other kind.
     */
    var rows = ArrayList<PastTry>()

    /**
     * Summary of past attempts: "P" if any attempt is "C" or "P", else the first attempt's status,
     * else empty; only the assessment branch sets it.
     */
    private var attemptStatusCode : String = ""

    var startDate : Date? = null
    var endDate : Date? = null

    /**
     * Stays 0 unless the evaluation or assessment branch runs; those set it to the assignment's
     * learningItemId, or -1 when there is no assignment.
     */
    var learningItemId : Long = 0L

    var assessmentCompleted : Boolean = false

    var assessmentScore : Int = 0

    private var attemptCount : Int = 0

    var mandatoryActivitiesCompleted : Boolean = false

    init
    {
        // Start and end of the event in the device's time zone
        val eventDate = learnActivity.baseDate
        val startTime = learnActivity.startTime
        val endTime = learnActivity.endTime
        if (eventDate != null && startTime != null && endTime != null)
        {
            // The date text from the app formatter is joined to each time with "-" and parsed by a
            // pattern built from Profile's date and time patterns, so the two must agree; text
            // that doesn't match makes parse throw ParseException, which is not caught here.
            val dateText = MyApp.getInstance().dateFormatter.format(eventDate)
            val format = SimpleDateFormat(Profile.dateFormatPattern + "-" + Profile.timeFormatPattern, Locale.US)
            // Parsing while the format holds the event's zone reads the wall-clock time as that
            // zone's instant; the result is then formatted and parsed again with the device's
            // default zone.
            format.timeZone = TimeZone.getTimeZone(learnActivity.timeZone)
            val start = format.parse("$dateText-$startTime")
            format.timeZone = TimeZone.getDefault()
            startDate = format.parse(format.format(start))
            format.timeZone = TimeZone.getTimeZone(learnActivity.timeZone)
            val end = format.parse("$dateText-$endTime")
            format.timeZone = TimeZone.getDefault()
            endDate = format.parse(format.format(end))

            // An end time not after the start time belongs to the next day
            if (endDate != null && !endDate!!.after(startDate))
            {
                // Example: start 22:00 and end 01:00 give an end before the start on the same
                // date, so one day is added and the end becomes 01:00 the next day; equal times
                // also get a day added.
                val calendar = Calendar.getInstance()
                calendar.time = endDate
                calendar.add(Calendar.DATE, 1)
                endDate = calendar.time
            }
        }

        // Set when a SCORM activity has no download item; the status message is then left as it is
        var keepStatusMessage = false

        // Order matters: only the first matching branch runs, so an instructor-led or tutorial
        // activity never reaches the content, evaluation or assessment checks.
        if (learnActivity.isInstructorLed())
        {
            // Instructor-led training is seen here

            descriptionText = if (learnActivity.baseDate != null)
            {
                val timeZone = TimeZone.getTimeZone(learnActivity.timeZone)
                val offsetFromUTC = timeZone.getOffset(learnActivity.baseDate!!.time)
                // The zone's offset is taken for the event's instant. With UTC+2, eventDate moves
                // 2 hours later before only its date is formatted.
                val startDate = Date(learnActivity.baseDate!!.time + offsetFromUTC)

                MyApp.getInstance().dateFormatter.format(startDate)
            }
            else
            {
                ""
            }

            // Merge the start and the end time of the ILT activity into a single title
            var _titleText = ""

            // Example: start "09:00", end "17:00" and zone "PST" give "09:00 - 17:00 PST"; with
            // only an end time the title is "17:00 PST", and with neither time it stays empty,
            // with no zone added.
            if (learnActivity.startTime != null)
            {
                _titleText = learnActivity.startTime as String
            }

            if (learnActivity.endTime != null)
            {
                _titleText = if (_titleText.isNotEmpty())
                {
                    "$_titleText - ${learnActivity.endTime as String}"
                }
                else
                {
                    learnActivity.endTime as String
                }
            }

            // Merge the time and the time zone
            titleText = if (_titleText.isNotEmpty() && learnActivity.timeZone != null)
            {
                "$_titleText ${learnActivity.timeZone}"
            }
            else
            {
                _titleText
            }

            instructionText = "${Labels.getLabel("attend_instructor_led_training")} ${Labels.getLabel("after_attend_return_here_to_complete")}"

            // Lunch menu options
            Labels.getLabel("lunch_menu")

            // building code
            Labels.getLabel("building_code")
        }
        else if (learnActivity.isTutorial)
        {
            // Manual learning plan items are seen here

            actionTitle = Labels.getActivityMarkcompleted()
            instructionText = "${Labels.getManualInstructions()} ${Labels.getLabel("once_completed_return_to_mark_yourself_complete")}"
        }
        else if (learnActivity.contentId > 0 && !learnActivity.markCompleteAllowed &&
            !learnActivity.isEvaluation && !learnActivity.isAssessment())  // content associated and not assessment (Assessment itself could be video type as well)
        {
            // Reached only for content with a positive contentId that can't be marked complete and
            // is neither an evaluation nor an assessment; any trackingType not listed leaves
            // actionTitle and instructionText empty.
            when (learnActivity.trackingType)
            {
                ContentTrackingType.Pdf ->
                {
                    actionTitle = Labels.getLabel("review_document")
                    instructionText = Labels.getLabel("click_button_below_to_view_document") + Labels.getLabel("document_open_in_new_browser_or_download_file")
                }
                ContentTrackingType.Scorm_12, ContentTrackingType.Scorm_2004 ->
                {
                    actionTitle = Labels.getLaunch()
                    instructionText = Labels.getClickButtonBelowToLaunchElearning() + Labels.getUsePlayerToNavigateChapters()

                    val downloadItem = learnActivity.learningContent
                    if (downloadItem != null)
                    {
                        // Read afresh from the stored e-learning row and play state
                    }
                    else
                    {
                        // With no learningContent, the completed and download-error overrides at
                        // the end of init are skipped for this activity.
                        keepStatusMessage = true
                    }
                }
                ContentTrackingType.Video, ContentTrackingType.SSVideo ->
                {
                    actionTitle = Labels.getActivityMarkcompleted()
                    instructionText = Labels.getManualInstructions() + Labels.getAfterCompleteReturnHereToComplete()
                }
                ContentTrackingType.Manual ->
                {
                    actionTitle = Labels.getActivityMarkcompleted()
                    instructionText = Labels.getManualInstructions() + Labels.getAfterCompleteReturnHereToComplete()
                }
                ContentTrackingType.Auto ->
                {
                    actionTitle = Labels.getOpenUrl()
                    instructionText = Labels.getLabel("click_button_to_open_content") + Labels.getLabel("url_open_in_new_browser_or_download_file")
                }
                ContentTrackingType.Hacp ->
                {
                    actionTitle = Labels.getLaunch()
                    instructionText = Labels.getClickButtonBelowToLaunchElearning() + Labels.getUsePlayerToNavigateChapters()
                }
                else ->
                {
                }
            }
        }
        else if (learnActivity.learningContent?.storageKey == null && learnActivity.contentId > 0 && learnActivity.markCompleteAllowed)
        {
            // Content without a stored storageKey that the learner may mark complete gets the same
            // manual instructions as the Manual tracking type.
            actionTitle = Labels.getActivityMarkcompleted()
            instructionText = Labels.getManualInstructions() + Labels.getAfterCompleteReturnHereToComplete()
        }
        else if (learnActivity.isEvaluation)
        {
            // Evaluation (Questionnaires with content) is seen here

            actionTitle = Labels.getLabel("take_evaluation")
            instructionText = Labels.getLabel("click_on_the_button_below_to_start_or_resume_evaluation")

            learningItemId = assignment?.learningItemId ?: -1L

            // elearn() may run a database query here; when no record exists the questionnaire id
            // passed is 0.
            learnActivity.cachedEvaluation = AssignmentsViewModel.getInstance().getEvaluation(learnActivity.contentId, elearn()?.questionnaireId ?: 0L)

            // With no assignment the evaluation counts as completed, while the assessment branch
            // below treats a missing assignment as not completed.
            assessmentCompleted = assignment?.let { it.isCompleted() } ?: true
        }
        else if ((elearn()?.questionnaireId != null) && learnActivity.isAssessment() && MyApp.getInstance().supportSubmitOfflineAssessments)
        {
            // Assessments are seen here

            learnActivity.cachedEvaluation = AssignmentsViewModel.getInstance().getEvaluation(learnActivity.contentId, elearn()?.questionnaireId ?: 0L)

            // This branch needs a stored questionnaireId, an assessment activity and offline
            // assessment submission turned on in the app.
            assessmentCompleted = assignment?.let { it.isCompleted() } ?: false

            actionTitle = Labels.getTakeAssessment()
            instructionText = Labels.getLabel("click_on_the_button_below_to_start_or_resume_assessment")

            learningItemId = assignment?.learningItemId ?: -1L

            // The three parts are shown as hours, minutes and seconds, and zero parts are left
            // out: a breakdown of 1, 30, 30 gives "1 hr 30 min 30 sec", and a limit of 0 gives an
            // empty text.
            var time = AppUtils.getDurationBreakdown(learnActivity.timeLimit.toLong(), TimeUnit.SECONDS)

            timeLimitText = "${
                if (time.first.toLong() > 0) time.first.toLong().toString() + " hr " else ""}${
                if (time.second.toLong() > 0) time.second.toLong().toString() + " min " else ""}${
                if (time.third.toLong() > 0) time.third.toLong().toString() + " sec" else ""
            }"

            // Falls back to 0 when no evaluation was found.
            assessmentScore = learnActivity.cachedEvaluation?.masteryScore ?: 0

            val playableContentId = learnActivity.contentId
            val questionaireId = elearn()?.questionnaireId ?: 0L
            // Only logs; the rest of the branch still runs with these values.
            if (playableContentId <= 0 || questionaireId <= 0)
            {
                FileLogger.instance.d("MOB_1ST", " Couldn't preparePastTriesData as playableContentId = $playableContentId questionaireId = $questionaireId")
            }

            // A null attempts list becomes empty, which leads to attemptCount 0 and the "no tries"
            // path below.
            val pastAttempts = learnActivity.attempts.orEmpty().map { LearningAttempt(it) }

            attemptCount = pastAttempts.size

            // Example: statuses ["F", "P"] give "P" because one passed; ["F", "I"] give "F", the
            // status of the first element.
            attemptStatusCode = if (learnActivity.isAssessment())
            {
                if (pastAttempts!=null && pastAttempts!!.isNotEmpty()){
                    var flag = pastAttempts!!.any { { it.status.equals("C") || it.status.equals("P") }() }

                    if (flag)
                    {
                        "P"
                    }
                    else
                    {
                        pastAttempts!!.get(0).status
                    }
                } else {
                    ""
                }
            }
            else
            {
                ""
            }

            // No tries have been made so far
            if (attemptCount == 0)
            {
                // timeLimit is in seconds: 90 leaves a remainder, so the minutes are shown with
                // two decimals as "1.50" (the separator follows the default locale), while 120 is
                // divided evenly and shows whole minutes.
                when {
                    // It has an expected time
                    (learnActivity.timeLimit > 0.0) -> {
                        // Whole minutes, or minutes with two decimals
                        val timeSpent = if (learnActivity.timeLimit % 60 > 0.0) String.format("%.2f", learnActivity.timeLimit / 60.0) else (learnActivity.timeLimit / 60).toString()

                        // TIME takes the minutes, and UOM takes the minutes label with its NUMBER
                        // placeholder emptied.
                        val stringWithUnknowns = Labels.getTimeLimitAssessmentMessage()
                        val stringWithTime = Labels.replacePlaceholder(stringWithUnknowns, "TIME", timeSpent)
                        val uom = Labels.replacePlaceholder(Labels.getMinutes(), "NUMBER", "")
                        instructionText = Labels.replacePlaceholder(stringWithTime, "UOM", uom)
                    }
                    // No time
                    else -> {
                    }
                }
            }
            else
            {
                // Only "F", "P" and "C" change the message; any other code keeps the instruction
                // set above.
                when (attemptStatusCode)
                {
                    "F" ->
                    {
                        // The learner failed but may have attempts left

                        if ((learnActivity.attemptLimit > 0) && (attemptCount < learnActivity.attemptLimit))
                        {
                            val unsuccessfulAttempts = Labels.getAttemptsRemaining()
                            instructionText = Labels.replacePlaceholder(unsuccessfulAttempts, "NUM",(learnActivity.attemptLimit-attemptCount).toString())
                        }
                        else
                        {
                            instructionText = Labels.getNoAttemptsRemaining()
                        }
                    }
                    "P", "C" -> {
                        instructionText = Labels.getSuccessfulAssessmentMessage()
                    }

                    else -> {
                    }
                }
            }

            val attemptStatus = attemptStatusCode

            // Compares the summary code, not each attempt, with the in-progress status.
            val inProgress = LearnAssessmentActivity.inProgressStatus == attemptStatus

            // Completed when the attempt passed or completed, when the attempt limit is reached, or when there is no limit and at least one try
            val isLimitSet = if (learnActivity.attemptLimit > 0) true else false
            // Example: limit 2, two attempts and code "F" give true; no limit, one attempt and
            // code "F" give true; a code equal to the in-progress status gives false unless it is
            // "C" or "P".
            mandatoryActivitiesCompleted = attemptStatusCode == "C" || attemptStatusCode == "P" || (isLimitSet && attemptCount >= learnActivity.attemptLimit && !inProgress) || (!isLimitSet && attemptCount > 0 && !inProgress)

            // In-progress attempts are left out of the rows, though attemptCount above still
            // counts them.
            rows.addAll(pastAttempts.filter()
            {
                it.status != LearnAssessmentActivity.inProgressStatus
            }.map()
            {
                PastTry(it, learnActivity, learningItemId)
            })
        }

        if (!keepStatusMessage)
        {
            // && binds tighter than ||, so the completed message shows when the activity is
            // completed, or when it is Incomplete and not active; the download-error message is
            // used only when neither holds.
            if (learnActivity.isCompleted || learnActivity.attemptStatus == ActivityAttemptStatus.Incomplete && !learnActivity.isActive)
            {
                instructionText = Labels.getLabel("completed_status_message")
            }
            else
            if (learnActivity.learningContent?.downloadStatus is MediaDownloadStatus.DownloadError)
            {
                // Override in case there was an error downloading
                instructionText = Labels.getDownloadErrorMessage()
            }
        }
    }

    /**
     * Loads the e-learning record of the activity on first use
     */
    fun elearn(): ELearningDB?
    {
        // The query runs only while nothing is cached; an assessment looks up its record by
        // activityId as questionnaire id, any other activity by 0.
        if (elearn==null && learnActivity.contentId!=null)
        {
            val playableContentId = learnActivity.contentId!!.toLong()

            val questionaireId = if (learnActivity.isAssessment()) learnActivity.activityId else 0L

            // The DAO call is wrapped in ActionBarHelper.runBlocking and its result is assigned at
            // once; a null result leaves the cache empty, so the next call queries again.
            elearn = ActionBarHelper.runBlocking {

                DBManager.getInstance().eLearningDao.getELearning(playableContentId, questionaireId)
            }
        }
        return elearn
    }

    /**
     * Icon helper for instructions
     */
    val headerIcon : Int
        get()
        {
            // Checks run in this order, so a Pdf activity gets the PDF icon even if another test
            // would also match; 0 is returned when none match.
            return if (learnActivity.trackingType == ContentTrackingType.Pdf)
            {
                R.drawable.qual_filepdf
            }
            else if (learnActivity.trackingType.isUnsupported())
            {
                R.drawable.ic_warning_new
            }
            else if (learnActivity.trackingType == ContentTrackingType.Assessment || learnActivity.trackingType == ContentTrackingType.Questionnaire || learnActivity.activityType == ActivityType.Questionnaire)
            {
                R.drawable.qual_checklist
            }
            else if (learnActivity.trackingType == ContentTrackingType.Scorm_12 || learnActivity.trackingType == ContentTrackingType.Scorm_2004 || learnActivity.trackingType == ContentTrackingType.Hacp)
            {
                R.drawable.qual_computer
            }
            else if (learnActivity.trackingType == ContentTrackingType.Manual)
            {
                R.drawable.qual_documentpencil
            }
            else if (learnActivity.trackingType == ContentTrackingType.Auto)
            {
                R.drawable.qual_webpage
            }
            else if (learnActivity.isInstructorLed())
            {
                R.drawable.qual_calendar
            }
            else
            {
                0
            }
        }

    companion object
    {
        /**
         * Creates the section row and the "How To Complete" row for the given activity
         */
        fun createRows(learnActivity: LearnActivity, assignment: Assignment?, activities : List<LearnActivity>?): List<Any>
        {
            // The section header comes first in the list, followed by the row built from the same
            // arguments.
            return listOf(
                SectionRow(Labels.getHowToComplete(), null, 2),
                HowToCompleteRow(learnActivity, assignment, activities))
        }
    }
}
