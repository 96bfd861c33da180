/*
 * Builds an accessibility description for a learning section, recomputed on every read of
 * sectionProgressText. It counts the section's required activities whose assignment status counts
 * as complete and fills a localized label with that count and the section's credits. It lowercases
 * that text in the app locale, then prefixes a locked-section message when the section is locked.
 */
package app.assignment.summary

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.learn.assignments.model.LearnActivity
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import app.animation.Labels
import d.d.a.b.d.l.o_2

data class SpecializationSection(val learnActivity: LearnActivity, val activityList: List<LearnActivity>?) {

    /**
     * Only an explicit true adds the locked message; null and false are treated alike.
     */
    val sectionLocked: Boolean?
        get() = learnActivity.db.activitySectionAttemptLocked

    val sectionProgressText: String
        get() {
            // Stays empty when activityList is null, so a locked section then yields the message
            // followed by a trailing space.
            var accessibilityText: String = ""
            activityList?.let { list ->
                var completedCount = 0
                // Required activities of this section that are already completed
                list.filter { it.sectionNumber == learnActivity.sectionNumber && it.complRequirement == ActivityComplRequirement.Required }.forEach {
                    val assignment = o_2.b { AssignmentsViewModel.getInstance().findAssignment(it.activityId) }
                    // An activity with no matching assignment is not counted as completed.
                    if (assignment != null && assignment.status.isConsideredComplete()) {
                        completedCount++
                    }
                }
                val labels = Labels
                // TOTAL comes from credits (0 when null), not from the filtered list
                // size, so with 2 completed and 3 required NUMBER=2, TOTAL=3.
                accessibilityText = labels.replacePlaceholder(
                    labels.replacePlaceholder(labels.getLabel("spec_req_activites_completed"), "NUMBER", "$completedCount"),
                    "TOTAL", (learnActivity.credits ?: 0).toString())

                // Only the progress part is lowercased, because the locked message is prepended
                // afterwards and keeps its case.
                accessibilityText = accessibilityText.toLowerCase(MyApp.getInstance().appLocale)
            }
            if (sectionLocked == true) {
                // Title of the completion predecessor of this section
                val sourceSectionTitle = o_2.b {
                    val db = DBManager.getInstance().completionPredecessorDao.getSection(learnActivity.activityId, learnActivity.learningItemId)
                    db?.title
                }

                val labels = Labels
                val message = labels.replacePlaceholder(labels.getLabel("section_locked_message"), "SECTION_NAME", sourceSectionTitle)
                // The locked message comes first, separated from the progress text by a single
                // space.
                accessibilityText = "$message $accessibilityText"
            }

            return accessibilityText
        }
}
