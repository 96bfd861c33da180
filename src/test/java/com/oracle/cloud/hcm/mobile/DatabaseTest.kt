/*
 * Writes rows through the app's Room DAOs and reads them back, checking lookups by id, learning
 * item, e-learning and parent. It also checks that status updates reach a parent row and that
 * deletes and updates affect only the rows they select. Each test runs its DAO calls on a
 * single-thread executor and blocks on the result, because Room rejects queries on the main
 * thread. Rows are built by copying one base row and changing only the fields under test, and
 * data-class equality compares whole rows.
 */
package com.oracle.cloud.hcm.mobile

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDB
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDB
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager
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

    /**
     * The shared base row; each test copies it and sets only the ids and statuses it needs.
     */
    private val empty = LearningRecord_DBKt.emptyLearningAssignment

    @Test
    fun assignmentsAreReadBackByIdByLearningItemAndAsRootOrChild() {
        // Row 10 is a root (null parent id), row 11 points to it as its child, and row 12 is a
        // second root.
        val parent = empty.copy(assignmentRecordId = 10, learningItemId = 100, parentAssignmentRecordId = null, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecNotStarted)
        val child = empty.copy(assignmentRecordId = 11, learningItemId = 101, parentAssignmentRecordId = 10, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecNotStarted)
        val other = empty.copy(assignmentRecordId = 12, learningItemId = 102, parentAssignmentRecordId = null)
        inBackground { db ->
            val dao = db.learningAssignmentDao
            listOf(parent, child, other).forEach { dao.upsertItem(it) }
            // Data-class equality compares every field, so the stored child must come back
            // unchanged.
            assertEquals(child, dao.getAssignmentById(11))
            assertEquals(listOf(11L), dao.getAssignmentByLearningId(101)!!.map { it.assignmentRecordId })
            // Root rows are those with a null parent id, here 10 and 12. Sets are compared because
            // the query's order is not checked.
            assertEquals(setOf(10L, 12L), dao.getAllRootAssignments().map { it.assignmentRecordId }.toSet())
            assertEquals(listOf(11L), dao.getAllNonRootAssignments().map { it.assignmentRecordId })
            assertEquals(setOf(10L, 11L, 12L), dao.loadAll()!!.map { it.assignmentRecordId }.toSet())
        }
    }

    @Test
    fun statusChangesReachTheParentAndCompletionGoesByLearningItem() {
        val parent = empty.copy(assignmentRecordId = 10, learningItemId = 100, parentAssignmentRecordId = null)
        val child = empty.copy(assignmentRecordId = 11, learningItemId = 101, parentAssignmentRecordId = 10)
        // The dates are fixed epoch milliseconds 100000 ms apart, so the comparisons are exact.
        val started = Date(1_700_000_000_000L)
        val done = Date(1_700_000_100_000L)
        inBackground { db ->
            val dao = db.learningAssignmentDao
            listOf(parent, child).forEach { dao.upsertItem(it) }
            // The update targets child 11 only, but the loop below expects row 10 to show the same
            // statuses and dates too.
            dao.updateContentCompletionDateStatusAndSubStatus(11, AssignmentStatus.RecInProgress.value, AssignmentStatus.RecContentComplete.value, started, done)
            for (id in listOf(10L, 11L)) {
                val row = dao.getAssignmentById(id)!!
                assertEquals(AssignmentStatus.RecInProgress to AssignmentStatus.RecContentComplete, row.status to row.subStatus)
                assertEquals(started to done, row.startDate to row.contentCompletedDate)
            }
            // Completion is addressed by learning item 101, which belongs to row 11.
            dao.completeAssignmentByLearningItemId(101, AssignmentStatus.RecComplete.value, AssignmentStatus.RecComplete.value, null, done)
            assertEquals(AssignmentStatus.RecComplete, dao.getAssignmentById(11)!!.status)
        }
    }

    @Test
    fun activityStatusChangesGoByActivityOrByItsELearning() {
        val row = blank<LearningActivityDB>()
        // Both activities share learning item 100 and differ in activity id and e-learning id, so
        // each update can select only one of them.
        val first = row.copy(activityId = 5, learningItemId = 100, elearnId = 70)
        val second = row.copy(activityId = 6, learningItemId = 100, elearnId = 71)
        inBackground { db ->
            val dao = db.learningActivityDao
            listOf(first, second).forEach { dao.upsertItem(it) }
            // Selecting e-learning 70 changes only activity 5.
            dao.updateStatusByElearnId(70, ActivityAttemptStatus.InProgress.value, ActivityAttemptStatus.InProgress.value)
            // Selecting activity 6 also sets two dates; the check below expects the second one as
            // its completion date.
            dao.updateStatusByActivityId(6, ActivityAttemptStatus.Completed.value, ActivityAttemptStatus.Completed.value, Date(1000), Date(2000))
            assertEquals(ActivityAttemptStatus.InProgress, dao.getActivityByIdAndLearningItemId(5, 100)!!.attemptStatus)
            val done = dao.getActivityByIdAndLearningItemId(6, 100)!!
            assertEquals(ActivityAttemptStatus.Completed to Date(2000), done.attemptStatus to done.attemptComplDate)
        }
    }

    @Test
    fun attemptHistoryIsKeptPerItemAndDeletedPerItem() {
        val row = blank<AttemptHistoryDB>()
        inBackground { db ->
            val dao = db.attemptHistoryDao
            // Two history rows for items 40 and 41; only the first has progress 50.
            dao.saveHistory(listOf(row.copy(eventAttemptId = 1, itemId = 40, progress = 50), row.copy(eventAttemptId = 2, itemId = 41)))
            assertEquals(listOf(50L), dao.getHistory(40)!!.map { it.progress })
            // Deleting by item 40 leaves only the row for item 41.
            dao.deleteAllHistory(40)
            assertEquals(listOf(41L), dao.loadAll()!!.map { it.itemId })
        }
    }

    @Test
    fun eLearningRowsAndTheirAttemptsAreFoundByContent() {
        // The two e-learning rows differ in activity id and e-learning id, and getELearning looks
        // one up by both.
        val content = blank<ELearningDB>().copy(activityId = 5, elearnId = 70)
        val attempt = blank<LearningAttemptDB>()
        inBackground { db ->
            db.eLearningDao.saveELearning(listOf(content, content.copy(activityId = 6, elearnId = 71)))
            assertEquals(content, db.eLearningDao.getELearning(70, 5))
            db.learningAttemptDao.insert(attempt.copy(attemptId = 1, elearnId = 70))
            db.learningAttemptDao.insert(attempt.copy(attemptId = 2, elearnId = 71))
            // Attempts are selected by e-learning id, so of the two attempts only attempt 1
            // belongs to 70.
            assertEquals(listOf(1L), db.learningAttemptDao.getAttemptsByElearnId(70)!!.map { it.attemptId })
        }
    }

    @Test
    fun webClockEventsAreStoredAndReadBack() {
        val event = AlreViaEventDB(900, 3, 42, Date(5000), Date(4000), "MOBILE", "clock_in", "Clock In")
        // This event goes through AlreViaDBManager rather than DBManager, so the test submits the
        // work to its own executor instead of inBackground.
        val events = Executors.newSingleThreadExecutor().submit<List<AlreViaEventDB>> {
            AlreViaDBManager.getInstance().alreViaEventDao.run { upsertItem(event); loadAll() }
        }.get()
        assertEquals(listOf(event), events)
    }

    @Test
    fun playableStateKeepsProgressAndPosition() {
        inBackground { db ->
            val dao = db.playableStateDao
            // The first argument is the e-learning id used by the lookup below.
            dao.insert(PlayableStateDB(7, 1, 0, 0, 600, 0, false))
            // The update reports 1, the number of rows changed.
            assertEquals(1, dao.updateProgressAndPosition(7, 40, 240))
            val state = dao.getByElearnId(7)
            assertEquals(40L to 240L, state.currentProgress to state.currentPosition)
        }
    }
}
