package app.assignment.summary

import androidx.lifecycle.ViewModel
import d.d.a.b.d.l.o_2

/** Base of the assignment and activity details view models. */
open class BaseDetailsViewModel : ViewModel() {
    /** Runs a data lookup off the main thread and waits for it to end. */
    fun runBlockingTask(block: suspend () -> Unit) = o_2.b(block)
}
