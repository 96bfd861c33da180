package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.strings.Labels
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import m0.n.r
import m0.n.u

/**
 * Maps a menu key to titles, subtitle, toggle visibility and the AssignmentType handed to
 * assignmentType.b.
 */
class AssignmentTypeObserver(val assignmentType: r<AssignmentType>, val model: LearnAssignmentsViewModel) :
    u<String> {
    override fun a(t: String?) {
        when (t) {
            "CURRENT_LEARNING" -> {
                model.menuTitle.postValue(Labels.instance.learnMenuCurrent)
                model.pageTitle.postValue(Labels.instance.learnMenuCurrent)
                model.subtitle.postValue(Labels.instance.currentAssignments)
                model.showToggle.postValue(true)
                // Only this branch sets showToggle to true.
                assignmentType.b(AssignmentType.Required)
            }
            // Null and unknown keys set only the type to All; titles, subtitle and toggle keep
            // earlier values.
            null -> {
                assignmentType.b(AssignmentType.All)
            }
            "RECOMMENDED_LEARNING" -> {
                model.menuTitle.postValue(Labels.instance.learnMenuSuggested)
                model.pageTitle.postValue(Labels.instance.learnMenuSuggested)
                model.subtitle.postValue(Labels.instance.getLabel("learn_suggested_subtitle"))
                model.showToggle.postValue(false)
                assignmentType.b(AssignmentType.Recommended)
            }
            "BROWSE_CATALOG_LEARNING" -> {
                model.menuTitle.postValue(Labels.instance.browseLearning)
                model.pageTitle.postValue(Labels.instance.browseLearning)
                model.subtitle.postValue(Labels.instance.getLabel("learning_items"))
                model.showToggle.postValue(false)
                // Uses All like null and unknown keys, but also sets the titles and subtitle.
                assignmentType.b(AssignmentType.All)
            }
            "LEARNING_HOURS",
            "PAST_LEARNING" -> {
                model.menuTitle.postValue(Labels.instance.learnMenuPast)
                model.pageTitle.postValue(Labels.instance.learnMenuPast)
                model.subtitle.postValue(Labels.instance.currentAssignments)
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
