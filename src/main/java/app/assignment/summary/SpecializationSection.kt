package app.assignment.summary

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.learn.assignments.model.LearnActivity
import app.animation.Labels
import d.d.a.b.d.l.o_2

data class SpecializationSection(val learnActivity: LearnActivity, val activityList: List<LearnActivity>?) {

    val sectionLocked: Boolean?
        get() = learnActivity.isLocked

    val sectionProgressText: String
        get() {
            var accessibilityText: String = ""
            activityList?.let { list ->
                var completedCount = 0
                // Required activities of this section that are already completed
                list.filter { it.sectionNumber == learnActivity.sectionNumber && it.addToCompetency.isEnabled() && it.isOptional == false }.forEach {
                    // Activities without an assignment never count as completed.
                    val assignment = AssignmentsViewModel.getInstance().get(it.activityId)
                    if (assignment != null && assignment.status.isCompleted()) {
                        completedCount++
                    }
                }
                val labels = Labels
                // TOTAL comes from activitiesRequired (0 when null), not from the filtered list
                // size, so with 2 completed and 3 required NUMBER=2, TOTAL=3.
                accessibilityText = labels.replaceMessageText(
                    labels.replaceMessageText(labels.getLabel("spec_req_activites_completed"), "NUMBER", "$completedCount"),
                    "TOTAL", (learnActivity.activitiesRequired ?: 0).toString())

                // Lowercased before the locked message is prepended, so only the progress part
                // changes case.
                accessibilityText = accessibilityText.toLowerCase(MyApp.getInstance().getCurrentLocale())
            }
            // A null isLocked counts as unlocked.
            if (sectionLocked == true) {
                // Title of the completion predecessor of this section
                val sourceSectionTitle = o_2.b {
                    val db = DBManager.getInstance().completionPredecessorDao().readDetailsLocal(learnActivity.sourceCpName, learnActivity.sourceCpInstance)
                    db?.pageTitle
                }

                val labels = Labels
                val message = labels.replaceMessageText(labels.getLabel("section_locked_message"), "SECTION_NAME", sourceSectionTitle)
                // When activityList is null, the result is the message followed by a trailing
                // space.
                accessibilityText = "$message $accessibilityText"
            }

            return accessibilityText
        }
}
