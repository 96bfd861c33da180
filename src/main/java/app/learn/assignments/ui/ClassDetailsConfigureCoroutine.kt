/*
 * Loads one assignment by id and wires the class details screen: the title bars, info button,
 * previous and next buttons, labels and the list of activities, then asks the host to reload its
 * UI. State lives on LearnClassDetailsActivity: assignment, fallbackAssignment, activities and
 * currentActivityIndex are written here and read later by reloadUI and the click handlers. The
 * next button gets a handler only when a list of activities was loaded.
 */
package app.learn.assignments.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import app.animation.Labels
import app.animation.ViewUtils
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.learn.assignments.model.LearnActivity
import app.ui.ActionBarHelper
import d.d.a.b.d.l.o_2
import unnamed.ClassInfoDialogHandler

class ClassDetailsConfigureCoroutine(
    private val activity: LearnClassDetailsActivity,
    private val assignmentId: Long
) {
    suspend fun create() {
        val host = activity
        // The loaded assignment may be null; the title, activities and reloadUI steps below then
        // do nothing.
        val loaded = o_2.b { AssignmentsViewModel.getInstance().getAssignment(assignmentId) }
        host.assignment = loaded

        val course = host.assignment
        if (course != null) {
            host.fallbackAssignment = course
            val title = course.title
            ActionBarHelper.setActionBarTitle(host, title)

            val secondaryBarTitle =
                host.findViewById<TextView>(ViewIds.secondaryBarTitle)
            secondaryBarTitle.text = course.title

            val courseInfoButton = host.findViewById<ImageView>(ViewIds.courseInfoButton)
            ViewUtils.setOnClickAction(courseInfoButton, ClassInfoDialogHandler(0, host))

            // The activities are copied into a mutable list; the result is null when the
            // assignment has none.
            host.activities = o_2.b { course.activities }?.toMutableList()

            // Fall back to the index passed in the launching intent when none is set yet.
            if (host.currentActivityIndex < 0) {
                // If the intent has no such extra, the index stays at -1.
                host.currentActivityIndex = host.getIntent().getIntExtra("SELECTED_ACTIVITY_INDEX", -1)
            }
        }

        val prevButton = host.findViewById<ImageView>(ViewIds.prevButton)
        // Auto-mirroring flips the arrow drawables in right-to-left layouts.
        prevButton.drawable.setAutoMirrored(true)

        val nextButton = host.findViewById<ImageView>(ViewIds.nextButton)
        nextButton.drawable.setAutoMirrored(true)

        val prevClickTarget = host.findViewById<ImageView>(ViewIds.prevButton)
        // The previous button shares ClassInfoDialogHandler with the info button, set up with a
        // different first argument.
        ViewUtils.setOnClickAction(prevClickTarget, ClassInfoDialogHandler(1, host))

        val list = host.activities
        if (list != null) {
            val nextClickTarget = host.findViewById<ImageView>(ViewIds.nextButton)
            ViewUtils.setOnClickAction(nextClickTarget, NextQuestionClickListener(list, host))
        }

        host.showSlider = MyApp.getInstance().isSliderEnabled()

        val joinButton =
            host.findViewById<Button>(ViewIds.joinConferenceButton)
        joinButton.text = Labels.getLabel("activity_webconf_join")

        val pastTriesHeader =
            host.findViewById<TextView>(ViewIds.pastTriesHeader)
        pastTriesHeader.text = Labels.getLabel("assessment_attempt_history_section_title")

        val course2 = host.assignment
        if (course2 != null) {
            host.fallbackAssignment = course2
            // The assignment is read again and its activities copied again before reloadUI, so the
            // reload sees the current list.
            host.activities = o_2.b { course2.activities }?.toMutableList()
            host.reloadUI()
        }
    }
}
