package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.db.DBManager
import app.evaluation.question.Evaluation

/**
 * One activity of an assignment (a class, an e-learning, a questionnaire ...) as the learn screens
 * show it, built from its stored row; assignmentId is the assignment it was loaded for.
 */
class LearnActivity @JvmOverloads constructor(val db: LearningActivityDB, var assignmentId: Long = 0L) {

    val activityId: Long get() = db.activityId
    val learningItemId: Long get() = db.learningItemId
    val title: String get() = db.title.orEmpty()
    val description: String? get() = db.description
    val activityType: ActivityType get() = db.type
    /** How the activity's content reports progress; NotSet when it has none. */
    val trackingType: ContentTrackingType get() = db.elearnType
    /** The e-learning content of the activity, 0 when it has none. */
    val contentId: Long get() = db.elearnId ?: 0L
    val attemptId: Long get() = db.attemptId ?: 0L
    val attemptNumber: String? get() = db.attemptNumber
    /** The learner's progress; screens promote it (to in progress, say) before the next sync. */
    var attemptStatus: ActivityAttemptStatus = db.attemptStatus
    val attemptSubStatus: ActivityAttemptStatus get() = db.attemptSubStatus
    val complRequirement: ActivityComplRequirement get() = db.complRequirement
    val passingScore: Double? get() = db.passingScore
    val attemptLimit: Int get() = db.attemptsAllowed ?: 0
    val durationUnit: LearningDurationUnit get() = db.effortUnits
    val startTime: String? get() = db.startTime
    val endTime: String? get() = db.endTime
    val timeZone: String? get() = db.timeZone
    val sectionNumber: String? get() = db.sectionNumber
    val sortOrder: Int get() = db.displayOrder ?: 0

    /** The section (of a specialization) the activity belongs to, null outside sections. */
    val groupId: Long? get() = db.sectionId
    /** How many activities of its section must be completed. */
    val credits: Int? get() = db.secComplRequired
    /** Exempted activities are left out of the progress counts. */
    val excluded: Boolean get() = attemptStatus == ActivityAttemptStatus.Exempted

    /** The questionnaire as last loaded for this activity; dropped once an attempt is saved. */
    var cachedEvaluation: Evaluation? = null

    /** The stored attempts at the activity's content (for a tutorial: its root and each of its items). */
    val attempts: List<LearningAttemptDB>?
        get() = DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(contentId)

    fun isAssessment(): Boolean = trackingType == ContentTrackingType.Assessment

    fun isInstructorLed(): Boolean = activityType.isILT()
}
