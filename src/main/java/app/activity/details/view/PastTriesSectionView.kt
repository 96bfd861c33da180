/*
 * Shows a collapsible "past tries" section. bindData colours and labels the header, fills the list
 * through a PastTriesAdapter, sizes it, and applies the expanded state. Tapping the header flips
 * isExpanded on the bound section and reruns updateUI. updateUI swaps the chevron and shows or
 * hides the list and dividers. It passes either the first row or the header label to o_2.a.
 */
package app.activity.details.view

import android.content.Context
import android.util.AttributeSet
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.activity.rows.PastTriesSection
import app.learn.assignments.ui.BaseInflatingLayout
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import d.d.a.b.d.l.o_2
import kotlinx.android.synthetic.main.activity_details_past_tries_section_view_layout.view.*

class PastTriesSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseInflatingLayout(context, attrs, defStyleAttr) {
    // Must be set by bindData before updateUI runs, or the lateinit access throws.
    private lateinit var pastTriesSection: PastTriesSection

    private fun updateUI() {
        if (pastTriesSection.isExpanded()) {
            chevronImageView.setImageDrawable(context.resources.getDrawable(R.drawable.caretup, context.theme))
            AppUtils.show(pastTriesListView, past_tries_divider, past_tries_bottom_divider)
            // The list may have no child laid out yet, so the null check skips o_2.a in that case.
            val rowView = pastTriesListView.getChildAt(0)
            if (rowView != null) {
                o_2.a(context as LearnBaseActivity, rowView, 200L)
            }
        } else {
            chevronImageView.setImageDrawable(context.resources.getDrawable(R.drawable.caretdown, context.theme))
            AppUtils.hide(pastTriesListView, past_tries_divider, past_tries_bottom_divider)

            o_2.a(context as LearnBaseActivity, pastTriesLabel, 200L)
        }
    }

    override fun bindData(dataObject: Any) {
        if (dataObject is PastTriesSection) {
            pastTriesSection = dataObject
            val scheme = MyApp.getInstance().themeConfig
            // Without a theme config or text colour, the label keeps its layout colour.
            scheme?.let {
                val textColor = it.textColor
                if (textColor != null) {
                    pastTriesLabel.setTextColor(textColor.toInt())
                }
            }
            pastTriesLabel.text = Labels.getLabel("past_tries")
            val pastTriesAdapter = PastTriesAdapter(context)
            pastTriesAdapter.attempts = pastTriesSection.pastTriesList
            pastTriesListView.adapter = pastTriesAdapter
            // The height is computed after the adapter is attached, because it depends on the
            // rows.
            AppUtils.setListViewHeightBasedOnChildren(pastTriesListView)
            // Applies the stored expanded state before any click.
            updateUI()

            ViewUtils.setOnClickAction(pastTriesLabel) {
                // Toggles the flag on the section object itself, so the state lives in the model.
                dataObject.isExpanded = !dataObject.isExpanded()
                updateUI()
            }
            pastTriesLabel.contentDescription = Labels.getLabel("past_tries")

        }
    }

    override val layoutResource: Int
        get() = R.layout.activity_details_past_tries_section_view_layout
}
