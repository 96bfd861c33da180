/*
 * Maps a learning-section key string to page labels and an assignment type. Each recognised key
 * posts the menu title, page title, subtitle and toggle visibility to the model, then passes one
 * AssignmentType value to assignmentType.b. A null or unrecognised key passes only
 * AssignmentType.All and posts no labels, so the previous titles stay as they were.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.animation.Labels
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import m0.n.r
import m0.n.u

class AssignmentTypeObserver(val assignmentType: r<AssignmentType>, val model: LearnAssignmentsViewModel) :
    u<String> {
    override fun a(t: String?) {
        when (t) {
            "CURRENT_LEARNING" -> {
                model.menuTitle.postValue(Labels.getLearnMenuCurrent())
                model.pageTitle.postValue(Labels.getLearnMenuCurrent())
                model.subtitle.postValue(Labels.getCurrentAssignments())
                // Only this current-learning branch shows the toggle; the suggested, catalog and
                // past branches all post false.
                model.showToggle.postValue(true)
                assignmentType.b(AssignmentType.Required)
            }
            null -> {
                assignmentType.b(AssignmentType.All)
            }
            "RECOMMENDED_LEARNING" -> {
                model.menuTitle.postValue(Labels.getLearnMenuSuggested())
                model.pageTitle.postValue(Labels.getLearnMenuSuggested())
                model.subtitle.postValue(Labels.getLabel("learn_suggested_subtitle"))
                model.showToggle.postValue(false)
                assignmentType.b(AssignmentType.Recommended)
            }
            "BROWSE_CATALOG_LEARNING" -> {
                model.menuTitle.postValue(Labels.getBrowseLearning())
                model.pageTitle.postValue(Labels.getBrowseLearning())
                model.subtitle.postValue(Labels.getLabel("learning_items"))
                model.showToggle.postValue(false)
                assignmentType.b(AssignmentType.All)
            }
            "LEARNING_HOURS",
            "PAST_LEARNING" -> {
                model.menuTitle.postValue(Labels.getLearnMenuPast())
                model.pageTitle.postValue(Labels.getLearnMenuPast())
                model.subtitle.postValue(Labels.getCurrentAssignments())
                model.showToggle.postValue(false)
                model.showOverdueOnly(true)
                assignmentType.b(AssignmentType.Required)
            }
            else -> {
                assignmentType.b(AssignmentType.All)
            }
        }
    }
}
