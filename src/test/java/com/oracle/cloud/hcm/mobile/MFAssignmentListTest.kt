package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.animation.Labels
import androidx.appcompat.widget.SearchView
import app.learn.assignments.ui.LearnMenuAdapter
import app.learn.assignments.ui.MFAssignmentsRefreshListener
import app.sync.SyncService
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnHomeActivity
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MFAssignmentListTest {
    @Before
    fun freshProcess() = resetSingletons()

    private val inTenDays = Date(System.currentTimeMillis() + 86_400_000L * 10)

    private fun row(id: Long, title: String, number: String = ""): LearningAssignmentDB =
        LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = id, learningItemId = 100 + id, parentAssignmentRecordId = null,
            liTitle = title, dueDate = inTenDays, status = AssignmentStatus.RecActive, assignmentRecordNumber = number)

    private fun store(vararg rows: LearningAssignmentDB) = Executors.newSingleThreadExecutor()
        .submit { rows.forEach { DBManager.getInstance(appContext).learningAssignmentDao.upsertItem(it) } }.get()

    /** The mobile-first list as the Learn home opens it for a menu entry. */
    private fun open(): Activity {
        managedConfiguration()
        val intent = LearnMenuAdapter.listIntent(appContext, true).putExtra("LEARN_MENU_ITEM_ID", "CURRENT_LEARNING")
        return Robolectric.buildActivity(MFLearnAssignmentsListActivity::class.java, intent).setup().get()
    }

    private fun card(list: Activity, title: String): View =
        views(list.window.decorView).first { it.id == ViewIds.courseName && (it as TextView).text == title }.parent as View

    @Test
    fun cardsShowTitleAndDueTextAndATapOpensTheAssignmentsDetails() {
        store(row(1, "Fire safety"))
        val list = open()
        waitUntil { texts(list.window.decorView).contains("Fire safety") }
        assertEquals("Due in 10 days", card(list, "Fire safety").findViewById<TextView>(ViewIds.dueTextView).text.toString())
        card(list, "Fire safety").performClick()
        idle()
        val details = shadowOf(list).nextStartedActivity
        assertTrue(details.component!!.className.endsWith(".MFAssignmentDetailsActivity"))
        assertEquals(1L, details.getLongExtra("ASSIGNMENT_ID", 0))
    }

    @Test
    fun theExpandToggleShowsTheLearningRecordNumberAndHidesItAgain() {
        store(row(1, "Fire safety", "LR-0042"))
        val list = open()
        waitUntil { texts(list.window.decorView).contains("Fire safety") }
        val card = card(list, "Fire safety")
        val details = card.findViewById<View>(ViewIds.expansion_details_custom_grid_view)
        assertFalse(details.isShown)
        card.findViewById<View>(ViewIds.collapseIcon).performClick()
        idle()
        assertTrue(details.isShown && texts(details).containsAll(listOf(Labels.getLearningRecordNumber(), "LR-0042")))
        card.findViewById<View>(ViewIds.collapseIcon).performClick()
        assertFalse(details.isShown)
    }

    /** The list the mobile-first home's search box opens for text. */
    private fun search(text: String): Activity {
        val home = Robolectric.buildActivity(MFLearnHomeActivity::class.java).setup().get()
        idle()
        views(home.window.decorView).filterIsInstance<SearchView>().single().setQuery(text, true)
        return Robolectric.buildActivity(MFLearnAssignmentsListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Signed in and synced, the home's search finds the assignment whose title holds the text, and says when none does. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun theHomesSearchFindsTheSyncedAssignmentsWhoseTitleHoldsTheText() {
        LearnServerProcess.start()
        LearnServerProcess.signInAndSync()
        val found = search("SERVICE")
        waitUntil { texts(found.window.decorView).contains("Customer Service Foundations") }
        assertFalse(texts(found.window.decorView).contains("Ergonomics at Your Desk"))
        val none = search("ethics")
        waitUntil { views(none.window.decorView).any { it.id == ViewIds.noDataContainer } }
        assertFalse(views(none.window.decorView).any { it.id == ViewIds.courseName })
    }

    /** Signed in on the stand-in, the list shows the synced record; the server renames it and a pull to refresh brings the new title. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun pullToRefreshTakesTheServersChange() {
        LearnServerProcess.start()
        LearnServerProcess.signInOnWebPage()
        waitUntil { MyApp.getInstance().sessionActive }
        val list = open() as MFLearnAssignmentsListActivity
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Essentials") && !SyncService.getInstance().isSyncing() }
        val id = Executors.newSingleThreadExecutor().submit<Long> { DBManager.getInstance(appContext).learningAssignmentDao.allRootAssignments!!
            .first { it.liTitle == "Workplace Safety Essentials" }.assignmentRecordId }.get()
        val patch = URL("https://localhost/hcmRestApi/resources/latest/learnerLearningRecords/$id").openConnection() as HttpURLConnection
        patch.requestMethod = "PATCH"
        patch.setRequestProperty("Authorization", "Bearer ${MyApp.getInstance().getJwtToken()}")
        patch.setRequestProperty("Content-Type", "application/json")
        patch.doOutput = true
        patch.outputStream.use { it.write("{\"liTitle\":\"Workplace Safety Refresher\"}".toByteArray()) }
        assertEquals(200, patch.responseCode)
        MFAssignmentsRefreshListener(list).onRefresh()
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Refresher") }
        waitUntil { !SyncService.getInstance().isSyncing() }
    }
}
