/*
 * Binds the empty-result row of the outstanding list, with all view changes deferred to the first
 * global layout pass. The listener then removes itself, sets the container to wrap its content,
 * sets the no-results label as title, clears the subtitle, and shows an empty-search icon that
 * matches the theme.
 */
package app.learn.assignments.ui

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.animation.Labels
import kotlin.jvm.internal.Ref

class OutstandingNoDataFoundViewHolder(view: View, context: Context) : OutStandingBase(view, context) {

    fun bindItem() {
        // Ref.ObjectRef lets the listener assign the title; it stays empty until layout runs.
        val title = Ref.ObjectRef<String>()
        title.element = ""
        val noDataView = itemView.findViewById<View>(R.id.noDataContainer) as ConstraintLayout
        val noResultTitle = itemView.findViewById<View>(R.id.no_results_title) as TextView
        val noResultSubTitle = itemView.findViewById<View>(R.id.no_results_sub_title) as TextView
        val noResultIcon = itemView.findViewById<View>(R.id.no_results_icon) as ImageView
        itemView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once per bindItem call; otherwise every
                // later layout pass would reapply these values.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = noDataView.layoutParams
                // A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and it takes effect when
                // the params are reassigned below.
                layoutParams.height = -2
                title.element = Labels.getNoResultsFound()
                noResultSubTitle.text = ""
                // A null themeConfig counts as not Redwood.
                noResultIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        if (MyApp.getInstance().themeConfig?.isRedwood == true) R.drawable.qual_emptysearch_redwood else R.drawable.qual_emptysearch
                    )
                )
                noResultIcon.visibility = View.VISIBLE
                noDataView.layoutParams = layoutParams
                noResultTitle.text = title.element
            }
        })
    }
}
