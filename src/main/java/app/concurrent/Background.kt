package app.concurrent

import kotlin.concurrent.thread

/** Runs block on a new background thread. */
fun runInBackground(block: () -> Unit) {
    thread { block() }
}
