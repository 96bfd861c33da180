/*
 * Adds horizontal gaps around grid columns: outer edges get the full spacing and inner edges get
 * half, so two neighbouring items together leave one full spacing between them.
 */
package app.learn.assignments.ui

import android.graphics.Rect
import android.view.View

class GridSpacingItemDecoration(private val spacing: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        // Assumes a GridLayoutManager; these casts fail under any other layout manager.
        val layoutParams = view.layoutParams as androidx.recyclerview.widget.GridLayoutManager.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return

        val spanCount = (parent.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount
        val spanSize = (parent.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanSizeLookup.getSpanSize(position)

        // With spacing 16 and three single-span columns, column 0 gets 16 left and 8 right, column
        // 1 gets 8 and 8, and column 2 gets 8 and 16. Top and bottom are left unset.
        val columns = spanCount / spanSize
        val column = layoutParams.spanIndex / spanSize

        outRect.left = if (column != 0) spacing / 2 else spacing
        outRect.right = if (column != columns - 1) spacing / 2 else spacing
    }
}
