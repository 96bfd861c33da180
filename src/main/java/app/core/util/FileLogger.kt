/*
 * Sends every log call through one private writer, which prints to logcat and, when a log file is
 * set, appends a line with the time, a one-letter level and the tag. The public methods only pick
 * a level and pass the message on, and the throwable variants add the stack trace. Appends to the
 * file are synchronized on the object, and a failed append is reported to logcat and never reaches
 * the caller.
 */
package app.core.util

import android.util.Log
import java.io.File
import java.util.Date

/**
 * The app's log: each line goes to logcat and, once [logFile] is set (MyApp sets it at start), is
 * appended to that file, which the settings screen can send by mail. Callers reach it as
 * FileLogger, FileLogger.instance, FileLogger.INSTANCE, FileLogger.getInstance() and
 * FileLogger.Companion, and under several names per level.
 */
object FileLogger {
    @JvmField val instance = this
    @JvmField val Companion = this
    @JvmStatic fun getInstance() = this

    @JvmStatic var logFile: File? = null

    private fun write(priority: Int, tag: String?, msg: String?, t: Throwable? = null) {
        // Without a throwable a null msg is written as "null"; with one, the stack trace follows
        // on its own line.
        val text = if (t == null) msg.toString() else msg + "\n" + Log.getStackTraceString(t)
        // A null tag reaches logcat as an empty tag.
        Log.println(priority, tag ?: "", text)
        logFile?.let { file ->
            try {
                // Priority minus 2 indexes "VDIWE": WARN (5) gives index 3, 'W'. A priority
                // outside VERBOSE..ERROR writes '?'.
                synchronized(this) { file.appendText("${Date()} ${"VDIWE".getOrElse(priority - 2) { '?' }}/$tag: $text\n") }
            } catch (e: Exception) {
                // The line already went to logcat above, so only the file copy is lost.
                Log.w("FileLogger", "cannot write ${file.path}", e)
            }
        }
    }

    @JvmStatic fun verbose(tag: String?, msg: String?) = write(Log.VERBOSE, tag, msg)
    @JvmStatic fun logVerbose(tag: String?, msg: String?) = verbose(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = info(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = info(tag, msg)
    /** Messages kept in release builds. */
    @JvmStatic fun release(tag: String?, msg: String?) = info(tag, msg)
    @JvmStatic fun warning(tag: String?, msg: String?) = write(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = warning(tag, msg)
    @JvmStatic fun warningWithThrowable(tag: String?, msg: String?, t: Throwable?) = write(Log.WARN, tag, msg, t)
    @JvmStatic fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = error(tag, msg)
    @JvmStatic fun errorWithThrowable(tag: String?, msg: String?, t: Throwable?) = write(Log.ERROR, tag, msg, t)
    /**
     * Each of these aliases logs at ERROR with the stack trace.
     */
    @JvmStatic fun exception(tag: String?, msg: String?, t: Throwable?) = errorWithThrowable(tag, msg, t)
    @JvmStatic fun logErrorWithException(tag: String?, msg: String?, t: Throwable?) = errorWithThrowable(tag, msg, t)
    @JvmStatic fun logWithException(tag: String?, msg: String?, t: Throwable?) = errorWithThrowable(tag, msg, t)
    @JvmStatic fun logThrowable(tag: String?, msg: String?, t: Throwable?) = errorWithThrowable(tag, msg, t)
    @JvmStatic fun logFormatted(tag: String?, msg: String?, t: Throwable?) = errorWithThrowable(tag, msg, t)
}
