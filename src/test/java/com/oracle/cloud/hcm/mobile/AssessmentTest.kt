/*
 * Robolectric tests that take the assessment of Workplace Safety Essentials. Each test signs in,
 * syncs and waits for the questionnaire file, then opens the assessment from the class details. It
 * answers by clicking list items, submits, and reads the result dialog's title. It then asks the
 * server's questionnaireResponses resource for the stored scores to check what reached it. One
 * test runs a failed try, then a passed one, and reviews the past tries. The other checks that
 * leaving a required answer out is refused with nothing sent. The tall h3000dp qualifier gives the
 * assessment list room to lay out its question rows.
 */
package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Safety Check, the assessment of Workplace Safety Essentials, synced from the stand-in and taken from its class details. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h3000dp")
class AssessmentTest {
    /**
     * The server is started once per class; the app's singletons are still reset before every
     * test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    /** Signs in and syncs; returns once the sync has downloaded the questionnaire. */
    private fun signInAndSync() {
        LearnServerProcess.signInAndSync()
        // Sync returning is not enough: the questionnaire file is downloaded afterwards, so the
        // test waits until that file is non-empty.
        waitUntil { File(AssignmentsViewModel.evaluationFilePath(300100001103, 300100009001)).length() > 0 }
    }

    private fun open(): LearnAssessmentActivity {
        val details = playFromClassDetails(300100007001, "Safety Check (assessment)")
        // The assessment is built from the intent the class details screen started, so it gets the
        // same extras, attemptNumber among them.
        val assessment = Robolectric.buildActivity(LearnAssessmentActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // endsWith, because a question's text may carry something in front of the question itself.
        waitUntil { texts(assessment.window.decorView).any { it.endsWith("Which are fire hazards?") } }
        return assessment
    }

    private fun choose(assessment: LearnAssessmentActivity, question: String, vararg choices: String) {
        val list = assessment.findViewById<RecyclerView>(R.id.assessment_container)
        // Only direct children of the recycler count as question rows, so nested views that repeat
        // the question text are not picked.
        val row = views(list).first { v -> v.parent == list && texts(v).any { it.endsWith(question) } }
        val answers = row.findViewById<ListView>(R.id.answerList)
        for (choice in choices) {
            // Each choice is clicked in turn, so a question can be given several answers; the
            // first answer item containing the choice text is used.
            val item = (0 until answers.childCount).map { answers.getChildAt(it) }.first { choice in texts(it) }
            answers.performItemClick(item, answers.getPositionForView(item), 0)
        }
        idle()
    }

    /** Answers all five questions: the choices right, or two of them wrong. */
    private fun answer(assessment: LearnAssessmentActivity, right: Boolean) {
        choose(assessment, "A cable crosses a walkway. What do you do first?", if (right) "Report it and cover or move it" else "Step over it")
        choose(assessment, "Which are fire hazards?", "Blocked fire exits", "Overloaded sockets")
        choose(assessment, "Who do you report a near miss to?", "Your manager or the safety officer")
        choose(assessment, "Within how many hours must an injury be reported?", if (right) "24 hours" else "One week")
        assessment.findViewById<RecyclerView>(R.id.assessment_container).let { views(it) }
            .filterIsInstance<EditText>().single { it.visibility == View.VISIBLE }.setText("A wet floor by the door.")
    }

    /** Submits; returns the result dialog's title, once its OK has closed the assessment. */
    private fun submit(assessment: LearnAssessmentActivity): String {
        // The title is read before OK is pressed, because OK closes the assessment; the wait on
        // isFinishing covers that close.
        assessment.findViewById<View>(R.id.submitButton).performClick()
        idle()
        val result = latestAlert
        val title = shadowOf(result).title.toString()
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { assessment.isFinishing }
        return title
    }

    /** The scores of the learner's responses to the questionnaire that the stand-in keeps. */
    private fun scoresOnServer(): List<Double> {
        val get = URL("https://localhost/hcmRestApi/resources/latest/questionnaireResponses?q=QuestionnaireId=300100009001").openConnection() as HttpURLConnection
        // Sends the app's JWT as a bearer token and reads the Score of each item in the response,
        // in the order the server returns them.
        get.setRequestProperty("Authorization", "Bearer ${com.oracle.cloud.hcm.mobile.app.MyApp.getInstance().getJwtToken()}")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it).getDouble("Score") } }
    }

    @Test
    fun aTryAnsweredWrongFailsOneAnsweredRightPassesAndBothReachTheServer() {
        signInAndSync()
        // the failed try first: a passed one completes the activity; untouched, the assessment starts at try 1
        assertTrue(Labels.getAssessmentAttemptPassedTitle() != submit(open().also { assertEquals(1, it.intent.getIntExtra("attemptNumber", 0)); answer(it, right = false) }))
        // The response is uploaded asynchronously, so the test waits until the server holds one
        // score.
        waitUntil { scoresOnServer().size == 1 }
        // the failed try leaves the activity in progress: after the next sync, the next launch is try 2
        LearnServerProcess.sync()
        assertEquals("ORA_ASSN_TASK_IN_PROGRESS", LearnServerProcess.serverStatus(300100007001, 300100005003))
        assertEquals(Labels.getAssessmentAttemptPassedTitle(), submit(open().also { assertEquals(2, it.intent.getIntExtra("attemptNumber", 0)); answer(it, right = true) }))
        waitUntil { scoresOnServer().size == 2 }
        // The wrong try scored 50.0 and the right one 100.0, in submission order.
        assertEquals(listOf(50.0, 100.0), scoresOnServer())
        // its activity's past tries offer Review Try on the passed (finished) try, whose tap starts the assessment player
        val details = openFromRow(300100007001, 300100005003, "Safety Check (assessment)")
        val list = details.findViewById<RecyclerView>(ViewIds.activity_details_recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 5000) }
        views(list).first { it is TextView && it.text == Labels.getLabel("past_tries") }.performClick()
        // Tapping past tries adds rows, so the list is measured and laid out again before the
        // review button is looked for.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        val review = views(list).filterIsInstance<Button>().single { it.id == ViewIds.reviewAssessment && it.visibility == View.VISIBLE }
        assertEquals(Labels.getReviewTry(), review.text.toString())
        review.performClick()
        assertEquals(LearnAssessmentActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRequiredAnswerLeftOutIsRefused() {
        signInAndSync()
        val before = scoresOnServer()
        val assessment = open()
        // Only the fire-hazards question is answered, leaving the other required ones empty.
        choose(assessment, "Which are fire hazards?", "Blocked fire exits")
        assessment.findViewById<View>(R.id.submitButton).performClick()
        idle()
        assertEquals(assessment.getString(R.string.assessment_mandatory_questions_not_answered), shadowOf(latestAlert).message.toString())
        assertTrue(!assessment.isFinishing)
        // The refusal keeps the assessment open and sends nothing: the server's scores match the
        // snapshot taken before.
        assertEquals(before, scoresOnServer())
    }
}
