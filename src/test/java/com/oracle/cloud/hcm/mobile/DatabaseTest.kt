package com.oracle.cloud.hcm.mobile

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @Before
    fun freshProcess() = resetSingletons()

    /** Room refuses queries on the main thread, as the app's own callers know. */
    private fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    private val empty = LearningRecord_DBKt.emptyLearningAssignment

    @Test
    fun assignmentsAreReadBackByIdByLearningItemAndAsRootOrChild() {
        val parent = empty.copy(assignmentRecordId = 10, learningItemId = 100, parentAssignmentRecordId = null, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecNotStarted)
        val child = empty.copy(assignmentRecordId = 11, learningItemId = 101, parentAssignmentRecordId = 10, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecNotStarted)
        val other = empty.copy(assignmentRecordId = 12, learningItemId = 102, parentAssignmentRecordId = null)
        inBackground { db ->
            val dao = db.learningAssignmentDao
            listOf(parent, child, other).forEach { dao.upsertItem(it) }
            assertEquals(child, dao.getAssignmentById(11))
            assertEquals(listOf(11L), dao.getAssignmentByLearningId(101)!!.map { it.assignmentRecordId })
            assertEquals(setOf(10L, 12L), dao.getAllRootAssignments().map { it.assignmentRecordId }.toSet())
            assertEquals(listOf(11L), dao.getAllNonRootAssignments().map { it.assignmentRecordId })
            assertEquals(setOf(10L, 11L, 12L), dao.loadAll()!!.map { it.assignmentRecordId }.toSet())
        }
    }

    @Test
    fun statusChangesReachTheParentAndCompletionGoesByLearningItem() {
        val parent = empty.copy(assignmentRecordId = 10, learningItemId = 100, parentAssignmentRecordId = null)
        val child = empty.copy(assignmentRecordId = 11, learningItemId = 101, parentAssignmentRecordId = 10)
        val started = Date(1_700_000_000_000L)
        val done = Date(1_700_000_100_000L)
        inBackground { db ->
            val dao = db.learningAssignmentDao
            listOf(parent, child).forEach { dao.upsertItem(it) }
            dao.updateContentCompletionDateStatusAndSubStatus(11, AssignmentStatus.RecInProgress.value, AssignmentStatus.RecContentComplete.value, started, done)
            for (id in listOf(10L, 11L)) {
                val row = dao.getAssignmentById(id)!!
                assertEquals(AssignmentStatus.RecInProgress to AssignmentStatus.RecContentComplete, row.status to row.subStatus)
                assertEquals(started to done, row.startDate to row.contentCompletedDate)
            }
            dao.completeAssignmentByLearningItemId(101, AssignmentStatus.RecComplete.value, AssignmentStatus.RecComplete.value, null, done)
            assertEquals(AssignmentStatus.RecComplete, dao.getAssignmentById(11)!!.status)
        }
    }

    @Test
    fun playableStateKeepsProgressAndPosition() {
        inBackground { db ->
            val dao = db.playableStateDao
            dao.insert(PlayableStateDB(7, 1, 0, 0, 600, 0, false))
            assertEquals(1, dao.updateProgressAndPosition(7, 40, 240))
            val state = dao.getByElearnId(7)
            assertEquals(40L to 240L, state.currentProgress to state.currentPosition)
        }
    }
}
