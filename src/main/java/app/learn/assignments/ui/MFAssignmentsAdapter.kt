/*
 * Shows a list that mixes assignments with a no-data marker as RecyclerView cards. getItemViewType
 * picks the card kind for each position, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills the holder. Assignment cards are bound with the shared click
 * listener. The empty card gets the view model's current filter selection and hands its view setup
 * to a layout listener. adapterItems is a public var, so whoever replaces it sets what every count
 * and lookup sees.
 */
package app.learn.assignments.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.animation.AppConstants
import app.learn.assignments.model.Assignment
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListViewModel
import kotlin.jvm.internal.Ref

/**
 * Adapter for assignment cards. An item equal to the no-data marker is shown as a
 * "no data" card (view type 1); every other item is an assignment card (view type 0).
 */

class MFAssignmentsAdapter (
    var adapterItems: ArrayList<Any>,
    val viewModel: MFLearnAssignmentsListViewModel,
    val clickListener: (Assignment) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Matches by equality against the shared marker, so a list such as [marker] shows one
        // empty card and no assignments.
        if (adapterItems[position] == AppConstants.INSTANCE.noDataFoundItem) {
            return 1
        }

        return 0

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 1 falls through to an assignment card.
        return if(viewType != 1) {
            val storageView =
                inflater.inflate(R.layout.mf_card_assignment, parent, false) as View
            LearningItemViewHolder(storageView,viewModel,false)
        } else {
            val storageView =
                inflater.inflate(R.layout.mf_no_data_found_item_layout, parent, false)
            // The selection is read once, when the holder is created, and may be null, which the
            // nullable cast allows.
            val tabItem = viewModel.filterSelection().value
            TabViewHolder(storageView,tabItem as AssignmentFilter?)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position at or past the current list size binds nothing.
        if (position < adapterItems.size) {
            val item = adapterItems[position]
            if(getItemViewType(position)==1){
                (holder as TabViewHolder).let {
                    // A mutable holder, starting empty, is passed to the listener so the listener
                    // can set and read the text across layout passes.
                    val text = Ref.ObjectRef<String>().apply { element = "" }
                    val layout = holder.itemView.findViewById<View>(R.id.noDataContainer) as ConstraintLayout
                    val title = holder.itemView.findViewById<View>(R.id.no_results_title) as TextView
                    val subTitle = holder.itemView.findViewById<View>(R.id.no_results_sub_title) as TextView
                    val emptyResultIcon = holder.itemView.findViewById<View>(R.id.no_results_icon) as ImageView

                    // The views found above are handed to a listener that runs on global layout
                    // passes, after the views have been measured.
                    holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(
                        EmptySearchLayoutListener(
                            holder,
                            layout,
                            text,
                            subTitle,
                            emptyResultIcon,
                            title
                        )
                    )
                }

            } else {
                (holder as LearningItemViewHolder).bindItem(item as Assignment,clickListener)
            }
        }
    }
}
