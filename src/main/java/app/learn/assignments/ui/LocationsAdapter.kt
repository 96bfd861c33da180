package app.learn.assignments.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.animation.ViewUtils

/**
 * The places a class takes place in, one row each; a tap opens the place in the maps app
 * (MapNavigationClick).
 */
class LocationsAdapter(private val context: Context, private val locations: List<String>) : BaseAdapter() {

    /** A row's view; MapNavigationClick starts the maps app from its context. */
    class ItemHolder(@JvmField val view: View)

    override fun getCount(): Int = locations.size

    override fun getItem(position: Int): Any = locations[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val location = locations[position]
        view.findViewById<TextView>(android.R.id.text1).text = location
        ViewUtils.setOnClickAction(view, MapNavigationClick(location, ItemHolder(view)))
        return view
    }
}
