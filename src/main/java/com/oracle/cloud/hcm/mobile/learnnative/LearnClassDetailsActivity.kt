package com.oracle.cloud.hcm.mobile.learnnative

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.animation.Labels
import app.animation.ViewUtils
import app.classroom.activity.actionTitle
import app.classroom.activity.getLaunchAction
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.InstructorsLoader
import app.learn.assignments.model.InstructorsOwner
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.VideoLearningItem
import app.learn.assignments.ui.AssignmentsRefreshListener2
import app.learn.assignments.ui.ClassDetailsConfigureCoroutine
import app.learn.assignments.ui.LocationsAdapter
import app.learn.assignments.ui.OpenUrlClickListener
import app.ui.ViewIds
import app.video.VideoPlayer
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import d.d.a.b.d.l.o_2
import lib.core.android.support.common.helpers.ActionBarHelper
import unnamed.ClassDetailsClickHandler

/**
 * One activity of an assignment at a time, opened from the activities list (ASSIGNMENT_ID,
 * SELECTED_ACTIVITY_INDEX): its name, type and description, its day and times, where it takes place (with
 * the room), its instructors, the web conference to join (or the class to add to the calendar), the button
 * that plays its content
 * (launch, resume, take assessment ...) and the past tries; previous and next
 * step through the assignment's other activities, the info button shows the class.
 */
class LearnClassDetailsActivity : LearnBaseActivity(), AssignmentsRefreshListener2 {

    override val activityLayoutResource: Int
        get() = R.layout.activity_learn_class_details

    override var showSlider: Boolean = false

    @JvmField var assignment: Assignment? = null

    /** The assignment whose title and description the info dialog shows. */
    @JvmField var fallbackAssignment: Assignment? = null

    @JvmField var activities: MutableList<LearnActivity>? = null

    /** Index into activities of the activity shown; -1 until one is chosen. */
    @JvmField var currentActivityIndex = -1

    @JvmField var infoDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.navToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onRefresh()
    }

    /** Reads the assignment and its activities and shows the current one: on start, and again after Mark Complete. */
    override fun onRefresh() {
        val assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1L)
        if (assignmentId > 0L) {
            ActionBarHelper.launch { ClassDetailsConfigureCoroutine(this, assignmentId).create() }
        }
    }

    override fun onDestroy() {
        infoDialog?.dismiss()
        super.onDestroy()
    }

    /** The activity shown, null before the assignment is loaded. */
    fun currentActivity(): LearnActivity? = activities?.getOrNull(currentActivityIndex)

    /** The questionnaire of the activity shown, from its e-learning row; -1 when none is stored. */
    fun questionaireId(): Long = currentActivity()?.getElearningDB()?.questionnaireId ?: -1L

    /** Shows the current activity and lets previous/next step only where there is one. */
    fun reloadUI() {
        val list = activities ?: return
        val activity = currentActivity() ?: return
        findViewById<TextView>(ViewIds.activityName).text = activity.title
        findViewById<TextView>(ViewIds.activityType).text = activity.activityType.label
        findViewById<TextView>(ViewIds.descriptionValue).text = activity.description.orEmpty()
        setStepEnabled(findViewById(ViewIds.prevButton), currentActivityIndex > 0)
        setStepEnabled(findViewById(ViewIds.nextButton), currentActivityIndex < list.size - 1)

        val joinLink = activity.conferenceUrl
        val calendarLink = activity.db.addToCalendarLink
        val link = if (!joinLink.isNullOrEmpty()) joinLink else calendarLink
        val linkButton = findViewById<Button>(ViewIds.joinConferenceButton)
        linkButton.text = Labels.getLabel(if (!joinLink.isNullOrEmpty()) "activity_webconf_join" else "add_to_calendar")
        linkButton.visibility = if (link.isNullOrEmpty()) View.GONE else View.VISIBLE
        ViewUtils.setOnClickAction(linkButton, OpenUrlClickListener(link, this))

        // A class's own action is the link above; videos play in the video player, the rest as their type launches.
        val playButton = findViewById<Button>(ViewIds.launchButton)
        playButton.text = if (activity.isInstructorLed()) "" else activity.actionTitle(assignment, false)
        ViewUtils.setVisible(playButton, playButton.text.isNotEmpty())
        ViewUtils.setOnClickAction(playButton, ClassDetailsClickHandler(if (activity.isVideo) 1 else 0, activity, this))

        // A class's day and times (in its own zone), its places with their rooms and its instructors, as the sync stores them.
        val day = activity.baseDate?.let { MyApp.getInstance().dateFormatter.format(it) }
        findViewById<TextView>(ViewIds.dateTimeLabel).text = Labels.getLabel("activity_dateandtime")
        findViewById<TextView>(ViewIds.dateTimeValue1).text = day.orEmpty()
        findViewById<TextView>(ViewIds.dateTimeValue2).text = listOfNotNull(activity.startTime, activity.endTime).joinToString(" - ")
            .let { if (it.isEmpty()) "" else "$it ${activity.timeZoneId.orEmpty()}" }
        ViewUtils.setVisible(findViewById(ViewIds.dateTimeLabel), day != null)

        val locations = activity.getClassrooms().orEmpty().mapNotNull { room ->
            (room.locationDisplayString ?: room.locationName)?.let { place -> room.classroomTitle?.let { "$place - $it" } ?: place }
        }
        findViewById<ListView>(ViewIds.locationsListView).adapter = LocationsAdapter(this, locations)
        findViewById<TextView>(ViewIds.locationsLabel).text = Labels.getLabel("activity_location")
        ViewUtils.setVisible(findViewById(ViewIds.locationsLabel), locations.isNotEmpty())

        val instructors = o_2.b { InstructorsLoader(object : InstructorsOwner { override val learnActivity = activity })() }.orEmpty()
            .mapNotNull { it?.personDisplayName }
        findViewById<ListView>(ViewIds.instructorsListView).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, instructors)
        findViewById<TextView>(ViewIds.instructorsLabel).text = Labels.getLabel("activity_instructors")
        ViewUtils.setVisible(findViewById(ViewIds.instructorsLabel), instructors.isNotEmpty())

        val tries = o_2.b { activity.attempts.orEmpty() }
            .map { listOfNotNull(it.attemptStatusMeaning, it.attemptEndDate?.let { date -> MyApp.getInstance().dateFormat.format(date) }).joinToString(" · ") }
        findViewById<ListView>(ViewIds.pastTriesListView).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, tries)
        ViewUtils.setVisible(findViewById(ViewIds.pastTriesHeader), tries.isNotEmpty())
    }

    /** Launches the activity's content (SCORM, PDF, web link, assessment, evaluation ...) as its type does. */
    fun playContentOf(item: LearnActivity) {
        assignment?.let { item.getLaunchAction(it)(this) }
    }

    /** Plays the activity's video in the video player. */
    fun playVideoOf(item: LearnActivity) {
        (item.learningContent as? VideoLearningItem)?.let { VideoPlayer.INSTANCE.prepareVideoPlay(this, it, item) }
    }

    private fun setStepEnabled(button: ImageView, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.4f
    }
}
