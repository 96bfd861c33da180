package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.db.DBManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    private val titles = listOf("Welcome", "Safety video", "Final quiz")

    /** Assignment 10 (learning item 100) with three activities, stored through the app's DAOs. */
    @Before
    fun storedAssignment() {
        resetSingletons()
        managedConfiguration()
        val assignment = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 10, learningItemId = 100, liTitle = "Onboarding")
        val activities = titles.mapIndexed { i, title -> blank<LearningActivityDB>().copy(activityId = i + 1L, learningItemId = 100, title = title) }
        Executors.newSingleThreadExecutor().submit {
            DBManager.getInstance(appContext).run {
                learningAssignmentDao.upsertItem(assignment)
                activities.forEach { learningActivityDao.upsertItem(it) }
            }
        }.get()
    }

    @Test
    fun theListShowsTheActivitiesAndATapOpensThatOneInClassDetails() {
        val intent = Intent(appContext, LearnActivitiesListActivity::class.java).putExtra("ASSIGNMENT_ID", 10L).putExtra("TITLE", "Onboarding")
        val screen = Robolectric.buildActivity(LearnActivitiesListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.activities_container)
        waitUntil { texts(list).containsAll(titles) }
        list.getChildAt(2).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(LearnClassDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(2 to 3L, opened.getIntExtra("SELECTED_ACTIVITY_INDEX", -1) to opened.getLongExtra("ACTIVITY_ID", -1))
    }

    @Test
    fun classDetailsStepsThroughTheActivitiesAndStopsAtTheEnds() {
        val intent = Intent(appContext, LearnClassDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", 10L).putExtra("SELECTED_ACTIVITY_INDEX", 1)
        val screen = Robolectric.buildActivity(LearnClassDetailsActivity::class.java, intent).setup().get()
        val name = screen.findViewById<TextView>(ViewIds.activityName)
        waitUntil { name.text.toString() == titles[1] }
        val shown = mutableListOf<String>()
        repeat(2) { screen.findViewById<View>(ViewIds.nextButton).performClick(); shown += name.text.toString() }
        repeat(3) { screen.findViewById<View>(ViewIds.prevButton).performClick(); shown += name.text.toString() }
        assertEquals(listOf(titles[2], titles[2], titles[1], titles[0], titles[0]), shown)
    }
}
