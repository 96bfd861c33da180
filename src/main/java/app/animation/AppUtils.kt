/*
 * Holds stateless helpers for learning-content screens. They cover view visibility and bar
 * animations, display and screen-reader formatting of dates, durations, scores and amounts,
 * mapping assignment statuses to activity statuses, per-folder metadata.json storage, zip
 * extraction, and picking a video resolution from a comma-separated link. Almost every helper
 * reaches the application through mContext, which asks MyApp.getInstance() on each access, and the
 * companion's first use builds mPreferences from it, so the application instance has to exist
 * before any helper runs. The metadata helpers share readFromFile and writeToFile. Most failures
 * are logged through FileLogger and turned into "", null or false, while unZipFile logs and
 * rethrows.
 */
package app.animation

import android.accessibilityservice.AccessibilityServiceInfo
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.accessibility.AccessibilityManager
import android.view.animation.AccelerateInterpolator
import android.widget.ListView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import app.core.util.FileLogger
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Has no instance members: every helper sits in the companion and is called through the class
 * name.
 */
class AppUtils {
    companion object {

        /**
         * Prefix for the log lines written by the redirect check, the file helpers and unZipFile.
         */
        private val TAG = "MOB_1ST::" + AppUtils::class.java.simpleName

        /**
         * Built eagerly when the companion initialises, so merely touching AppUtils already calls
         * mContext and needs the application instance.
         */
        private val mPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

        /**
         * One duration in milliseconds shared by the two bar translations and the centre view's
         * resize and move in toggleBars, so all four animations finish together.
         */
        private var ANIMATION_DURATION: Long = 300L

        /** A duration in ms as SCORM 1.2 session time, HH:MM:SS (e.g. 3723000 gives "01:02:03"). */
        fun formatTime_HHmmss(millis: Long): String {
            // Integer division drops the sub-second part, so 3723999 ms gives 3723 s and still
            // prints "01:02:03".
            val seconds = millis / 1000
            // Hours are not wrapped at 24, so 90000 s prints "25:00:00"; Locale.US keeps the
            // digits ASCII whatever the app locale is.
            return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }

        /** The activity status that matches an assignment's status and sub-status (a specialization's status pushed down to its activities). */
        fun toActivityAttemptStatus(status: com.oracle.cloud.hcm.mobile.model.AssignmentStatus, subStatus: com.oracle.cloud.hcm.mobile.model.AssignmentStatus): com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus = when {
            // Completed needs both values to count as complete. A complete status with an
            // incomplete sub-status falls through to the active test and ends NotStarted unless
            // isConsideredActive holds for it.
            status.isConsideredComplete() && subStatus.isConsideredComplete() -> com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus.Completed
            status.isConsideredActive() -> com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus.InProgress
            else -> com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus.NotStarted
        }

        /**
         * Each passed view becomes VISIBLE; calling it with no arguments does nothing.
         */
        fun show(vararg views: View) {
            views.forEach {
                it.visibility = View.VISIBLE
            }
        }

        /**
         * Uses GONE rather than INVISIBLE, so hidden views also give up their layout space.
         */
        fun hide(vararg views: View) {
            views.forEach {
                it.visibility = View.GONE
            }
        }

        /**
         * Only centres the text gravity inside each TextView and leaves the views' own position
         * unchanged.
         */
        fun center(vararg views: TextView) {
            views.forEach {
                it.gravity = Gravity.CENTER
            }
        }

        /**
         * A getter and not a stored field, so every use asks MyApp.getInstance() again and no
         * Context reference is kept in the companion.
         */
        val mContext: Context
            get() = MyApp.getInstance()

        /**
         * Builds at most two initials from the text before the first comma: the first letter of
         * its first and of its last space-separated word. "Jane Ann Roe" gives "JR", "Roe, Jane"
         * gives "R", and null or "" gives an empty string.
         */
        fun getInitialsImage(name: String?): TextDrawable {
            val fullName = name?.split(",") ?: listOf()
            var firstName = ""
            var lastName = ""

            // Fetch the first and last names of given user
            if (fullName.isNotEmpty()) {
                // Splitting on single spaces can give empty words, so " Jane" yields "" first and
                // no first initial; the emptiness checks below keep substring from throwing on
                // them.
                val firstList = fullName[0].split(" ")
                if (firstList.isNotEmpty() && firstList[0].isNotEmpty()) {
                    firstName = firstList[0].substring(0, 1)
                }
                // Needs at least two words, so a single word such as "Jane" gives only "J" and
                // never repeats its own letter as a last initial.
                if (firstList.size > 1 && firstList.last().isNotEmpty()) {
                    lastName = firstList.last().substring(0, 1)
                }
            }

            // Generate the drawable
            val displayMetrics: DisplayMetrics = MyApp.getInstance().resources.displayMetrics
            // Display metrics come from the application resources, not from an activity, so any
            // density override set only on an activity is not seen here.
            return TextDrawable(
                "$firstName$lastName",
                20.0f,
                Color.BLACK,
                displayMetrics
            )
        }

        /**
         * The score text must parse as a double, so "12.5" is formatted with the app's decimal
         * format, while a non-numeric value throws NumberFormatException to the caller.
         */
        fun getFormattedActualScore(actualScore: String): String {
            // Format the score with the app's decimal format
            return MyApp.getInstance().decimalFormat.format(actualScore.toDouble())
        }

        /**
         * Gives "day time zone" text for a date, with day as "MMM d yyyy" in the app locale. A
         * null date returns "" even when a prefix is given. Substitution into prefix happens only
         * when both prefix and key are non-empty.
         */
        fun getFormattedCompletedDateAccessibilityText(
            prefix: String = "",
            key: String = "",
            date: Date?,
            withTime: Boolean = true,
            withTimeZone: Boolean = true
        ): String {
            var completedDateString = ""
            if (date != null) {
                // Format as MMM d yyyy
                val sdf = SimpleDateFormat("MMM d yyyy", MyApp.getInstance().appLocale)
                // Day and time are both rendered in UTC, not in the device or profile zone, so the
                // text matches the UTC zone label added below.
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val day = sdf.format(date)

                // Format as time
                val shouldHaveTime = Profile.timeFormatPattern ?: "HH:mm"
                sdf.applyPattern(shouldHaveTime)
                val time: String = sdf.format(date)

                // Format as timezone
                sdf.applyPattern("zzz")
                // The formatter's zone is UTC, so this is always the short name of UTC in the app
                // locale; the current time only serves as an instant to format.
                val tz: String = sdf.format(Calendar.getInstance().time)
                completedDateString = if (withTime) "$day $time" else day
                // Time and zone are appended in that order, so with withTime false and
                // withTimeZone true the result is "day zone", with no time.
                completedDateString = if (withTimeZone) "$completedDateString $tz" else completedDateString
                if (prefix.isNotEmpty() && key.isNotEmpty()) {
                    completedDateString =
                        Labels.replacePlaceholder(prefix, key, completedDateString)
                }
            }
            return completedDateString
        }

        /**
         * Unlike the completed-date variant, no zone is set, so the formatter uses the device's
         * default zone and no zone label is added. withTime defaults to false here.
         */
        fun getFormattedDateAccessibilityText(
            prefix: String = "",
            key: String = "",
            date: Date?,
            withTime: Boolean = false
        ): String {
            var completedDateString = ""
            if (date != null) {
                // Format as MMM d yyyy
                val sdf = SimpleDateFormat("MMM d yyyy", MyApp.getInstance().appLocale)
                val day: String = sdf.format(date)

                sdf.applyPattern(Profile.timeFormatPattern ?: "HH:mm")
                val time: String = sdf.format(date)
                completedDateString = if (withTime) "$day $time" else day
                if (prefix.isNotEmpty() && key.isNotEmpty()) {
                    completedDateString =
                        Labels.replacePlaceholder(prefix, key, completedDateString)
                }
            }
            return completedDateString
        }

        // Puts a space after every character that is followed by a digit and turns underscores into spaces
        fun getFormattedAccessibilityText(text: String): String {
            // Each character followed by a digit gets a space after it, so digits are read one by
            // one: "ab_12" becomes "ab_ 1 2" and then "ab  1 2" once the underscore turns into a
            // space.
            return Regex(".(?=[0-9])").replace(text, "\$0 ").replace("_", " ")
        }

        /**
         * A null array counts as empty, so callers need no separate null check.
         */
        fun isEmpty(jsonArray: JSONArray?): Boolean {
            return jsonArray == null || jsonArray.length() == 0
        }

        fun isNotEmpty(jsonArray: JSONArray?): Boolean {
            // Its result is true only for a non-null array with at least one element.
            return !isEmpty(jsonArray)
        }

        fun isEmpty(jsonObj: JSONObject?): Boolean {
            // A null object or one with no keys counts as empty.
            return jsonObj == null || jsonObj.length() == 0
        }

        fun dpToPixel(dp: Int): Int {
            val metrics: DisplayMetrics = mContext.resources.displayMetrics
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10 dp is
            // 27.5 and becomes 28 px.
            return (dp * metrics.density + 0.5f).toInt()
        }

        fun pixelToDp(pixel: Int): Int {
            val metrics: DisplayMetrics = mContext.resources.displayMetrics
            // Subtracts 0.5 before dividing and truncates toward zero: at density 2.75, 28 px
            // gives 27.5 / 2.75 = 10 dp.
            return ((pixel - 0.5f) / metrics.density).toInt()
        }

        /**
         * Plain substring checks anywhere in the text, query string included, and case-sensitive.
         */
        fun isLearnPlayer(playerUrl: String): Boolean {
            val isDefaultPlayer = playerUrl.contains("olc-html-player")
            val isLearnPlayer = playerUrl.contains("LearningItemShowcasePlugin.jspx")
            return isDefaultPlayer || isLearnPlayer
        }

        fun getOutcomeText(status: String): String {
            // Matching is exact and case-sensitive: "passed", "C" and "P" give the passed label,
            // "F" and "incomplete" give the failed label, and anything else, such as "Passed", is
            // returned unchanged.
            return when (status) {
                "passed" -> Labels.getLabel("passed")
                "C", "P" -> Labels.getLabel("passed")
                "F" -> Labels.getLabel("failed")
                "incomplete" -> Labels.getLabel("failed")
                else -> status
            }
        }

        // Converts "hh:mm:ss" into seconds
        fun getSecondsfromText(timeString: String?): Long {
            // Kept as a double so a fractional seconds field survives until the final truncation:
            // "01:02:03.7" gives 3600 + 120 + 3.7 = 3723.7 and returns 3723.
            var seconds = 0.0
            if (timeString != null) {
                val parts = timeString.split(":")
                // Any other part count, such as "02:03" or a null string, returns 0; non-numeric
                // hours or minutes throw NumberFormatException to the caller.
                if (parts.size == 3) {
                    parts.forEachIndexed { index, part ->
                        when (index) {
                            0 -> seconds += TimeUnit.HOURS.toSeconds(part.toLong()).toDouble()
                            1 -> seconds += TimeUnit.MINUTES.toSeconds(part.toLong()).toDouble()
                            2 -> seconds = part.toDouble() + seconds
                        }
                    }
                }
            }
            return seconds.toLong()
        }

        fun getShortTimeZone(timeZone: String?): String {
            var shortTimeZone = ""
            if (timeZone != null) {
                try {
                    // TimeZone.getTimeZone returns GMT for an unknown ID instead of throwing, so a
                    // bad ID yields GMT's short name in the default locale rather than "".
                    shortTimeZone = TimeZone.getTimeZone(timeZone).getDisplayName(false, TimeZone.SHORT)
                } catch (e: Exception) {
                    FileLogger.getInstance().error("MOB_1ST", "Exception occurred while getting short time zone for $timeZone")
                }
            }
            return shortTimeZone
        }

        /** Whole kilobytes (1024 bytes) in bytes. */
        @JvmStatic
        fun toKilobytes(bytes: Long): Long = bytes / 1024

        /** Whole megabytes (1024 kilobytes) in bytes. */
        @JvmStatic
        fun toMegabytes(bytes: Long): Long = bytes / (1024 * 1024)

        /** The MIME type a file's extension stands for, null when the device knows none. */
        @JvmStatic
        fun getMimeType(file: File): String? =
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

        fun getFormattedAmount(amount: Double?): String {
            var formattedAmount = ""
            if (amount != null) {
                // Format the decimal places of amount to 2
                try {
                    // No locale is passed, so the default locale picks the decimal separator:
                    // 3.456 gives "3.46" or "3,46". A null amount gives "".
                    formattedAmount = String.format("%.2f", amount)
                } catch (e: Exception) {
                    FileLogger.getInstance().error("MOB_1ST", "Exception occurred while formatting amount for $amount")
                }
            }
            return formattedAmount
        }

        /**
         * Sums file lengths recursively. A plain file returns its own length. When listFiles gives
         * null, because the path is missing, unreadable or not a directory, that level is treated
         * as empty and adds 0.
         */
        fun calculateFolderSize(directoryOrFile: File?): Long {
            var size: Long = 0
            if (directoryOrFile != null) {
                if (directoryOrFile.isFile) {
                    size = directoryOrFile.length()
                } else {
                    for (file in directoryOrFile.listFiles() ?: emptyArray()) {
                        if (file.isFile) {
                            size += file.length()
                        } else {
                            size += calculateFolderSize(file)
                        }
                    }
                }
            }
            return size
        }

        fun getSpannedText(text: String): Spanned {
            // From Android N the mode flag is required; legacy mode keeps the same block spacing
            // as the older single-argument call used below.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION") return Html.fromHtml(text)
            }
        }

        /**
         * Files of 0 or 1 byte count as absent. A null path makes the File constructor throw,
         * which the catch turns into false.
         */
        fun isFileAlreadyExists(filePath: String?): Boolean = try {
            val file = File(filePath)
            file.exists() && file.length() > 1
        } catch (e: Exception) {
            false
        }

        fun getCompletedOnText(date: Date?, withTime: Boolean): String {
            // Fills the "DATE" placeholder of the completed-on label with the UTC date string
            // built by getFormattedDateString.
            return getFormattedDateStringWithTimeZone(date, Labels.getCompletedOnDate(), "DATE", withTime)
        }

        fun getByPassCompletedOnText(date: Date?, withTime: Boolean): String {
            // Same as getCompletedOnText, but with the bypass-completed label as the template.
            return getFormattedDateStringWithTimeZone(date, Labels.getBypassCompletedOn(), "DATE", withTime)
        }

        fun getFormattedDateStringWithTimeZone(
            date: Date?,
            statusText: String,
            statusAttribute: String,
            withTime: Boolean = true,
            withTimeZone: Boolean = true
        ): String {
            // A null date returns the label template untouched, placeholder included.
            var text = statusText

            if (date != null) {

                // Fill in value
                val valueToInsert =
                    getFormattedDateString(date, withTime = withTime, withTimeZone = withTimeZone)!!
                // Prefers the named placeholder and otherwise replaces a positional "%1$@" marker;
                // a template with neither comes back unchanged.
                text = if (statusText.contains(statusAttribute)) {
                    Labels.replacePlaceholder(statusText, statusAttribute, valueToInsert)
                } else {
                    statusText.replace("%1\$@", valueToInsert)
                }
            }
            return text
        }

        /**
         * Builds "date time zone" text from the profile's date and time patterns, with defaults
         * "MM/dd/yyyy" and "HH:mm". Everything is rendered in UTC, so the zone label is the UTC
         * name; a null date returns null.
         */
        fun getFormattedDateString(date: Date?, withTime: Boolean = true, withTimeZone: Boolean = true): String? {
            if (date != null) {
                val datePattern = Profile.dateFormatPattern ?: "MM/dd/yyyy"
                val formatter =
                    SimpleDateFormat(datePattern, MyApp.getInstance().appLocale)
                formatter.timeZone = TimeZone.getTimeZone("UTC")

                // Format as date
                var dateString = formatter.format(date)

                // Format as time
                val timePattern = Profile.timeFormatPattern ?: "HH:mm"
                formatter.applyPattern(timePattern)
                val time = formatter.format(date)

                // Format as timezone
                formatter.applyPattern("zzz")
                val tz = formatter.format(Calendar.getInstance().time)
                // The flags only drop pieces: both false gives just the date, while withTime false
                // and withTimeZone true gives "date zone".
                dateString = if (withTime) "$dateString $time" else dateString
                dateString = if (withTimeZone) "$dateString $tz" else dateString
                return dateString
            }
            return null
        }

        fun isScreenReaderOn(): Boolean {
            // A screen reader counts as on when an enabled accessibility service gives spoken feedback
            val accessibilityManager: AccessibilityManager =
                mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            // Only services that give spoken feedback count, so a service that gives only haptic
            // or visual feedback does not make this true.
            if (accessibilityManager.isEnabled) {
                val enabledServicesList =
                    accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                return enabledServicesList.isNotEmpty()
            }
            return false
        }

        val isTablet: Boolean
            get() = mContext.resources.getBoolean(R.bool.large_layout)

        /**
         * Returns one package name per activity that handles a mailto: send, so an app exposing
         * two such activities appears twice. On newer platform versions the result is limited by
         * the manifest's package-visibility declarations.
         */
        fun emailActivities(): List<String> {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            val packages = MyApp.getInstance().packageManager.queryIntentActivities(intent, 0)
            val activityPackages = mutableListOf<String>()
            for (i in packages.indices) {
                activityPackages.add(packages[i].activityInfo.packageName)
            }
            return activityPackages
        }

        /**
         * Does blocking network I/O, so it must run off the main thread. With no active connected
         * network it returns false at once. Otherwise it sends a HEAD request with a 1-second
         * connect timeout and returns true only for a final 200.
         */
        fun isURLReachable(testUrl: String, followRedirect: Boolean): Boolean {
            val context = mContext
            val isConnected = try {
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isConnected) {
                try {
                    val url = URL(testUrl)
                    var urlConnect = url.openConnection() as HttpURLConnection
                    urlConnect.requestMethod = "HEAD"
                    urlConnect.connectTimeout = 1000
                    // connect() only opens the socket; reading responseCode on the next line sends
                    // the request and waits for the status line.
                    urlConnect.connect()
                    var responseCode = urlConnect.responseCode
                    // Only 301, 302 and 303 count as redirects here; 307 or 308 fall through to
                    // the non-200 branch and return false.
                    var isRedirect = responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    // When redirects are not followed, a redirect alone counts as reachable, so
                    // 302 here returns true.
                    if (isRedirect && !followRedirect) {
                        responseCode = HttpURLConnection.HTTP_OK
                        isRedirect = false
                    }
                    while (isRedirect) {
                        val redirectedUrl = urlConnect.getHeaderField("Location")
                        FileLogger.getInstance().release(TAG, "AppUtil>> redirect! new url is : $redirectedUrl")
                        // HttpURLConnection follows same-protocol redirects by itself by default,
                        // so this loop mostly sees protocol switches such as http to https. Each
                        // new connection uses the default GET method and default timeouts.
                        urlConnect = URL(redirectedUrl).openConnection() as HttpURLConnection
                        responseCode = urlConnect.responseCode
                        isRedirect =
                            responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    }
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        return true
                    } else {
                        FileLogger.getInstance().release(TAG, "AppUtil>> isURLReachable response Code is : " + urlConnect.responseCode)
                        return false
                    }
                } catch (e: IOException) {
                }
            }
            return false
        }

        /**
         * Sets a file's modified time to now; a missing path or a failure leaves the file as it
         * is, and the boolean from setLastModified is discarded.
         */
        fun updateFileTime(path: String) {
            try {
                val file = File(path)
                if (file.exists()) {
                    file.setLastModified(System.currentTimeMillis())
                }
            }
            catch (e: Exception)
            {
                // ignored
            }
        }

        fun getFormattedActualEffort(totalTime: Long, units: LearningDurationUnit): String {
            // Zero prints "0" with no decimals; any other value is totalTime divided by
            // units.convert(1.0), printed with two decimals in the default locale.
            val numOfUnit =  if ((totalTime.toDouble()) == 0.0) "0" else String.format("%.2f", totalTime.toDouble() / units.convert(1.0))
            // The "{COUNT}" marker is removed from the unit label rather than filled in, and the
            // number is placed in front of it.
            return "$numOfUnit ${units.label.replace("{COUNT}", "")}"
        }

        /**
         * Compares dotted versions numerically, part by part, up to the shorter length: "1.10"
         * against "1.9" gives 1, while "1.2" against "1.2.5" gives 0 because the extra part is
         * never checked. Empty parts are skipped, and non-numeric parts throw
         * NumberFormatException.
         */
        fun compareVersion(v1: String, v2: String): Int {

            val versions1 = v1.split(".")
            val versions2 = v2.split(".")

            for (i in 0..Math.min(versions1.size, versions2.size) - 1) {
                // if two 'number' are found, compare them numerically
                if (versions1[i].isNotEmpty() && versions2[i].isNotEmpty()) {
                    if (Integer.parseInt(versions1[i]) < Integer.parseInt(versions2[i])) {
                        return -1
                    } else if (Integer.parseInt(versions1[i]) > Integer.parseInt(versions2[i])) {
                        return 1
                    }
                }
            }
            return 0
        }

        fun generateEngagementToken(): String {
            // The token differs only by millisecond, so two calls in the same millisecond return
            // the same token.
            return "attempt_token_" + System.currentTimeMillis()
        }

        /**
         * Same effect as show: every passed view becomes VISIBLE.
         */
        fun viewShow(vararg views: View) {
            views.forEach {
                it.visibility = View.VISIBLE
            }
        }

        /**
         * Gives "date, time zone" using the app's shared date and time formatters, with the
         * profile's zone name appended as stored, not derived from the date.
         */
        fun getFormattedAttemptedDate(date: Date): String {
            val dateString = MyApp.getInstance().dateFormat.format(date)
            val timeString = MyApp.getInstance().timeFormat.format(date)
            val currentTimeZone = Profile.timeZoneName
            return "$dateString, $timeString $currentTimeZone"
        }

        /**
         * Read-modify-write of folder/metadata.json. The folder and file are created when missing,
         * the whole JSON object is rewritten, and other keys survive. Content that is not valid
         * JSON throws inside the try and is only logged, so the file keeps its old content.
         */
        fun updateMetaDataFile(uriFolder: String, key: String, value: String) {

            try {
                val file = File(uriFolder)
                if (!file.exists()) {
                    file.mkdirs();
                }

                val metaFile = File(uriFolder, "metadata.json")
                if (!metaFile.exists()) {
                    metaFile.createNewFile();
                }
                // Read file content
                val fileContent: ByteArray? = readFromFile(metaFile)
                val fileJson: JSONObject
                if (fileContent != null && fileContent.isNotEmpty()) {
                    // Bytes are decoded with the platform default charset, which is UTF-8 on
                    // Android and matches the UTF-8 used when writing.
                    fileJson = JSONObject(String(fileContent))
                } else {
                    fileJson = JSONObject()
                }
                fileJson.put(key, value)
                writeToFile(metaFile, (fileJson.toString()).toByteArray(Charset.forName("utf-8")))
            }
            catch (e: Exception)
            {
                FileLogger.getInstance().warningWithThrowable(TAG, "updateMetaDataFile Ignored", e)
            }
        }

        /**
         * Splits a duration in the given unit into whole hours, minutes and seconds without
         * folding hours into days. 3725 in SECONDS gives 1 hour, 125 left, then 2 minutes and 5
         * seconds, so (1, 2, 5); units finer than a second are truncated.
         */
        fun getDurationBreakdown(duration: Long, unit: TimeUnit) : Triple<Long, Long, Long> {
            val hoursDif = unit.toHours(duration)
            val minusDifference = duration - unit.convert(hoursDif, TimeUnit.HOURS)
            val mDif = unit.toMinutes(minusDifference)
            val sDif = unit.toSeconds(minusDifference - unit.convert(mDif, TimeUnit.MINUTES))
            return Triple(hoursDif, mDif, sDif)
        }

        /**
         * Formats as "HH:mm:ss.cc", where cc is hundredths. Whole days are removed first and not
         * printed, so 90061010 ms is 1 day plus 3661010 ms and gives "01:01:01.01".
         */
        fun getDurationBreakdown(millis: Long): String {
            // Zero passes this check despite the message and gives "00:00:00.00"; only negative
            // input throws.
            if (millis < 0) {
                throw IllegalArgumentException("Duration must be greater than zero!")
            }
            var remaining = millis
            val days = TimeUnit.MILLISECONDS.toDays(remaining)
            remaining -= TimeUnit.DAYS.toMillis(days)
            val hours = TimeUnit.MILLISECONDS.toHours(remaining)
            remaining -= TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
            remaining -= TimeUnit.MINUTES.toMillis(minutes)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
            remaining -= TimeUnit.SECONDS.toMillis(seconds)
            val formatted =
                String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, remaining / 10)
            return formatted
        }

        /**
         * Pairs states and drawables by index, so drawableList needs at least as many items as
         * statesList or an IndexOutOfBoundsException follows. Order matters because a
         * StateListDrawable uses the first state set that matches.
         */
        fun getStateListDrawable(statesList: ArrayList<IntArray>, drawableList : ArrayList<GradientDrawable>): StateListDrawable {
            val mStateListDrawable = StateListDrawable()
            for (index in 0 until statesList.size) mStateListDrawable.addState(
                statesList[index],
                drawableList[index]
            )
            return mStateListDrawable
        }

        /**
         * Uses the app's shared date and time formatters in their own zone, not the profile
         * patterns or UTC used by the completed-on text. A null date returns the template
         * unchanged.
         */
        fun getStartedOnText(date: Date?, withTime: Boolean): String {
            var template = Labels.getStartedOnDate()
            if (date != null) {
                // Format the date & time entirely, and then plug into template
                var dateStr = MyApp.getInstance().dateFormat.format(date)
                val timeStr = MyApp.getInstance().timeFormat.format(date)
                if (withTime) {
                    dateStr = "$dateStr $timeStr"
                }

                // Plug into template
                template = if (template.contains("STARTED_DATE")) {
                    Labels.replacePlaceholder(template, "STARTED_DATE", dateStr)
                } else {
                    template.replace("%1\$@", dateStr)
                }
            }
            return template
        }


        /**
         * Adds the token as a __token__ query parameter, using "&" when the URL already has a "?":
         * "a/v.mp4" with "t" gives "a/v.mp4?__token__=t", and "a?x=1" gives "a?x=1&__token__=t".
         * The token is not URL-encoded, and a null or blank token returns the URL unchanged.
         */
        fun appendTokenToURL(mediaUrl: String?, token: String?): String? {
            if(mediaUrl != null && token != null && !token.isBlank()) {
                return "$mediaUrl${if (mediaUrl.contains("?")) "&" else "?"}__token__=$token"
            }
            return mediaUrl
        }

        /** The last path segment of a URL without its query, e.g. "a/b/v.mp4?x=1" gives "v.mp4"; null stays null. */
        fun extractFileName(url: String?): String? = url?.substringBefore('?')?.substringAfterLast('/')

        // Translate view to specific position with passed animation .
        private fun translateYForViewWithAnimation(viewToBeAnimated: View, translateYValue: Float): ViewPropertyAnimator {
            // The view's own animator is reused, so a new call on the same view replaces any
            // running translation instead of queuing behind it.
            val animator = viewToBeAnimated.animate().translationY(translateYValue)
            // A factor of 2 starts slowly and speeds up toward the end, so the bars leave or
            // return quickly at the finish.
            animator.interpolator = AccelerateInterpolator(2f)
            animator.duration = ANIMATION_DURATION
            return animator
        }

        // Handle resize and translation animation to top bar and bottom bar.
        fun toggleBars(
            showBars: Boolean,
            tobBar: View,
            bottomBar: View,
            centerView: View,
            onAnimationCompleted: () -> Unit
        ) {
            // Showing shrinks the centre view by both bar heights, moves it down by the top bar's
            // height and slides both bars back to translation 0. Hiding reverses this and slides
            // each bar off by its own height. Each call applies the deltas to the current size, so
            // show and hide must alternate, after layout has given the views real heights.
            var topBarDestY = 0f
            var bottomBarDestY = 0f
            val centerViewDestHeight: Int
            val centerViewDestY: Float
            if (showBars) {
                centerViewDestHeight =
                    (centerView.height) - (tobBar.height + bottomBar.height)
                centerViewDestY = centerView.y + tobBar.height
            } else {
                centerViewDestHeight =
                    (centerView.height) + (tobBar.height + bottomBar.height)
                centerViewDestY = centerView.y - tobBar.height
                topBarDestY = -tobBar.height.toFloat()
                bottomBarDestY = bottomBar.height.toFloat()
            }

            val mAnimTrans = translateYForViewWithAnimation(tobBar, topBarDestY)
            mAnimTrans.start()

            val bottomAnim = translateYForViewWithAnimation(bottomBar, bottomBarDestY)
            // Only the bottom bar's animation carries the callback; because all four animations
            // share one duration and start together, it fires about when the whole transition
            // ends.
            bottomAnim.withEndAction(onAnimationCompleted)
            bottomAnim.start()

            // Height is applied through layoutParams on each frame, so the centre view must
            // already have layout params or the cast and assignment fail.
            val mResizeAnim = ValueAnimator.ofInt(centerView.height, centerViewDestHeight)
            mResizeAnim.duration = ANIMATION_DURATION
            mResizeAnim.addUpdateListener { valueAnimator ->
                val `val` = valueAnimator.animatedValue as Int
                val layoutParams: ViewGroup.LayoutParams = centerView.layoutParams
                layoutParams.height = `val`
                centerView.layoutParams = layoutParams
                centerView.requestLayout()
            }
            mResizeAnim.start()

            // Animates whole pixels: both ends are truncated to Int, so a fractional y snaps to an
            // integer.
            val mTransAnim =
                ValueAnimator.ofInt(centerView.y.toInt(), centerViewDestY.toInt())
            mTransAnim.duration = ANIMATION_DURATION
            mTransAnim.addUpdateListener { valueAnimator ->
                val `val` = valueAnimator.animatedValue as Int
                centerView.y = `val`.toFloat()
            }
            mTransAnim.start()
        }

        /**
         *
         * Function to read bytes from a file
         *
         * @param file
         * the file to read
         *
         * @return ByteArray read from the file, or null if the file could not be opened
         */
        fun readFromFile(file: File): ByteArray? {
            // An empty or missing file returns an empty array rather than null; null comes back
            // only when opening the stream fails.
            if (file.length() == 0L)
                return ByteArray(0)
            var fin: FileInputStream? = null
            var bytes: ByteArray? = null
            try {
                fin = FileInputStream(file)
                bytes = ByteArray(file.length().toInt())
                fin.read(bytes)
            } catch (e: Exception) {
                FileLogger.getInstance().warningWithThrowable(TAG, "Ignored", e)
            } finally {
                try {
                    // The stream is closed on every path, and a failure to close is only logged.
                    fin?.close()
                } catch (e: IOException) {
                    FileLogger.getInstance().warningWithThrowable(TAG, "Ignored", e)
                }
            }
            return bytes
        }

        /**
         *
         * Function to get data from meta data json file
         *
         * @param uriFolder
         * folder path to get meta data
         *
         * @param key
         * key
         *
         * @return String Value for a key from metadata file
         *
         */
        @Synchronized
        fun getValueFromMetaDataFile(uriFolder: String, key: String): String? {
            // @Synchronized locks the companion object, so only one thread at a time runs this
            // read. It also creates the folder and an empty metadata.json as a side effect.
            try {
                val file = File(uriFolder)
                if (!file.exists()) {
                    file.mkdirs();
                }

                val metaFile = File(uriFolder, "metadata.json")
                if (!metaFile.exists()) {
                    metaFile.createNewFile();
                }
                val fileContent: ByteArray? = readFromFile(metaFile)
                // A new, empty file returns null, so callers see no value rather than a JSON
                // error.
                if (fileContent == null || fileContent.isEmpty()) {
                    return null
                }
                val fileJson = JSONObject(String(fileContent))
                // optString gives "" for a missing key, so the assertion below cannot fail; blank
                // or whitespace-only values are then treated like missing ones and become null.
                var keyValue: String? = fileJson.optString(key)
                if (keyValue!!.trim { it <= ' ' }.isEmpty()) {
                    keyValue = null
                }
                return keyValue
            }
            catch (e: Exception)
            {
                FileLogger.getInstance().warningWithThrowable(TAG, "getValueFromMetaDataFile - Ignored", e)
            }
            return null
        }

        /**
         * Lowercases both parts with the app locale and strips quotes, ?, /, :, [, ], backslash, =
         * , * and spaces before joining them with "_". "Srv:8080/A" and "User One" give
         * "srv8080a_userone".
         */
        fun fileNameForServerAndUser(serverName: String, userName: String): String {
            val filteredServerText: String =
                serverName.toLowerCase(MyApp.getInstance().appLocale)
                    .replace("[\"\\?/:\\[\\]\\\\=\\* ]".toRegex(), "")
            val filteredUserName: String =
                userName.toLowerCase(MyApp.getInstance().appLocale)
                    .replace("[\"\\?/:\\[\\]\\\\=\\* ]".toRegex(), "")
            return "${filteredServerText}_$filteredUserName"
        }

        fun writeToFile(file: File, bytes: ByteArray) {
            var fos: FileOutputStream? = null
            try {
                // Opening the stream truncates any existing content, so the bytes replace the file
                // rather than being appended; failures are only logged.
                fos = FileOutputStream(file)
                fos.write(bytes)
            } catch (e: Exception) {
                FileLogger.getInstance().warningWithThrowable(TAG, "Ignored", e)
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    FileLogger.getInstance().warningWithThrowable(TAG, "Ignored", e)
                }
            }
        }

        /**
         * Keeps the app's preferred resolution when the link offers it, otherwise takes the last
         * resolution offered; a link that offers none gives null.
         */
        fun getCurrentResolution(srcLink: String?): Int? {
            var currentResolution: Int? = MyApp.getInstance().videoResolution
            val availableResolutions = getAllResolutions(srcLink)
            val filteredList: List<Any> = availableResolutions.filter {
                it == currentResolution
            }
            if (filteredList.isNotEmpty()) {
                currentResolution = filteredList[0] as Int
            } else {
                currentResolution = availableResolutions.lastOrNull()
            }
            return currentResolution
        }

        fun getAllResolutions(srcLink: String?): List<Int> {
            val list = srcLink?.split(",") ?: listOf<String>()
            // The first two comma-separated parts are dropped and the rest are parsed after
            // removing a trailing "k". "a,b,360k,720k,/m.mp4" gives [360, 720]; "/m.mp4" fails to
            // parse, is logged and skipped.
            val resIds = list.drop(1).drop(1)
            var retval: ArrayList<Int> = arrayListOf<Int>()
            resIds.forEach { id ->
                try {
                    retval.add(Integer.parseInt(id.removeSuffix("k"))
                ) }catch (NumberFormatException : NumberFormatException) {
                 FileLogger.getInstance().error(TAG, "Failed to parse Int")
                }
            }
            return retval
        }

        fun getDateWithZone(date: Date?): String {
            var dateString = ""
            if(date != null) {
                // Format as MMM/d/yyyy
                val sdf = SimpleDateFormat("MMM/d/yyyy", MyApp.getInstance().appLocale)
                sdf.timeZone = TimeZone.getTimeZone(Profile.timeZoneName)
                val shortMonthDayYear = sdf.format(date)
                // Format as time
                val time = MyApp.getInstance().timeFormat.format(date)
                val tz = Profile.timeZoneName
                dateString = "$shortMonthDayYear, $time $tz"
            }
            return dateString
        }

        /**
         * Rebuilds the URL as first part + resolution + "k" + last part. With "v_,x,360,720k,.mp4"
         * and a preferred 720, the resolutions are [360, 720] and the result is "v_720k.mp4". A
         * null link returns null.
         */
        fun getCurrentResolutionURL(srcLink: String?): String? {
            if (srcLink != null) {
                val urlParts = srcLink.split(",")
                val resIds = urlParts.drop(1)
                val resIdentifiers = resIds.drop(1)
                val firstIdentifier = resIdentifiers.firstOrNull()
                val currentResolution = getCurrentResolution(srcLink)
                var sdResolutionLabel = urlParts.first() + currentResolution + "k" + urlParts.last()
                // When no resolution was found, the string built above is discarded, and the third
                // comma-separated part is used as it stands, instead of a parsed value.
                if (currentResolution == null)
                {
                    FileLogger.getInstance().logVerbose("Video offline Quality", "Resolution is identifier >> $firstIdentifier")
                    sdResolutionLabel = urlParts.first() + firstIdentifier + "k" + urlParts.last()
                }

                return sdResolutionLabel
            }
            return srcLink
        }

        /**
         * True only when every listed permission is granted: an empty array gives true, and a null
         * context gives false.
         */
        fun hasPermissions(context: Context?, permissionsArray: Array<String>): Boolean {
            if (context != null) {

                for (permission in permissionsArray) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        fun dateOnlyToString(date: Date?): String? {
            if (date != null) {
                // Uses the device's default locale and default time zone, not the app locale or
                // UTC used elsewhere in this class.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                return sdf.format(date)
            }
            return null
        }

        /**
         * Sets the list's height to the sum of all its rows plus the dividers between them, so the
         * whole list shows at full height without scrolling inside itself. It does nothing when no
         * adapter is set.
         */
        fun setListViewHeightBasedOnChildren(listView: ListView) {
            val listAdapter = listView.adapter
            if (listAdapter != null) {
                val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.UNSPECIFIED)
                var totalHeight = 0
                var view: View? = null
                for (i in 0 until listAdapter.count) {
                    // The previous row view is passed back as the convertView, so the adapter can
                    // reuse one view to measure every row.
                    view = listAdapter.getView(i, view, listView)
                    if (i == 0) {
                        // Only the first row is given layout params, which the adapter may reuse
                        // for the rows after it.
                        view!!.layoutParams = ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    view!!.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += view.measuredHeight
                }
                val params = listView.layoutParams
                // There is one divider fewer than rows, so 3 rows of 40 px with 1 px dividers give
                // 120 + 2 = 122.
                params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
                listView.layoutParams = params
            }
        }

        /**
         * A fixed table: an active assignment takes its result from the sub-status. Not-passed
         * counts as Completed, content-complete as InProgress, and every unlisted pair stays
         * NotStarted.
         */
        fun getActivityAttemptStatusFrom(assignmentStatus: AssignmentStatus, subStatus: AssignmentStatus): ActivityAttemptStatus {
            var activityAttemptStatus = ActivityAttemptStatus.NotStarted
            when (assignmentStatus) {
                AssignmentStatus.RecActive -> {
                    when (subStatus) {
                        AssignmentStatus.RecNotStarted -> {
                            activityAttemptStatus = ActivityAttemptStatus.NotStarted
                        }
                        AssignmentStatus.RecInProgress -> {
                            activityAttemptStatus = ActivityAttemptStatus.InProgress
                        }
                        AssignmentStatus.RecNotPassed -> {
                            activityAttemptStatus = ActivityAttemptStatus.Completed
                        }
                        else -> {}
                    }
                }
                AssignmentStatus.RecInProgress -> {
                    activityAttemptStatus = ActivityAttemptStatus.InProgress
                }
                AssignmentStatus.RecNotStarted -> {
                    activityAttemptStatus = ActivityAttemptStatus.NotStarted
                }
                AssignmentStatus.RecComplete -> {
                    activityAttemptStatus = ActivityAttemptStatus.Completed
                }
                AssignmentStatus.RecContentComplete -> {
                    activityAttemptStatus = ActivityAttemptStatus.InProgress
                }
                AssignmentStatus.RecNotPassed -> {
                    activityAttemptStatus = ActivityAttemptStatus.Completed
                }
                else -> {}
            }
            return activityAttemptStatus
        }

        /**
         * Extracts every entry into destinationPath and creates the folder when missing. Any
         * failure is logged with both paths and rethrown, so callers must handle it.
         */
        fun unZipFile(zipFilePath: String, destinationPath: String) {
            try {
                val file = File(destinationPath)
                if (!file.exists()) { file.mkdirs() }
                val fis = FileInputStream(zipFilePath)
                val zis = ZipInputStream(fis)
                var ze: ZipEntry? = zis.nextEntry
                val buffer = ByteArray(2048)
                while (ze != null) {
                    val fileName: String = ze.name
                    val newFile = File(destinationPath, fileName)
                    val ouputfilePath = newFile.canonicalPath
                    // Entries that would land outside the destination are skipped
                    var isPathClean = ouputfilePath.startsWith(file.canonicalPath + File.separator)
                    if (isPathClean) {
                        if (!ze.isDirectory) {
                            // Entries may come before their folder's own entry, so missing parent
                            // folders are created before the file is written.
                            var isNewDirectoryCreated: Boolean = newFile.isDirectory || newFile.parentFile.exists()
                            if(!isNewDirectoryCreated)
                            {
                                newFile.parentFile.mkdirs()
                            }
                            val fos = FileOutputStream(newFile)
                            var len: Int
                            // Copies in 2 KB chunks until read returns -1 at the end of the
                            // current entry.
                            while (zis.read(buffer).also { len = it } > 0) {
                                fos.write(buffer, 0, len)
                            }
                            fos.close()
                        } else {
                            newFile.mkdirs()
                        }
                    }
                    zis.closeEntry()
                    ze = zis.nextEntry
                }
                zis.closeEntry()
                zis.close()
                fis.close()
            } catch (e: Exception) {
                FileLogger.getInstance().errorWithThrowable(TAG, "Got exception with zipFilePath=$zipFilePath, destinationPath=$destinationPath", e)
                throw e
            }
        }

        /** The small value kept beside a downloaded file (its ETag, its last-modified time), or null. */
        fun readValue(dir: String?, name: String): String? = File(dir, name).takeIf { it.isFile }?.readText()

        /**
         * Overwrites the file with the text in UTF-8. The folder must already exist, because
         * writeText does not create it and throws when it is absent. A null dir makes name act as
         * the whole path.
         */
        fun writeValue(dir: String?, name: String, value: String) = File(dir, name).writeText(value)
    }
}
