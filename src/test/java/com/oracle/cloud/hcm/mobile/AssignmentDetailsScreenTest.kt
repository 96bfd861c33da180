package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.FilterActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB
import android.widget.ExpandableListView
import android.widget.TextView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The assignment details screen, opened as the app opens it (build): on alex.morgan's assignments synced from the stand-in,
 * and, where the stand-in holds no such record (a specialization, a withdrawal, a renewal, a finished tutorial, a learning
 * item's attachment), on records stored as the sync stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssignmentDetailsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
        const val SAFETY = 300100007001L
        const val SERVICE = 300100007003L
    }
    private val safety = listOf("Hazard Spotting (e-learning)", "Read the Safety Handbook", "Safety Check (assessment)")

    private val record = LearningRecord_DBKt.emptyLearningAssignment
    /** Course assignment 10 (learning item 100), required and in progress, due in a month. */
    private val course = record.copy(assignmentRecordId = 10, learningItemId = 100, liTitle = "Safety", liType = LearningItemType.Course,
        type = AssignmentType.Required, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress,
        dueDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
    /** Its offering 11, which the learner is active in. */
    private val offering = record.copy(assignmentRecordId = 11, parentAssignmentRecordId = 10, learningItemId = 110, liTitle = "Safety, May",
        liType = LearningItemType.Offering, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress)

    @Before
    fun freshProcess() = resetSingletons()

    private fun store(vararg rows: LearningAssignmentDB) = managedConfiguration().let { Executors.newSingleThreadExecutor().submit {
        DBManager.getInstance(appContext).run { rows.forEach { learningAssignmentDao.upsertItem(it) } }
    }.get() }

    private fun open(id: Long, title: String? = null): ActivityController<MFAssignmentDetailsActivity> =
        Robolectric.buildActivity(MFAssignmentDetailsActivity::class.java, title?.let { MFAssignmentDetailsActivity.build(appContext, id, it) } ?: MFAssignmentDetailsActivity.build(appContext, id)).setup()

    /** The texts of the section list as laid out now. */
    private fun shown(screen: MFAssignmentDetailsActivity): List<String> {
        val list = screen.findViewById<ExpandableListView>(ViewIds.expandableListView)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return texts(list)
    }

    /** Taps the header of the section titled title. */
    private fun tapSection(screen: MFAssignmentDetailsActivity, title: String) {
        val list = screen.findViewById<ExpandableListView>(ViewIds.expandableListView)
        val header = (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
        list.performItemClick(header, list.getPositionForView(header), 0)
    }

    /** The synced course with a workshop: its header counts its two required activities (not the optional evaluation). */
    @Test
    fun aCourseShowsItsSummaryHeaderAndItsSections() {
        LearnServerProcess.signInAndSync()
        val screen = open(SERVICE, "Customer Service Foundations").get()
        assertEquals("Customer Service Foundations", screen.findViewById<TextView>(ViewIds.secondaryBarTitle).text.toString())
        val shown = shown(screen)
        val total = shown.indexOf(Labels.getLabel("total_required_activities"))
        assertEquals("2", shown[total + 1])
        val sections = listOf(Labels.getCompletionStatus(), Labels.getLabel("selected_offerings"), Labels.getLabel("enrollment_life_cycle"),
            Labels.getLearningRecordDetails())
        assertEquals(sections, shown.filter { it in sections })
        assertFalse("Service Charter (web link)" in shown)
    }

    /** An opened section stays open when the screen comes back to the front (it rebuilds its list), a closed one closed. */
    @Test
    fun aSectionOpenedStaysOpenWhenTheScreenComesBack() {
        LearnServerProcess.signInAndSync()
        val controller = open(SAFETY, "Workplace Safety Essentials")
        val screen = controller.get()
        tapSection(screen, Labels.getCompletionStatus())
        assertTrue(shown(screen).containsAll(safety))
        controller.pause().stop().restart().start().resume()
        assertTrue(shown(screen).containsAll(safety))
        tapSection(screen, Labels.getCompletionStatus())
        controller.pause().stop().restart().start().resume()
        assertFalse(shown(screen).any { it in safety })
    }

    /**
     * A downloaded related material (stored by the sync under its learning item's id) opens in a viewer app, handed over
     * through the app's file provider. The stand-in holds no related material of a learning item (only the handbook activity's).
     */
    @Test
    fun aDownloadedAttachmentOpensThroughTheFileProvider() {
        val file = java.io.File(MyApp.getInstance().getMediaDirectory(), "Handbook.pdf").apply { writeText("%PDF") }
        store(course, offering)
        Executors.newSingleThreadExecutor().submit {
            DBManager.getInstance(appContext).run {
                relatedMaterialsDao.upsertItem(RelatedMaterialsDB(100, 5, "Handbook.pdf", "FILE", null, null))
                eLearningDao.upsertItem(blank<ELearningDB>().copy(elearnId = 5, mediaLocalLocation = file.path))
            }
        }.get()
        val uri = Uri.parse("content://com.oracle.cloud.hcm.mobile.fileprovider/files/Handbook.pdf")
        shadowOf(appContext.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"), ResolveInfo())
        val screen = open(10, "Safety").get()
        tapSection(screen, Labels.getActivityRelated())
        shown(screen)
        views(screen.findViewById(ViewIds.expandableListView)).first { it.id == ViewIds.attachment_name }.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to uri, opened.action to opened.data)
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** The synced assignment's progress list, opened. */
    private fun openProgress(id: Long, title: String): MFAssignmentDetailsActivity {
        LearnServerProcess.signInAndSync()
        val screen = open(id, title).get()
        tapSection(screen, Labels.getCompletionStatus())
        idle()
        return screen
    }

    /** The synced tutorial's one activity (in progress): a status chosen on the filter screen the progress list opens narrows the list to the activities in that status. */
    @Test
    fun theProgressFilterKeepsTheChosenStatus() {
        val screen = openProgress(300100007005, "Using the Learning App")
        assertTrue("Using the Learning App" in shown(screen))
        views(screen.findViewById(ViewIds.expandableListView)).first { it.id == ViewIds.filter_button }.performClick()
        val filterIntent = shadowOf(screen).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup().get()
        views(filter.window.decorView).filterIsInstance<CheckBox>().first { it.text == ActivityAttemptStatus.NotStarted.title }.performClick()
        filter.findViewById<View>(ViewIds.applyButton).performClick()
        shadowOf(screen).receiveResult(filterIntent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        idle()
        val shown = shown(screen)
        assertTrue(shown.toString(), Labels.getNoResultsFound() in shown && "Using the Learning App" !in shown)
    }

    /**
     * Item 300 of type (assignment 30), its activities titled and in the statuses given, in sections 1, 2 ...; its details
     * screen with the progress section opened (the stand-in holds no such tutorial done, nor a specialization).
     */
    private fun storedProgress(vararg activities: Pair<String, ActivityAttemptStatus>, type: LearningItemType = LearningItemType.Tutorial,
                               more: List<LearningAssignmentDB> = emptyList()): MFAssignmentDetailsActivity {
        store(*(more + record.copy(assignmentRecordId = 30, learningItemId = 300, liType = type,
            status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress)).toTypedArray())
        val activity = blank<LearningActivityDB>().copy(learningItemId = 300, type = ActivityType.Offline_SP)
        Executors.newSingleThreadExecutor().submit {
            activities.forEachIndexed { i, (title, status) -> DBManager.getInstance(appContext).learningActivityDao
                .upsertItem(activity.copy(activityId = 31L + i, title = title, attemptStatus = status, sectionId = i + 1L)) }
        }.get()
        val screen = open(30).get()
        tapSection(screen, Labels.getCompletionStatus())
        idle()
        return screen
    }

    /** The progress list opens on the things to finish: with every activity done it says it found none. */
    @Test
    fun aProgressListWithNothingToFinishSaysSo() {
        val shown = shown(storedProgress("Done one" to ActivityAttemptStatus.Completed))
        assertTrue(Labels.getNoResultsFound() in shown && "Done one" !in shown)
    }

    /** A specialization lists its sections, each with its course (an activity whose item the learner is assigned). */
    @Test
    fun aSpecializationListsItsCoursesBySection() {
        val course = record.copy(assignmentRecordId = 35, parentAssignmentRecordId = 30, learningItemId = 31, liTitle = "First aid course",
            liType = LearningItemType.Course, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress)
        val screen = storedProgress("First aid" to ActivityAttemptStatus.InProgress, "Drills" to ActivityAttemptStatus.NotStarted,
            type = LearningItemType.Specialization, more = listOf(course))
        val shown = shown(screen)
        assertTrue(shown.containsAll(listOf("First aid course", "Drills")))
        // each section's progress line: none of its (no) required activities done, in lower case
        val progress = Labels.getLabel("spec_req_activites_completed").replace("{NUMBER}", "0").replace("{TOTAL}", "0").lowercase()
        assertEquals(2, shown.count { it == progress })
    }

    /** When the sync withdraws the open assignment, the screen redraws its header with the withdrawal. */
    @Test
    fun aWithdrawalTheSyncStoresRedrawsTheScreen() {
        store(course, offering)
        val screen = open(10, "Safety").get()
        val withdrawn = Date()
        store(course.copy(status = AssignmentStatus.RecWithdrawn, subStatus = AssignmentStatus.RecWithdrawn, withdrawnDate = withdrawn))
        waitUntil { Labels.formatWithdrawnDate(withdrawn) in shown(screen) }
    }

    /** A renewed assignment lists the record it renewed under past renewals; a tap opens that record's details. */
    @Test
    fun aRenewedAssignmentShowsItsPastRenewal() {
        store(record.copy(assignmentRecordId = 9, learningItemId = 100, liTitle = "Safety 2025", liType = LearningItemType.Course,
            status = AssignmentStatus.RecComplete, subStatus = AssignmentStatus.RecComplete, nextRenewalAssignmentId = 10, completedDate = Date()), course, offering)
        val screen = open(10, "Safety").get()
        tapSection(screen, Labels.getLabel("past_renewals"))
        assertTrue("Safety 2025" in shown(screen))
        val list = screen.findViewById<ExpandableListView>(ViewIds.expandableListView)
        views(list).filterIsInstance<TextView>().first { it.text.toString() == "Safety 2025" }.let { title ->
            generateSequence(title as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MFAssignmentDetailsActivity::class.java.name to 9L, opened.component!!.className to opened.getLongExtra("ASSIGNMENT_ID", -1))
    }
}
