/*
 * Singleton String callback used at evaluation submission, which writes each value it receives to
 * the debug log.
 */
package app.learn.assignments.ui

import android.annotation.SuppressLint
import android.util.Log

@SuppressLint("LogNotTimber")
object HandleSubmitLogger : Function1<String,Unit> {
    override fun invoke(count: String) {
        Log.d("AssignmentsViewModel", "handleSubmit count = $count")
    }
}
