// Stand-in for the retired kotlin-android-extensions plugin (kotlinx.android.synthetic): the ids of
// layout learning_item_view that LearningItemViewHolder.kt uses.
package kotlinx.android.synthetic.main.learning_item_view.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView

val View.courseName: TextView get() = findViewById(R.id.courseName)
val View.assignmentTypeView: TextView get() = findViewById(R.id.assignmentTypeView)
val View.dueSection: LinearLayout get() = findViewById(R.id.dueSection)
val View.dueTextView: TextView get() = findViewById(R.id.dueTextView)
val View.dueIconView: ImageView get() = findViewById(R.id.dueIconView)
val View.progressTextView: TextView get() = findViewById(R.id.progressTextView)
val View.renewalAssignmentNumber: TextView get() = findViewById(R.id.renewalAssignmentNumber)
val View.expectedEffortView: TextView get() = findViewById(R.id.expectedEffortView)
val View.expansion_details_custom_grid_view: CustomGridView get() = findViewById(R.id.expansion_details_custom_grid_view)
val View.otherSelectedOfferingsLabel: TextView get() = findViewById(R.id.otherSelectedOfferingsLabel)
val View.otherSelectedOfferingsLayout: ViewGroup get() = findViewById(R.id.otherSelectedOfferingsLayout)
val View.otherSelectedOfferingsGroup: View get() = findViewById(R.id.otherSelectedOfferingsGroup)
val View.collapseIcon: ImageView get() = findViewById(R.id.collapseIcon)
