/*
 * Robolectric tests of the activity list of the assignment SAFETY, run against a local learn
 * server that is started once per class, and of the class details screen that pages through the
 * same activities. The first test taps a row and checks that LearnClassDetailsActivity receives
 * that row's index and activity id. The second steps with the next and previous buttons past both
 * ends and opens the course info dialog. The last test stores an assignment with no activities and
 * checks that the screen shows its no-data view in place of the list.
 */
package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.db.DBManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** The activities of alex.morgan's "Workplace Safety Essentials", synced from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ActivitiesTest {
    /**
     * The server is started once for the whole class, while singletons are reset before each test,
     * so tests share the server but start with fresh app state.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
        const val SAFETY = 300100007001L
    }
    /**
     * Listed in the order the screen shows them; the tests index into this list by position.
     */
    private val titles = listOf("Hazard Spotting (e-learning)", "Read the Safety Handbook", "Safety Check (assessment)")

    @Before
    fun freshProcess() = resetSingletons()

    @Test
    fun theListShowsTheActivitiesAndATapOpensThatOneInClassDetails() {
        LearnServerProcess.signInAndSync()
        val intent = Intent(appContext, LearnActivitiesListActivity::class.java).putExtra("ASSIGNMENT_ID", SAFETY).putExtra("TITLE", "Workplace Safety Essentials")
        val screen = Robolectric.buildActivity(LearnActivitiesListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.activities_container)
        // The list fills asynchronously after the sync, so the test waits until every title is
        // shown before tapping.
        waitUntil { texts(list).containsAll(titles) }
        // The third row (index 2) opens class details with SELECTED_ACTIVITY_INDEX 2 and that
        // activity's ACTIVITY_ID.
        list.getChildAt(2).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(LearnClassDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(2 to 300100005003L, opened.getIntExtra("SELECTED_ACTIVITY_INDEX", -1) to opened.getLongExtra("ACTIVITY_ID", -1))
    }

    @Test
    fun classDetailsStepsThroughTheActivitiesAndStopsAtTheEnds() {
        LearnServerProcess.signInAndSync()
        val intent = Intent(appContext, LearnClassDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", SAFETY).putExtra("SELECTED_ACTIVITY_INDEX", 1)
        val screen = Robolectric.buildActivity(LearnClassDetailsActivity::class.java, intent).setup().get()
        val name = screen.findViewById<TextView>(ViewIds.activityName)
        waitUntil { name.text.toString() == titles[1] }
        val shown = mutableListOf<String>()
        // Starting at index 1, next gives 2 and then stays at 2 (the last); previous then gives 1,
        // 0 and stays at 0, as the expected list below records.
        repeat(2) { screen.findViewById<View>(ViewIds.nextButton).performClick(); shown += name.text.toString() }
        repeat(3) { screen.findViewById<View>(ViewIds.prevButton).performClick(); shown += name.text.toString() }
        assertEquals(listOf(titles[2], titles[2], titles[1], titles[0], titles[0]), shown)
        screen.findViewById<View>(ViewIds.courseInfoButton).performClick()
        assertEquals("Workplace Safety Essentials", ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.classNameTextView).text.toString())
    }

    /** The stand-in holds no assignment without activities: this one is stored as the sync stores it. */
    @Test
    fun anAssignmentWithoutActivitiesSaysSo() {
        managedConfiguration()
        val empty = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 11, learningItemId = 101, liTitle = "Ethics")
        // The row is written on another thread and get() blocks until it is stored, so the screen
        // finds it when it loads.
        Executors.newSingleThreadExecutor().submit { DBManager.getInstance(appContext).learningAssignmentDao.upsertItem(empty) }.get()
        val intent = Intent(appContext, LearnActivitiesListActivity::class.java).putExtra("ASSIGNMENT_ID", 11L)
        val screen = Robolectric.buildActivity(LearnActivitiesListActivity::class.java, intent).setup().get()
        // With no activities, the no-data container is shown and the list itself is GONE.
        waitUntil { screen.findViewById<View>(ViewIds.noDataContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.activities_container).visibility)
    }
}
