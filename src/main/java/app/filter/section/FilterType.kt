package app.filter.section

import app.animation.LearningLabels

/**
 * Parceled sections store the constant's name, not code. Renaming a constant breaks restoring them
 * through valueOf.
 */
enum class FilterType (val code: Int) {
    NotSet(0),
    Title(1),
    LearningItemType(2),
    DeliveryMode(3),
    StartedDate(4),
    EndDate(5),
    RecommendedBy(6),
    RecommendationDate(7),
    PastLearningAssignmentType(8),
    CompletionStatus(9),
    CompletionDate(10),
    WithdrawnDate(11),
    EnrollmentRecordStatus(12),
    EnrolledBy(13),
    EnrollmentType(14),
    DueDate(15),
    EnrollmentNumber(16),
    Match(17),
    EnrolledDate(18),
    LearningItemNumber(19),
    LearningRecordNumber(20),
    RequestedDate(21),
    PurchasedDate(22),
    PurchaseAmount(23),
    ExpirationDate(24),
    ContentType(25),
    DownloadStatus(26),
    ExpectedEffort(27),
    ActivityStatus(28);

    /**
     * Only these nine types count as dropdown filters. All others, including the date types,
     * return false.
     */
    fun isDropdownType(): Boolean {
        return this == LearningItemType || this == DeliveryMode || this == PastLearningAssignmentType || this == EnrollmentType || this == EnrollmentRecordStatus ||
                this == ContentType || this == DownloadStatus || this == ExpectedEffort || this == ActivityStatus
    }

    /**
     * NotSet and Match have no branch and return an empty label.
     */
    fun getLabel(): String {
        var label = ""
        when (this) {
            Title -> label = LearningLabels.getLabel("learning_item_title")
            LearningItemType -> label = LearningLabels.getLabel("learning_item_type")
            DeliveryMode -> label = LearningLabels.getLabel("delivery_mode")
            StartedDate -> label = LearningLabels.getLabel("started_date")
            EndDate -> label = LearningLabels.getLabel("end_date")
            RecommendedBy -> label = LearningLabels.getLabel("recommended_by")
            RecommendationDate -> label = LearningLabels.recommendationDate
            PastLearningAssignmentType -> label = LearningLabels.getLabel("assignment_type")
            CompletionStatus -> label = LearningLabels.completionStatus
            CompletionDate -> label = LearningLabels.completionDate
            WithdrawnDate -> label = LearningLabels.getLabel("withdrawn_date")
            EnrollmentRecordStatus -> label = LearningLabels.getLabel("enrollment_record_status")
            // The placeholder is removed and the leftover space trimmed. For example, "Enrolled by
            // {ASSIGNER_DISPLAY_NAME}" becomes "Enrolled by".
            EnrolledBy -> label = LearningLabels.getLabel("enrolled_by_assigner_display_name").replace("{ASSIGNER_DISPLAY_NAME}","").trim()
            EnrollmentType -> label = LearningLabels.getLabel("enrollment_type")
            DueDate -> label = LearningLabels.dueDate
            // EnrollmentNumber and LearningRecordNumber show the same label.
            EnrollmentNumber -> label = LearningLabels.learningRecordNumber
            EnrolledDate -> label = LearningLabels.getLabel("enrolled_date")
            LearningItemNumber -> label = LearningLabels.getLabel("learning_item_number")
            LearningRecordNumber -> label = LearningLabels.learningRecordNumber
            RequestedDate -> label = LearningLabels.getLabel("requested_date")
            PurchasedDate -> label = LearningLabels.getLabel("purchased_date")
            PurchaseAmount -> label = LearningLabels.getLabel("purchase_amount")
            ExpirationDate -> label = LearningLabels.getLabel("expiration_date")
            ContentType -> label = LearningLabels.getLabel("content_type")
            DownloadStatus -> label = LearningLabels.getLabel("download_status")
            // ExpectedEffort uses the activity effort label, not a label looked up by key.
            ExpectedEffort -> label = LearningLabels.activityEffort
            ActivityStatus -> label = LearningLabels.getLabel("status")
            else -> {}
        }
        return label
    }
}
