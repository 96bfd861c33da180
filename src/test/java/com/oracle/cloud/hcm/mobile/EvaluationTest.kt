/*
 * Checks the evaluation screen opened from a class's details against the local learning server. A
 * submit with a required question unanswered keeps the screen open and shows the
 * mandatory-questions message. After an answer is chosen, a second submit stores one response on
 * the server and marks the activity completed there. The server starts once for the class, and the
 * test signs in and syncs before it drives the screen.
 */
package com.oracle.cloud.hcm.mobile

import android.widget.ListView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Workshop Feedback, the survey of Customer Service Foundations, synced from the stand-in and filled in from its class details. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EvaluationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    /** The learner's responses to the survey that the stand-in keeps. */
    private fun responsesOnServer(): Int {
        // The query filters by questionnaire id, so the items count is the number of stored
        // responses to this survey: 0 before the submit, 1 after.
        val get = URL("https://localhost/hcmRestApi/resources/latest/questionnaireResponses?q=QuestionnaireId=300100009002").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer ${MyApp.getInstance().getJwtToken()}")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").length()
    }

    @Test
    fun theSurveyRefusesARequiredQuestionLeftEmptyAndOnceAnsweredReachesTheServer() {
        LearnServerProcess.signInAndSync()
        // length() is 0 both for a missing file and for an empty one, so this waits until the
        // evaluation has been downloaded with content.
        waitUntil { File(AssignmentsViewModel.evaluationFilePath(300100005013, 300100009002)).length() > 0 }
        val details = playFromClassDetails(300100007003, "Workshop Feedback (evaluation)")
        val survey = Robolectric.buildActivity(LearnEvaluationActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // required questions are marked with a star
        waitUntil { "* How useful was the workshop?" in texts(survey.window.decorView) }

        // The first submit is made with no answer chosen.
        survey.findViewById<android.view.View>(ViewIds.submitButton).performClick()
        idle()
        // The message may come as a toast or, when no toast was shown, as the latest alert's
        // message.
        assertEquals(survey.getString(R.string.evaluation_mandatory_questions_not_answered), ShadowToast.getTextOfLatestToast()
            ?: shadowOf(latestAlert).message.toString())
        assertTrue(!survey.isFinishing)

        // first throws unless a visible answer list is on screen, so hidden lists of other
        // questions are skipped.
        val answers = views(survey.window.decorView).filterIsInstance<ListView>().first { it.id == R.id.answerList && it.visibility == android.view.View.VISIBLE }
        val choice = (0 until answers.childCount).map { answers.getChildAt(it) }.first { "Very useful" in texts(it) }
        answers.performItemClick(choice, answers.getPositionForView(choice), 0)
        idle()
        survey.findViewById<android.view.View>(ViewIds.submitButton).performClick()
        // The server is polled because the submit reaches it asynchronously.
        waitUntil { responsesOnServer() == 1 }
        assertEquals("ORA_ASSN_TASK_COMPLETED", LearnServerProcess.serverStatus(300100007003, 300100005013))
    }
}
