package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.account.Account
import app.account.ConfigSource
import app.animation.Labels
import app.animation.NetworkUtil
import app.animation.SurveyAnswers
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class AssessmentTest {
    @Before
    fun storedAssessment() {
        resetSingletons()
        managedConfiguration()
        MyApp.getInstance().apply { account = Account(1, "Work", "learn.invalid", "https://learn.invalid/x", "", ConfigSource.USER); userName = "alex.morgan" }
        val row = blank<LearningActivityDB>().copy(activityId = 300100005003, learningItemId = 300100001002, elearnId = 300100001103, title = "Safety Check")
        Executors.newSingleThreadExecutor().submit { DBManager.getInstance(appContext).learningActivityDao.upsertItem(row) }.get()
        // the questionnaire as the server sends it (the stand-in's data file), where the sync stores it
        val data = File("stubs/server/data/learn-data.json").readText()
        val start = data.indexOf("{\"QuestionnaireId\":300100009001")
        var depth = 0
        val end = (start until data.length).first { i -> if (data[i] == '{') depth++; if (data[i] == '}') depth--; depth == 0 } + 1
        File(AssignmentsViewModel.evaluationFilePath(300100001103, 300100009001)).apply { parentFile!!.mkdirs(); writeText(data.substring(start, end)) }
        // as the activity's launch action does before it opens the assessment
        SurveyAnswers.survey = AssignmentsViewModel.getInstance().getEvaluation(300100001103, 300100009001)
    }

    private fun open(passingScore: Double, timeLimit: Double, attemptLimit: Int): LearnAssessmentActivity {
        val intent = LearnAssessmentActivity.createIntent(appContext, 300100005003, 300100007001, 300100001002,
            passingScore, timeLimit, attemptLimit, 1, false, "", "", null, false)
        val assessment = Robolectric.buildActivity(LearnAssessmentActivity::class.java, intent).setup().get()
        waitUntil { texts(assessment.window.decorView).any { it.endsWith("Which are fire hazards?") } }
        return assessment
    }

    private fun choose(assessment: LearnAssessmentActivity, question: String, vararg choices: String) {
        val list = assessment.findViewById<RecyclerView>(R.id.assessment_container)
        val row = views(list).first { v -> v.parent == list && texts(v).any { it.endsWith(question) } }
        val answers = row.findViewById<ListView>(R.id.answerList)
        for (choice in choices) {
            val item = (0 until answers.childCount).map { answers.getChildAt(it) }.first { choice in texts(it) }
            answers.performItemClick(item, answers.getPositionForView(item), 0)
        }
        idle()
    }

    @Test
    fun answersAreScoredAgainstThePassingScoreAndTheAttemptIsQueuedOffline() {
        NetworkUtil.getInstance(appContext).isReachable = false
        val assessment = open(passingScore = 4.0, timeLimit = 0.0, attemptLimit = 3)
        choose(assessment, "A cable crosses a walkway. What do you do first?", "Report it and cover or move it")
        choose(assessment, "Which are fire hazards?", "Blocked fire exits", "Overloaded sockets")
        choose(assessment, "Who do you report a near miss to?", "Your manager or the safety officer")
        choose(assessment, "Within how many hours must an injury be reported?", "One week")
        assessment.findViewById<RecyclerView>(R.id.assessment_container).let { views(it) }
            .filterIsInstance<EditText>().single { it.visibility == View.VISIBLE }.setText("A wet floor by the door.")
        assessment.findViewById<View>(R.id.submitButton).performClick()
        idle()

        // 4 of 5 points reach the passing score of 4
        val result = latestAlert
        assertEquals(Labels.getPassingScoreLimitPassMessage(), shadowOf(result).message.toString())
        assertEquals(Labels.getAssessmentAttemptPassedTitle(), shadowOf(result).title.toString())
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        waitUntil { AssignmentsViewModel.offlineAsmtsFile()!!.exists() }
        val queued = JSONObject(AssignmentsViewModel.offlineAsmtsFile()!!.readText())
        assertEquals(300100009001, queued.getJSONObject("300100005003.300100001103.300100009001").getLong("questionnaireId"))
        assertTrue(assessment.isFinishing)
        // and kept in the attempt history, with its score
        val history = { Executors.newSingleThreadExecutor().submit<List<LearningAttemptDB>?> { AssignmentsViewModel.getInstance().getAttempts(300100001103) }.get() }
        waitUntil { history()?.singleOrNull()?.attemptStatus == "P" }
        assertEquals(4.0, history()!!.single().actualScore!!, 0.0)
    }

    @Test
    fun theTimeLimitSubmitsTheAssessmentWhenItRunsOut() {
        val assessment = open(passingScore = 0.0, timeLimit = 60.0, attemptLimit = 0)
        idle(61_000)
        assertEquals(Labels.getTimeLimitOutOfTimePassMessage(), shadowOf(latestAlert).message.toString())
        assertTrue(!assessment.isFinishing)
    }
}
