/*
 * Looks up the nine views of one attempt row once, so AttemptHistoryAdapter can reuse them through
 * the row tag.
 */
package app.learn.assignments.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.oracle.cloud.hcm.mobile.R

/**
 * Each lookup is cast to a non-null type, so a null row or a layout missing any of these ids
 * throws while the holder is built.
 */
class AttemptHolder(row: View?){
    val attemptDateLabel = row?.findViewById<TextView>(R.id.attemptDateLabel) as TextView
    val attemptDateValue = row?.findViewById<TextView>(R.id.attemptDateValue) as TextView
    val attemptStatusValue = row?.findViewById<TextView>(R.id.attemptStatusValue) as TextView
    val attemptStatusLabel = row?.findViewById<TextView>(R.id.attemptStatusLabel) as TextView
    val attemptScoreLayout = row?.findViewById<LinearLayout>(R.id.attemptScore) as LinearLayout
    val attemptScoreValue = row?.findViewById<TextView>(R.id.attemptScoreValue) as TextView
    val attemptScoreLabel = row?.findViewById<TextView>(R.id.attemptScoreLabel) as TextView
    val attemptTimeValue = row?.findViewById<TextView>(R.id.attemptTimeValue) as TextView
    val attemptTimeLabel = row?.findViewById<TextView>(R.id.attemptTimeLabel) as TextView
}
