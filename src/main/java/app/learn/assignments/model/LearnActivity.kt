package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB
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
    val duration: String? get() = db.expectedEffort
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
        get() = common.query.ActionBarHelper.runQuery { DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(contentId) }

    /** The activity's content with its play state (a VideoLearningItem for videos), null without content. */
    val learningContent: LearningContent?
        get() = if (contentId == 0L) null else common.query.ActionBarHelper.runQuery {
            val manager = DBManager.getInstance()
            val elearn = manager.eLearningDao.getELearning(contentId, elearningKey) ?: return@runQuery null
            val state = manager.playableStateDao.getByElearnId(contentId) ?: PlayableStateDB(contentId, 0L, 0L, 0L, 0L, 0L, false)
            if (trackingType.isStreamable) VideoLearningItem(contentId, elearn, state) else RootLearningContent(contentId, elearn, state)
        }

    /** The activity's related materials, loaded on first read. */
    val relatedMaterials: List<RelatedMaterialsDB>? by lazy {
        d.d.a.b.d.l.o_2.b { LearnRelatedMaterialsLoader(object : LearnMaterialsOwner { override val learnActivity = this@LearnActivity })() }
    }

    fun isAssessment(): Boolean = trackingType == ContentTrackingType.Assessment

    fun isInstructorLed(): Boolean = activityType.isILT()

    // --- What the action button and status texts read (app/classroom/activity/LearnActivityExtensionsKt) ---
    val actualEffort: Double? get() = db.attemptActualEffort
    val actualScore: Double get() = db.attemptActualScore ?: 0.0
    val completedDate: java.util.Date? get() = db.attemptComplDate
    val startedDate: java.util.Date? get() = db.attemptStartedDate
    /** The class day; startTime and endTime are its times in timeZoneId. */
    val baseDate: java.util.Date? get() = db.activityDate
    val timeZoneId: String? get() = timeZone
    val conferenceUrl: String? get() = db.virtualClassroomJoinLink
    /** The learner may mark the activity complete himself. */
    val markCompleteAllowed: Boolean get() = db.learnerMarkCompl == "Y"
    val isCompleted: Boolean get() = attemptStatus == ActivityAttemptStatus.Completed
    val hasPlayableContent: Boolean get() = contentId > 0
    val isVideo: Boolean get() = trackingType.isStreamable
    val isEvaluation: Boolean get() = trackingType == ContentTrackingType.Questionnaire
    /** Done offline and marked complete by the learner (self-paced, or tracked by hand), as ActivityItem tells offline ones. */
    val isTutorial: Boolean get() = (activityType == ActivityType.Offline_SP && trackingType != ContentTrackingType.Hacp) || trackingType == ContentTrackingType.Manual
    /** A section of a self-service tutorial: read, with its links, in the tutorial screen. */
    val isLinkOnly: Boolean get() = db.parentLearningItemSubType == com.oracle.cloud.hcm.mobile.model.LearningItemSubType.SSTutorial
    val isUnlimitedTries: Boolean get() = attemptLimit <= 0
    /** Another try may still be started: unlimited tries, or fewer made than allowed. */
    val isActive: Boolean get() = isUnlimitedTries || (attempts?.size ?: 0) < attemptLimit
    /** The current try was started and not finished. */
    val isPendingAttempt: Boolean get() = attempts?.any { it.isCurrentAttemptFlag == true && it.attemptEndDate == null } == true
    /** The learner holds a record at the activity (a course of a specialization, say) that was not withdrawn. */
    val isEnrolled: Boolean get() = attemptId > 0L && attemptStatus != ActivityAttemptStatus.Withdrawn
    /** Tried and not passed: the record stays open for another try. */
    val isOpen: Boolean get() = attemptStatus == ActivityAttemptStatus.Incomplete
    /** Finished: completed or exempted. */
    val isClosed: Boolean get() = attemptStatus.isConsideredComplete()
    val isCancelled: Boolean get() = attemptStatus == ActivityAttemptStatus.Withdrawn
    /** The status icon, as the activity lists draw it. */
    fun iconResId(): Int = when (attemptStatus) {
        ActivityAttemptStatus.NotStarted -> com.oracle.cloud.hcm.mobile.R.drawable.ic_notstarted
        ActivityAttemptStatus.InProgress, ActivityAttemptStatus.NotCompleted -> com.oracle.cloud.hcm.mobile.R.drawable.ic_partial
        ActivityAttemptStatus.Completed -> com.oracle.cloud.hcm.mobile.R.drawable.ic_checkmark
        ActivityAttemptStatus.Exempted -> com.oracle.cloud.hcm.mobile.R.drawable.ic_task_exempted
        ActivityAttemptStatus.Incomplete -> com.oracle.cloud.hcm.mobile.R.drawable.ic_failed
        else -> com.oracle.cloud.hcm.mobile.R.drawable.ic_notopicstatus
    }
    /** The activity counts as not completed though tries remain, so a new try restarts it. */
    val isRestartable: Boolean get() = attemptStatus == ActivityAttemptStatus.NotCompleted && isActive

    /** The content's score is kept from the learner (its e-learning row says so). */
    fun isScoreHidden(): Boolean = getElearningDB()?.hideActualScore == true
    /** Another activity must be completed first (the row says the activity or its section is locked). */
    fun isLocked(): Boolean = db.activityAttemptLocked == true || db.activitySectionAttemptLocked == true

    /** The tries made so far include the last one allowed. */
    val hasLastAttempt: Boolean get() = !isActive
    val passingScoreMet: Boolean get() = actualScore >= (passingScore ?: 0.0)
    /** The score of the try before. */
    val previousScore: Double? get() = db.attemptActualScore
    /** A finished activity opens for review: from the start, its answers shown. */
    val requiresEvaluation: Boolean get() = isCompleted
    /** The passing score, as the assessment screen takes it. */
    val totalPoints: Double get() = passingScore ?: 0.0
    /** The time allowed per try, in seconds (0: none). */
    val timeLimit: Double get() = db.timePERAttempt?.let { db.timePERAttemptUnit.convert(it) } ?: 0.0

    /** A try was started here: the activity shows in progress until the next sync says otherwise. */
    fun startAttempt() {
        if (attemptStatus == ActivityAttemptStatus.NotStarted) attemptStatus = ActivityAttemptStatus.InProgress
    }

    /** The sync keys an e-learning row by the activity for assessments only, else by 0. */
    private val elearningKey: Long get() = if (isAssessment()) activityId else 0L

    /** The stored e-learning row of the activity's content. */
    fun getElearningDB(): ELearningDB? =
        if (contentId == 0L) null else common.query.ActionBarHelper.runQuery { DBManager.getInstance().eLearningDao.getELearning(contentId, elearningKey) }

    /** The class's rooms, from the "[id1,id2]" list of the row. */
    fun getClassrooms(): List<ClassroomDB>? = db.classroomIds?.removePrefix("[")?.removeSuffix("]")?.split(",")
        ?.filter { it.isNotBlank() }?.let { ids ->
            common.query.ActionBarHelper.runQuery { ids.mapNotNull { DBManager.getInstance().classroomDao.getClassroom(it.trim().toLong()) } }
        }
}
