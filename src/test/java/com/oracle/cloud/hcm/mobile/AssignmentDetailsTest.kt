package com.oracle.cloud.hcm.mobile

import app.assignment.summary.AssignmentSummary
import app.assignment.summary.MessageType
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssignmentDetailsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    /** The summary of a synced assignment, as the details screen builds it. */
    private fun summary(id: Long) = LearnServerProcess.inBackground {
        AssignmentsViewModel.getInstance().getAssignment(id)!!.let { AssignmentSummary(it, it.activities) }
    }

    /**
     * The summary header counts the required activities and, of them, the completed ones: the workshop course's optional
     * evaluation counts in neither, the completed onboarding's one activity in both; the course due in February shows its due
     * text as information.
     */
    @Test
    fun summaryCountsRequiredActivitiesAndTheCompletedOnes() {
        LearnServerProcess.signInAndSync()
        val service = summary(300100007003)
        val onboarding = summary(300100007004)
        assertEquals(2 to 0, service.totalCredits to service.pendingApprovalCount)
        assertEquals(1 to 1, onboarding.totalCredits to onboarding.pendingApprovalCount)
        assertEquals(MessageType.INFORMATION, service.messageType)
    }
}
