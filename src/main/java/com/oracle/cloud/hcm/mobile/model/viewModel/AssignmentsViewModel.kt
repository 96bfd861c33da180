package com.oracle.cloud.hcm.mobile.model.viewModel

import app.core.util.FileLogger
import app.core.util.JsonUtils
import app.evaluation.question.Evaluation
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.loader.LearningCatalogItemsLoader
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.SkillType
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB
import com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDB
import com.oracle.cloud.hcm.mobile.model.network.asLearningCatalogItem
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The learner's stored assignments, activities, attempts and comments as the learn screens ask for
 * them, and the questionnaire files: evaluation answers and assessment attempts kept under the
 * user's storage (questionnaires/) until they are sent, with the offline queues OfflineEvals.json
 * and OfflineAsmts.json that the sync posts once online.
 */
class AssignmentsViewModel private constructor() {

    companion object {
        private const val TAG = "MOB_1ST::AssignmentsViewModel"
        private val shared by lazy { AssignmentsViewModel() }

        fun getInstance(): AssignmentsViewModel = shared

        /** questionnaires/ under the signed-in user's storage, null before sign-in. */
        private fun questionnairesDir(): File? = MyApp.getInstance().userFilesDir?.let { File(it, "questionnaires") }

        /**
         * The attempts file of one assessment: {"items":[...]} with the server's attempts (saved by
         * the sync) and, first, those taken here (marked "local") until they are sent. With no user
         * signed in (a sync ending after sign-out) it lies in the app's cache, never in the working
         * directory.
         */
        fun attemptsFilePath(activityId: Long, questionnaireId: Long, contentId: Long): String =
            (questionnairesDir() ?: MyApp.getInstance().cacheDir).canonicalPath + "/" + activityId + "/" + questionnaireId + "_" + contentId + ".attempts"

        /** The questionnaire itself where the sync downloads it (SyncUtils.saveEvaluationToLocal: the media folder). */
        fun evaluationFilePath(contentId: Long, questionnaireId: Long): String =
            MyApp.getInstance().getMediaDirectory()?.canonicalPath + "/questionnaires/" + contentId + "/" + questionnaireId + "_eval.json"

        private fun answersFile(questionnaireId: Long): File? = questionnairesDir()?.let { File(it, "${questionnaireId}_answers.json") }

        fun offlineEvalsFile(): File? = questionnairesDir()?.let { File(it, "OfflineEvals.json") }

        fun offlineAsmtsFile(): File? = questionnairesDir()?.let { File(it, "OfflineAsmts.json") }

        private fun readJson(file: File?): JSONObject? = try {
            file?.takeIf { it.length() > 0 }?.let { JSONObject(it.readText()) }
        } catch (e: Exception) {
            FileLogger.errorWithThrowable(TAG, "unreadable ${file?.name}", e)
            null
        }
    }

    private val db: DBManager get() = DBManager.getInstance()

    // --- Assignments ---

    /** The assignment with this record id. */
    fun getAssignment(assignmentId: Long): Assignment? =
        db.learningAssignmentDao.getAssignmentById(assignmentId)?.let { Assignment(it) }

    /** The learner's assignment of a learning item (an activity's item, a child course ...). */
    fun findAssignment(learningItemId: Long): Assignment? =
        db.learningAssignmentDao.getAssignmentByLearningId(learningItemId)?.firstOrNull()?.let { Assignment(it) }

    /** Assignments whose parent is the record parentAssignmentId (the courses of a specialization). */
    fun queryChildAssignments(parentAssignmentId: Long): List<Assignment> {
        val dao = db.learningAssignmentDao
        return (dao.allRootAssignments.orEmpty() + dao.allNonRootAssignments.orEmpty())
            .filter { it.parentAssignmentRecordId == parentAssignmentId }.distinct().map { Assignment(it) }
    }

    /** The top-level assignments of one type, or of every type for null. */
    fun fetchAssignments(type: AssignmentType?): List<Assignment> {
        val stored = db.learningAssignmentDao.allRootAssignments.orEmpty()
        return stored.filter { type == null || type == AssignmentType.All || it.type == type }.map { Assignment(it) }
    }

    fun getPrerequisites(assignmentId: Long): List<LearningSkillDB>? =
        db.learningSkillDao.getLearningSkillByAssignmentId(assignmentId, SkillType.Prerequisite.value)

    /** The enrollment's flexfield values. */
    fun getFlexFields(assignmentId: Long): List<EnrollmentDFFDB>? = db.enrollmentDFFDao.getDFFByAssignmentId(assignmentId)

    // --- Activities ---

    /** The activities of a learning item. */
    fun queryChildActivities(learningItemId: Long): List<LearningActivityDB>? =
        db.learningActivityDao.getActivitiesByLearningItemId(learningItemId)

    /** The activities that stand for a learning item (a course among a specialization's activities): those whose content it is. */
    fun queryLearningActivities(learningItemId: Long): List<LearningActivityDB>? =
        db.learningActivityDao.queryActivitiesByELearnId(learningItemId)

    /** Activity activityId of the learning item parentItemId. */
    fun getAttempt(activityId: Long, parentItemId: Long): LearnActivity? =
        db.learningActivityDao.getActivityByIdAndLearningItemId(activityId, parentItemId)?.let { LearnActivity(it) }

    /** Activity activityId as it stands in the assignment assignmentId. */
    fun getLearnActivity(activityId: Long, assignmentId: Long): LearnActivity? {
        val assignment = db.learningAssignmentDao.getAssignmentById(assignmentId) ?: return null
        return db.learningActivityDao.getActivityByIdAndLearningItemId(activityId, assignment.learningItemId)
            ?.let { LearnActivity(it, assignmentId) }
    }

    /** The item to start in content contentId: the one of its current attempt, else of its latest. */
    fun getCurrentLearningItemId(contentId: String): Long {
        val attempts = db.learningAttemptDao.getAttemptsByElearnId(contentId.toLongOrNull() ?: return 0L).orEmpty()
        val attempt = attempts.firstOrNull { it.isCurrentAttemptFlag == true } ?: attempts.firstOrNull()
        return attempt?.contentLearningItemId ?: 0L
    }

    // --- Attempts ---

    /** The stored attempts at content contentId. */
    fun getAttempts(contentId: Long): List<LearningAttemptDB>? = db.learningAttemptDao.getAttemptsByElearnId(contentId)

    /** The attempts taken here and not sent yet ({"items":[...]} of the "local" entries), null when none. */
    fun getAssessmentContentOfflineSubmission(activityId: Long, contentId: Long, questionnaireId: Long): JSONObject? {
        val items = readJson(File(attemptsFilePath(activityId, questionnaireId, contentId)))?.optJSONArray("items") ?: return null
        val local = JSONArray()
        for (i in 0 until items.length()) items.optJSONObject(i)?.takeIf { it.optBoolean("local") }?.let { local.put(it) }
        return if (local.length() == 0) null else JSONObject().put("items", local)
    }

    // --- Evaluations ---

    /** An evaluation can be filled in once its questionnaire is on the device. */
    fun isEvaluationAllowed(activityId: Long, questionnaireId: Long): Boolean {
        val contentId = db.learningActivityDao.queryActivitiesById(activityId)?.firstOrNull()?.elearnId ?: return false
        return File(evaluationFilePath(contentId, questionnaireId)).length() > 0
    }

    /** The questionnaire of content contentId as stored (with the answers saveEvaluation kept in it), null until it is on the device. */
    fun getEvaluation(contentId: Long, questionnaireId: Long): Evaluation? =
        readJson(File(evaluationFilePath(contentId, questionnaireId)))?.let { Evaluation().apply { mapping(it) } }

    /** Writes the questionnaire back with its sections as answered, so a saved attempt reopens with them. */
    fun saveEvaluation(contentId: Long, questionnaireId: Long, evaluation: Evaluation?) {
        evaluation ?: return
        val file = File(evaluationFilePath(contentId, questionnaireId))
        val json = readJson(file) ?: JSONObject().put("QuestionnaireId", questionnaireId).put("Name", evaluation.name)
        json.put("sections", JSONArray(evaluation.sections.orEmpty().map { it.toJson() }))
        file.parentFile?.mkdirs()
        JsonUtils.saveJsonToFile(json, file)
    }

    /** Keeps the answers given (question key -> answer) until the evaluation is submitted. */
    fun saveEvaluationAnswers(activityId: Long, questionnaireId: Long, answers: Map<String, String>) {
        val file = answersFile(questionnaireId) ?: return
        file.parentFile?.mkdirs()
        JsonUtils.saveJsonToFile(JSONObject().put("activityId", activityId).put("answers", JSONObject(answers)), file)
    }

    /**
     * Sends the saved answers of questionnaire questionnaireId; offline, or when the server refuses
     * them, it queues the evaluation in OfflineEvals.json for the sync. done gets the outcome.
     */
    fun submitEvaluation(assignmentId: Long, questionnaireId: Long, done: (String) -> Unit) {
        val saved = readJson(answersFile(questionnaireId))
        val activityId = saved?.optLong("activityId") ?: 0L
        if (MyApp.getInstance().isOnline && postEvaluation(activityId, questionnaireId) { _, _ -> }) {
            done("submitted $assignmentId/$questionnaireId")
            return
        }
        val queueFile = offlineEvalsFile() ?: return
        val queue = readJson(queueFile) ?: JSONObject().put("items", JSONArray())
        queue.getJSONArray("items").put(JSONObject().put("activityId", activityId).put("questionnaireId", questionnaireId))
        queueFile.parentFile?.mkdirs()
        JsonUtils.saveJsonToFile(queue, queueFile)
        done("queued $assignmentId/$questionnaireId")
    }

    /**
     * POSTs the saved answers to the questionnaire's self link; on failure onError gets the
     * questionnaire's name and the server's message. True once the server took them.
     */
    fun postEvaluation(activityId: Long, questionnaireId: Long, onError: (String, String) -> Unit): Boolean {
        val answers = readJson(answersFile(questionnaireId))?.optJSONObject("answers") ?: return false
        val contentId = db.learningActivityDao.queryActivitiesById(activityId)?.firstOrNull()?.elearnId ?: return false
        val questionnaire = readJson(File(evaluationFilePath(contentId, questionnaireId))) ?: return false
        val link = JsonUtils.findHrefByRel("self", questionnaire.optJSONArray("links")) ?: return false
        val responses = JSONArray()
        for (key in answers.keys()) responses.put(JSONObject().put("QuestionId", key).put("ResponseText", answers.optString(key)))
        val now = System.currentTimeMillis()
        val payload = JSONObject().put("Responses", responses).put("Status", "SUBMIT").put("ClientTimestamp", now)
        val result = MyApp.getInstance().restClient.postJson(link, MyApp.getInstance().getJwtToken(), payload.toString(), false)
        val status = result["status"]
        if (status == "200" || status == "201") {
            answersFile(questionnaireId)?.delete()
            return true
        }
        onError(questionnaire.optString("Name"), result["errorMsg"] ?: result["response"].orEmpty())
        return false
    }

    // --- Catalog items and comments ---

    /** Loads the catalog items of these learning items from the server and stores them. */
    suspend fun loadCatalogItems(learningItemIds: Set<Long>) {
        val (items, failed) = LearningCatalogItemsLoader.load(learningItemIds)
        if (failed) FileLogger.warning(TAG, "loadCatalogItems: some pages failed")
        if (items.isNotEmpty()) db.learningCatalogItemDao.saveLearningCatalogItems(items.map { it.asLearningCatalogItem() })
    }

    /** The comments on an assignment (parentCommentId null), or the replies to one comment. */
    fun findComments(assignmentId: Long, parentCommentId: Long?): List<CommentsAndRepliesDB>? {
        val dao = db.commentsAndRepliesDao
        return if (parentCommentId == null) dao.getComments(assignmentId) else dao.getReplies(assignmentId, parentCommentId)
    }

    /** Actions the details screen's more-actions sheet offers for the assignment (its comments), read off the main thread. */
    fun getActionCount(assignmentId: Long): Int? = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { findComments(assignmentId, null)?.size }

    /** Comment HTML in the app's text style (font, size, colour of links), for a WebView or Html.fromHtml. */
    fun attachDifferentHtmlStyles(html: String?): String =
        "<html><head><style>body{font-family:sans-serif;font-size:14px;color:#333333;margin:0}a{color:#0572CE}" +
            "p{margin:0 0 8px 0}</style></head><body>" + html.orEmpty() + "</body></html>"
}
