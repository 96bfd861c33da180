/*
 * Builds the display model for one learning activity row of an assignment's progress details:
 * visible and accessibility status text, a status icon, a booking line, a subtitle and an ordered
 * list of label/value detail pairs. Everything except subStatusText and isExpand is computed once
 * in the init block from the Assignment and LearnActivity passed in, reading through DBManager and
 * InstructorsLoader on the constructing thread. createItems builds one item per activity in input
 * order, and createGroups wraps that list into the nested shape it returns.
 */
package app.assignment.summary

import app.animation.Labels
import app.animation.ViewUtils
import app.classroom.activity.getFormattedActualEffort
import app.classroom.activity.getFormattedActualScore
import app.classroom.activity.getStatusTextAndAccessibilityText
import app.classroom.activity.getSubStatusText
import app.classroom.activity.isInProgress
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.InstructorsLoader
import app.learn.assignments.model.InstructorsOwner
import d.d.a.b.d.l.o_2
import java.util.Date
import java.util.TimeZone

/**
 * As a data class, equals, hashCode and copy use only the two constructor properties, so the
 * mutable fields below play no part in equality.
 */
data class ProgressDetailsItem(
    val assignmentObj: Assignment,
    val learnActivity: LearnActivity
) {
    var activityStatusText: String = ""
    var activityStatusAccessibilityText: String = ""
    var bookingAddressOrActivityType: String = ""
    var isExpand: Boolean = false
    var bookingDateTime = ""
    /**
     * Evaluated once at construction, unlike subStatusText, which is recomputed on every read.
     */
    val isInprogress = learnActivity.isInProgress(assignmentObj)

    // icon resource id, chosen from content type and status
    var activityStatusIconResID: Int = 0

    // list to hold details fields, updated when items are expanded
    var subDetailsList = ArrayList<Pair<String, String>>()

    val subStatusText: String
        get() = learnActivity.getSubStatusText(assignmentObj)

    /**
     * Fills the fields in a fixed order: status text, booking line, subtitle, icon, then detail
     * pairs. The detail list always ends up ordered as instructor, publisher, actual effort,
     * expected effort, passing score, actual score, with any skipped entries left out.
     */
    init {
        if (learnActivity.activityType == ActivityType.Course) {
            // isEnrolled is matched against true only, so both false and null take the
            // not_enrolled branch.
            activityStatusText = when (learnActivity.isEnrolled) {
                true -> {
                    // get the required progress that's linked with this course activity
                    val activityName = o_2.b {
                        DBManager.getInstance().completionPredecessorDao
                            .getActivity(
                                learnActivity.activityId,
                                learnActivity.learningItemId
                            )?.title
                    }

                    // An enrolled course activity is always shown as locked. If a predecessor
                    // title such as "Intro" is found, it replaces ACTIVITY_NAME in
                    // activity_locked_message; a null or empty result falls back to the
                    // section-level lock message.
                    if (activityName.isNullOrEmpty()) Labels.getLabel("activity_locked_by_section_message")
                    else Labels.replacePlaceholder(
                        Labels.getLabel("activity_locked_message"),
                        "ACTIVITY_NAME",
                        activityName
                    )
                }
                else -> Labels.getLabel("not_enrolled")
            }
            // Course rows have no separate spoken wording, so both fields carry the same text.
            activityStatusAccessibilityText = activityStatusText
        } else {
            // The pair's first element becomes the accessibility text and the second the visible
            // text.
            val statusTexts = learnActivity.getStatusTextAndAccessibilityText(assignmentObj)
            activityStatusText = statusTexts.second
            activityStatusAccessibilityText = statusTexts.first

            // An activity that is open but neither closed nor cancelled has both texts replaced
            // with the not-passed label, whatever the pair above said.
            if (learnActivity.isOpen && !learnActivity.isClosed && !learnActivity.isCancelled) {
                activityStatusText = Labels.getNotPassedActivity()
                activityStatusAccessibilityText = Labels.getNotPassedActivity()
            }
        }

        // look for classroom to show
        val classroom = learnActivity.getClassrooms()?.firstOrNull()

        // booking date, location, room and timezone of the activity
        val startDate: Date? = learnActivity.baseDate
        val timeZoneId: String? = learnActivity.timeZoneId

        // check for all null conditions before proceeding
        if (startDate != null && classroom?.locationName != null &&
            classroom.classroomTitle != null && timeZoneId != null
        ) {
            // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so a bad zone shifts
            // the time by zero rather than failing.
            val tz = TimeZone.getTimeZone(timeZoneId)
            // Adds the zone's UTC offset in effect at startDate; a +05:30 zone adds 19,800,000 ms.
            val timeInMillis: Long = startDate.time + tz.getOffset(startDate.time)
            val dateStr = MyApp.getInstance().dateFormatter.format(Date(timeInMillis))
            var locationStr = dateStr
            if (!classroom.locationName.isNullOrEmpty())
                locationStr = "$locationStr, ${classroom.locationName}"
            if (!classroom.classroomTitle.isNullOrEmpty())
                locationStr = "$locationStr - ${classroom.classroomTitle}"
            // The raw zone ID is appended last, giving for example "<formatted date>, Main Campus
            // - Room 4 Europe/Paris".
            locationStr = "$locationStr $timeZoneId"
            bookingDateTime = locationStr
        }

        // Branches are tried in order. A present classroom wins even when its
        // locationDisplayString is null, which yields an empty subtitle instead of falling through
        // to the later cases.
        bookingAddressOrActivityType = when {
            classroom != null -> classroom.locationDisplayString ?: ""
            learnActivity.conferenceUrl != null ->
                Labels.getLabel("virtual_classroom")
            learnActivity.isTutorial -> {
                var tutorialSummaryStr = assignmentObj.description ?: ""

                // Whatever the progress value is, it is converted to Double and then truncated by
                // toInt, so 2.7 completed chapters becomes 2.
                val completedChapterCount: Int? =
                    assignmentObj.completionSummary?.completionProgress?.toDouble()?.toInt()

                if (completedChapterCount != null) {
                    // Only counts above 1 take the plural label, so 0 and 1 both use
                    // tutorial_chapter. For example, 3 gives "<description> | <tutorial_chapters
                    // with 3>". A null description leaves the text starting with " | ".
                    var tutorialStr = if (completedChapterCount > 1)
                        Labels.getLabel("tutorial_chapters")
                    else
                        Labels.getLabel("tutorial_chapter")
                    tutorialStr = tutorialStr.replace(
                        "{COUNT}",
                        completedChapterCount.toString()
                    )
                    tutorialSummaryStr += " | $tutorialStr"
                }
                tutorialSummaryStr
            }
            learnActivity.trackingType == ContentTrackingType.Manual -> Labels.getLabel("manual_activity_description")
            learnActivity.isEvaluation -> Labels.getEvaluation()
            else -> learnActivity.description ?: ""
        }

        // save icon resource id to use, based on content type and status
        activityStatusIconResID = if (learnActivity.activityType == ActivityType.Course) {
            // An activity not enrolled takes the not-started icon, the same way the status text treats
            // it.
            if (learnActivity.isEnrolled == true) {
                R.drawable.qual_lock
            } else {
                R.drawable.ic_notstarted
            }
        } else {
            // get icon based on content type and status
            learnActivity.iconResId()
        }

        // Generate details list for expanded display
        subDetailsList.clear()
        // The loader is given an anonymous owner that exposes this item's activity; the result may
        // be null.
        val instructors = o_2.b { InstructorsLoader(object : InstructorsOwner { override val learnActivity: LearnActivity = this@ProgressDetailsItem.learnActivity })() }
        // Prefers the first instructor flagged "Y" as primary and otherwise takes the first one
        // listed. The instructor row is added even when no name is found, with an empty value.
        val instructor =
            instructors?.filter { it?.isPrimaryInstructor == "Y" }?.firstOrNull()
                ?: instructors?.firstOrNull()

        subDetailsList.add(
            Pair(
                Labels.getLabel("instructor"),
                instructor?.personDisplayName ?: ""
            )
        )

        // For tutorial activities, add publisher
        if (learnActivity.isTutorial) {
            // some tutorials may not have this field, so skip if nothing populated
            if (!assignmentObj.db.liPublisherDisplayName.isNullOrEmpty()) {
                subDetailsList.add(
                    Pair(
                        Labels.getLabel("publisher"),
                        assignmentObj.db.liPublisherDisplayName.orEmpty()
                    )
                )
            }
        }
        // For open activities, add actual effort
        if (learnActivity.isOpen) {
            // A null lock flag counts as unlocked; only an explicit true hides the actual effort.
            if (learnActivity.db.activityAttemptLocked != true) {
                subDetailsList.add(
                    Pair(
                        Labels.getActualEffort(),
                        learnActivity.getFormattedActualEffort()
                    )
                )
            }
        }

        // Add published effort
        val effort = learnActivity.db.expectedEffort
        if (effort != null) {
            var activityEffort = effort
            if (activityEffort.isNotEmpty()) {
                // A numeric effort string such as "1.456" is passed through ViewUtils.round with 2
                // before display, while a non-numeric string is shown exactly as stored.
                val number = effort.toDoubleOrNull()
                if (number != null) {
                    activityEffort = ViewUtils.round(number, 2).toString()
                }
                // The {COUNT} placeholder is stripped from the unit label so that only the unit
                // wording follows the number.
                val value = "$activityEffort ${
                    learnActivity.durationUnit.label.replace("{COUNT}", "")
                }"
                subDetailsList.add(Pair(Labels.getActivityEffort(), value))
            }
        }

        // Add passing score
        val passingScore = learnActivity.passingScore
        if (passingScore != null) {
            // The score is truncated, not rounded, so 79.9 is shown as "79".
            val valueToString = passingScore.toDouble().toInt().toString()
            subDetailsList.add(
                Pair(
                    Labels.getAssessmentAttemptLimitPassingScore(),
                    valueToString
                )
            )
        }


        // For open or pending activities that are not completed, add actual score
        if (!learnActivity.isCompleted) {
            // The actual score is shown only for incomplete activities that are open or awaiting
            // an attempt, and it is hidden by the same attempt lock used for actual effort.
            if (learnActivity.isOpen || learnActivity.isPendingAttempt) {
                if (learnActivity.db.activityAttemptLocked != true) {
                    subDetailsList.add(
                        Pair(
                            Labels.getActualScore(),
                            learnActivity.getFormattedActualScore()
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun createItems(
            assignmentObj: Assignment,
            learnActivityList: List<LearnActivity>?
        ): ArrayList<ProgressDetailsItem> {
            // A null list yields an empty ArrayList. The result is always a new ArrayList that the
            // caller may mutate.
            return ArrayList(learnActivityList?.map { activityInfo ->
                ProgressDetailsItem(
                    assignmentObj,
                    activityInfo
                )
            } ?: emptyList())
        }

        fun createGroups(assignmentObj: Assignment, learnActivityList: List<LearnActivity>?):
                ArrayList<ArrayList<ProgressDetailsItem>> {

            // currently a single group for this screen
            return ArrayList<ArrayList<ProgressDetailsItem>>().apply {
                // There is always exactly one inner group, so null or empty input gives a list
                // holding one empty list.
                add(createItems(assignmentObj, learnActivityList))
            }
        }
    }
}
