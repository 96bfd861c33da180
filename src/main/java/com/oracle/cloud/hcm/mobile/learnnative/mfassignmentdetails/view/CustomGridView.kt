/*
 * Shows label/value rows in a grid that sizes itself to its content. populateMenus turns a loosely
 * typed list into label/value pairs, drops empty values if asked, and picks one or two columns
 * from the large_layout flag. It then installs a fresh RowAdapter on the inner RecyclerView and
 * adds a GridHeightListener, which reaches the list through getRecyclerView once layout is done.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assignment.summary.view.GridHeightListener
import com.oracle.cloud.hcm.mobile.R

/**
 * A grid of label/value rows (Pair(label, value)): two a row on large layouts, one a row else. The
 * grid does not scroll: once laid out it takes the height of all its rows (GridHeightListener).
 */
class CustomGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The list is created in code and is the only child; every call to populateMenus reconfigures
     * this same instance.
     */
    private val recyclerView = RecyclerView(context)

    @JvmField
    var viewAdapter: RecyclerView.Adapter<*>? = null

    init {
        // Without nested scrolling the list does not take scroll gestures from an enclosing
        // scrolling parent, so the page scrolls as a whole.
        recyclerView.isNestedScrollingEnabled = false
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the rows; hideEmptyValues leaves out rows without a value, labelAbove puts each label
     * above its value instead of beside it.
     */
    @JvmOverloads
    fun populateMenus(items: List<*>?, hideEmptyValues: Boolean = false, labelAbove: Boolean = false) {
        // A Pair gives its first part as label (null becomes "") and its second part's text as
        // value. Any other item, null included, becomes a label with a null value. With
        // hideEmptyValues, Pair("Due", null) and a bare "Notes" are both dropped.
        val rows = items.orEmpty().map { item ->
            if (item is Pair<*, *>) item.first?.toString().orEmpty() to item.second?.toString() else item.toString() to null
        }.filter { !hideEmptyValues || !it.second.isNullOrEmpty() }
        // Example: with large_layout true, five rows lay out as three lines (2, 2, 1).
        val columns = if (resources.getBoolean(R.bool.large_layout)) 2 else 1
        recyclerView.layoutManager = GridLayoutManager(context, columns)
        // A new adapter replaces the old rows on each call, and viewAdapter exposes it to callers.
        val adapter = RowAdapter(rows, labelAbove)
        viewAdapter = adapter
        recyclerView.adapter = adapter
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(GridHeightListener(this))
    }

    private class RowAdapter(val rows: List<Pair<String, String?>>, val labelAbove: Boolean) : RecyclerView.Adapter<RowHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            // Child 0 is the bold label and child 1 the value, and onBindViewHolder depends on
            // that order.
            val row = LinearLayout(parent.context)
            row.orientation = if (labelAbove) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val label = TextView(parent.context)
            label.setTypeface(label.typeface, Typeface.BOLD)
            // setPadding takes pixels, so the gap between label and value does not scale with
            // density.
            label.setPadding(0, 0, 16, 0)
            row.addView(label)
            row.addView(TextView(parent.context))
            return RowHolder(row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val (label, value) = rows[position]
            (holder.row.getChildAt(0) as TextView).text = label
            (holder.row.getChildAt(1) as TextView).text = value.orEmpty()
            // Screen readers announce a row as one item, for example "Due, 3 May"; a missing value
            // leaves "Due, ".
            holder.row.contentDescription = "$label, ${value.orEmpty()}"
        }

        override fun getItemCount(): Int = rows.size
    }

    private class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    companion object {
        /** The inner list, which GridHeightListener sizes. */
        @JvmStatic
        fun getRecyclerView(gridView: CustomGridView): RecyclerView = gridView.recyclerView
    }
}
