/*
 * Holds the title TextView of one table-of-contents row view.
 */
package app.scorm.player

import android.view.View
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R

class TocItemHolder(view: View?) {
    val title: TextView = view?.findViewById<View>(R.id.toc_item_title) as TextView
}
