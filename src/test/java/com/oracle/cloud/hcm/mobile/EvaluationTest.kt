package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.Account
import app.account.ConfigSource
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    /** The questionnaire as the server sends it (the stand-in's data file), stored where the sync puts it. */
    private fun storeQuestionnaire() {
        val data = File("stubs/server/data/learn-data.json").readText()
        val start = data.indexOf("{\"QuestionnaireId\":300100009001")
        var depth = 0
        val end = (start until data.length).first { i -> if (data[i] == '{') depth++; if (data[i] == '}') depth--; depth == 0 } + 1
        File(AssignmentsViewModel.evaluationFilePath(300100001103, 300100009001)).apply { parentFile!!.mkdirs(); writeText(data.substring(start, end)) }
    }

    @Test
    fun theSurveyShowsItsQuestionsAndARequiredOneLeftEmptyBlocksSubmit() {
        managedConfiguration()
        MyApp.getInstance().apply { account = Account(1, "Work", "learn.invalid", "https://learn.invalid/x", "", ConfigSource.USER); userName = "alex.morgan" }
        val row = blank<LearningActivityDB>().copy(activityId = 300100005003, learningItemId = 300100001002, elearnId = 300100001103, title = "Safety Check")
        Executors.newSingleThreadExecutor().submit { DBManager.getInstance(appContext).learningActivityDao.upsertItem(row) }.get()
        storeQuestionnaire()

        val intent = Intent(appContext, LearnEvaluationActivity::class.java).putExtra("ACTIVITY_ID", 300100005003L)
            .putExtra("ASSIGNMENT_ID", 300100007001L).putExtra("PARENT_ITEM_ID", 300100001002L).putExtra("QUESTIONAIRE_ID", 300100009001L)
        val survey = Robolectric.buildActivity(LearnEvaluationActivity::class.java, intent).setup().get()
        // required questions are marked with a star
        waitUntil { "* A cable crosses a walkway. What do you do first?" in texts(survey.window.decorView) }
        survey.findViewById<View>(ViewIds.submitButton).performClick()
        idle()
        val told = ShadowToast.getTextOfLatestToast() ?: (latestAlertMessage() ?: "")
        assertEquals(survey.getString(R.string.evaluation_mandatory_questions_not_answered), told)
        assertTrue(!survey.isFinishing)
    }

    private fun latestAlertMessage(): String? = runCatching { org.robolectric.Shadows.shadowOf(latestAlert).message.toString() }.getOrNull()
}
