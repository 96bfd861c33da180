package app.learn.assignments.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.animation.ViewUtils
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * The Learn home's menu: a search box over the catalog (row 0), then one row per entry, which opens
 * the assignments list of that entry (LEARN_MENU_ITEM_ID). mf picks the mobile-first list
 * (SearchQueryListener) or the classic one (AssignmentsSearchListener); the lists are started by class
 * name.
 */
class LearnMenuAdapter(private val context: Context, private val mf: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = if (mf) MF_ITEMS else CLASSIC_ITEMS

    /** The search row; a search opens the browse-catalog entry's list with the text. */
    class SearchHolder(view: View, @JvmField val context: Context, @JvmField val menuItem: LearnMenuItem?) :
        RecyclerView.ViewHolder(view)

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) return ItemHolder(inflater.inflate(R.layout.learn_menu_item, parent, false))
        val holder = SearchHolder(inflater.inflate(R.layout.learn_menu_search, parent, false), context,
            items.firstOrNull { it.id == "BROWSE_CATALOG_LEARNING" })
        val search = holder.itemView.findViewById<SearchView>(ViewIds.browse_catalog_search_view)
        search.queryHint = Labels.getBrowseLearning()
        search.setOnQueryTextListener(if (mf) SearchQueryListener(holder) else AssignmentsSearchListener(holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) return
        val item = items[position - 1]
        holder.itemView.findViewById<TextView>(ViewIds.item_title).text = Labels.getLabel(item.titleKey)
        ViewUtils.setOnClickAction(holder.itemView) {
            context.startActivity(listIntent(context, mf).putExtra("LEARN_MENU_ITEM_ID", item.id))
        }
    }

    companion object {
        private val CLASSIC_ITEMS = listOf(
            LearnMenuItem("CURRENT_LEARNING", "learn_menu_current"),
            LearnMenuItem("RECOMMENDED_LEARNING", "learn_menu_suggested"),
            LearnMenuItem("PAST_LEARNING", "learn_menu_past"),
            LearnMenuItem("BROWSE_CATALOG_LEARNING", "browse_learning"))
        private val MF_ITEMS = listOf(
            LearnMenuItem("CURRENT_LEARNING", "learn_menu_current"),
            LearnMenuItem("REQUIRED_LEARNING", "learn_current_required"),
            LearnMenuItem("OVERDUE_LEARN", "overdue_learning"),
            LearnMenuItem("PAST_LEARNING", "view_transcript"),
            LearnMenuItem("BROWSE_CATALOG_LEARNING", "browse_learning"))

        /** The mobile-first or the classic assignments list, by class name. */
        @JvmStatic
        fun listIntent(context: Context, mf: Boolean): Intent = Intent().setClassName(context,
            context.packageName + if (mf) ".learnnative.MFLearnAssignmentsListActivity" else ".learnnative.LearnAssignmentsListActivity")
    }
}
