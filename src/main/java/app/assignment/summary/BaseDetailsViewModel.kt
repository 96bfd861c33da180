package app.assignment.summary

import d.d.a.b.d.l.o_2

/** Base of the assignment and activity details view models: the messages their banners show. */
open class BaseDetailsViewModel : MessageViewModel() {
    /** Runs a data lookup off the main thread and waits for it to end. */
    fun runBlockingTask(block: suspend () -> Unit) = o_2.b(block)
}
