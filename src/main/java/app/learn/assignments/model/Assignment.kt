package app.learn.assignments.model

import app.animation.AppUtils
import app.animation.Labels
import app.core.util.HCMAppUtils
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.DeliveryMode
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.PersonType
import com.oracle.cloud.hcm.mobile.model.RecordStatus
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A learning assignment as the learn screens show it, built from its stored row (what sync saved).
 */
class Assignment(val db: LearningAssignmentDB) {

    val recordId: Long get() = db.assignmentRecordId
    val learningRecordNumber: String get() = db.assignmentRecordNumber
    val learningItemId: Long get() = db.learningItemId
    val learningItemNumber: String get() = db.learningItemNumber
    val title: String get() = db.liTitle
    val description: String? get() = db.liShortDescription
    val assignmentType: AssignmentType get() = db.type
    val learningItemType: LearningItemType get() = db.liType
    val learningItemSubType: LearningItemSubType get() = db.liSubType
    val deliveryMode: DeliveryMode get() = db.liDeliveryMode
    /** The record's status, and the status under it (an active record's progress). */
    val status: AssignmentStatus get() = db.status
    val underlyingStatus: AssignmentStatus get() = db.subStatus
    val assignedBy: String? get() = db.assignerDisplayName
    val assignerType: PersonType get() = db.assignerAttributionType
    val enrolledBy: String? get() = db.assignerDisplayName
    val assignedDate: Date? get() = db.assignedDate
    val completedDate: Date? get() = db.completedDate
    val dueDate: Date? get() = db.dueDate
    val expirationDate: Date? get() = db.expirationDate
    val requestedDate: Date? get() = db.requestedDate
    val withdrawnDate: Date? get() = db.withdrawnDate
    val withdrawRequestedDate: Date? get() = db.withdrawRequestedDate
    val startedDate: Date? get() = db.startDate
    val requestApprovedDate: Date? get() = db.requestApprovedDate
    val requestDeletedDate: Date? get() = db.deletedDate
    val purchaseDate: Date? get() = db.purchasedDate
    val purchaseAmount: Double? get() = db.liPurchaseAmount
    val renewalOption: String? get() = db.renewalOption
    val effortHours: String? get() = db.expectedEffortInHours

    /** Play state of the item's content (duration, progress) once a screen has loaded it; null until then. */
    var playState: ActivityDetails? = null

    fun hasContent(): Boolean = playState != null

    /** Download state of the assignment's content; NotSet when it has none to download. */
    var mediaDownloadStatus: MediaDownloadStatus = MediaDownloadStatus.NotSet

    /** Whole days between today and the due date: negative once it has passed, 0 without one. */
    val daysUntilDue: Int
        get() {
            val due = dueDate ?: return 0
            return Math.round((startOfDay(due) - startOfToday()) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
        }

    /** Days overdue or days left, as the due badge shows it. */
    val dueDays: Int get() = Math.abs(daysUntilDue)

    val recordStatus: RecordStatus
        get() = when {
            status.isConsideredComplete() || status == AssignmentStatus.RecBypassComplete -> RecordStatus.Completed
            dueDate == null -> RecordStatus.NotSet
            daysUntilDue < 0 -> RecordStatus.Overdue
            else -> RecordStatus.Upcoming
        }

    /** Taps open the item unless it is finished or cannot be played. */
    val hasTapAction: Boolean get() = recordStatus != RecordStatus.Completed && mediaDownloadStatus.isPlayable()

    /** The activities of the assignment's learning item, as stored. */
    val activities: List<LearnActivity>?
        get() = common.query.ActionBarHelper.runQuery { AssignmentsViewModel.getInstance().queryChildActivities(learningItemId) }?.map { LearnActivity(it, recordId) }

    /** The content of the assignment's item: that of its first activity (a video course's video). */
    val learningContent: LearningContent? get() = activities?.firstOrNull()?.learningContent

    fun hasEffortHours(): Boolean = !effortHours.isNullOrEmpty()

    fun downloadStatus(): MediaDownloadStatus = mediaDownloadStatus

    fun assignerImageUri(): String? = db.assignerPersonImageUrl

    /** The cover art of the learning item: the stored row holds none, so cards show the default image. */
    fun thumbnailUrl(): String? = null

    /** Name of the drawable for the item's type (ic_type_course, ic_type_video ...). */
    fun learningTypeIcon(): String = if (learningItemType == LearningItemType.NotSet) "" else "ic_type_" + learningItemType.name.lowercase()

    /** The card button's label: start, resume or review. */
    fun actionTitle(): String = when (status) {
        AssignmentStatus.RecInProgress, AssignmentStatus.RecActive -> Labels.getResume()
        AssignmentStatus.RecNotStarted -> Labels.getStart()
        else -> if (status.isConsideredComplete()) Labels.getReviewContent() else ""
    }

    /** The related materials stored for the record, read off the main thread on first use. */
    @JvmField
    val lazyRelatedMaterials: Lazy<List<RelatedMaterialsDB>?> = lazy {
        o_2.b { RelatedMaterialsLoader(object : RelatedMaterialsOwner { override val assignment = this@Assignment })() }
    }

    /** The catalog price with its currency, null for a free item; worked out on first use. */
    @JvmField
    val lazyPrice: Lazy<String?> = lazy { db.liCatalogPrice?.let { AppUtils.getFormattedAmount(it) + " " + db.liCatalogPriceCurrency.orEmpty() } }

    /** The record this one belongs to (the course of an offering), null for a root record. */
    val parentAssignment: Assignment?
        get() = db.parentAssignmentRecordId?.let { id -> o_2.b { AssignmentsViewModel.getInstance().getAssignment(id) } }

    /** The offerings (sub-records) of a course record, read off the main thread on first use. */
    val offerings: List<Assignment> by lazy {
        o_2.b { OfferingsLoader(object : OfferingsOwner { override val assignment = this@Assignment })() }.orEmpty().map { Assignment(it) }
    }

    /** The offering the learner is active in, null when none is. */
    val activeAssignment: Assignment? get() = offerings.firstOrNull { it.status.isConsideredActive() }

    fun hasActiveAssignment(): Boolean = activeAssignment != null

    /** The enrollment whose progress counts: the active offering's, else this record's. */
    val enrollment: Assignment get() = activeAssignment ?: this

    /** Enrolled: neither only requested, rejected, withdrawn nor removed. */
    fun isEnrolled(): Boolean = status != AssignmentStatus.NotSet && status != AssignmentStatus.RecRequested &&
        status != AssignmentStatus.RecReqRejected && status != AssignmentStatus.RecRejected &&
        status != AssignmentStatus.RecWithdrawn && status != AssignmentStatus.RecRemoved

    fun isCompleted(): Boolean = status.isConsideredComplete()

    /** Earlier, renewed records of this one, as stored. */
    val pastRenewals: List<Assignment>
        get() = o_2.b { DBManager.getInstance().learningAssignmentDao.getPastRenewals(recordId) }.orEmpty().map { Assignment(it) }

    /** Orders offerings: the later an offering starts, the higher. */
    val sortValue: Long get() = db.offeringStartDate?.time ?: 0L

    fun isVideo(): Boolean = learningItemType == LearningItemType.Video || learningItemSubType == LearningItemSubType.SSVideo

    fun isProgram(): Boolean = learningItemType == LearningItemType.Program

    /** Learning outside the catalog has no activities: its details show the item's own fields. */
    fun showsLearningItemDetails(): Boolean = learningItemType == LearningItemType.NonCatalog

    /** An offering's record lists the offering's own activities. */
    fun hasOfferingActivities(): Boolean = learningItemType == LearningItemType.Offering

    /** Items other than courses carry their activities themselves (no offering to pick). */
    fun isAcademyItem(): Boolean = learningItemType != LearningItemType.Course && learningItemType != LearningItemType.NotSet

    /** A course whose progress is that of the offering the learner is active in. */
    fun tracksOfferingCompletion(): Boolean = learningItemType == LearningItemType.Course && hasActiveAssignment()

    /** Its progress rows are the active offering's activities, one row each. */
    fun hasProgressDetails(): Boolean = tracksOfferingCompletion()

    fun isWithdrawn(): Boolean = status == AssignmentStatus.RecWithdrawn

    /** Past its expiration date. */
    fun isExpired(): Boolean = expirationDate?.before(Date()) == true

    fun isCancelled(): Boolean = status == AssignmentStatus.RecRemoved || status == AssignmentStatus.RecDeleted

    /** A course taken as part of a specialization: its record is opened from the specialization. */
    fun isPartOfTrack(): Boolean = parentAssignment?.learningItemType == LearningItemType.Specialization

    fun isSpecialization(): Boolean = learningItemType == LearningItemType.Specialization

    fun hasExpiration(): Boolean = expirationDate != null

    /** "Withdrawn on DATE". */
    fun getWithdrawnDateText(): String = Labels.formatWithdrawnDate(withdrawnDate)

    /** When the pending withdrawal was asked for, empty before that. */
    val withdrawPendingText: String
        get() = withdrawRequestedDate?.let { Labels.replacePlaceholder(Labels.getWithdrawRequestedOnDate(), "WITHDRAW_REQUESTED_DATE", HCMAppUtils.formatDate(it)) }.orEmpty()

    /** A record that was not requested shows when it was started; a requested one its request dates. */
    val showStartedDate: Boolean get() = requestedDate == null

    /** A scheduled offering (with a start date) has a timeline of sessions. */
    fun hasTimeline(): Boolean = db.offeringStartDate != null

    /** The record carries a status under its status (the progress of an active record). */
    fun hasStatus(): Boolean = underlyingStatus != AssignmentStatus.NotSet

    /** Done with: completed, withdrawn, removed or deleted. */
    fun isClosed(): Boolean = status.isConsideredComplete() || isCancelled()

    /** The record whose progress stands for this one's: the active offering of a course. */
    val relatedAssignment: Assignment? get() = activeAssignment

    val waitlistPosition: Int? get() = db.currentWaitlistPosition

    /** The record's stored completion summary (progress, effort, score), null when sync saved none. */
    val completionSummary: CompletionSummaryDB?
        get() = common.query.ActionBarHelper.runQuery { DBManager.getInstance().completionSummaryDao.getCompletionSummary(recordId) }

    val enrollmentDate: Date? get() = assignedDate

    /** A withdrawn record shows when it was withdrawn instead of when it was enrolled. */
    fun isEnrollmentDateHidden(): Boolean = isWithdrawn()

    /** A video's record has one section, the video, shown open. */
    fun shouldExpandAll(): Boolean = isVideo()

    override fun equals(other: Any?): Boolean = other is Assignment && other.db == db

    override fun hashCode(): Int = db.hashCode()

    /** A server date is its UTC midnight: that calendar day, at local midnight. */
    private fun startOfDay(date: Date): Long {
        val utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        utc.time = date
        val day = java.util.Calendar.getInstance()
        day.clear()
        day.set(utc.get(java.util.Calendar.YEAR), utc.get(java.util.Calendar.MONTH), utc.get(java.util.Calendar.DAY_OF_MONTH))
        return day.timeInMillis
    }

    private fun startOfToday(): Long {
        val day = java.util.Calendar.getInstance()
        day.set(java.util.Calendar.HOUR_OF_DAY, 0); day.set(java.util.Calendar.MINUTE, 0)
        day.set(java.util.Calendar.SECOND, 0); day.set(java.util.Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }
}
