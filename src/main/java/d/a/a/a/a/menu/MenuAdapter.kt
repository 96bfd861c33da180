/*
 * Shows a flat list of menu entries in a RecyclerView. It picks one of three inflated layouts by
 * the entry's class: a Pair is a section header, a MenuItem is a tile, and anything else is the
 * empty notice. Binding looks up each entry's label key through Labels to get the text shown.
 */
package d.a.a.a.a.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.animation.ViewUtils
import app.ui.ViewIds
import app.ui.theme.ThemeConfig
import com.menu.core.data.model.MenuItem
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

/**
 * The offline menu's grid. Its entries are section headers (Pair of section id and title label key,
 * view type 0), tiles (MenuItem, 1) and, for an empty menu, the notice entry 2 (view type 2).
 */
class MenuAdapter(private val entries: List<Any>) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = entries.size

    override fun getItemViewType(position: Int) = when (entries[position]) {
        is Pair<*, *> -> 0
        is MenuItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.offline_menu_section
            1 -> R.layout.offline_menu_item
            else -> R.layout.offline_menu_empty
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = entries[position]
        // Entries of view type 2 match neither branch, so the empty notice is shown just as
        // inflated, with nothing bound.
        if (entry is Pair<*, *>) {
            // The Pair's second value must be a String label key; any other type throws a
            // ClassCastException here.
            holder.itemView.findViewById<TextView>(ViewIds.section_title).text = Labels.getLabel(entry.second as String)
        } else if (entry is MenuItem) {
            holder.itemView.findViewById<TextView>(ViewIds.menu_item_text).text = Labels.getLabel(entry.title)
            // The icon is set up by a listener after layout, which gets the app's theme config or
            // a new default ThemeConfig when that is null.
            holder.itemView.findViewById<View>(ViewIds.menu_item_icon).viewTreeObserver.addOnGlobalLayoutListener(
                MenuIconLayoutListener(MyApp.getInstance().themeConfig ?: ThemeConfig(), holder, entry))
            ViewUtils.setOnClickAction(holder.itemView, MenuItemClickAction(entry))
        }
    }
}
