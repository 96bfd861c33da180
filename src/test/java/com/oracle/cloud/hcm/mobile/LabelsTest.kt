package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.animation.Labels
import app.classroom.activity.ActivityAction
import app.learn.assignments.ui.LearnMenuAdapter
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.model.ActivityType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.io.File

/** Label keys: the app's own texts stand in where the server sent no label, so no screen shows a key. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LabelsTest {
    /** The keys the app reads by literal name (Labels.getLabel("…"), or the Localizer / getLocalizedString forms), scanned from its sources. */
    private val keys: Set<String> = File("src/main/java").walkTopDown().filter { it.extension == "kt" || it.extension == "java" }
        .flatMap { Regex("""(getLabel|Localizer\.getString|getLocalizedString)\("([A-Za-z0-9_]+)"""").findAll(it.readText()).map { m -> m.groupValues[2] } }
        .toSet()

    /** Shown as is: a key read by name, a text in a key's form (lower case words joined by underscores), or a server code. */
    private fun isKey(text: String) = text in keys || text.matches(Regex("[a-z][a-z0-9]*(_[a-z0-9]+)+")) || text.matches(Regex("ORA_[A-Z0-9_]+"))

    @Before
    fun freshProcess() = resetSingletons()

    @Test
    fun everyKeyReadByNameAndEveryComputedOneHasAText() {
        Labels.labelOverrides = HashMap()
        // with the keys LearningDurationUnit.label builds, whose label (the unit's word) is spelt as its key
        assertEquals(emptyList<String>(), (keys + listOf("seconds", "minutes", "hours", "days", "weeks", "months")).filter { Labels.getLabel(it) == it })
        val computed = ActivityType.values().map { it.label } +
            listOf(ActivityAction.AddToCalender, ActivityAction.JoinConference, ActivityAction.MarkComplete).map { it.label }
        assertEquals(emptyList<String>(), computed.filter { isKey(it) })
    }

    @Test
    fun theListAndTheDetailsOpenedAfterTheSyncShowNoKey() {
        LearnServerProcess.start()
        LearnServerProcess.signInAndSync()
        val intent = LearnMenuAdapter.listIntent(appContext, true).putExtra("LEARN_MENU_ITEM_ID", "CURRENT_LEARNING")
        val list: Activity = Robolectric.buildActivity(MFLearnAssignmentsListActivity::class.java, intent).setup().get()
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Essentials") }
        assertEquals(emptyList<String>(), texts(list.window.decorView).filter { isKey(it) })
        views(list.window.decorView).first { it.id == ViewIds.courseName && (it as TextView).text == "Workplace Safety Essentials" }
            .let { (it.parent as View).performClick() }
        idle()
        val tapped = shadowOf(list).nextStartedActivity
        assertEquals(MFAssignmentDetailsActivity::class.java.name, tapped.component!!.className)
        val details = Robolectric.buildActivity(MFAssignmentDetailsActivity::class.java, tapped).setup().get()
        waitUntil { texts(details.window.decorView).containsAll(listOf("Workplace Safety Essentials", Labels.getCompletionStatus())) }
        assertEquals(emptyList<String>(), texts(details.window.decorView).filter { isKey(it) })
        // the classic activities list of the course with a class names each activity's type
        val activities = Robolectric.buildActivity(LearnActivitiesListActivity::class.java,
            Intent(appContext, LearnActivitiesListActivity::class.java).putExtra("ASSIGNMENT_ID", 300100007003)).setup().get()
        waitUntil { texts(activities.window.decorView).contains("Service Charter (web link)") }
        assertEquals(emptyList<String>(), texts(activities.window.decorView).filter { isKey(it) })
    }
}
