/*
 * Adapts a list of PastTry entries to PastTriesView rows, reusing a recycled view when given one.
 * Row ids are just list positions.
 */
package app.activity.details.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.learn.activity.rows.PastTry
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import d.d.a.b.d.l.o_2

class PastTriesAdapter(private val ctx: Context): BaseAdapter() {

    /**
     * Callers replace the whole list; getCount and getView read it directly.
     */
    var attempts: ArrayList<PastTry> = arrayListOf()

    override fun getCount(): Int {
        return attempts.size
    }

    override fun getItem(position: Int): Any {
        return attempts[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        val rowView = view ?: PastTriesView(ctx, null, 0, 6)

        (rowView as PastTriesView).bindData(attempts[position])
        // Only the first row is passed to o_2.a, and ctx must be a LearnBaseActivity.
        if (position == 0) {
            o_2.a(ctx as LearnBaseActivity, rowView, 200L)

        }

        return rowView
    }
}
