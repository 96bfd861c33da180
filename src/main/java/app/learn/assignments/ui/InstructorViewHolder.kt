/*
 * Looks up the instructor icon, name and title views once from a row view, so callers can fill
 * them without repeating view lookups.
 */
package app.learn.assignments.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R

class InstructorViewHolder(view: View?) {
    // Initialize UI components for instructor
    val instructorIcon: ImageView = view?.findViewById<View>(R.id.instructorIcon) as ImageView
    val instructorName: TextView = view?.findViewById<View>(R.id.instructorNameTextView) as TextView
    val instructorTitle: TextView = view?.findViewById<View>(R.id.instructorTitleTextView) as TextView
}
