/*
 * Lists the filter kinds, each with an integer code, and gives each kind a localized display
 * label. Codes run from 0 to 28 in declaration order. isDropdownType marks the kinds shown as
 * dropdowns, and getLabel resolves text through Labels, either by a string key or by a dedicated
 * getter.
 */
package app.filter.section

import app.animation.Labels
/**
 * Each code equals its constant's ordinal. Parcelled checkbox sections store the constant's name
 * rather than this code, so renaming a constant changes what they read back.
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
     * True for nine kinds: item type, delivery mode, past assignment type, enrollment type,
     * enrollment record status, content type, download status, expected effort and activity
     * status. Every other kind, including NotSet, returns false.
     */
    fun isDropdownType(): Boolean {
        return this == LearningItemType || this == DeliveryMode || this == PastLearningAssignmentType || this == EnrollmentType || this == EnrollmentRecordStatus ||
                this == ContentType || this == DownloadStatus || this == ExpectedEffort || this == ActivityStatus
    }

    fun getLabel(): String {
        // NotSet and Match have no branch below, so they return this initial empty label.
        var label = ""
        when (this) {
            Title -> label = Labels.getLabel("learning_item_title")
            LearningItemType -> label = Labels.getLabel("learning_item_type")
            DeliveryMode -> label = Labels.getLabel("delivery_mode")
            StartedDate -> label = Labels.getLabel("started_date")
            EndDate -> label = Labels.getLabel("end_date")
            RecommendedBy -> label = Labels.getLabel("recommended_by")
            RecommendationDate -> label = Labels.getRecommendationDate()
            PastLearningAssignmentType -> label = Labels.getLabel("assignment_type")
            CompletionStatus -> label = Labels.getCompletionStatus()
            CompletionDate -> label = Labels.getCompletionDate()
            WithdrawnDate -> label = Labels.getLabel("withdrawn_date")
            EnrollmentRecordStatus -> label = Labels.getLabel("enrollment_record_status")
            // The placeholder is removed and the rest is trimmed, so a template such as "Enrolled
            // by {ASSIGNER_DISPLAY_NAME}" yields "Enrolled by".
            EnrolledBy -> label = Labels.getLabel("enrolled_by_assigner_display_name").replace("{ASSIGNER_DISPLAY_NAME}","").trim()
            EnrollmentType -> label = Labels.getLabel("enrollment_type")
            DueDate -> label = Labels.getDueDate()
            EnrollmentNumber -> label = Labels.getLearningRecordNumber()
            EnrolledDate -> label = Labels.getLabel("enrolled_date")
            LearningItemNumber -> label = Labels.getLabel("learning_item_number")
            LearningRecordNumber -> label = Labels.getLearningRecordNumber()
            RequestedDate -> label = Labels.getLabel("requested_date")
            PurchasedDate -> label = Labels.getLabel("purchased_date")
            PurchaseAmount -> label = Labels.getLabel("purchase_amount")
            ExpirationDate -> label = Labels.getLabel("expiration_date")
            ContentType -> label = Labels.getLabel("content_type")
            DownloadStatus -> label = Labels.getLabel("download_status")
            ExpectedEffort -> label = Labels.getActivityEffort()
            ActivityStatus -> label = Labels.getLabel("status")
            else -> {}
        }
        return label
    }
}
