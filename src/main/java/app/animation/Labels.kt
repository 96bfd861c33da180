/*
 * Resolves display text for the learning screens by key. getLabel returns a non-empty server
 * override from labelOverrides, otherwise the Android string resource of the same name, and
 * otherwise the key itself. Each one-line getter fixes a key and delegates to getLabel, so every
 * getter follows that lookup order. loadLabels fills labelOverrides from a server JSON payload and
 * renames known server attribute keys to the local resource names, so server text takes precedence
 * over the bundled strings. replacePlaceholder and the format helpers insert values into {TOKEN}
 * slots of a resolved label, and boldComponents returns a copy of a string with chosen substrings
 * set in bold.
 */
package app.animation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.core.util.HCMAppUtils
import org.json.JSONObject
import java.util.Date

/**
 * Kotlin object, so context and labelOverrides are one process-wide state shared by every caller.
 * The getters keep no cache and read labelOverrides on every call. Text a caller fetched before
 * loadLabels ran keeps its old value, and only later calls see the server text.
 */
object Labels {
    /**
     * Only getLabel's resource fallback reads this, through getIdentifier and getString. If it was
     * never assigned, the access throws inside getLabel's try block. That exception is caught, so
     * the lookup returns the key itself and does not crash.
     */
    lateinit var context: Context
    /**
     * Keys are either local label names such as "assessment_attempt_failed_title" or raw server
     * attribute keys that the rename table in loadLabels does not list. Values are the display
     * text. loadLabels writes into this same instance. Assigning a new map here replaces every
     * override at once.
     */
    var labelOverrides = HashMap<String, String>()

    /**
     * loadLabels renames the server key "Header.LowScore" to this key. After a payload that
     * carries it, the server text is returned here instead of the bundled string resource.
     */
    fun getAssessmentAttemptLowScoreTitle(): String {
        return getLabel("assessment_attempt_low_score_title")
    }

    /**
     * Filled from the server key "Header.Information.InformationMessage" when a payload carries
     * it. Otherwise it comes from the "information" string resource.
     */
    fun getInformation(): String {
        return getLabel("information")
    }

    fun getShowMore(): String {
        return getLabel("show_more")
    }

    /**
     * Filled from the server key "Header.PassedAssessment". The matching failed title comes from
     * "Header.FailedAssessment" through getAssessmentAttemptFailedTitle.
     */
    fun getAssessmentAttemptPassedTitle(): String {
        return getLabel("assessment_attempt_passed_title")
    }

    /**
     * No entry in the rename table targets "justification". The text comes from the string
     * resource unless the server sends that exact key, which the else branch of loadLabels stores
     * under its own name.
     */
    fun getJustification(): String {
        return getLabel("justification")
    }

    fun getSort(): String {
        return getLabel("sort")
    }

    fun getAssessmentStatusInProgress(): String {
        return getLabel("assessment_status_in_progress")
    }

    fun getLaunch(): String {
        return getLabel("launch")
    }

    fun getOraSpecialization(): String {
        return getLabel("ora_specialization")
    }

    fun getAssignmentStatusActive(): String {
        return getLabel("assignment_status_active")
    }

    /**
     * Two server keys rename to this key: the long "ColAttr.RequiredLearning..." key and
     * "Header.RequiredLearning". If one payload carries both, the item that comes later in the
     * items array overwrites the earlier one.
     */
    fun getLearnCurrentRequired(): String {
        return getLabel("learn_current_required")
    }

    fun getStart(): String {
        return getLabel("start")
    }

    fun getAssignmentStatusNotPassed(): String {
        return getLabel("assignment_status_not_passed")
    }

    /**
     * Two server keys rename to this key as well: "ColAttr.VoluntaryLearning..." and
     * "Header.PersonalLearning". Items are processed in array order, so the last one in the
     * payload decides the text.
     */
    fun getLearnCurrentVoluntary(): String {
        return getLabel("learn_current_voluntary")
    }

    /**
     * Separate from getOnOrAfter. The rename table fills "on_or_after" from "OText.Onorafter...",
     * but nothing in it targets "start_on_or_after". This label therefore normally comes from the
     * resource.
     */
    fun getStartOnOrAfter(): String {
        return getLabel("start_on_or_after")
    }

    /**
     * The rename table fills "assessment_attempt_history_attempted_on" from a completion-date
     * column key, not "attempted_on". A server payload changes this label only if it carries the
     * exact key "attempted_on".
     */
    fun getAttemptedOn(): String {
        return getLabel("attempted_on")
    }

    fun getLearnMenuCurrent(): String {
        return getLabel("learn_menu_current")
    }

    fun getStartedOn(): String {
        return getLabel("started_on")
    }

    /**
     * The server key is spelled exactly like the local key. Whether it arrives for the first time,
     * handled by its when entry, or again, handled by the containsKey branch, it is stored under
     * "attribute_required_text".
     */
    fun getAttributeRequiredText(): String {
        return getLabel("attribute_required_text")
    }

    fun getLearnMenuPast(): String {
        return getLabel("learn_menu_past")
    }

    /**
     * Filled from "OText.StartedonSTARTEDDATE". formatStartedDate replaces the "{STARTED_DATE}"
     * token in this text. A label without that token comes back from formatStartedDate unchanged.
     */
    fun getStartedOnDate(): String {
        return getLabel("started_on_date")
    }

    fun getBrowseLearning(): String {
        return getLabel("browse_learning")
    }

    fun getLearnMenuSuggested(): String {
        return getLabel("learn_menu_suggested")
    }

    fun getSuccessfulAssessmentMessage(): String {
        return getLabel("successful_assessment_message")
    }

    /**
     * No rename entry targets "bypass_completed_on", so this text normally comes from the string
     * resource.
     */
    fun getBypassCompletedOn(): String {
        return getLabel("bypass_completed_on")
    }

    fun getLearnTitle(): String {
        return getLabel("learn_title")
    }

    fun getTakeAssessment(): String {
        return getLabel("take_assessment")
    }

    fun getCancel(): String {
        return getLabel("cancel")
    }

    fun getLearningItemDetails(): String {
        return getLabel("learning_item_details")
    }

    fun getTakeELearning(): String {
        return getLabel("take_e_learning")
    }

    fun getClear(): String {
        return getLabel("clear")
    }

    fun getLearningRecordDetails(): String {
        return getLabel("learning_record_details")
    }

    fun getTargetCompletionBy(): String {
        return getLabel("target_completion_by")
    }

    fun getClickButtonBelowToLaunchElearning(): String {
        return getLabel("click_button_below_to_launch_elearning")
    }

    /**
     * The rename table fills "enrollment_number" from "ColAttr.AssignmentNumber...", not this key.
     * This label is resolved from the resource unless the server sends "learning_record_number"
     * verbatim.
     */
    fun getLearningRecordNumber(): String {
        return getLabel("learning_record_number")
    }

    fun getThereIsNothingHereSoFar(): String {
        return getLabel("there_is_nothing_here_so_far")
    }

    fun getCollapse(): String {
        return getLabel("collapse")
    }

    /**
     * No server key in the rename table maps here. If neither an override nor a string resource
     * exists, getLabel returns the literal "less_than_half_hour".
     */
    fun getLessThanHalfHour(): String {
        return getLabel("less_than_half_hour")
    }

    fun getThingsToFinish(): String {
        return getLabel("things_to_finish")
    }

    fun getCompatibilityIssue(): String {
        return getLabel("compatibility_issue")
    }

    fun getManual(): String {
        return getLabel("manual")
    }

    /**
     * Filled from the long "OText.ThisassessmenthasatimelimitofTIMEUOMClic..." key. Any
     * placeholder in the server text is stored as sent, because the load step removes tokens only
     * for "day" and "days".
     */
    fun getTimeLimitAssessmentMessage(): String {
        return getLabel("time_limit_assessment_message")
    }

    fun getCompleteNotAvailableOffline(): String {
        return getLabel("complete_not_available_offline")
    }

    fun getManualActivity(): String {
        return getLabel("manual_activity")
    }

    fun getTimeLimitNotExceededNotLowScorePassMessage(): String {
        return getLabel("time_limit_not_exceeded_not_low_score_pass_message")
    }

    /**
     * Filled from "OText.COMPLETEDCOUNTofTOTALCOUNTactivities". A similar key with a ".Class"
     * suffix fills the separate "numberofactivitiescompleted". When this text is filled through
     * replacePlaceholder, COMPLETED_COUNT falls back to NUMBER and TOTAL_COUNT falls back to TOTAL
     * if the label lacks those names.
     */
    fun getCompletedCountOfTotalCountActivities(): String {
        return getLabel("completed_count_of_total_count_activities")
    }

    /**
     * Filled from "OText.NUMBERminutes.2minutes" and stored exactly as the server sent it. The
     * "day" and "days" entries, by contrast, have their {NUMBER} token stripped while loading.
     */
    fun getMinutes(): String {
        return getLabel("minutes")
    }

    fun getTimeLimitOutOfTimePassMessage(): String {
        return getLabel("time_limit_out_of_time_pass_message")
    }

    /**
     * Filled from "OText.CompletedonDATE". Its token is left for callers to replace.
     */
    fun getCompletedOnDate(): String {
        return getLabel("completed_on_date")
    }

    /**
     * Filled from "OLabel.Required2". "requiredlearning_title" is a different key, filled from
     * "Header.Me1".
     */
    fun getMylearningRequiredlearningTitle(): String {
        return getLabel("mylearning_requiredlearning_title")
    }

    fun getTitleAToZ(): String {
        return getLabel("title_a_to_z")
    }

    fun getCompletedOnLabel(): String {
        return getLabel("completed_on_label")
    }

    fun getNoResultsFound(): String {
        return getLabel("no_results_found")
    }

    fun getTitleZToA(): String {
        return getLabel("title_z_to_a")
    }

    fun getCompletedOnLeastRecentToMostRecent(): String {
        return getLabel("completed_on_least_recent_to_most_recent")
    }

    fun getNonCatalogItem(): String {
        return getLabel("non_catalog_item")
    }

    /**
     * No rename entry targets "today", so the text comes from the resource or, failing that, is
     * the key itself.
     */
    fun getToday(): String {
        return getLabel("today")
    }

    fun getCompletedOnMostRecentToLeastRecent(): String {
        return getLabel("completed_on_most_recent_to_least_recent")
    }

    /**
     * Filled from "OText.Thisvideoisnotavailableforofflineviewing". getNotAvailableOffline reads a
     * different key that no rename entry targets.
     */
    fun getNotavailableforofflineviewing(): String {
        return getLabel("notavailableforofflineviewing")
    }

    fun getOraTutorial(): String {
        return getLabel("ora_tutorial")
    }

    fun getCompletionDate(): String {
        return getLabel("completion_date")
    }

    /**
     * Only an exact "not_available_offline" server key or the string resource can supply this
     * text.
     */
    fun getNotAvailableOffline(): String {
        return getLabel("not_available_offline")
    }

    fun getUsePlayerToNavigateChapters(): String {
        return getLabel("use_player_to_navigate_chapters")
    }

    fun getCompletionDetails(): String {
        return getLabel("completion_details")
    }

    fun getAttemptHistoryStatusNotPassed(): String {
        return getLabel("attempt_history_status_not_passed")
    }

    fun getOraVideo(): String {
        return getLabel("ora_video")
    }

    fun getCompletionStatus(): String {
        return getLabel("completion_status")
    }

    /**
     * Not related to getAssignmentStatusNotPassed. "OLabel.NotPassed" fills
     * "assignment_status_not_passed", while no rename entry targets "not_passed_activity".
     */
    fun getNotPassedActivity(): String {
        return getLabel("not_passed_activity")
    }

    fun getVideoStreamingNotAvailable(): String {
        return getLabel("video_streaming_not_available")
    }

    fun getConnectionToServerLost(): String {
        return getLabel("connection_to_server_lost")
    }

    /**
     * No rename entry targets "ok". If the resource lookup fails, getLabel prints the stack trace
     * and the UI shows the literal "ok".
     */
    fun getOk(): String {
        return getLabel("ok")
    }

    fun getViewDetails(): String {
        return getLabel("view_details")
    }

    fun getContentQueuedForDownload(): String {
        return getLabel("content_queued_for_download")
    }

    fun getOnOrAfter(): String {
        return getLabel("on_or_after")
    }

    fun getViewTranscript(): String {
        return getLabel("view_transcript")
    }

    fun getCost(): String {
        return getLabel("cost")
    }

    fun getOnOrBefore(): String {
        return getLabel("on_or_before")
    }

    /**
     * Filled from "Header.VoluntaryEnrollment". The local key name does not follow the server
     * wording.
     */
    fun getVoluntaryAssignment(): String {
        return getLabel("voluntary_assignment")
    }

    fun getCourse(): String {
        return getLabel("course")
    }

    fun getOverdueLearning(): String {
        return getLabel("overdue_learning")
    }

    fun getWarning(): String {
        return getLabel("warning")
    }

    fun getActions(): String {
        return getLabel("actions")
    }

    /**
     * Two server keys rename here: "OLabel.Assessment.AddAssessmentWindow" and
     * "OLabel.Assessment1". When both are present, the item later in the array wins.
     */
    fun getActivityAssessment(): String {
        return getLabel("activity_assessment")
    }

    fun getCourseSelectOffering(): String {
        return getLabel("course_select_offering")
    }

    /**
     * Filled from the server key "WLF_LEANRTOP_ASSESS_SF_AS". Matching in the rename table is
     * exact string equality, so the key must arrive spelled exactly like that.
     */
    fun getPassingScoreAttemptLimitWarningMessage(): String {
        return getLabel("passing_score_attempt_limit_warning_message")
    }

    fun getWhatLearningAreYouLookingFor(): String {
        return getLabel("what_learning_are_you_looking_for")
    }

    fun getActivityDescription(): String {
        return getLabel("activity_description")
    }

    fun getCurrentAssignments(): String {
        return getLabel("current_assignments")
    }

    fun getPassingScoreLimitPassMessage(): String {
        return getLabel("passing_score_limit_pass_message")
    }

    /**
     * Filled from "OText.WithdrawalrequestedonWITHDRAWREQUESTEDDA". The placeholder is kept for
     * the caller to replace.
     */
    fun getWithdrawRequestedOnDate(): String {
        return getLabel("withdraw_requested_on_date")
    }

    fun getActivityEffort(): String {
        return getLabel("activity_effort")
    }

    fun getDailyTimeEvents(): String {
        return getLabel("daily_time_events")
    }

    fun getPendingRequiredEvaluation(): String {
        return getLabel("pending_required_evaluation")
    }

    /**
     * Filled from "OText.Canceled7". This is a plain status word and is different from
     * "withdrawn_on_date", which formatWithdrawnDate fills with a date.
     */
    fun getWithdrawn(): String {
        return getLabel("withdrawn")
    }

    fun getActivityLocationMap(): String {
        return getLabel("activity_location_map")
    }

    fun getDetails(): String {
        return getLabel("details")
    }

    fun getPlay(): String {
        return getLabel("play")
    }

    fun getActivityStatusCompleted(): String {
        return getLabel("activity_status_completed")
    }

    fun getDueDate(): String {
        return getLabel("due_date")
    }

    /**
     * Filled from "OLabel.RecommendationDate.RecommendationsCard".
     */
    fun getRecommendationDate(): String {
        return getLabel("recommendation_date")
    }

    fun getActivityStatusExempted(): String {
        return getLabel("activity_status_exempted")
    }

    fun getDueDateLatestToSoonest(): String {
        return getLabel("due_date_latest_to_soonest")
    }

    fun getActivityRelated(): String {
        return getLabel("activity_related")
    }

    fun getActivityStatusInProgress(): String {
        return getLabel("activity_status_in_progress")
    }

    fun getDueDateSoonestToLatest(): String {
        return getLabel("due_date_soonest_to_latest")
    }

    fun getAssignmentStatusRequestApproved(): String {
        return getLabel("assignment_status_request_approved")
    }

    fun getActivityStatusIncomplete(): String {
        return getLabel("activity_status_incomplete")
    }

    /**
     * Filled from "OText.Duetoday1". getDueYesterday uses "OText.Dueyesterday".
     */
    fun getDueToday(): String {
        return getLabel("due_today")
    }

    fun getRequestApprovedOnDate(): String {
        return getLabel("request_approved_on_date")
    }

    fun getActivityStatusNoOfferingSelected(): String {
        return getLabel("activity_status_no_offering_selected")
    }

    fun getDueYesterday(): String {
        return getLabel("due_yesterday")
    }

    fun getRequested(): String {
        return getLabel("requested")
    }

    fun getActivityStatusNotStarted(): String {
        return getLabel("activity_status_not_started")
    }

    fun getEnrolledOn(): String {
        return getLabel("enrolled_on")
    }

    fun getRequestedDateNewestToOldest(): String {
        return getLabel("requested_date_newest_to_oldest")
    }

    fun getActivityStatusPendingApproval(): String {
        return getLabel("activity_status_pending_approval")
    }

    /**
     * Filled from "OText.AssignedonASSIGNEDDATE". formatAssignedDate replaces "{ASSIGNED_DATE}" in
     * this text.
     */
    fun getEnrolledOnDate(): String {
        return getLabel("enrolled_on_date")
    }

    fun getRequestedDateOldestToNewest(): String {
        return getLabel("requested_date_oldest_to_newest")
    }

    fun getActivityStatusPendingFulfillment(): String {
        return getLabel("activity_status_pending_fulfillment")
    }

    /**
     * Filled from "ColAttr.AssignmentNumber.LearnerLearningSearchVO.assignmentRecordNumber".
     */
    fun getEnrollmentNumber(): String {
        return getLabel("enrollment_number")
    }

    fun getRequestedOnDate(): String {
        return getLabel("requested_on_date")
    }

    fun getActivityStatusPendingPayment(): String {
        return getLabel("activity_status_pending_payment")
    }

    fun getError(): String {
        return getLabel("error")
    }

    fun getRequiredAssignment(): String {
        return getLabel("required_assignment")
    }

    fun getActivityStatusPendingPreRequisites(): String {
        return getLabel("activity_status_pending_pre_requisites")
    }

    fun getEvaluation(): String {
        return getLabel("evaluation")
    }

    fun getResume(): String {
        return getLabel("resume")
    }

    fun getActivityStatusRequestRejected(): String {
        return getLabel("activity_status_request_rejected")
    }

    fun getEvaluationMandatoryQuestion(): String {
        return getLabel("evaluation_mandatory_question")
    }

    fun getResumeAssessment(): String {
        return getLabel("resume_assessment")
    }

    fun getActivityTableofcontents(): String {
        return getLabel("activity_tableofcontents")
    }

    fun getEvaluationMandatoryQuestionResponseOptional(): String {
        return getLabel("evaluation_mandatory_question_response_optional")
    }

    fun getReviewActivityDescription(): String {
        return getLabel("review_activity_description")
    }

    /**
     * Two server keys rename here: the "ColAttr.ActualEffort..." column key and
     * "OLabel.ActualEffort". Whichever comes later in the payload sets the text.
     */
    fun getActualEffort(): String {
        return getLabel("actual_effort")
    }

    fun getEvaluationMandatoryQuestionResponseRequired(): String {
        return getLabel("evaluation_mandatory_question_response_required")
    }

    fun getReviewContent(): String {
        return getLabel("review_content")
    }

    /**
     * Not touched by the "actual_effort" renames. No rename entry targets
     * "actual_effort_in_hours".
     */
    fun getActualEffortInHours(): String {
        return getLabel("actual_effort_in_hours")
    }

    fun getEvaluationOptionalQuestion(): String {
        return getLabel("evaluation_optional_question")
    }

    fun getReviewTry(): String {
        return getLabel("review_try")
    }

    fun getActualScore(): String {
        return getLabel("actual_score")
    }

    fun getExemptedStatusMessage(): String {
        return getLabel("exempted_status_message")
    }

    fun getScoreAchieved(): String {
        return getLabel("score_achieved")
    }

    /**
     * Filled from "OText.Afteryoucompletethisactivityreturnhereto". A similarly worded server key
     * fills the separate "after_attend_return_here_to_complete".
     */
    fun getAfterCompleteReturnHereToComplete(): String {
        return getLabel("after_complete_return_here_to_complete")
    }

    fun getExpand(): String {
        return getLabel("expand")
    }

    /**
     * Filled from "OLabel.Next2". The previous button reads "scormplayer_navigation_previous",
     * which is filled from "OLabel.Previous1".
     */
    fun getScormplayerNavigationNext(): String {
        return getLabel("scormplayer_navigation_next")
    }

    fun getAssessmentAttemptExceededTimeLimitTitle(): String {
        return getLabel("assessment_attempt_exceeded_time_limit_title")
    }

    /**
     * Filled from "OText.ExpiresonEXPIRATIONDATE". "expired_on_date" is a separate key, filled
     * from "OText.ExpiredonEXPIRATIONDATE".
     */
    fun getExpiresOnDate(): String {
        return getLabel("expires_on_date")
    }

    fun getScormplayerNavigationPrevious(): String {
        return getLabel("scormplayer_navigation_previous")
    }

    fun getAssessmentAttemptFailedTitle(): String {
        return getLabel("assessment_attempt_failed_title")
    }

    /**
     * Filled from "OText.Youdidnotachieveapassingscore". The success text reads
     * "successful_assessment_message", which "WLF_LEARNTOP_ASSESS_SCORE_GEN" fills.
     */
    fun getFailedAssessmentMessage(): String {
        return getLabel("failed_assessment_message")
    }

    fun getScormplayerNocontent(): String {
        return getLabel("scormplayer_nocontent")
    }

    /**
     * Filled from the long "ColAttr.PassingScore.SelfPacedActivityAssessmentOpt..." key.
     * "passing_score" is a separate key, fed by an activity passing-score column.
     */
    fun getAssessmentAttemptLimitPassingScore(): String {
        return getLabel("assessment_attempt_limit_passing_score")
    }

    fun getFilters(): String {
        return getLabel("filters")
    }

    fun getSelect(): String {
        return getLabel("select")
    }

    fun getAssessmentAttemptLimitTimeAllowedPerTry(): String {
        return getLabel("assessment_attempt_limit_time_allowed_per_try")
    }

    /**
     * No rename entry targets "hacp". Use the name as it stands; it resolves from the resource or
     * an identical server key.
     */
    fun getHacp(): String {
        return getLabel("hacp")
    }

    fun getSelfpaced(): String {
        return getLabel("selfpaced")
    }

    fun getAssessmentAttemptLimitTriesAllowed(): String {
        return getLabel("assessment_attempt_limit_tries_allowed")
    }

    fun getHowToComplete(): String {
        return getLabel("how_to_complete")
    }

    fun getServerError(): String {
        return getLabel("server_error")
    }

    /**
     * Filled from "Action.MarkCompleted". "AltTxt.MarkComplete" fills a different key,
     * "mark_complete".
     */
    fun getActivityMarkcompleted(): String {
        return getLabel("activity_markcompleted")
    }

    fun getManualInstructions(): String {
        return getLabel("manual_instructions")
    }

    fun getOpenUrl(): String {
        return getLabel("open_url")
    }

    fun getAttemptsRemaining(): String {
        return getLabel("attempts_remaining")
    }

    fun getNoAttemptsRemaining(): String {
        return getLabel("no_attempts_remaining")
    }

    fun getDownloadErrorMessage(): String {
        return getLabel("download_error_message")
    }

    fun getAssessmentAttemptFutureEligibleTitle(): String {
        return getLabel("assessment_attempt_future_eligible_title")
    }

    /**
     * The key is "mf_close" and does not follow the method name. The rename entry
     * "Action.Close.CloseaDialogorWindow" fills "close", not this key.
     */
    fun getMfCloseLabel(): String {
        return getLabel("mf_close")
    }

    /**
     * Filled from "ColAttr.StartDate.LearnerLearningVO.StartedOnDate". The requested start and
     * completion dates below have no rename entries.
     */
    fun getStartDate(): String {
        return getLabel("start_date")
    }

    fun getRequestedStartDate(): String {
        return getLabel("requested_start_date")
    }

    /**
     * Only the string resource or an exact server key supplies this text.
     */
    fun getRequestedCompletionDate(): String {
        return getLabel("requested_completion_date")
    }

    /**
     * Looks up the "started_on_date" label and swaps its "{STARTED_DATE}" token for the text from
     * HCMAppUtils.formatDate. A blank label yields "". If the formatter returns null,
     * replacePlaceholder removes the token.
     */
    fun formatStartedDate(date: Date?): String {
        return replacePlaceholder(getStartedOnDate(), "STARTED_DATE", HCMAppUtils.formatDate(date))
    }

    /**
     * Same as formatStartedDate, but uses the "withdrawn_on_date" label, which
     * "OText.WithdrawnonWITHDRAWNDATE" fills, and the "{WITHDRAWN_DATE}" token. The label is read
     * through getLabel directly because it has no getter.
     */
    fun formatWithdrawnDate(date: Date?): String {
        return replacePlaceholder(getLabel("withdrawn_on_date"), "WITHDRAWN_DATE", HCMAppUtils.formatDate(date))
    }

    /**
     * Stores the server labels: known attribute keys are mapped to local label keys,
     * any other key is stored as it is.
     */
    fun loadLabels(jsonObject: JSONObject?) {
        // labels is the same HashMap instance as labelOverrides, so each write in the loop is
        // visible to getLabel at once. Entries from earlier loads stay unless a later item writes
        // the same key again.
        val labels = labelOverrides
        // A null payload, or one without "items", leaves the map as it was. Nothing is ever
        // removed here.
        if (jsonObject != null && jsonObject.has("items")) {
            val items = jsonObject.optJSONArray("items")
            // Items are handled in array order. For the local keys that several server keys rename
            // to (learn_current_required, learn_current_voluntary, activity_assessment,
            // actual_effort), the last matching item sets the value.
            for (i in 0 until items.length()) {
                // Each element must be a JSON object. getJSONObject throws JSONException
                // otherwise, which ends the load with the earlier items already stored.
                val item = items.getJSONObject(i)
                // An item lacking either field is skipped, and the rest of the payload still
                // loads.
                if (!item.has("AttributeKey") || !item.has("DisplayLabel")) {
                    continue
                }
                // Both values are cast to String. A numeric or JSON-null value throws
                // ClassCastException out of loadLabels, and the items before it stay stored.
                val key = item["AttributeKey"] as String
                val displayLabel = item["DisplayLabel"] as String
                // Reached when the raw server key is already a map key. This happens when an
                // earlier load stored it through the else branch, or when a server key is spelled
                // like a local key, such as "attribute_required_text". The value is replaced and
                // the rename table is skipped. A known key such as "Header.LowScore" is not a map
                // key, because it was stored renamed, so it goes through the when again.
                if (labels.containsKey(key)) {
                    labels[key] = displayLabel
                    continue
                }
                // Renames known server attribute keys, matched exactly and case-sensitively, to
                // the local keys the getters ask for. Any other key falls to else and is stored
                // under its own name. The "day" and "days" entries first pass the text through
                // replacePlaceholder with "NUMBER" and a null replacement. For example, "{NUMBER}
                // days" becomes " days", keeping the leading space.
                when (key) {
                    "OText.Afteryouattendtheeventreturnheretomarkyo" -> labels["after_attend_return_here_to_complete"] = displayLabel
                    "Header.FailedAssessment" -> labels["assessment_attempt_failed_title"] = displayLabel
                    "OLabel.RequestApproved" -> labels["assignment_status_request_approved"] = displayLabel
                    "Header.VoluntaryEnrollment" -> labels["voluntary_assignment"] = displayLabel
                    "Header.LowScore" -> labels["assessment_attempt_low_score_title"] = displayLabel
                    "OLabel.Class" -> labels["ora_class"] = displayLabel
                    "OLabel.Days1" -> labels["number_of_days"] = displayLabel
                    "OLabel.Next2" -> labels["scormplayer_navigation_next"] = displayLabel
                    "OText.Onorafter.Queryinformationthatisonorafte" -> labels["on_or_after"] = displayLabel
                    "OLabel.Weeks" -> labels["weeks"] = displayLabel
                    "OText.PrerequisitesmetonEXITEDPENDINGPREREQSDA" -> labels["prerequisites_met_on_date"] = displayLabel
                    "OText.Pendingfulfillment1" -> labels["activity_status_pending_fulfillment"] = displayLabel
                    "Header.TakeeLearning" -> labels["take_e_learning"] = displayLabel
                    "Header.NUMBERItemsUpcoming" -> labels["itemsupcoming"] = displayLabel
                    "OText.Dueyesterday" -> labels["due_yesterday"] = displayLabel
                    "OText.NUMBERdays.2days" -> labels["days"] =
                        replacePlaceholder(displayLabel, "NUMBER", null)

                    "OLabel.Required2" -> labels["mylearning_requiredlearning_title"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_SCORE_FAIL" -> labels["passing_score_attempt_limit_fail_message"] = displayLabel
                    "OText.Inactive7" -> labels["assignment_status_inactive"] = displayLabel
                    "OText.Youhavenorequiredlearningitemsatthistime" -> labels["no_required_learning_items"] = displayLabel
                    "Header.Activities5" -> labels["activities"] = displayLabel
                    "ColAttr.AssignmentType.LearnerLearningSearchVO.assignmentType" -> labels["enrollment_type"] = displayLabel
                    "OText.Afteryoucompletethisactivityreturnhereto" -> labels["after_complete_return_here_to_complete"] = displayLabel
                    "ColAttr.AccessGroup.LearnersContentArea.AccessControlAccessVO.ACCESSGROUP" -> labels["access_group"] = displayLabel
                    "OLabel.PendingRequiredEvaluation" -> labels["pending_required_evaluation"] = displayLabel
                    "ColAttr.RequiresRenewal.LearnerLearningVO.RequiresRenewal" -> labels["requires_renewal"] = displayLabel
                    "Action.LaunchPlayer.LauncheLearningPlayer" -> labels["launch_player"] = displayLabel
                    "OLabel.RecommendedBy.CreateRequiredAssignment" -> labels["recommended_by"] = displayLabel
                    "Header.LearningAssignments1" -> labels["enrollments"] = displayLabel
                    "OLabel.Location.ManageLearnersforRequiredAssig" -> labels["activity_location"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_AS" -> labels["passing_score_time_limit_exceeded_submit_not_enabled_warning_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_SF" -> labels["passing_score_time_limit_exceeded_last_attempt_fail_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_SN" -> labels["time_limit_out_of_time_pass_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_SP" -> labels["time_limit_exceeded_not_low_score_pass_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TP_SP" -> labels["time_limit_not_exceeded_not_low_score_pass_message"] = displayLabel
                    "AltTxt.Expand.Expandnodeorsection" -> labels["expand"] = displayLabel
                    "OText.WithdrawalrequestedonWITHDRAWREQUESTEDDA" -> labels["withdraw_requested_on_date"] = displayLabel
                    "OText.Makeprogressonmylearningassignments" -> labels["mp_current_learning_description"] = displayLabel
                    "OLabel.Tutorial" -> labels["ora_tutorial"] = displayLabel
                    "Header.PastRenewals" -> labels["past_renewals"] = displayLabel
                    "ColAttr.InstructorLedOnline.ClassDetailsPage.Class.Class" -> labels["instructorledonline"] = displayLabel
                    "ColAttr.VoluntaryLearning.PastLearningContentArea.UsrDtlViewingHistoryVO.findVoluntaryLearning" -> labels["learn_current_voluntary"] = displayLabel
                    "Header.Prerequisites" -> labels["prerequisites"] = displayLabel
                    "OText.COMPLETEDCOUNToutofTOTALCOUNTactivitiesc.Class" -> labels["numberofactivitiescompleted"] = displayLabel
                    "OText.DueASSIGNMENTDUEDATE" -> labels["due_assignment_due_date"] = displayLabel
                    "OText.Exempted" -> labels["activity_status_exempted"] = displayLabel
                    "OLabel.PendingActive.PendingActiveStatus" -> labels["assignment_status_pending_active"] = displayLabel
                    "Header.Assignments7" -> labels["current_assignments"] = displayLabel
                    "unselected_any_radio_button" -> labels["unselected_any_radio_button"] = displayLabel
                    "OText.Deliverymode" -> labels["delivery_mode"] = displayLabel
                    "selected_any_radio_button" -> labels["selected_any_radio_button"] = displayLabel
                    "OText.Minutes.NumberofMinutes" -> labels["number_of_minutes"] = displayLabel
                    "OLabel.RecommendationDate.RecommendationsCard" -> labels["recommendation_date"] = displayLabel
                    "OText.AssignedbyASSIGNERDISPLAYNAME.AssignedbyassignerASSIGNERDISP" -> labels["enrolled_by_assigner_display_name"] = displayLabel
                    "ColAttr.CompletionStatus.ManageActivities.AssignmentTaskVO.CompletionStatus" -> labels["assessment_attempt_history_outcome"] = displayLabel
                    "OLabel.NotPassed" -> labels["assignment_status_not_passed"] = displayLabel
                    "ColAttr.RequiredLearning.RequiredLearningContentArea.UsrDtlViewingHistoryVO.findRequiredLearning" -> labels["learn_current_required"] = displayLabel
                    "OText.Between.Queryinformationthatisbetweena" -> labels["between"] = displayLabel
                    "Header.PassedAssessment" -> labels["assessment_attempt_passed_title"] = displayLabel
                    "Header.LearningItems" -> labels["learning_items"] = displayLabel
                    "OLabel.DateandTime.DefineClass" -> labels["activity_dateandtime"] = displayLabel
                    "OText.NAMErecommendedthis.AlexMorganrecommendedthis" -> labels["ac_1_recommended_this"] = displayLabel
                    "OText.Clickthebuttonbelowtoopenthecontent" -> labels["click_button_to_open_content"] = displayLabel
                    "ColAttr.AssignmentNumber.LearnerLearningSearchVO.assignmentRecordNumber" -> labels["enrollment_number"] = displayLabel
                    "OText.Description" -> labels["activity_description"] = displayLabel
                    "OText.Mandatoryquestion" -> labels["evaluation_mandatory_question"] = displayLabel
                    "AltTxt.Play.Playsoundfile" -> labels["play"] = displayLabel
                    "OText.RenewalassignmentASSIGNMENTRECORDNUMBER.RenewalassignmentrecordnumberA" -> labels["renewal_enrollment_number"] = displayLabel
                    "OLabel.Overdue2" -> labels["overdue"] = displayLabel
                    "Header.RecommendedLearningInitiative" -> labels["recommended_learning"] = displayLabel
                    "Header.Filters.SearchFilters2" -> labels["filters"] = displayLabel
                    "ColAttr.Voluntary.Assignment.Assignment" -> labels["mylearning_personallearning_title"] = displayLabel
                    "OLabel.Incomplete1" -> labels["assignment_status_incomplete"] = displayLabel
                    "OLabel.TotalRequiredActivities.TotalRequiredLearningActivitie" -> labels["total_required_activities"] = displayLabel
                    "AltTxt.Filter.Filterinformation" -> labels["filter"] = displayLabel
                    "OLabel.TriesAllowed" -> labels["assessment_attempt_limit_tries_allowed"] = displayLabel
                    "OText.YouansweredallmandatoryquestionsYoucansu" -> labels["assessment_mandatory_questions_answered"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_LOW_SCORE" -> labels["passing_score_time_limit_exceeded_submit_not_enabled_second_to_last_attempt_warning_message"] =
                        displayLabel

                    "Header.Learning1" -> labels["learn_title"] = displayLabel
                    "Action.MarkCompleted" -> labels["activity_markcompleted"] = displayLabel
                    "Action.ShowMore.ShowMoreFields" -> labels["show_more"] = displayLabel
                    "ColAttr.LearningItemTitle.PlanProfilePage.PlanningPlanProfileVO.PlanContentLearningItemTitle" -> labels["learning_item_title"] = displayLabel
                    "AltTxt.Collapse.Collapsenodeorsection" -> labels["collapse"] = displayLabel
                    "AltTxt.Start.Startaprocess" -> labels["start"] = displayLabel
                    "MenuItem.TitleAtoZ" -> labels["title_a_to_z"] = displayLabel
                    "MenuItem.TitleZtoA" -> labels["title_z_to_a"] = displayLabel
                    "Header.ReviewDocument.ReviewLearningActivityDocument" -> labels["review_document"] = displayLabel
                    "OText.RejectedonREJECTEDDATE" -> labels["rejected_on_date"] = displayLabel
                    "OText.DueinCOUNTdays" -> labels["due_in_count_days"] = displayLabel
                    "OText.Attendinstructorledtraining" -> labels["attend_instructor_led_training"] = displayLabel
                    "Header.OtherSelectedCourseOfferings" -> labels["other_selected_course_offerings"] = displayLabel
                    "Header.ClassroomLocation" -> labels["classroom_location"] = displayLabel
                    "Header.RequiredAssignment.RequiredAssignmentDetails" -> labels["required_assignment"] = displayLabel
                    "collapse_filter" -> labels["collapse_filter"] = displayLabel
                    "Action.OpenURL.OpenLearningActivityURL" -> labels["open_url"] = displayLabel
                    "OText.Aboutme.Aboutmeservicecategory" -> labels["aboutme"] = displayLabel
                    "OText.Noactivitiesaredefinedfortheoffering.OfferingActivity" -> labels["activity_noactivities"] = displayLabel
                    "OText.YoucannotplaythisvideonowVideostreamingi" -> labels["video_streaming_not_available"] = displayLabel
                    "WLF_LEANRTOP_ASSESS_SF_AS" -> labels["passing_score_attempt_limit_warning_message"] = displayLabel
                    "OText.Thisdocumentwilleitheropeninanewbrowsert" -> labels["document_open_in_new_browser_or_download_file"] = displayLabel
                    "OText.Contentqueuedfordownload" -> labels["content_queued_for_download"] = displayLabel
                    "Header.CurrentLearning.MyLearningPage" -> labels["learn_menu_current"] = displayLabel
                    "Header.NUMBERItemUpcoming" -> labels["itemupcoming"] = displayLabel
                    "Header.ProgressDetails" -> labels["progress_details"] = displayLabel
                    "OText.Youhavenopersonallearningitemsatthistime" -> labels["nopersonallearning"] = displayLabel
                    "Header.PurchaseDetails" -> labels["purchase_details"] = displayLabel
                    "ColAttr.InstructorLedOnSite.ClassDetailsPage.Class.Class" -> labels["instructorledonsite"] = displayLabel
                    "OLabel.Completed7" -> labels["activity_status_completed"] = displayLabel
                    "MenuItem.CompletedonMostRecenttoLeastRecent" -> labels["completed_on_most_recent_to_least_recent"] = displayLabel
                    "OText.Upcoming2" -> labels["upcoming"] = displayLabel
                    "OText.Usetheplayertonavigatethroughthechapters" -> labels["use_player_to_navigate_chapters"] = displayLabel
                    "OText.NUMBERminute.1minute" -> labels["minute"] = displayLabel
                    "Header.TableofContents2" -> labels["activity_tableofcontents"] = displayLabel
                    "Action.Launch2" -> labels["launch"] = displayLabel
                    "OText.Contentavailableforplayback" -> labels["content_available_for_playback"] = displayLabel
                    "Header.NUMBERItemOverdue" -> labels["itemoverdue"] = displayLabel
                    "OText.Youhavenorecommendedlearningitemsatthist" -> labels["no_recommended_learning_items"] = displayLabel
                    "atleast_one_indicated_fields_message" -> labels["atleast_one_indicated_fields_message"] = displayLabel
                    "ColAttr.AssignmentRecordStatus.LearnerLearningSearchVO.assignmentStatus" -> labels["enrollment_record_status"] = displayLabel
                    "OText.YouwerewithdrawnfromthislearningitemonWI" -> labels["withdrawn_learning_item_on"] = displayLabel
                    "Header.PersonalLearning" -> labels["learn_current_voluntary"] = displayLabel
                    "Action.Clear.ClearInformation" -> labels["clear"] = displayLabel
                    "Action.ShowFilters2" -> labels["show_filters"] = displayLabel
                    "OLabel.DidNotMeetCompletionCriteria" -> labels["did_not_meet_completion_criteria"] = displayLabel
                    "MenuItem.DueDateSoonesttoLatest" -> labels["due_date_soonest_to_latest"] = displayLabel
                    "OText.WithdrawnonWITHDRAWNDATE" -> labels["withdrawn_on_date"] = displayLabel
                    "OText.StartedonSTARTEDDATE" -> labels["started_on_date"] = displayLabel
                    "Action.ResumeAssessment" -> labels["resume_assessment"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_SP" -> labels["passing_score_limit_pass_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TP" -> labels["time_limit_pass_message"] = displayLabel
                    "OText.Youhavethefollowingprerequisitespendingo" -> labels["pending_prerequisites_message"] = displayLabel
                    "Header.LearningCatalog.ManageActivities" -> labels["learning_catalog"] = displayLabel
                    "Header.RelatedMaterials.ClassActivity" -> labels["activity_related"] = displayLabel
                    "OLabel.RequiredActivitiesCompleted.RequiredLearningActivitiesComp" -> labels["required_activities_completed"] = displayLabel
                    "OLabel.WebConference.InstructorLedActivity" -> labels["activity_webconf"] = displayLabel
                    "OLabel.Specialization" -> labels["ora_specialization"] = displayLabel
                    "Hint.Searchbylearningitemtitle" -> labels["search_by_learning_item_title"] = displayLabel
                    "OText.Selfrequested.Selfrequestedlearningassignmen" -> labels["self_requested"] = displayLabel
                    "OText.ListofalllearningassignmentsthatIhavecom" -> labels["mp_past_learning_description"] = displayLabel
                    "Action.ReviewAssessment.ReviewLearningAssessment" -> labels["review_assessment"] = displayLabel
                    "Header.Planning.ProgramPage" -> labels["assignment_status_planning"] = displayLabel
                    "Header.AttemptsHistory" -> labels["assessment_attempt_history_section_title"] = displayLabel
                    "Header.RequiredLearning" -> labels["learn_current_required"] = displayLabel
                    "Action.StartAssessment.StartLearningAssessment" -> labels["start_assessment"] = displayLabel
                    "OLabel.OverdueLearning" -> labels["overdue_learning"] = displayLabel
                    "ForwardSeekMessage" -> labels["forwardseekmessage"] = displayLabel
                    "Action.Resume.ResumeanObject" -> labels["resume"] = displayLabel
                    "OLabel.SelfPacedOnline.ClassSelectionSelfPacedFormat" -> labels["selfpacedonline"] = displayLabel
                    "Header.Me1" -> labels["requiredlearning_title"] = displayLabel
                    "ColAttr.CompletionStatus.MyLearningPagePastLearningCont.UsrDtlViewingHistoryVO.CompletionStatus" -> labels["completion_status"] = displayLabel
                    "Action.ViewAgain.ViewCourseContentAgain" -> labels["view_again"] = displayLabel
                    "Header.ReviewContent.ReviewLearningContent" -> labels["review_content"] = displayLabel
                    "Header.LearningCommunity" -> labels["ora_community"] = displayLabel
                    "OText.AssignedonASSIGNEDDATE" -> labels["enrolled_on_date"] = displayLabel
                    "OText.Youhavenopastlearningitemsatthistime" -> labels["no_past_learning_items"] = displayLabel
                    "OLabel.PlayAgain" -> labels["play_again"] = displayLabel
                    "OText.Seconds.NumberofSeconds" -> labels["number_of_seconds"] = displayLabel
                    "OLabel.Requested1" -> labels["requested"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_SF_AOFF" -> labels["time_limit_exceeded_low_score_fail_message"] = displayLabel
                    "ColAttr.ActualScore.LearnerLearningVO.ActualScore" -> labels["actual_score"] = displayLabel
                    "MenuItem.DueDateLatesttoSoonest" -> labels["due_date_latest_to_soonest"] = displayLabel
                    "OLabel.Started" -> labels["activity_status_started"] = displayLabel
                    "OLabel.Purchased" -> labels["purchased"] = displayLabel
                    "OText.Youcannotskippartsofarequiredlearningite" -> labels["video_forward_seek_message"] = displayLabel
                    "Action.ShowEvaluation" -> labels["activity_evaluation"] = displayLabel
                    "Header.LearningActivities.LearnersContentArea" -> labels["learn_activities"] = displayLabel
                    "ColAttr.ExpirationRule.LearnerLearningVO.ExpirationRule" -> labels["expires"] = displayLabel
                    "Header.NUMBERItemsCompleted.2ItemsCompleted" -> labels["itemscompleted"] = displayLabel
                    "OText.All.Matchallsearchcriteria" -> labels["all"] = displayLabel
                    "ColAttr.AssignmentType.LearnerLearningVO.AssignmentType" -> labels["assignment_type"] = displayLabel
                    "OText.Noitemstodisplay1" -> labels["no_items_to_display_message"] = displayLabel
                    "OLabel.Waitlisted" -> labels["assignment_status_waitlisted"] = displayLabel
                    "OText.CompletionexpiredonEXPIRATIONDATE" -> labels["completion_expired_on"] = displayLabel
                    "ColAttr.PurchaseDate.LearnerLearningVO.PurchasedDate" -> labels["purchase_date"] = displayLabel
                    "OText.Onorbefore.Queryinformationthatisonorbefo" -> labels["on_or_before"] = displayLabel
                    "OLabel.DueDate1" -> labels["due_date"] = displayLabel
                    "ColAttr.EndDate.LearningItemSearchVO.EndDate" -> labels["end_date"] = displayLabel
                    "OLabel.WithdrawnDate.LearningAssignment" -> labels["withdrawn_date"] = displayLabel
                    "Header.ActivityDetails.OfflineSelfPacedActivity" -> labels["activity_details"] = displayLabel
                    "OText.Reviewtheactivitydescriptiontoseewhatisr" -> labels["review_activity_description"] = displayLabel
                    "OLabel.Assessment.AddAssessmentWindow" -> labels["activity_assessment"] = displayLabel
                    "Header.NUMBERItemsCurrent.2ItemsCurrent" -> labels["items"] = displayLabel
                    "Header.OfferingActivities" -> labels["offering_activities"] = displayLabel
                    "expand_filter" -> labels["expand_filter"] = displayLabel
                    "OText.RequestdeletedonDATE" -> labels["request_deleted_on_date"] = displayLabel
                    "Action.Register.Class" -> labels["register"] = displayLabel
                    "Action.Evaluate1" -> labels["evaluate"] = displayLabel
                    "Action.Evaluate3" -> labels["evaluate3"] = displayLabel
                    "OLabel.Instructors.AddEvent" -> labels["instructorled"] = displayLabel
                    "Action.TakeAssessment" -> labels["take_assessment"] = displayLabel
                    "ColAttr.ActualEffort.ManageActivities.AssignmentTaskVO.ActualEffort" -> labels["actual_effort"] = displayLabel
                    "ColAttr.Recommended.Assignment.Assignment" -> labels["mylearning_recommendedlearning_title"] = displayLabel
                    "Header.NUMBERItemCurrent.1ItemCurrent" -> labels["item"] = displayLabel
                    "ColAttr.CompletionDate.ManageLearners.Assignment.CompletedOn" -> labels["completion_date"] = displayLabel
                    "ColAttr.Instructor.LearningActivitiyInstructorsVO.instructor" -> labels["instructor"] = displayLabel
                    "Action.SaveandClose.SaveChangesandClose" -> labels["save_and_close"] = displayLabel
                    "Header.ViewTranscript" -> labels["view_transcript"] = displayLabel
                    "OText.Clickthebuttonbelowtoviewthisdocument" -> labels["click_button_below_to_view_document"] = displayLabel
                    "Header.Program" -> labels["program"] = displayLabel
                    "ColAttr.StartDate.LearnerLearningVO.StartedOnDate" -> labels["start_date"] = displayLabel
                    "ColAttr.PassingScore.SelfPacedActivityAssessmentOpt.WLFLICONTENTF.MASTERYSCORE" -> labels["assessment_attempt_limit_passing_score"] = displayLabel
                    "OLabel.RequestRejected" -> labels["activity_status_request_rejected"] = displayLabel
                    "Header.CompletedChapters" -> labels["completed_chapters"] = displayLabel
                    "OLabel.PendingPrerequisites1" -> labels["activity_status_pending_pre_requisites"] = displayLabel
                    "OText.VALUEremaining.10minutesremainingor10hoursrem" -> labels["remaining"] = displayLabel
                    "OText.NUMBERseconds.10seconds" -> labels["seconds"] = displayLabel
                    "OText.RequestedbyASSIGNERDISPLAYNAME.RequestedbyassignerASSIGNERDIS" -> labels["requested_by_name"] = displayLabel
                    "OLabel.Course" -> labels["course"] = displayLabel
                    "Header.NoOfferingSelected" -> labels["activity_status_no_offering_selected"] = displayLabel
                    "attribute_required_text" -> labels["attribute_required_text"] = displayLabel
                    "OText.Youmustfirstcompleteallrequiredactivitie.OfferingActivity" -> labels["evaluations_complete_before_start"] = displayLabel
                    "OLabel.View.ViewObject" -> labels["activity_play"] = displayLabel
                    "OText.NUMBERminutes.2minutes" -> labels["minutes"] = displayLabel
                    "OText.ExpiresonEXPIRATIONDATE" -> labels["expires_on_date"] = displayLabel
                    "OText.RecommendationsthatImadeandweremadetome" -> labels["recommended_learning_description"] = displayLabel
                    "Header.SkillsandQualifications1" -> labels["skills_and_qualifications"] = displayLabel
                    "OLabel.Active9" -> labels["assignment_status_active"] = displayLabel
                    "Action.Reset" -> labels["reset"] = displayLabel
                    "Action.Sort1" -> labels["sort"] = displayLabel
                    "OText.Any.Matchanysearchcriteria" -> labels["any"] = displayLabel
                    "ColAttr.PurchaseAmount.LearnerLearningVO.PurchaseAmount" -> labels["purchase_amount"] = displayLabel
                    "Header.PastTries.PastLearningActivityTries" -> labels["past_tries"] = displayLabel
                    "ColAttr.ActivityPassingScore.LearnerLearningCompletionDetai.activityPassingScore" -> labels["passing_score"] = displayLabel
                    "OText.Pendingapproval2" -> labels["activity_status_pending_approval"] = displayLabel
                    "OText.Duetomorrow" -> labels["due_tomorrow"] = displayLabel
                    "OText.ThisassessmenthasatimelimitofTIMEUOMClic.LearningItemAssessmentPage" -> labels["time_limit_assessment_message"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_SCORE_GEN" -> labels["successful_assessment_message"] = displayLabel
                    "OText.YoudidntanswerallmandatoryquestionsYouca" -> labels["assessment_mandatory_questions_not_answered"] = displayLabel
                    "OLabel.Hours3" -> labels["hours"] = displayLabel
                    "OText.Noactivitydescriptionwasprovided.Activity" -> labels["activity_nodescriptionprovided"] = displayLabel
                    "OText.Progress4" -> labels["scormplayer_table_of_contents_progress"] = displayLabel
                    "ColAttr.DueBy.MyTeamLearningVO.DueDate" -> labels["due_by"] = displayLabel
                    "OText.Responsetothisquestionisrequired" -> labels["evaluation_mandatory_question_response_required"] = displayLabel
                    "ColAttr.Assigner.LearnerLearningSearchVO.assignerDisplayName" -> labels["enrolled_by"] = displayLabel
                    "Header.LearningItemType.LearningInitiatives" -> labels["learning_item_type"] = displayLabel
                    "Header.Information.InformationMessage" -> labels["information"] = displayLabel
                    "Header.TakeEvaluation" -> labels["take_evaluation"] = displayLabel
                    "OText.Thisvideoisnotavailableforofflineviewing" -> labels["notavailableforofflineviewing"] = displayLabel
                    "OText.NUMBERday.1day" -> labels["day"] =
                        replacePlaceholder(displayLabel, "NUMBER", null)

                    "OText.COUNTdaysoverdue" -> labels["count_days_overdue"] = displayLabel
                    "OLabel.Legacy" -> labels["legacy"] = displayLabel
                    "OText.Noresultsfound" -> labels["no_results_found"] = displayLabel
                    "OLabel.Evaluation1" -> labels["evaluation"] = displayLabel
                    "Action.HideFilters1" -> labels["hide_filters"] = displayLabel
                    "OLabel.Months" -> labels["months"] = displayLabel
                    "OText.RequestapprovedonREQUESTAPPROVEDDATE" -> labels["request_approved_on_date"] = displayLabel
                    "OLabel.Previous1" -> labels["scormplayer_navigation_previous"] = displayLabel
                    "Header.NotificationHistory" -> labels["notification_history"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_TF_SF_RN" -> labels["passing_score_time_limit_exceeded_not_last_attempt_warning_message"] = displayLabel
                    "Action.Search" -> labels["search"] = displayLabel
                    "OLabel.Publisher.LearningItemPublisher" -> labels["publisher"] = displayLabel
                    "Header.ViewRecommendations.ViewLearningRecommendations" -> labels["learn_menu_suggested"] = displayLabel
                    "Link.Watchagain" -> labels["watch_again"] = displayLabel
                    "OText.ClickthebuttonbelowtolaunchtheeLearningp" -> labels["click_button_below_to_launch_elearning"] = displayLabel
                    "ColAttr.SelfPacedOffline.CreateClassGeneralInformation.Class.Class" -> labels["selfpacedoffline"] = displayLabel
                    "OText.Responsetothisquestionisoptional" -> labels["evaluation_mandatory_question_response_optional"] = displayLabel
                    "OText.Selfregistered.Selfregisteredlearningassignme" -> labels["self_registered"] = displayLabel
                    "WLF_LEARNTOP_ASSESS_FAILED" -> labels["passing_score_limit_fail_message"] = displayLabel
                    "OLabel.Video1" -> labels["ora_video"] = displayLabel
                    "Action.ViewPDF.ViewLearningActivityPDFDocumen" -> labels["view_pdf"] = displayLabel
                    "ColAttr.TransactionAmount.PaymentTransactionHistoryVO.transactionAmount" -> labels["transaction_amount"] = displayLabel
                    "OText.Optionalquestion" -> labels["evaluation_optional_question"] = displayLabel
                    "OLabel.LearningOutcome" -> labels["learning_outcome"] = displayLabel
                    "AltTxt.Community.Accesscommunity" -> labels["community"] = displayLabel
                    "OText.Watchthecompletevideo" -> labels["watch_the_completed_video"] = displayLabel
                    "ColAttr.TransactionDate.PaymentTransactionHistoryVO.transactionDate" -> labels["transaction_date"] = displayLabel
                    "Header.NUMBERItemsOverdue" -> labels["itemsoverdue"] = displayLabel
                    "OLabel.NoncatalogItem" -> labels["non_catalog_item"] = displayLabel
                    "OLabel.Assessment1" -> labels["activity_assessment"] = displayLabel
                    "OText.WaitlistpositionPOSITION" -> labels["waitlist_position"] = displayLabel
                    "OText.NAMEandNAME2recommendedthis.AlexMorganandSamRiverarecom" -> labels["ac_2_recommended_this"] = displayLabel
                    "OLabel.NAMEandCOUNTOthersRecommendedThistoYou.ChrisTaylorand5OthersRecommended" -> labels["ac_n_recommended_this"] = displayLabel
                    "Header.ManualActivity.ManualLearningActivity" -> labels["manual_activity"] = displayLabel
                    "OLabel.Whatlearningareyoulookingfor" -> labels["what_learning_are_you_looking_for"] = displayLabel
                    "OText.NUMBERsecond.1second" -> labels["second"] = displayLabel
                    "OLabel.TimeAllowedperTry" -> labels["assessment_attempt_limit_time_allowed_per_try"] = displayLabel
                    "Action.SignOut" -> labels["signout"] = displayLabel
                    "Header.RequiredLearningSummary" -> labels["requiredlearningsummary"] = displayLabel
                    "Header.EnrollmentLifeCycle1" -> labels["enrollment_life_cycle"] = displayLabel
                    "AltTxt.Warning" -> labels["warning"] = displayLabel
                    "Header.ViewTranscript1" -> labels["learn_menu_past"] = displayLabel
                    "OText.ThisURLwilleitheropeninanewbrowsertaborw" -> labels["url_open_in_new_browser_or_download_file"] = displayLabel
                    "OText.RequestedonREQUESTEDDATE" -> labels["requested_on_date"] = displayLabel
                    "MenuItem.CompletedonLeastRecenttoMostRecent" -> labels["completed_on_least_recent_to_most_recent"] = displayLabel
                    "Action.IUnderstandtheInstructions.IUnderstandtheLearningActivity" -> labels["i_understand_the_instructions"] = displayLabel
                    "ColAttr.Effort.ManageCourseVO.Effort" -> labels["assessment_attempt_history_actual_effort"] = displayLabel
                    "OText.NAMEassignedthis" -> labels["ac_assigned_this"] = displayLabel
                    "ColAttr.CompletionDate.LearningAssignment.CompletionDate" -> labels["assessment_attempt_history_attempted_on"] = displayLabel
                    "Action.Apply.ApplyChanges" -> labels["apply"] = displayLabel
                    "OText.COMPLETEDCOUNTofTOTALCOUNTactivities" -> labels["completed_count_of_total_count_activities"] = displayLabel
                    "OText.Pendingpayment" -> labels["activity_status_pending_payment"] = displayLabel
                    "OText.InProgress3" -> labels["activity_status_in_progress"] = displayLabel
                    "Header.HowtoComplete" -> labels["how_to_complete"] = displayLabel
                    "OText.COMPLETEDCOUNToutofTOTALCOUNTchapterscom" -> labels["number_out_of_multiple_chapters_completed"] = displayLabel
                    "OText.Youhavenovoluntarylearningitemsatthistim.PersonalLearningCard" -> labels["no_voluntary_learning_items"] = displayLabel
                    "OLabel.ForwardSeek" -> labels["forwardseek"] = displayLabel
                    "OText.Duein1day" -> labels["due_in_1_day"] = displayLabel
                    "Header.ActivitySummary" -> labels["activity_summary"] = displayLabel
                    "OText.Theresnothingheresofar" -> labels["there_is_nothing_here_so_far"] = displayLabel
                    "ColAttr.Score.ManageActivities.AssignmentTaskVO.Score" -> labels["assessment_attempt_history_score"] = displayLabel
                    "OText.Yourrequesttowithdrawfromthislearningisp" -> labels["your_request_to_withdraw_pending_approval"] = displayLabel
                    "Action.ViewDetails3" -> labels["view_details"] = displayLabel
                    "AltTxt.MarkComplete" -> labels["mark_complete"] = displayLabel
                    "OText.ExpiredonEXPIRATIONDATE" -> labels["expired_on_date"] = displayLabel
                    "Header.OfferingAssignments" -> labels["selected_offerings"] = displayLabel
                    "Header.TotalChapters" -> labels["total_chapters"] = displayLabel
                    "ColAttr.Selfpaced.ManageClassVO.Selfpaced" -> labels["selfpaced"] = displayLabel
                    "OText.DuebyDUEDATE" -> labels["due_by_date"] = displayLabel
                    "Header.ExceededTimeLimit" -> labels["assessment_attempt_exceeded_time_limit_title"] = displayLabel
                    "OText.CompletedonDATE" -> labels["completed_on_date"] = displayLabel
                    "OText.Duetoday1" -> labels["due_today"] = displayLabel
                    "OLabel.ExpectedEffort.RequestLearning" -> labels["activity_effort"] = displayLabel
                    "OLabel.Removed1" -> labels["assignment_status_removed"] = displayLabel
                    "Header.LocationsOffered.Course" -> labels["activity_location_offered"] = displayLabel
                    "MenuItem.BlendedOffering" -> labels["blended"] = displayLabel
                    "Header.AssignmentDetails5" -> labels["learning_record_details"] = displayLabel
                    "OText.Youdidnotachieveapassingscore" -> labels["failed_assessment_message"] = displayLabel
                    "OText.Clickthebuttonbelowtostartorresumeyouras" -> labels["click_on_the_button_below_to_start_or_resume_assessment"] = displayLabel
                    "OText.Clickthebuttonbelowtostartorresumeyourev" -> labels["click_on_the_button_below_to_start_or_resume_evaluation"] = displayLabel
                    "unselected_all_radio_button" -> labels["unselected_all_radio_button"] = displayLabel
                    "Action.Close.CloseaDialogorWindow" -> labels["close"] = displayLabel
                    "OLabel.Assigned" -> labels["enrolled_on"] = displayLabel
                    "selected_all_radio_button" -> labels["selected_all_radio_button"] = displayLabel
                    "OText.COUNTchapters" -> labels["chapters"] = displayLabel
                    "OLabel.ActualEffort" -> labels["actual_effort"] = displayLabel
                    "OText.NotStarted4" -> labels["activity_status_not_started"] = displayLabel
                    "Header.NUMBERItemCompleted.1ItemCompleted" -> labels["itemcompleted"] = displayLabel
                    "OLabel.Match.Matchalloranysearchcriteria" -> labels["match"] = displayLabel
                    "OText.Canceled7" -> labels["withdrawn"] = displayLabel
                    "Action.AddtoCalendar.CreateEvents" -> labels["add_to_calendar"] = displayLabel
                    "Action.JoinConference.OfferingActivity" -> labels["activity_webconf_join"] = displayLabel
                    "Action.ShowLess" -> labels["show_less"] = displayLabel
                    "OText.Seeallmylearningassignments" -> labels["past_learning_description"] = displayLabel
                    "Action.ViewAgain" -> labels["viewagain"] = displayLabel
                    "Action.ViewMap.ClassPlayer" -> labels["activity_location_map"] = displayLabel
                    else -> labels[key] = displayLabel
                }
            }
        }
        labelOverrides = labels
    }

    /**
     * Builds a SpannableStringBuilder over totalText and adds one bold span per usable component.
     * Components that are empty, whitespace only, or not found add nothing. A component that
     * appears several times is bolded only at its first occurrence. Overlapping components each
     * get their own span.
     */
    fun boldComponents(totalText: String, componentsToBold: List<String>): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(totalText)
        for (component in componentsToBold) {
            if (component.isNotEmpty()) {
                // Trimming only decides whether the component is blank. The untrimmed component is
                // still what gets searched for, so " Friday" with a leading space matches only
                // where that space exists in totalText.
                val trimmed = component.trim { it <= ' ' }
                if (trimmed != "") {
                    // indexOf is case-sensitive and returns the first match. It returns -1 when
                    // the component does not occur.
                    val startIndex = totalText.indexOf(component)
                    // Example: totalText "Due by Friday" and component "Friday" give startIndex 7
                    // and endIndex 13. The span covers characters 7 up to, but not including, 13.
                    val endIndex = component.length + startIndex
                    // A missing component gives startIndex -1 and is skipped. Once startIndex is
                    // zero or more, endIndex is too, so the startIndex test alone decides.
                    if (startIndex >= 0 && endIndex >= 0) {
                        // Style 1 is Typeface.BOLD. Each span is attached to the builder, not to
                        // totalText.
                        spannableStringBuilder.setSpan(StyleSpan(1), startIndex, endIndex, 0)
                    }
                }
            }
        }
        return spannableStringBuilder
    }

    /**
     * Resolves one key in a fixed order: override map, then string resource, then the key itself.
     * Every getter above and the format helpers go through this method. The result is never null.
     */
    fun getLabel(key: String?): String {
        // A null or empty key returns the sentinel "_EMPTY_KEY_" without touching the map or
        // resources. A key of only spaces is not caught here and goes on to the lookup.
        if (key == null || key.isEmpty()) return "_EMPTY_KEY_"
        val label = labelOverrides[key]
        // An override that exists but is empty counts as absent. An empty DisplayLabel from the
        // server therefore falls back to the resource text instead of blanking the label.
        if (label != null && label.isNotEmpty()) {
            return label
        }
        return try {
            // getIdentifier finds the resource by name at run time and returns 0 when no string of
            // that name exists. getString(0) then throws Resources.NotFoundException, which the
            // catch below handles.
            context.getString(
                context.resources.getIdentifier(
                    key,
                    "string",
                    context.packageName
                )
            )
        } catch (e: Exception) {
            // Any failure, including an unset context or a missing resource, prints the stack
            // trace and returns the key. A missing label then shows on screen as its key, for
            // example "mf_close".
            e.printStackTrace()
            key
        }
    }

    /**
     * Fills "{ASSIGNED_DATE}" in the "enrolled_on_date" label with the formatted date. A blank
     * label gives "". A null formatter result removes the token.
     */
    fun formatAssignedDate(date: Date?): String {
        return replacePlaceholder(
            getEnrolledOnDate(),
            "ASSIGNED_DATE",
            HCMAppUtils.formatDate(date)
        )
    }

    /**
     * Replaces every "{TOKEN}" occurrence built from placeHolder with replacement and returns the
     * result. The fallback step below maps a few token names to alternatives, and the bracing step
     * adds the curly braces. A blank label returns "", and a blank placeholder returns the label
     * unchanged.
     */
    fun replacePlaceholder(
        rawLabel: String?,
        placeHolder: String?,
        replacement: String?
    ): String {
        // A null or whitespace-only label returns "", not the whitespace itself. For example, "
        // " becomes "".
        if (rawLabel == null || rawLabel.trim { it <= ' ' }.isEmpty()) {
            return ""
        }

        // If placeholder is null or blank, just return original label
        if (placeHolder == null || placeHolder.trim { it <= ' ' }.isEmpty()) {
            // The label is returned as is, with any of its tokens left in place.
            return rawLabel
        }

        // If the placeholder is not found in the label,
        // try common fallbacks like NAME→NAME1, COUNT→VALUE, etc.
        var token: String = placeHolder
        // Fallbacks apply only when the bare name appears nowhere in the label. That check is
        // case-sensitive, while the fallback comparison ignores case, so a missing "count" becomes
        // "VALUE". The fallback name's own presence is not checked. If it is also absent, the
        // replace finds nothing and the label comes back unchanged.
        if (!rawLabel.contains(token)) {
            if (token.equals("NAME", ignoreCase = true)) {
                token = "NAME1"
            } else if (token.equals("COUNT", ignoreCase = true)) {
                token = "VALUE"
            } else if (token.equals("COMPLETED_COUNT", ignoreCase = true)) {
                // Example: rawLabel "Completed {NUMBER} of {TOTAL}" with placeHolder
                // "COMPLETED_COUNT" has no "COMPLETED_COUNT" in it, so the token becomes "NUMBER"
                // and then "{NUMBER}".
                token = "NUMBER"
            } else if (token.equals("TOTAL_COUNT", ignoreCase = true)) {
                // Continuing that example, a second call with "TOTAL_COUNT" on the result targets
                // "{TOTAL}". Each call fills only one token.
                token = "TOTAL"
            }
        }

        // Replace the placeholder with the replacement value
        if (!token.startsWith("{")) {
            // The opening and closing braces are added independently, so "NAME", "{NAME" and
            // "NAME}" all become "{NAME}". A placeholder passed already wrapped, such as
            // "{COUNT}", never matches a fallback, because the comparison checks the whole string.
            token = "{$token"
        }
        if (!token.endsWith("}")) {
            token = "$token}"
        }

        // String.replace here is literal, not a regex, and replaces every occurrence. A null
        // replacement becomes "", which removes the token. For example, "Due {DATE}" with "DATE"
        // and null gives "Due ".
        return rawLabel.replace(token, replacement ?: "")
    }
}
