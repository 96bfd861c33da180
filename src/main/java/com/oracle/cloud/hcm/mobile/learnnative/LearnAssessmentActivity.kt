/*
 * Runs one assessment attempt. onCreate reads the attempt settings from the intent extras that
 * createIntent writes, sets up the buttons and an optional countdown, and starts loading.
 * evaluation, adapter and classActivity are public fields that this class reads but never assigns.
 * handleSubmit checks answers among the questions the adapter currently shows, grades them by the
 * evaluation's calculation rule, and picks a pass, fail or future-eligible outcome from the time,
 * score and attempt limits; the OK button of its result dialog saves the attempt. saveAttempt
 * either posts the payload built by constructPayload to the evaluation's selfLink or writes it to
 * local files for a later sync, then updates the activity state in StateViewModel.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.core.util.FileLogger
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import com.oracle.cloud.hcm.mobile.model.QuestionType
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import app.learn.assignments.model.LearningAttempt
import app.learn.assignments.ui.ActionBarHelper
import app.learn.assignments.ui.AnswerChangeCallback
import app.learn.assignments.ui.AssessmentConfigureCoroutine
import app.learn.assignments.ui.AssessmentCountdownTimer
import app.learn.assignments.ui.EvaluationAdapter
import app.learn.assignments.ui.SaveHistoryTask
import app.learn.assignments.model.LearnActivity
import app.evaluation.question.Evaluation
import app.evaluation.question.Question
import app.evaluation.question.Section
import app.animation.ViewUtils
import app.animation.DialogHelper
import app.animation.Labels
import d.d.a.b.d.l.o
import d.d.a.b.d.l.o_2
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every view lookup in this screen goes through findCachedView, so each view is looked up once and
 * then reused.
 */
class LearnAssessmentActivity : LearnBaseActivity() {
    /**
     * Supplies the activityId, contentId, learningItemId and assignmentId that key history, status
     * updates and local files. The local save path dereferences it with !!, so it must be set
     * before any save runs.
     */
    var classActivity: LearnActivity? = null
    /**
     * The questionnaire being answered. Its Question objects hold the learner's responses
     * (responseAnswerId, responseList, responseText), which validation, grading and
     * constructPayload all read.
     */
    var evaluation: Evaluation? = null
    /**
     * Displays the questions; handleSubmit treats the adapter's items as the set of visible
     * questions.
     */
    lateinit var evalRecyclerView: RecyclerView
    lateinit var adapter: EvaluationAdapter

    /**
     * Read from the ASSIGNMENT_ID extra, or -1 when the extra is absent; onCreate only starts
     * loading when it is above zero.
     */
    private var assignmentId: Long = -1
    /** The questionnaire answered: the key of its stored copy, its attempts file and its offline queue entry. */
    private val questionnaireId: Long get() = evaluation?.questionnaireId ?: 0
    private var evaluationId: Long = 0

    /**
     * Created in onCreate with the current time in milliseconds as its id. That id later serves as
     * InteractionStartTimestamp and as the start point of the SessionTime fallback.
     */
    private lateinit var currentAttempt: LearningAttempt
    /**
     * A value of 0 or less means there is no time limit: the timer is hidden and Save stays
     * available.
     */
    var timeLimitInSeconds = 0.0
    /**
     * The number of this attempt, compared with attemptLimit to count the attempts left.
     * saveAttempt copies it onto the attempt only for SUBMIT.
     */
    private var attemptNumber: Int = 0
    /**
     * A value of 0 means attempts are unlimited.
     */
    private var attemptLimit: Int = 0
    /**
     * A value of 0.0 means there is no minimum score. Otherwise it is compared with attemptScore
     * on whatever scale the calculation rule produced.
     */
    private var passingScore: Double = 0.0
    /**
     * Stays 0.0 unless handleSubmit applies SUM, AVG or PCT, so a save through handleSave stores
     * 0.0 unless a submit ran earlier.
     */
    private var attemptScore: Double = 0.toDouble()
    /**
     * Holds "P", "F" or inProgressStatus and is stored as the attempt's status.
     * updateActivityStatus searches the stored attempts for a "P".
     */
    private var attemptOutComeStatus: String = ""
    /**
     * Sets the colour of the result dialog title and is mapped to an ActivityAttemptStatus in
     * updateActivityStatus.
     */
    private var assessmentOutComeStatus = AssessmentStatus.None
    /**
     * Cancelled at the start of grading, after validation passes, and set to null once a submit
     * save finishes.
     */
    private var timer: android.os.CountDownTimer? = null
    /**
     * Subtracted directly from timeLimitInSeconds, so it must be in the same unit. saveAttempt
     * copies it to currentAttempt.totalTime, and constructPayload uses that value as SessionTime
     * when it is above zero.
     */
    var timeTaken: Long = 0
    /** The questionnaire's maximum possible score. */
    var totalPoints: Number = 0
    /**
     * Set when the limit is at least 3600 seconds; it switches formatTimeText from mm:ss to
     * hh:mm:ss.
     */
    private var showHour: Boolean = false
    var answerMap: HashMap<Long, String> = HashMap<Long, String>()
    /**
     * When true, a local save replaces the first stored item instead of adding a new one in front.
     */
    var resumedAttempt: Boolean = false
    /**
     * Review mode selects the regular layout, hides Submit, turns Save into Close without saving,
     * and hides the timer.
     */
    var reviewAssessment: Boolean = false

    var cancelAlertDialog: AlertDialog? = null
    /**
     * Remains -1 until the theme supplies a title colour.
     */
    private var buttonEnabledColor: Int = -1
    /**
     * When true, constructPayload sends an empty Responses array.
     */
    private var assessmentCancelled: Boolean = false

    /**
     * The outcome category of an attempt. It supplies the colour of the dialog title, and
     * updateActivityStatus maps it to Completed, InProgress or Incomplete.
     */
    internal enum class AssessmentStatus {
        None,
        Success,
        FutureEligible,
        NotEligible;

        /**
         * Returns the title colour for each outcome: black for None, green for Success, red for
         * NotEligible, and a resource-based value for FutureEligible.
         */
        fun resolveColor(context: Context): Int {
            return when (this) {
                None -> Color.BLACK
                Success -> Color.GREEN
                FutureEligible -> o.a(context, android.R.color.holo_orange_dark)
                NotEligible -> Color.RED
            }
        }
    }

    /**
     * The mf layout is used only when the mf feature is on and the screen is not in review mode;
     * every other case uses the regular assessment layout.
     */
    override val activityLayoutResource: Int
        get() {
            if (MyApp.getInstance().isMfEnabled && !reviewAssessment) {
                return R.layout.mf_activity_learn_assessment
            } else {
                return R.layout.activity_learn_assessment
            }
        }

    /**
     * This screen never shows the slider.
     */
    override val showSlider: Boolean
        get() {
            return false
        }

    /**
     * Applies themeConfig colours after the base theme. The primary colour goes to the nav
     * toolbar, and also to the secondary toolbar in mf non-review mode. The accent colour always
     * goes to the secondary toolbar, and the title colour goes to the Save and Submit buttons and
     * the title text. With no themeConfig, only the final two calls run.
     */
    override fun updateTheme() {
        super.updateTheme()
        val pwd = MyApp.getInstance().themeConfig
        if (pwd != null) {
            pwd.primaryColor?.let {
                val primaryColor = it.toInt()
                // The accent block below runs after this one, so when both colours are set the
                // secondary toolbar ends up with the accent colour.
                if (!reviewAssessment && MyApp.getInstance().isMfEnabled) {
                    (findCachedView(R.id.secondaryToolBar) as Toolbar).setBackgroundColor(primaryColor)
                }
                (findCachedView(R.id.navToolbar) as Toolbar?)?.setBackgroundColor(primaryColor)
            }

            pwd.accentColor?.let {
                val secondaryColor = it.toInt()
                (findCachedView(R.id.secondaryToolBar) as Toolbar).setBackgroundColor(secondaryColor)
            }

            pwd.titleColor?.let {
                val foregroundColor = it.toInt()
                (findCachedView(R.id.saveButton) as Button).setTextColor(foregroundColor)
                (findCachedView(R.id.evaluationTitleTextView) as TextView).setTextColor(foregroundColor)
                (findCachedView(R.id.submitButton) as Button).setTextColor(foregroundColor)
                // Keeps the title colour as the enabled-button colour; -1 stays only while no
                // title colour has arrived.
                buttonEnabledColor = foregroundColor
                if (buttonEnabledColor != -1) {
                    ColorUtils.setAlphaComponent(buttonEnabledColor, 64)
                }
            }
        }

        // These two calls run whether or not a theme config exists.
        o.a(findCachedView(R.id.color_strip) as LinearLayout)
        o.a(findCachedView(R.id.banner_image) as ImageView)
    }

    /**
     * save selection, does not submit
     */
    fun handleSave() {
        // FutureEligible maps to InProgress in updateActivityStatus, and the attempt itself is
        // stored as "InProgress". Because the action is SAVE, attemptNumber is not copied onto the
        // attempt.
        assessmentOutComeStatus = AssessmentStatus.FutureEligible
        attemptOutComeStatus = inProgressStatus
        // finish runs from the save callback. On the online path the callback runs only after the
        // post returns, or at once when there is no selfLink.
        saveAttempt("SAVE") {
            finish()
        }
    }

    /**
     * Returns true when dependentQ is conditioned on sourceQ and the condition answer is selected.
     * It matches either sourceQ's single answer id or one entry of its comma-separated list. For
     * example, responseList "12, 15" splits and trims to ["12","15"], so a conditionAnswerId of 15
     * matches. A different conditionQuestionId always gives false.
     */
    fun matchingCondition(sourceQ: Question, dependentQ: Question): Boolean {
        var visible = false
        if(sourceQ.questionId == dependentQ.conditionQuestionId) {
            //regular choice question dependency
            if(sourceQ.responseAnswerId == dependentQ.conditionAnswerId) {
                visible = true
            } else {
                //single or multi-answer X-dependency
                if(((sourceQ?.responseList) ?: "").split(",").map { it.trim() }.contains("${dependentQ.conditionAnswerId}")) {
                    visible = true
                }
            }
        }
        return visible
    }

    // A question is visible when the adapter currently shows it
    private fun visibleQuestion(question: Question): Boolean {
        // A linear scan of adapterItems by questionId for each call. Because of it, conditional
        // questions that are hidden take no part in the mandatory check, min/max checks or
        // grading.
        return adapter.adapterItems.indexOfFirst { it is Question && it.questionId == question.questionId } != -1
    }

    /**
     * Validate answers based on type of question.
     *
     * check to ensure mandatory answers are non-null, gather data to assemble into
     * answer entity for creating attempt in db and submit to cloud
     */
    fun handleSubmit(validate: Boolean) {
        // Starts with answered = true and makes one pass over the visible mandatory questions. The
        // pass stops deciding after the first unanswered one, which leaves the flag false. When
        // validate is false both checks are skipped, but grading and the outcome dialog still run.
        var answered = true

        if (validate) {
            evaluation?.let { eval ->
                eval.sections?.let { secList ->
                    secList.forEach { sec ->
                        if (answered == true) {
                            // Only questions that are both visible and flagged mandatory are
                            // checked; all other questions count as answered.
                            sec.questions?.let { qList ->

                                val mandaQList = ArrayList(qList.filter {
                                    visibleQuestion(it) && it.mandatory
                                })

                                mandaQList.forEach { f ->
                                    if (answered == true) {
                                        when (f.type) {
                                            QuestionType.OneChoice -> {
                                                // A responseAnswerId of -1 or any other negative
                                                // value means no option was chosen.
                                                if (f.responseAnswerId > -1) {
                                                    answered = true
                                                } else if (f.responseAnswerId < 0) {
                                                    answered = false
                                                }
                                            }
                                            // Trims the list, splits it on commas and drops empty
                                            // parts. For example, "" becomes [""], then [], so the
                                            // question counts as unanswered, while "7," keeps one
                                            // entry and counts as answered.
                                            QuestionType.MultChoice -> if (
                                                (f.responseList?.trim()?.split(",")?.filter {
                                                    it.isNotEmpty()
                                                }?.size ?: 0) > 0
                                            ) {
                                                answered = true
                                            } else {
                                                answered = false
                                            }
                                            // An empty or null response text counts as unanswered.
                                            QuestionType.Text -> {
                                                if (!f.responseText.isNullOrEmpty()) {
                                                    answered = true
                                                } else {
                                                    answered = false
                                                }
                                            }
                                            else -> {
                                                // Question types other than OneChoice, MultChoice
                                                // and Text are never treated as unanswered.
                                                answered = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This leaves only the current section's lambda. Later sections are
                            // still visited, but they do nothing once answered is false.
                            return@forEach
                        }
                    }
                }
            }
        }

        if(answered == false) {
            // Returns before the timer is cancelled, so the countdown keeps running while the
            // learner fixes the answers.
            DialogHelper.INSTANCE.showInfoDialog(this@LearnAssessmentActivity, false, R.string.error, getString(R.string.assessment_mandatory_questions_not_answered), null)
            return
        } else if (validate) {
            // validate min/max on text and multiple choice questions
            evaluation?.let { eval ->
                eval.sections?.let { secList ->
                    var validationErrors = ""

                    // This pass walks only the visible questions in each section.
                    // It stops adding checks once the first error text is set.
                    secList.forEach { sec ->
                        if(validationErrors.isEmpty()) {
                            sec.questions?.let { qList ->

                                qList.forEach { f ->
                                    if (validationErrors.isEmpty() && visibleQuestion(f)) {

                                        // Stays empty unless this question breaks a length rule or
                                        // a selection-count rule.
                                        var errorTxt = ""

                                        when (f.type) {
                                            QuestionType.Text -> {
                                                val textSize = (f.responseText?.length) ?: 0
                                                val min = f.minimumLength
                                                val max = f.maximumLength
                                                // Length is checked only when a minimum above 0 or a
                                                // maximum of at least 1 is set. A maximum of 0 means
                                                // no upper bound. For example, with min 10 and max
                                                // 0, a 4-character answer gets the below-minimum
                                                // message with its placeholder replaced by "10".
                                                if (min > 0 || max >= 1) {
                                                    if (textSize < min) {
                                                        val message =
                                                            getString(R.string.evaluations_textquestion_charactercountlessthanminimum)
                                                        // The "%1$@" placeholder in the string resource is
                                                        // replaced by plain text substitution, not by format
                                                        // arguments.
                                                        errorTxt = message.replace("%1\$@", "$min")
                                                    } else if (max > 0 && textSize > max) {
                                                        val message =
                                                            getString(R.string.evaluations_textquestion_charactercountexceedsmaximum)
                                                        errorTxt = message.replace("%1\$@", "$max")
                                                    }
                                                }
                                            }
                                            QuestionType.MultChoice -> {
                                                // Counts the non-empty entries of the comma list;
                                                // unlike the mandatory check, this count does not
                                                // trim the list first.
                                                val selectedQSize = f.responseList?.split(",")?.filter {
                                                    it.isNotEmpty()
                                                }?.size ?: 0

                                                val minValue = f.minimumSelections
                                                var maxValue = f.maximumSelections

                                                //check if it is correct set up
                                                if (maxValue < minValue) {
                                                    // A maximum below the minimum is replaced by the
                                                    // number of answer options. For example, with min 2,
                                                    // max 0 and 5 options, the maximum becomes 5, and a
                                                    // single selection gives the not-enough message
                                                    // followed by the range text for 2 and 5.
                                                    maxValue = f.answers?.size ?: 0
                                                }

                                                errorTxt = if (selectedQSize < minValue) {
                                                    getString(R.string.evaluations_choicequestion_selections_notenoughselections)
                                                } else if (selectedQSize > maxValue) {
                                                    getString(R.string.evaluations_choicequestion_selections_toomanyselections)
                                                } else ""

                                                var rangeExceededTxt = getString(R.string.evaluations_choicequestion_selections_minmax)
                                                rangeExceededTxt = rangeExceededTxt.replace("%1\$@", "$minValue")
                                                rangeExceededTxt = rangeExceededTxt.replace("%2\$@", "$maxValue")

                                                // When both limits are below 1 the question has no
                                                // selection rule, so both messages are cleared. With
                                                // min 0 and max 0, the maximum is not replaced,
                                                // because 0 < 0 is false.
                                                if (minValue < 1 && maxValue < 1) {
                                                    errorTxt = ""
                                                    rangeExceededTxt = ""
                                                }

                                                if(errorTxt.isNotEmpty()) {
                                                    // The range text is added on a new line only when
                                                    // there is an actual error.
                                                    errorTxt = "$errorTxt\n$rangeExceededTxt"
                                                }
                                            }
                                            else -> {}
                                        }

                                        if (errorTxt.isNotEmpty()) {
                                            // Only one error is ever reported: the question text
                                            // followed by its message. The guard above then stops
                                            // further checks.
                                            validationErrors = "${f.text}\n$errorTxt"
                                        }
                                    }
                                }
                            }
                        } else {
                            return@forEach
                        }
                    }

                    // Like the mandatory failure, this returns while the timer keeps running.
                    if(validationErrors.isNotEmpty()) {
                        DialogHelper.INSTANCE.showInfoDialog(this@LearnAssessmentActivity, false, R.string.error, validationErrors, null)

                        return
                    }
                }
            }

        }

        // Grading starts here, so the timer stops only after validation has passed or was skipped.
        timer?.cancel()

        //grade
        var numSelectedChoices = 0
        // Points are summed only over visible questions that have scoredFlag set.
        // numSelectedChoices counts those questions whether or not they were answered, which makes
        // it the AVG divisor.
        var currentScore = 0.0

        evaluation?.let { eval ->
            eval.sections?.let { secList ->
                secList.forEach { curSection ->
                    curSection.questions?.let { questions ->
                        val visibleQuestions = ArrayList(questions.filter {
                            visibleQuestion(it)
                        })
                        visibleQuestions.forEach { item ->
                            if (item.scoredFlag) {
                                numSelectedChoices++

                                when (item.type) {
                                    // Adds the score of the first option whose id equals the
                                    // chosen answer id. No choice, or an id that matches no
                                    // option, adds 0.0.
                                    QuestionType.OneChoice -> {
                                        val roLst = item.answers
                                        val previousSelection = roLst?.filter {
                                            it.answerId == item.responseAnswerId
                                        }

                                        val optionScore: Double =
                                            if (previousSelection != null && previousSelection.isNotEmpty()) previousSelection[0].getScore() else 0.0
                                        currentScore += optionScore
                                    }

                                    // Every selected option adds its score. A selection is matched
                                    // by comparing its string with each answer id's string form.
                                    QuestionType.MultChoice -> {
                                        val selectedOption =
                                            item.responseList?.trim()?.split(",")?.filter {
                                                it.isNotEmpty()
                                            }
                                        selectedOption?.forEach { selection ->
                                            item.answers?.forEach { answer ->
                                                if (answer.answerId.toString() == selection) {
                                                    currentScore += answer.getScore()
                                                }
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }

            // For example, take four visible scored questions earning 3.0 in all. SUM gives 3.0
            // and AVG gives 0.75. PCT with total points 4 gives 75.0. Math.max keeps a zero divisor from
            // reaching the division. Any other rule leaves attemptScore as it was.
            when (eval.calculationRule) {
                "SUM" -> attemptScore = currentScore
                "AVG" -> attemptScore = (currentScore / Math.max(1, numSelectedChoices))
                "PCT" -> attemptScore = (currentScore / Math.max(1.0, totalPoints.toDouble())).times(100.0)
            }
        }

        // Reads whether the Submit button is enabled at the moment of grading; the branches for an
        // exceeded time limit use it to decide between pass and fail.
        val submitState = this.findCachedView(R.id.submitButton) as Button
        val canSubmit = submitState.isEnabled

        // Three flags pick the outcome branch: a time limit of 0 or less means unlimited time, a
        // passing score of 0.0 means no minimum, and an attempt limit of 0 means unlimited
        // attempts. Each of the eight combinations reaches exactly one branch below.
        val isUnlimitedTime = timeLimitInSeconds <= 0
        val isNoMinGrading = passingScore == 0.0
        val isUnlimitedAttempt = attemptLimit == 0
        var dialogText = Pair<String, String>("","")

        val PassTitle = Labels.getAssessmentAttemptPassedTitle()
        val FailedTitle = Labels.getAssessmentAttemptFailedTitle()
        val FutureEligibleTitle = Labels.getAssessmentAttemptFutureEligibleTitle()
        val lowScoreTitle = Labels.getAssessmentAttemptLowScoreTitle()
        val exceededTimeTitle = Labels.getAssessmentAttemptExceededTimeLimitTitle()
        val scorePassMessage = Labels.getPassingScoreLimitPassMessage()
        val timePassMessage = Labels.getTimeLimitOutOfTimePassMessage()
        val limitsPassMessage = Labels.getTimeLimitNotExceededNotLowScorePassMessage()

        // With unlimited time and no minimum score the attempt always passes, whatever the attempt
        // limit.
        if (isUnlimitedTime && isNoMinGrading && isUnlimitedAttempt
                || isUnlimitedTime && isNoMinGrading && !isUnlimitedAttempt) {
            attemptOutComeStatus = "P"
            assessmentOutComeStatus = AssessmentStatus.Success
            dialogText = Pair(PassTitle, limitsPassMessage)
        } else
            if ((isUnlimitedTime && !isNoMinGrading && isUnlimitedAttempt)) {

                // Unlimited time and attempts, with a minimum score: the attempt fails below the
                // passing score and passes at or above it.
                if (attemptScore < passingScore) {
                    assessmentOutComeStatus = AssessmentStatus.NotEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FailedTitle, passingScoreLimitFailMessage)
                } else {
                    attemptOutComeStatus = "P"
                    assessmentOutComeStatus = AssessmentStatus.Success
                    dialogText = Pair(PassTitle, scorePassMessage)
                }
            } else if (!isUnlimitedTime && isUnlimitedAttempt && isNoMinGrading) {
                // isTimeLeft is true when the remaining time is zero or less, that is, when the
                // limit is used up. For example, a 600-second limit with timeTaken 600 gives 0, so
                // it is true.
                val isTimeLeft = (timeLimitInSeconds - timeTaken.toDouble()) <= 0
                if (isTimeLeft) {
                    // Once the time is used up, the attempt passes only if Submit is still
                    // enabled; otherwise it fails.
                    if (canSubmit) {
                        attemptOutComeStatus = "P"
                        assessmentOutComeStatus = AssessmentStatus.Success
                        dialogText = Pair(PassTitle, timePassMessage)
                    } else {
                        attemptOutComeStatus = "F"
                        assessmentOutComeStatus = AssessmentStatus.NotEligible
                        dialogText = Pair(FailedTitle, timeLimitFailMessage)
                    }
                } else {
                    attemptOutComeStatus = "P"
                    assessmentOutComeStatus = AssessmentStatus.Success
                    dialogText = Pair(PassTitle, timeLimitPassMessage)
                }
            } else if (!isUnlimitedTime && !isNoMinGrading && isUnlimitedAttempt) {
                // A time limit and a minimum score with unlimited attempts. Time used up together
                // with a low score fails; time left with a good score passes; time used up with a
                // good score depends on canSubmit; time left with a low score fails as not
                // eligible.
                val isTimeLeft = (timeLimitInSeconds - timeTaken.toDouble()) <= 0
                val weakPassingGrade = attemptScore < passingScore

                if (isTimeLeft && weakPassingGrade) {
                    assessmentOutComeStatus = AssessmentStatus.NotEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FailedTitle, timeLimitExceededLowScoreFailMessage)
                } else if (!isTimeLeft && !weakPassingGrade) {
                    assessmentOutComeStatus = AssessmentStatus.Success
                    attemptOutComeStatus = "P"
                    dialogText = Pair(PassTitle, timeLimitNotExceededNotLowScorePassMessage)
                } else if (isTimeLeft && !weakPassingGrade) {
                    if (canSubmit) {
                        assessmentOutComeStatus = AssessmentStatus.Success
                        attemptOutComeStatus = "P"
                        dialogText = Pair(PassTitle, timeLimitExceededNotLowScorePassMessage)
                    } else {
                        assessmentOutComeStatus = AssessmentStatus.NotEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(FailedTitle, timeLimitFailNotEligibleMessage)
                    }
                } else if (!isTimeLeft && weakPassingGrade) {
                    assessmentOutComeStatus = AssessmentStatus.NotEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FailedTitle, passingScoreLimitFailNotEligibleMessage)
                }
            } else if (isUnlimitedTime && !isNoMinGrading && !isUnlimitedAttempt) {
                // With attempt limits, attemptLimit <= attemptNumber means this was the last
                // allowed attempt. For example, limit 3 with attempt 2 leaves 1, so a low score
                // becomes FutureEligible with {NUM} replaced by "1".
                if(attemptScore >= passingScore) {
                    assessmentOutComeStatus = AssessmentStatus.Success
                    attemptOutComeStatus = "P"
                    dialogText = Pair(PassTitle, passingScoreLimitPassMessage)

                } else if (attemptLimit <= attemptNumber) {
                    assessmentOutComeStatus = AssessmentStatus.NotEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FailedTitle, passingScoreAttemptLimitFailMessage)
                } else {
                    assessmentOutComeStatus = AssessmentStatus.FutureEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FutureEligibleTitle, passingScoreAttemptLimitWarningMessage.replace("{NUM}", "${(attemptLimit - attemptNumber)}"))
                }
            } else if (!isUnlimitedTime && !isUnlimitedAttempt && isNoMinGrading) {
                // A time limit and an attempt limit with no minimum score: the attempt passes
                // while time is left. Once time is used up it fails, and it stays future-eligible
                // while attempts remain.
                val isTimeLeft = (timeLimitInSeconds - timeTaken.toDouble()) <= 0
                if(!isTimeLeft) {
                    assessmentOutComeStatus = AssessmentStatus.Success
                    attemptOutComeStatus = "P"
                    dialogText = Pair(PassTitle, timeLimitPassMessage)
                } else if(isTimeLeft && attemptLimit <= attemptNumber) {
                    assessmentOutComeStatus = AssessmentStatus.NotEligible
                    attemptOutComeStatus = "F"
                    dialogText = Pair(FailedTitle, timeLimitFailMessage)
                } else { //future eligibility
                    assessmentOutComeStatus = AssessmentStatus.FutureEligible
                    attemptOutComeStatus = "F"
                    // Exactly one attempt left selects the second-to-last message. Otherwise the
                    // NUM placeholder receives the count; for example, limit 3 with attempt 1
                    // gives "2".
                    dialogText = if ((attemptLimit - attemptNumber) == 1) {
                        Pair(lowScoreTitle, timeLimitExceededSubmitNotEnabledSecondToLastWarningMessage)
                    } else {
                        Pair(lowScoreTitle, Labels.replacePlaceholder(passingScoreTimeLimitExceededSubmitNotEnabledWarningMessage, "NUM", "${(attemptLimit - attemptNumber)}"))
                    }
                }
            } else if (!isUnlimitedTime && !isNoMinGrading && !isUnlimitedAttempt) {
                // All three limits are set. The score and time flags pick a group, and within each
                // group the attempts left decide between NotEligible and FutureEligible.
                val weakPassingGrade = attemptScore < passingScore
                val isTimeLeft = (timeLimitInSeconds - timeTaken.toDouble()) <= 0
                val noAttemptsLeft = attemptLimit <= attemptNumber

                if (weakPassingGrade && isTimeLeft) {
                    if (noAttemptsLeft) {
                        assessmentOutComeStatus = AssessmentStatus.NotEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(FailedTitle, passingScoreTimeLimitExceededLastAttemptFailMessage)
                    } else {
                        assessmentOutComeStatus = AssessmentStatus.FutureEligible
                        attemptOutComeStatus = "F"
                        dialogText = if ((attemptLimit - attemptNumber) == 1) {
                            Pair(lowScoreTitle, passingScoreTimeLimitExceededSubmitNotEnabledSecondToLastWarningMessageAgain)
                        } else {
                            // Both {COUNT} and {NUM} receive the same number of remaining
                            // attempts.
                            Pair(FutureEligibleTitle, passingScoreTimeLimitExceededNotLastAttemptWarningMessage
                                    .replace("{COUNT}", "${(attemptLimit - attemptNumber)}")
                                    .replace("{NUM}", "${(attemptLimit - attemptNumber)}"))
                        }
                    }
                } else if (weakPassingGrade && !isTimeLeft) {
                    if (noAttemptsLeft) {
                        assessmentOutComeStatus = AssessmentStatus.NotEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(FailedTitle, passingScoreAttemptLimitFailNotEligibleMessage)
                    } else {
                        assessmentOutComeStatus = AssessmentStatus.FutureEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(FailedTitle, passingScoreAttemptLimitWarningText.replace("{NUM}", "${(attemptLimit - attemptNumber)}"))
                    }
                } else if (!weakPassingGrade && isTimeLeft) {
                    // A good score with the time used up passes only while Submit is enabled.
                    // Otherwise the outcome depends on whether attempts remain.
                    if (canSubmit) {
                        assessmentOutComeStatus = AssessmentStatus.Success
                        attemptOutComeStatus = "P"
                        dialogText = Pair(PassTitle, timeLimitExceededNotLowScorePassMessageAgain)
                    } else if (noAttemptsLeft) {
                        assessmentOutComeStatus = AssessmentStatus.NotEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(lowScoreTitle, passingScoreTimeLimitExceededLastAttemptFailMessageAgain)
                    } else {
                        assessmentOutComeStatus = AssessmentStatus.FutureEligible
                        attemptOutComeStatus = "F"
                        dialogText = Pair(lowScoreTitle, Labels.replacePlaceholder(passingScoreTimeLimitExceededSubmitNotEnabledWarningMessage, "NUM", "${(attemptLimit - attemptNumber)}"))
                    }
                } else {
                    // A good score with time left passes.
                    assessmentOutComeStatus = AssessmentStatus.Success
                    attemptOutComeStatus = "P"
                    dialogText = Pair(PassTitle, limitsPassMessage)
                }
            }

            // The dialog shows the outcome's title in the outcome colour over the chosen message.
            // It can be dismissed without pressing OK, and then nothing is saved, even though the
            // timer has already been cancelled.
            assessmentOutComeStatus.resolveColor(this).let { color ->

                var lblText = dialogText.second

                val builder = AlertDialog.Builder(this).setCancelable(true).setMessage(lblText)

                if (color != -1) {
                    // The colour span covers the whole title string.
                    val spanTxt1 = SpannableStringBuilder(dialogText.first).apply {
                        setSpan(ForegroundColorSpan(color), 0, dialogText.first.length, 0)
                    }
                    builder.setTitle(spanTxt1)
                } else
                    builder.setTitle(dialogText.first)

                // Only OK saves the graded attempt as SUBMIT. After the save callback the timer
                // reference is cleared and the screen finishes.
                builder.setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                    saveAttempt("SUBMIT") {
                        timer = null
                        finish()
                    }

                })
                builder.show()
            }
        }

    /**
     * Builds the server attempt record. The client and end timestamps are both the current time,
     * and the start timestamp is the attempt id, which is its creation time in milliseconds. The
     * answers go in as a JSON array serialized to a string, with the action as Status.
     */
    fun constructPayload(action: String): JSONObject {
        val attemptJson = JSONObject()
        val timeCurrent = System.currentTimeMillis()

        attemptJson.put("ClientTimestamp", timeCurrent)
        attemptJson.put("InteractionStartTimestamp", currentAttempt.attemptId)

        attemptJson.put("InteractionEndTimestamp", timeCurrent)

        // With timeTaken above zero, the stored total time is used. Otherwise the elapsed whole
        // seconds since the attempt was created are used; for example, a start at 1,000,000 ms and
        // a current time of 1,090,500 ms give 90.
        if(timeTaken > 0) {
            attemptJson.put("SessionTime", currentAttempt.totalTime.toInt())
        } else {
            attemptJson.put("SessionTime", (timeCurrent - currentAttempt.attemptId)/1000)
        }

        //assemble answers data into json data
        val answersJson = JSONArray()
        if (!assessmentCancelled) {

            // Every question with a response is included, whether or not the adapter shows it.
            // Each entry is keyed by qstnrQuestionId, and the question type decides whether the
            // answer id, the comma list or the text is sent.
            evaluation?.let { eval ->
                (eval.sections)?.forEach { f ->
                    (f.questions)?.forEach{ q ->

                        if (!q.hasResponse) {
                            // Leaves only this question's lambda, so questions without a response
                            // are skipped.
                            return@forEach
                        }

                        val answer = JSONObject()
                        answer.put("QstnrQuestionId", q.qstnrQuestionId)

                        when (q.type) {
                            QuestionType.OneChoice -> answer.put("ResponseAnswerId", q.responseAnswerId)
                            QuestionType.MultChoice -> answer.put("ResponseAnswerList", q.responseList)
                            else -> answer.put("ResponseText", q.responseText)
                        }
                        answersJson.put(answer)
                    }
                }
            }
        }

        // Responses is stored as a string holding JSON, not as a nested array.
        attemptJson.put("Responses", answersJson.toString())
        attemptJson.put("Status", action)

        return attemptJson
    }

    @Suppress("DEPRECATION")
    fun stripRichText(text: String?): String {
        if (text == null || text.isBlank()) {
            return ""
        }
        val spanned: Spanned? = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, 0)
        } else {
            Html.fromHtml(text)
        }
        return spanned?.toString() ?: ""
    }

    /**
     * Only forwards the change to the base class.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The order matters: the extras are read first, then the attempt is created, the theme
     * applied, the buttons wired, loading started and the timer set up. updateTheme and the button
     * setup both depend on reviewAssessment being read already.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The defaults mean no minimum score, no time limit and unlimited attempts, and a new
        // attempt that is not in review mode.
        passingScore = intent.getDoubleExtra("score", 0.0)
        timeLimitInSeconds = intent.getDoubleExtra("timeLimitInSeconds", 0.0)
        attemptNumber = intent.getIntExtra("attemptNumber", 0)
        attemptLimit = intent.getIntExtra("attemptLimit", 0)
        resumedAttempt = intent.getBooleanExtra("resumedAttempt", false)
        val attemptHistoryLink = intent.getStringExtra("attemptHistoryLink")
        val attemptLink = intent.getStringExtra("attemptLink")
        val assessmentLink = intent.getStringExtra("assessmentLink")
        reviewAssessment = intent.getBooleanExtra("reviewAssessment", false)

        showHour = timeLimitInSeconds >= 3600

        // The attempt id is the start time in milliseconds; constructPayload uses it as the
        // interaction start.
        currentAttempt = LearningAttempt(System.currentTimeMillis())
        currentAttempt.startTime = Date(System.currentTimeMillis())

        updateTheme()

        // In mf mode, review hides Submit and turns Save into a Close that finishes without
        // saving. Otherwise Submit is shown, and Save appears as "save and close" only for untimed
        // attempts.
        if (MyApp.getInstance().isMfEnabled) {
            if (reviewAssessment) {
                // show close button
                // no save
                (this@LearnAssessmentActivity.findCachedView(R.id.submitButton) as Button).visibility = View.INVISIBLE
                (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {
                    // The Close label comes from Labels, not from a string resource.
                    text = Labels.getLabel("close")
                }

                (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {

                    ViewUtils.setOnClickAction(this) { finish() }

                }
            } else {
                (this@LearnAssessmentActivity.findCachedView(R.id.submitButton) as Button).visibility = View.VISIBLE

                if (timeLimitInSeconds>0) {
                    (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).visibility = View.INVISIBLE
                } else {
                    (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).visibility = View.VISIBLE

                    (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {
                        text = Labels.getLabel("save_and_close")
                    }

                    (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {

                        ViewUtils.setOnClickAction(this) { handleSave() }

                    }
                }
            }

        } else {
            (this@LearnAssessmentActivity.findCachedView(R.id.submitButton) as Button).visibility = View.VISIBLE
            (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {
                text = Labels.getLabel("save_and_close")
            }

            if (timeLimitInSeconds>0) { //hide Save
                (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {
                    visibility = View.INVISIBLE
                }
            } else {
                (this@LearnAssessmentActivity.findCachedView(R.id.saveButton) as Button).apply {

                    ViewUtils.setOnClickAction(this) { handleSave() }

                }
            }
        }

        (this@LearnAssessmentActivity.findCachedView(R.id.remaining) as TextView).let {

            val attributedString = it.text.toString()
            // Upper-cases the first character of the "remaining" label in the default locale. The
            // label must have at least one character for substring(0, 1) to work.
            it.text = attributedString.substring(0, 1).uppercase(Locale.getDefault()) + attributedString.subSequence(1, it.text.length)
        }

        (this@LearnAssessmentActivity.findCachedView(R.id.submitButton) as Button).let {

            // Submit always runs full validation; only handleSubmit(false) skips it.
            ViewUtils.setOnClickAction(it) { handleSubmit(true) }
        }

        (this@LearnAssessmentActivity.findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE

        val activityId = intent.getLongExtra("ACTIVITY_ID", -1)
        assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1)
        val parentItemId = intent.getLongExtra("PARENT_ITEM_ID", -1)

        // Loading is started only when the activity, assignment and parent item ids are all
        // positive. Otherwise the ids are logged as an error.
        if (activityId > 0 && assignmentId > 0 && parentItemId > 0) {
            o.c { AssessmentConfigureCoroutine(this, activityId, parentItemId).create() }
        }
        else
            FileLogger.error("MOB_1ST", "Exiting from configureUI  for activityId = $activityId , assignmentId = $assignmentId, parentItemId = $parentItemId")

        // timer
        if (timeLimitInSeconds<=0 || reviewAssessment) {
            (this@LearnAssessmentActivity.findCachedView(R.id.timerContainer) as RelativeLayout).visibility =
                    View.GONE
        } else {
            // The limit is converted to milliseconds with 500 added, and ticks come every 1000 ms;
            // for example, 600 seconds gives 600,500 ms.
            val millisInFuture = timeLimitInSeconds.toLong() * 1000 + 500
            timer = AssessmentCountdownTimer(this@LearnAssessmentActivity, millisInFuture, 1000L)
            timer?.start()
        }
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds. For example, 3,725,000 ms
     * gives 1 h, then 2 min from 125,000 ms, then 5 s, shown as "01:02:05" with showHour or
     * "02:05" without it. Since showHour is false only for limits under 3600 s, the largest start,
     * 3,599,500 ms, still has 0 hours.
     */
    fun formatTimeText(millisUntilFinished: Long) {

        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val millis1 = millisUntilFinished - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis1)
        val millis2 = millis1 - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis2)
        val millis3 = TimeUnit.SECONDS.toMillis(seconds)

        val timer = if (showHour) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
        (this@LearnAssessmentActivity.findCachedView(R.id.timerMessage) as TextView).text = timer

        (this@LearnAssessmentActivity.findCachedView(R.id.timerContainer) as RelativeLayout).contentDescription = (if (hours > 0) "$hours hr " else "") +
                (if (minutes > 0) "$minutes min " else "") + "$seconds sec " + (this@LearnAssessmentActivity.findCachedView(R.id.remaining) as TextView).text
    }

    // action is "SAVE" or "SUBMIT"; keepLocal stores the attempt as offline does, for the next sync to post
    private fun saveAttempt(submitAction: String, keepLocal: Boolean = false, didFinishSave: () -> Unit) {
        // Copies the time, score and status onto currentAttempt before either path reads them.
        currentAttempt.totalTime = timeTaken
        if (submitAction.equals("SUBMIT") )
            // A SAVE keeps the attempt's earlier number; only SUBMIT records this attempt's
            // number.
            currentAttempt.attemptNumber = attemptNumber
        currentAttempt.score = attemptScore.toString()
        currentAttempt.status = attemptOutComeStatus

        classActivity?.let {
            // History is saved and the evaluation with its responses is stored on both paths, but
            // only when classActivity is set.
            o.b { SaveHistoryTask(this, submitAction, currentAttempt, it.activityId, it.contentId).invoke() }
            AssignmentsViewModel.getInstance().saveEvaluation(it.contentId, questionnaireId, evaluation)
        }

        val useMediaService = MyApp.getInstance().isOnline

        // The local path runs when forced by keepLocal, when the app is not online, or when
        // offline mode is on.
        if (keepLocal || !useMediaService || MyApp.getInstance().isOfflineMode()) {

            classActivity!!.let { currentActivity ->
                saveAsmtForOfflineSubmission(currentActivity.activityId, currentActivity.contentId, questionnaireId)

                val assessmentFilePath: String = AssignmentsViewModel.attemptsFilePath(currentActivity.activityId, questionnaireId, currentActivity.contentId)
                val assessmentFile = File(assessmentFilePath)

                if (!assessmentFile.parentFile.exists()) {
                    assessmentFile.parentFile.mkdirs()
                }

                // The attempts file holds {"items":[...]}. A missing file is created, and an empty
                // file starts a new object with an empty items array.
                if (!assessmentFile.exists()) {
                    assessmentFile.createNewFile()
                }

                val jsonAssessment: JSONObject
                val storedDataText = assessmentFile.readBytes()

                if (storedDataText != null && storedDataText.isNotEmpty()) {
                    jsonAssessment = JSONObject(String(storedDataText, Charsets.UTF_8))
                } else {
                    jsonAssessment = JSONObject()
                    val items = JSONArray()
                    jsonAssessment.put("items", items)
                }

                val attemptJson = constructPayload(submitAction)

                // Adds lower-case copies of the attempt fields. "time" holds SessionTime as a
                // string, and "local" marks the record as written on the device.
                attemptJson.put("time", attemptJson.optString("SessionTime"))
                attemptJson.put("status", currentAttempt.status)
                attemptJson.put("score", currentAttempt.score)
                attemptJson.put("number", currentAttempt.attemptNumber)
                attemptJson.put("local", true)

                // The new attempt goes in first, so items are ordered newest first. For example,
                // with stored [A,B], a new attempt gives [new,A,B], while a resumed attempt
                // replaces index 0 and gives [new,B].
                val items = JSONArray()
                items.put(attemptJson)

                //retrieve original array
                val oldItemsArray = jsonAssessment.optJSONArray("items")
                if (oldItemsArray == null || oldItemsArray.length() == 0) {
                    jsonAssessment.put("items", items)

                } else {
                    if (!resumedAttempt) {
                        //add to array
                        for (index in 0 until oldItemsArray.length()) {
                            items.put(oldItemsArray.optJSONObject(index))
                        }
                        jsonAssessment.put("items", items)
                    } else { // Resume assessment scenario, replace last attempt with current
                        oldItemsArray.put(0, attemptJson)
                        jsonAssessment.put("items", oldItemsArray)
                    }
                }

                // Write to file
                val evaluationString = jsonAssessment.toString()
                val bytes = evaluationString.toByteArray(Charsets.UTF_8)
                assessmentFile.writeBytes(bytes)

                // The activity state is updated before the callback. didFinishSave runs before the
                // sync state is marked NotStarted, and the lines after it still run after a
                // finish() callback.
                updateActivityStatus(submitAction)

                didFinishSave()

                //set the sync state as pending
                val syncStatusMap = StateViewModel.instance
                val activityId = classActivity!!.activityId
                syncStatusMap.setMediaSyncStatusForActivity(activityId, MediaSyncStatus.NotStarted)
            }

        } else {

            // Online, the activity state is updated before the post, and the progress bar is shown
            // until a result comes back.
            updateActivityStatus(submitAction)

            (this.findCachedView(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE

            // Every view change and callback inside this block goes through runOnUiThread.
            o_2.a {
                val selfLink = evaluation?.selfLink
                // With a null or blank selfLink nothing is posted; the progress bar is hidden and
                // didFinishSave is still called.
                if (selfLink != null && !selfLink.isBlank()) {
                    val connection = MyApp.getInstance().restClient
                    val bearerToken = MyApp.getInstance().getJwtToken()

                    val payload = constructPayload(submitAction).toString()
                    // The post result is a map whose "status" entry is read as a string.
                    val returnMessages = connection.postJson(selfLink, bearerToken, payload, false)
                    val status = returnMessages["status"] as? String

                    // Only 200 and 201 mark the sync as Success. Any other status stores the attempt
                    // as a local one, queued for offline submission, and marks the sync as NotStarted.
                    if(status == "200" || status == "201") {
                        val markingStatusMap = StateViewModel.instance
                        val activityId = classActivity!!.activityId
                        markingStatusMap.setMediaSyncStatusForActivity(activityId, MediaSyncStatus.Success)
                    } else {
                        // On failure, saveAttempt runs again with keepLocal = true and an empty
                        // callback. History, evaluation storage and updateActivityStatus therefore
                        // run a second time, and the attempt is written locally and queued. The
                        // original callback still runs below.
                        runOnUiThread { saveAttempt(submitAction, true) {} }
                    }

                    runOnUiThread {
                        (findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
                        FileLogger.d("MOB_1ST", "<<<< saveAttempt -> stopping progressBar ")

                        didFinishSave()
                    }
                } else {
                    runOnUiThread {
                        (findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
                        didFinishSave()
                    }
                }
            }
        }

        // Runs on both paths right after the save has been started.
        classActivity?.cachedEvaluation = null
    }

    /**
     * Keeps one shared queue file, questionnaires/OfflineAsmts.json under the user files
     * directory. It is a JSON object keyed "activityId.contentId.questionnaireId" (for example
     * "5.9.12") holding the ids, the evaluation's selfLink and name. Saving the same key again
     * overwrites its entry, so there is one entry per key. Any exception, including a null files
     * directory or unreadable JSON, is logged and swallowed.
     */
    fun saveAsmtForOfflineSubmission(activityId: Long, contentId: Long, questionnaireId: Long) {
        try {
            val file = MyApp.getInstance().userFilesDir
            val dataFile = "${file!!.canonicalPath}/questionnaires/OfflineAsmts.json"

            val oldAssmtFile = File(dataFile)

            if (!oldAssmtFile.parentFile.exists()) {
                oldAssmtFile.parentFile.mkdirs()
            }

            if (!oldAssmtFile.exists()) {
                oldAssmtFile.createNewFile()
            }

            val storedDataText = oldAssmtFile.readBytes()
            val oldAssessment: JSONObject

            oldAssessment = if (storedDataText != null && storedDataText.isNotEmpty()) {
                JSONObject(String(storedDataText))
            } else {
                JSONObject()
            }

            val newAssessment = JSONObject()
            newAssessment.put("activityId", activityId)
            newAssessment.put("contentId", contentId)
            newAssessment.put("questionnaireId", questionnaireId)
            newAssessment.put("link", evaluation?.selfLink)
            val assessmentName = evaluation?.name ?: ""
            newAssessment.put("name", assessmentName)

            // Existing entries under other keys are kept, because the whole object is read,
            // changed and written back.
            oldAssessment.put("$activityId.$contentId.$questionnaireId", newAssessment)

            val evaluationString = oldAssessment.toString()
            val bytes = evaluationString.toByteArray(charset("UTF-8"))
            oldAssmtFile.writeBytes(bytes)

        } catch (e: java.lang.Exception) {
            FileLogger.exception("MOB_1ST", " LearnAssessmentActivity>> exception in saveAsmtForOfflineSubmission :", e)
        }
    }

    /**
     * Maps the outcome to an attempt status: Success becomes Completed, NotEligible becomes
     * Incomplete, and FutureEligible or None become InProgress. The recorded total time comes from
     * the first stored attempt with status "P" for this content, and is 0.0 when no such attempt
     * exists.
     */
    private fun updateActivityStatus(action: String) {
        val viewModel = StateViewModel.instance
        val status = when (assessmentOutComeStatus) {
            AssessmentStatus.Success -> ActivityAttemptStatus.Completed
            AssessmentStatus.FutureEligible -> ActivityAttemptStatus.InProgress
            AssessmentStatus.NotEligible -> ActivityAttemptStatus.Incomplete
            else -> ActivityAttemptStatus.InProgress
        }

        classActivity?.let {
            var totalTime: Double? = null

            ActionBarHelper.runBlocking { AssignmentsViewModel.getInstance().getAttempts(it.contentId) }?.map { row -> LearningAttempt(row) }?.firstOrNull { attempt -> attempt.status == "P" }?.let { attempt ->
                attempt.totalTime.let { time ->
                    totalTime = if (time==0L) 0.0 else time.toDouble()
                }
            }

            // The boolean argument is true only for the Incomplete status.
            viewModel.updateActivityState(it.activityId, it.learningItemId, it.contentId, status.value, status==ActivityAttemptStatus.Incomplete, totalTime ?: 0.0)
            // The total attempt count is updated only on SUBMIT, using this attempt's number.
            if (action=="SUBMIT")
                viewModel.updateTotalAttempts(it.activityId, it.learningItemId, it.assignmentId, attemptNumber)
        }
    }

    /**
     * Builds the list depth-first: each question that matches sourceQ is added, followed at once
     * by the questions that depend on it. For example, if Q2 depends on Q1's chosen answer and Q3
     * depends on Q2's, the result is Q2 followed by Q3.
     */
    fun addMatchingCascadingQuestions(sourceQ: Question, conditionalQuestions: List<Question>, adapterData: ArrayList<Any>) {

        val cascadeQuestions = ArrayList(conditionalQuestions.filter {
            matchingCondition(sourceQ, it)
        })

        cascadeQuestions.forEach { f ->
            adapterData.add(f)
            addMatchingCascadingQuestions(f, conditionalQuestions, adapterData)
        }
    }

    companion object {

        /**
         * The attempt status stored by handleSave.
         */
        val inProgressStatus: String = "InProgress"

        /**
         * All labels below are resolved once, when the companion object is first initialized, not
         * each time an attempt is graded.
         */
        private val assessmentAttemptPassedTitle = Labels.getLabel("assessment_attempt_passed_title")
        private val assessmentAttemptFailedTitle  = Labels.getLabel("assessment_attempt_failed_title")
        private val assessmentAttemptLowScoreTitle = Labels.getLabel("assessment_attempt_low_score_title")
        private val assessmentAttemptExceededTimeLimitTitle = Labels.getLabel("assessment_attempt_exceeded_time_limit_title")
        private val exceededTimeLimitText = Labels.getAssessmentAttemptExceededTimeLimitTitle()

        internal val passingScoreLimitFailMessage = Labels.getLabel("passing_score_limit_fail_message")
        private val passingScorePassText = Labels.getPassingScoreLimitPassMessage()
        internal val timeLimitFailMessage = Labels.getLabel("time_limit_fail_message")
        private val timeLimitOutOfTimePassMessage = Labels.getLabel("time_limit_out_of_time_pass_message")
        internal val timeLimitPassMessage = Labels.getLabel("time_limit_pass_message")
        internal val passingScoreAttemptLimitFailMessage = Labels.getLabel("passing_score_attempt_limit_fail_message")
        internal val passingScoreLimitPassMessage = Labels.getPassingScoreLimitPassMessage()
        internal val passingScoreAttemptLimitWarningMessage = Labels.getPassingScoreAttemptLimitWarningMessage()
        internal val timeLimitExceededLowScoreFailMessage = Labels.getLabel("time_limit_exceeded_low_score_fail_message")
        internal val passingScoreLimitFailNotEligibleMessage = Labels.getLabel("passing_score_limit_fail_not_eligible_message")
        internal val timeLimitFailNotEligibleMessage = Labels.getLabel("time_limit_fail_not_eligible_message")
        internal val timeLimitExceededNotLowScorePassMessage = Labels.getLabel("time_limit_exceeded_not_low_score_pass_message")
        internal val timeLimitNotExceededNotLowScorePassMessage = Labels.getTimeLimitNotExceededNotLowScorePassMessage()
        internal val timeLimitExceededSubmitNotEnabledSecondToLastWarningMessage = Labels.getLabel("time_limit_exceeded_submit_not_enabled_second_to_last_attempt_warning_message")
        internal val passingScoreTimeLimitExceededLastAttemptFailMessage = Labels.getLabel("passing_score_time_limit_exceeded_last_attempt_fail_message")
        internal val passingScoreTimeLimitExceededNotLastAttemptWarningMessage = Labels.getLabel("passing_score_time_limit_exceeded_not_last_attempt_warning_message")
        internal val passingScoreAttemptLimitFailNotEligibleMessage = Labels.getLabel("passing_score_attempt_limit_fail_not_eligible_message")
        internal val passingScoreAttemptLimitWarningText = Labels.getPassingScoreAttemptLimitWarningMessage()
        private val allLimitsPassText = Labels.getTimeLimitNotExceededNotLowScorePassMessage()

        /**
         * These read the same label keys as timeLimitExceededNotLowScorePassMessage and
         * passingScoreTimeLimitExceededLastAttemptFailMessage above.
         */
        internal val timeLimitExceededNotLowScorePassMessageAgain = Labels.getLabel("time_limit_exceeded_not_low_score_pass_message")
        internal val passingScoreTimeLimitExceededLastAttemptFailMessageAgain = Labels.getLabel("passing_score_time_limit_exceeded_last_attempt_fail_message")

        internal val passingScoreTimeLimitExceededSubmitNotEnabledWarningMessage = Labels.getLabel("passing_score_time_limit_exceeded_submit_not_enabled_warning_message")

        internal val passingScoreTimeLimitExceededSubmitNotEnabledSecondToLastWarningMessageAgain = Labels.getLabel("passing_score_time_limit_exceeded_submit_not_enabled_second_to_last_attempt_warning_message")

        // Shuffles sections, questions and answers whose order rule is "R"
        fun normalizeAssessment(evaluation: Evaluation?) {
            // The shuffles replace the lists on the evaluation object itself, and any rule other
            // than "R" keeps the order. Answers are shuffled only for OneChoice and MultChoice
            // questions, using the section's response rule.
            if (evaluation == null)
                return

            if (evaluation.sectionOrderRule == "R")
                evaluation.sections = evaluation.sections?.shuffled()

            evaluation.sections?.forEach { sec ->
                if (sec.questionOrderRule == "R")
                    sec.questions = sec.questions?.shuffled()

                sec.questions?.forEach { q ->
                    if (sec.responseOrderRule == "R" && (q.type == QuestionType.OneChoice || q.type == QuestionType.MultChoice)) {
                        q.answers = q.answers?.toList()?.shuffled()?.toTypedArray()
                    }
                }
            }
        }

        /**
         * Writes the extras that onCreate reads, under the same keys; reviewAttempt is stored as
         * "reviewAssessment".
         */
        fun createIntent(context: Context, activityId: Long, assignmentId: Long, parentItemId: Long,
                         score: Double, timeLimitInSeconds: Double, attemptLimit: Int, attemptNumber: Int, resumedAttempt: Boolean,
                         attemptHistoryLink: String, attemptLink: String, assessmentLink: String?,
                         reviewAttempt: Boolean): Intent {

            val intent = Intent(context, LearnAssessmentActivity::class.java)
            intent.putExtra("ACTIVITY_ID", activityId)
            intent.putExtra("ASSIGNMENT_ID", assignmentId)
            intent.putExtra("PARENT_ITEM_ID", parentItemId)
            intent.putExtra("score", score)
            intent.putExtra("timeLimitInSeconds", timeLimitInSeconds)
            intent.putExtra("attemptNumber", attemptNumber)
            intent.putExtra("attemptLimit", attemptLimit)
            intent.putExtra("resumedAttempt", resumedAttempt)
            intent.putExtra("attemptHistoryLink", attemptHistoryLink)
            intent.putExtra("attemptLink", attemptLink)
            intent.putExtra("assessmentLink", assessmentLink)
            intent.putExtra("reviewAssessment", reviewAttempt)

            return intent
        }
    }

    /**
     * Created on first lookup and kept for the life of the activity.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Returns the cached view for an id, looking it up on first use. A null result is stored like
     * a miss, so an id that is not in the layout is looked up again on every call.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()

        var view = viewCache!![id]
        if(view == null) { // Lazy cache
            view = findViewById<View>(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    /**
     * All questions flattened in section order. Being lazy, the list is built from evaluation at
     * first access; if evaluation is null then, the list stays empty.
     */
    val allQuestions: ArrayList<Question> by lazy {
        ArrayList(mutableListOf<Question>().apply {
            evaluation?.sections?.let { sList ->
                sList.forEach { f ->
                    addAll(f.questions ?: ArrayList())
                }
            }
        })
    }

    /**
     * The sections in their current order. Being lazy, the list reflects evaluation at first
     * access and does not follow later changes.
     */
    val allSections: ArrayList<Section> by lazy {
        ArrayList(mutableListOf<Section>().apply {
            evaluation?.sections?.let { sList ->
                sList.forEach { f ->
                    add(f)
                }
            }
        })
    }

    /**
     * The back key does nothing, so the screen is left through the finish() calls in the save,
     * close and submit paths.
     */
    override fun onBackPressed() { } //to disable phone back interrupt
}
