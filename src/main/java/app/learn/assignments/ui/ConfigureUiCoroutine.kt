/*
 * Sets up the activities list screen by fetching the assignment for offeringId, filling both title
 * bars, attaching a vertical list layout to the RecyclerView and then redrawing.
 */
package app.learn.assignments.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.Labels
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2

suspend fun LearnActivitiesListActivity.configureUi(offeringId: Long) {
    val viewModel = AssignmentsViewModel.getInstance()
    // Stored on the activity rather than locally, so its other members can read it.
    assignment = o_2.b { viewModel.getAssignment(offeringId) }
    
    // getStringExtra yields null when the launching intent has no "TITLE" extra.
    val title = this.intent.getStringExtra("TITLE")

    o_2.a(this, title)
    this.findViewById<TextView>(R.id.secondaryBarTitle).text = title
    this.findViewById<TextView>(R.id.subTitleText).text = Labels.getLabel("learn_activities")
    recyclerView = this.findViewById(R.id.activities_container)

    viewManager = LinearLayoutManager(this)

    // Lets the RecyclerView skip resizing itself when adapter contents change.
    recyclerView.setHasFixedSize(true)

    recyclerView.layoutManager = viewManager
    // Runs after the assignment and layout manager are assigned.
    reloadUI()
}
