package com.oracle.cloud.hcm.mobile

import app.learn.assignments.model.Assignment
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsViewModel
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListViewModel
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AssignmentListTest {
    @Before
    fun freshProcess() = resetSingletons()

    private val yesterday = Date(System.currentTimeMillis() - 86_400_000L * 2)

    private val inTenDays = Date(System.currentTimeMillis() + 86_400_000L * 10)

    private fun row(id: Long, title: String, due: Date?, status: AssignmentStatus, type: AssignmentType = AssignmentType.Required): LearningAssignmentDB =
        LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = id, learningItemId = 100 + id,
            parentAssignmentRecordId = null, liTitle = title, dueDate = due, status = status, type = type)

    /** Stored through the app's DAO, off the main thread as Room requires. */
    private fun store(vararg rows: LearningAssignmentDB) = Executors.newSingleThreadExecutor()
        .submit { rows.forEach { DBManager.getInstance(appContext).learningAssignmentDao.upsertItem(it) } }.get()

    private fun shown(model: LearnAssignmentsViewModel): List<String> {
        model.assignmentList.value = null
        model.loadAssignments()
        waitUntil { model.assignmentList.value != null }
        return model.assignmentList.value!!.filterIsInstance<Assignment>().map { it.title }
    }

    @Test
    fun classicListSearchNarrowsItAndPastLearningHoldsTheCompleted() {
        store(row(1, "Fire safety", yesterday, AssignmentStatus.RecActive), row(2, "Data privacy", null, AssignmentStatus.RecActive),
            row(3, "Safety basics", null, AssignmentStatus.RecComplete))
        val model = LearnAssignmentsViewModel()
        assertEquals(listOf("Fire safety", "Data privacy"), shown(model))
        model.searchText = "SAFETY"
        assertEquals(listOf("Fire safety"), shown(model))
        model.showOverdueOnly(true)
        assertEquals(listOf("Safety basics"), shown(model))
    }

    @Test
    fun mobileFirstListKeepsWhatTheMenuEntryAsksForSoonestDueFirstThenByTitle() {
        store(row(1, "Fire safety", yesterday, AssignmentStatus.RecActive), row(2, "Ethics", inTenDays, AssignmentStatus.RecNotStarted),
            row(3, "Data privacy", null, AssignmentStatus.RecActive, AssignmentType.Voluntary),
            row(4, "audit basics", null, AssignmentStatus.RecActive), row(5, "Safety basics", null, AssignmentStatus.RecComplete))
        val model = MFLearnAssignmentsListViewModel()
        model.filterSelection().observeForever { }
        fun shown(entry: String): List<String> {
            model.menuItemId.value = entry
            model.assignments.value = null
            d.d.a.b.d.l.o_2.c { model.loadAssignments() }
            waitUntil { model.assignments.value != null }
            return model.assignments.value!!.filterIsInstance<Assignment>().map { it.title }
        }
        assertEquals(listOf("Fire safety", "Ethics", "audit basics", "Data privacy"), shown("CURRENT_LEARNING"))
        assertEquals(listOf("Fire safety", "Ethics", "audit basics"), shown("REQUIRED_LEARNING"))
        assertEquals(listOf("Fire safety"), shown("OVERDUE_LEARN"))
        assertEquals(listOf("Safety basics"), shown("PAST_LEARNING"))
        model.searchText = "safety"
        assertEquals(listOf("Fire safety"), shown("CURRENT_LEARNING"))
    }
}
