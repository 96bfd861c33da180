/*
 * Builds a form for sharing an external learning item, prefilled from the launching intent's
 * "tile" and "url" extras, and submits it as an ExternalLearningDB record through a background
 * SubmitLearningRequest. The form runs in one of two modes held in syncType: record, for learning
 * already done, or request, for learning still to come. Switching mode goes through
 * updateSyncTypeUi, which relabels the form, shows or hides the completion fields and clears any
 * chosen dates, while updateShareButtonState decides when Share may be pressed. Tapping Share
 * locks the window and both buttons, and confirm unlocks them, shows a message and closes the
 * screen.
 */
package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.ExternalLearningSyncType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDB

import app.shared.android.views.common.extensions.Utils
import app.ui.ViewIds
import app.core.mobile.ui.common.CancelListener
import app.core.mobile.ui.common.ShareTextWatcher
import app.core.mobile.ui.common.SubmitLearningRequest
import app.core.mobile.ui.common.util.ClickFeedback
import app.core.mobile.ui.common.util.DateFormatter
import app.animation.DialogHelper
import app.animation.Labels
import app.animation.ViewUtils

import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Keeps all form state in public fields declared below onCreate; the date pickers, the mode
 * buttons and the share click all read and write these same fields.
 */
class ShareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_layout)
        setSupportActionBar(findViewById(ViewIds.navigationToolBar) as Toolbar)

        // A missing extra becomes an empty string, so tile and url are never null.
        tile = intent.getStringExtra("tile") ?: ""
        url = intent.getStringExtra("url") ?: ""

        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE

        findViewById<TextView>(ViewIds.app_title).text = Labels.getLabel("app_name_long")
        findViewById<TextView>(ViewIds.shareButton). text = Labels.getLabel("share")
        findViewById<TextView>(ViewIds.cancelButton). text = Labels.getCancel()
        findViewById<TextView>(ViewIds.learning_item_details_label).text = Labels.getLabel("learning_item_details")
        findViewById<TextView>(ViewIds.url_label). text = Labels.getLabel("url")
        findViewById<TextView>(ViewIds.title_label). text = Labels.getLabel("title")
        findViewById<TextView>(ViewIds.description_label). text = Labels.getActivityDescription()
        findViewById<TextView>(ViewIds.effort_label). text = Labels.getLabel("effort_in_hours")
        findViewById<TextView>(ViewIds.cost_label). text = Labels.getCost()
        findViewById<TextView>(ViewIds.completion_details_label). text = Labels.getCompletionDetails()
        findViewById<TextView>(ViewIds.actual_effort_label). text = Labels.getActualEffort()
        findViewById<TextView>(ViewIds.score_label). text = Labels.getActualScore()
        findViewById<TextView>(ViewIds.justification_label). text = Labels.getJustification()

        // The currency symbol shown here and the currency code sent with the request both come
        // from the default locale, so they name the same currency.
        val currency = Currency.getInstance(Locale.getDefault())
        findViewById<TextView>(ViewIds.currency_label).text = currency.symbol
        findViewById<Button>(ViewIds.request_button). text = Labels.getLabel("request_learning")
        findViewById<Button>(ViewIds.record_button). text = Labels.getLabel("record_learning")

        findViewById<EditText>(ViewIds.description_value). hint = Labels.getLabel("enter_description")
        findViewById<EditText>(ViewIds.justification_value). hint = Labels.getLabel("enter_justification")
        findViewById<EditText>(ViewIds.url_value). hint = Labels.getLabel("enter_url")
        findViewById<EditText>(ViewIds.title_value). hint = Labels.getLabel("enter_title")
        findViewById<TextView>(R.id.time_zone_label). text = Labels.getLabel("utc_time_zone")

        // The title is filled only when the extra was non-empty, which otherwise leaves the hint
        // showing; the URL is always set, possibly to an empty string.
        if (tile.isNotEmpty()){
            findViewById<EditText>(ViewIds.title_value).setText(tile)
        }
        findViewById<EditText>(ViewIds.url_value).setText(url)
        // Runs once per creation, so the title label gets exactly one asterisk marking it as
        // required.
        findViewById<TextView>(ViewIds.title_label).text = "*" + findViewById<TextView>(ViewIds.title_label).text // * Required
        // Applies the default record mode, which also writes the date placeholders and sets the
        // button state.
        updateSyncTypeUi()
        updateShareButtonState()
        // Each mode button sets syncType and redraws through updateSyncTypeUi, which discards
        // dates already picked, since the allowed date ranges differ between modes.
        findViewById<Button>(ViewIds.request_button).setOnClickListener { view ->
            syncType = ExternalLearningSyncType.RequestLearning
            updateSyncTypeUi()
        }
        findViewById<Button>(ViewIds.record_button).setOnClickListener { view ->
            syncType = ExternalLearningSyncType.RecordLearning
            updateSyncTypeUi()
        }

        // One watcher instance serves both the title field and the URL field.
        val textWatcher = ShareTextWatcher(this)
        findViewById<EditText>(ViewIds.title_value).addTextChangedListener(textWatcher)
        findViewById<EditText>(ViewIds.url_value).addTextChangedListener(textWatcher)
        // Touches are blocked on the whole window and both buttons are disabled before the task
        // starts, so further taps are ignored while the request runs.
        findViewById<TextView>(ViewIds.shareButton).setOnClickListener { view ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // The OK result is set before the request is sent, so it stands however the screen
            // later closes.
            setResult(Activity.RESULT_OK)
            findViewById<ScrollView>(ViewIds.scrollview).fullScroll(ScrollView.FOCUS_UP)
            Utils.d(logTag, "Send request for external learning synctype >> " + syncType.value)
            var request = ExternalLearningDB(
                System.currentTimeMillis(),
                LearningItemType.NonCatalog.value,
                findViewById<EditText>(ViewIds.title_value).text.toString(),
                findViewById<EditText>(ViewIds.description_value).text.toString(),
                findViewById<EditText>(ViewIds.effort_value).text.toString().toDoubleOrNull(),
                LearningDurationUnit.Hour.value,
                findViewById<EditText>(ViewIds.justification_value).text.toString(),
                startedDate,
                completedDate,
                findViewById<EditText>(ViewIds.cost_value).text.toString(),
                findViewById<EditText>(ViewIds.cost_value).text.toString(),
                Currency.getInstance(Locale.getDefault()).currencyCode,
                findViewById<EditText>(ViewIds.url_value).text.toString(),
                findViewById<EditText>(ViewIds.actual_effort_value).text.toString().toDoubleOrNull(),
                findViewById<EditText>(ViewIds.score_value).text.toString(),
                AssignmentStatus.RecComplete.value,
                AssignmentStatus.RecBypassComplete.value,
                syncType
            )
            // The record is stored on the activity before the task is launched, and the task is
            // given this activity.
            learningDb = request
            // The account id is null when the app holds no account, and it is passed on as is.
            val accountId = MyApp.getInstance().account?.id

            findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.shareButton).isEnabled = false
            findViewById<TextView>(ViewIds.shareButton).alpha = 0.5F
            findViewById<TextView>(ViewIds.cancelButton).isEnabled = false
            findViewById<TextView>(ViewIds.cancelButton).alpha = 0.5F
            Utils.launchTask(SubmitLearningRequest(this, accountId, null))

        }
        ViewUtils.setOnClickAction(
            findViewById<TextView>(ViewIds.cancelButton), CancelListener(this))
        // Opens a picker on today's date, or on the previously chosen start date if one exists;
        // its bounds depend on the mode.
        findViewById<View>(ViewIds.started_date_container).setOnClickListener { view ->
            val c = Calendar.getInstance()
            val dialog = DatePickerDialog(
                this,
                { datepicker, year, monthOfYear, dayOfMonth ->
                    val c_start = Calendar.getInstance()
                    // The picker and Calendar both number months from zero, so values copy across
                    // unchanged. c_start starts at the current moment and only its date fields
                    // change, so the time of day is kept: picking March 5 at 14:30 gives a millis
                    // value for March 5 at 14:30.
                    c_start[Calendar.DATE] = datepicker.dayOfMonth
                    c_start[Calendar.MONTH] = datepicker.month
                    c_start[Calendar.YEAR] = datepicker.year
                    // startedCalendar only remembers the day for reopening the picker;
                    // startedMillis and startedDate are what the rest of the form reads.
                    startedCalendar[Calendar. DATE] = datepicker.dayOfMonth
                    startedCalendar[Calendar.MONTH] = datepicker.month
                    startedCalendar[Calendar.YEAR] = datepicker.year
                    startedMillis = c_start.getTime().time
                    startedDate = c_start.getTime()
                    findViewById<TextView>(ViewIds.started_date_value).text =
                        MyApp.getInstance().dateFormat.format(startedDate)
                    findViewById<TextView>(ViewIds.started_date_value).contentDescription =
                        DateFormatter.accessibilityText(date = startedDate)
                    updateShareButtonState()
                },
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DATE])
            // startedCalendar keeps its last value even after a mode switch clears startedDate, so
            // this check stops a discarded day from being shown again.
            if (startedDate != null) {
                dialog.datePicker.updateDate(
                    startedCalendar[Calendar. YEAR],
                    startedCalendar[Calendar. MONTH],
                    startedCalendar[Calendar. DATE])
            }
            // In record mode the start can be no later than today, and no later than the
            // completion date once one is chosen. In request mode the start can be no earlier than
            // today, and its upper bound is the completion date when set.
            if (syncType.isRecord()) {
                dialog.datePicker.maxDate = c.timeInMillis
                if (completedMillis != null) {
                    dialog.datePicker.maxDate = completedMillis ?: c.timeInMillis
                }
            } else if (syncType.isRequest()) {
                dialog.datePicker.minDate = c.timeInMillis
                if (completedMillis != null) {
                    dialog.datePicker.maxDate = completedMillis ?: c.timeInMillis
                }
            }
            dialog.show()
        }
        // Mirrors the start picker for the completion date, with its bounds taken from the start
        // date instead.
        findViewById<View>(ViewIds.completed_date_container).setOnClickListener { view ->
            val c = Calendar.getInstance()
            val dialog = DatePickerDialog(
                this,
                { datepicker, year, monthOfYear, dayOfMonth ->
                    val c_start = Calendar.getInstance()
                    c_start[Calendar.DATE] = datepicker.dayOfMonth
                    c_start[Calendar.MONTH] = datepicker.month
                    c_start[Calendar.YEAR] = datepicker.year
                    completedCalendar[Calendar. DATE] = datepicker.dayOfMonth
                    completedCalendar[Calendar.MONTH] = datepicker.month
                    completedCalendar[Calendar.YEAR] = datepicker.year
                    // As with the start date, the stored value keeps the current time of day.
                    completedMillis = c_start.getTime().time
                    completedDate = c_start.getTime()
                    // The value view is made visible on each pick, whatever its state before.
                    findViewById<TextView>(ViewIds.completed_date_value).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.completed_date_value).text =
                        MyApp.getInstance().dateFormat.format(completedDate)
                    findViewById<TextView>(ViewIds.completed_date_value).contentDescription =
                        DateFormatter.accessibilityText(date = completedDate)
                    updateShareButtonState()
                },
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DATE])
            if (completedDate != null) {
                dialog.datePicker.updateDate(
                    completedCalendar[Calendar. YEAR],
                    completedCalendar[Calendar. MONTH],
                    completedCalendar[Calendar. DATE]
                )
            }
            // In record mode the completion falls between the chosen start, if any, and today. In
            // request mode it can be no earlier than the chosen start, or today when no start is
            // chosen, and it has no upper bound.
            if (syncType.isRecord()) {
                if (startedMillis != null) {
                    dialog.datePicker.minDate = startedMillis ?: c.timeInMillis
                }
                dialog.datePicker.maxDate = c.timeInMillis
            } else if (syncType.isRequest()) {
                 dialog.datePicker.minDate = startedMillis?: c.timeInMillis
            }
            dialog.show()
        }

        // Only when the theme supplies a primary color are the toolbar and status bar recolored;
        // otherwise the layout's colors stay.
        MyApp.getInstance().themeConfig?.primaryColor?.let {
            val color = it.toInt()
            val toolbar: ViewGroup? = findViewById(ViewIds.navigationToolBar)
            toolbar ?.setBackgroundColor(color)
            window.statusBarColor = color
        }

        val stripView = findViewById<LinearLayout>(ViewIds.color_strip)
        Utils.styleColorStrip(stripView)
        val bannerImage = findViewById<ImageView>(ViewIds.banner_image)
        Utils.styleImage(bannerImage)
        val separator = findViewById<ImageView>(ViewIds.section_separator)
        Utils.styleImage(separator)
    }

    val logTag = "External Learning"
    /**
     * Set by the share click to the record just built; null until then.
     */
    var learningDb: ExternalLearningDB? = null
    var startedDate: Date? = null
    /**
     * Millisecond form of startedDate, used as the completion picker's lower bound; it and
     * startedDate are set and cleared together.
     */
    var startedMillis: Long? = null
    var completedDate: Date? = null
    /**
     * Used as the start picker's upper bound; set and cleared together with completedDate.
     */
    var completedMillis: Long? = null
    var tile: String = ""
    var url: String = ""
    /**
     * Record mode is the starting mode.
     */
    var syncType = ExternalLearningSyncType.RecordLearning
    /**
     * These two calendars outlive mode switches and are read only when the matching date is
     * non-null.
     */
    val startedCalendar: Calendar = Calendar.getInstance()
    val completedCalendar: Calendar = Calendar.getInstance()

    /**
     * Restyles the form for the current syncType and resets both dates. In record mode it shows
     * actual effort, score and the time zone label and marks the completion date as required; in
     * request mode it hides them and uses requested-date labels. A syncType that is neither record
     * nor request skips both branches but still resets the dates.
     */
    fun updateSyncTypeUi() {
        if (syncType.isRecord()) {
            findViewById<Button>(ViewIds.record_button).background =
                getDrawable(R.drawable.rounded_selected_button)
            findViewById<Button>(ViewIds.request_button).background =
                getDrawable(R.drawable.rounded_deselected_button)
            findViewById<TextView>(ViewIds.completed_date_label).text = Labels.getCompletionDate()
            findViewById<TextView>(ViewIds.started_date_label).text = Labels.getStartDate()
            findViewById<TextView>(ViewIds.actual_effort_label).visibility = View.VISIBLE
            findViewById<EditText>(ViewIds.actual_effort_value).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.score_label).visibility = View.VISIBLE
            findViewById<EditText>(ViewIds.score_value).visibility = View.VISIBLE
            // The label text is rewritten just above, so the asterisk is added once per call
            // rather than stacking on each switch.
            findViewById<TextView>(ViewIds.completed_date_label).text = "*" + findViewById<TextView>(ViewIds.completed_date_label).text
            findViewById<Button>(ViewIds.record_button).isSelected = true
            findViewById<Button>(ViewIds.request_button).isSelected = false
            findViewById<TextView>(ViewIds.completion_details_label).text = Labels.getCompletionDetails()
            findViewById<Button>(ViewIds.record_button).let { ViewUtils.applySelectedAccessibility(it) }
            // The selected button gets ViewUtils' selected accessibility and the other gets a
            // ClickFeedback delegate; the request branch swaps the two.
            findViewById<Button>(ViewIds.request_button).let { ViewCompat.setAccessibilityDelegate(it, ClickFeedback()) }
            findViewById<TextView>(R.id.time_zone_label).visibility = View.VISIBLE
        } else if (syncType == ExternalLearningSyncType.RequestLearning) {
            findViewById<Button>(ViewIds.request_button).background =
                getDrawable(R.drawable.rounded_selected_button)
            findViewById<Button>(ViewIds.record_button).background =
                getDrawable(R.drawable.rounded_deselected_button)
            findViewById<TextView>(ViewIds.completed_date_label).text = Labels.getRequestedCompletionDate()
            findViewById<TextView>(ViewIds.started_date_label).text = Labels.getRequestedStartDate()
            findViewById<TextView>(ViewIds.actual_effort_label).visibility = View.GONE
            findViewById<EditText>(ViewIds.actual_effort_value).visibility = View.GONE
            findViewById<TextView>(ViewIds.score_label).visibility = View.GONE
            findViewById<EditText>(ViewIds.score_value).visibility = View.GONE
            findViewById<Button>(ViewIds.record_button).isSelected = false
            findViewById<Button>(ViewIds.request_button).isSelected = true
            findViewById<TextView>(ViewIds.completion_details_label).text = Labels.getLabel("learning_record_details")
            findViewById<Button>(ViewIds.request_button).let { ViewUtils.applySelectedAccessibility(it) }
            findViewById<Button>(ViewIds.record_button).let { ViewCompat.setAccessibilityDelegate(it, ClickFeedback()) }
            findViewById<TextView>(R.id.time_zone_label).visibility = View.GONE
        }
        // The profile's date pattern is lowercased and shown as a placeholder in both date fields,
        // so "MM/dd/yyyy" appears as "mm/dd/yyyy"; without a profile pattern that same text is
        // used.
        val pattern: String = Profile.dateFormatPattern?.toLowerCase() ?: "mm/dd/yyyy"
        findViewById<TextView>(ViewIds.started_date_value).text = pattern
        findViewById<TextView>(ViewIds.completed_date_value).text = pattern

        findViewById<TextView>(ViewIds.started_date_value).contentDescription =
            ViewUtils.accessibleDatePattern(pattern)
        findViewById<TextView>(ViewIds.completed_date_value).contentDescription =
            ViewUtils.accessibleDatePattern(pattern)
        // Dates chosen under the old mode's bounds are discarded on every switch, so both pickers
        // reopen on today.
        startedDate = null
        startedMillis = null
        completedDate = null
        completedMillis = null
        // The button state is computed once the old dates are cleared.
        updateShareButtonState()
    }

    /**
     * Record mode needs a title and a completion date; request mode needs only a title. A title of
     * a single space counts as present, since only the length is checked. The alpha follows the
     * enabled state, 1.0 when enabled and 0.5 when not.
     */
    fun updateShareButtonState() {
        if (syncType.isRecord()) {
            findViewById<TextView>(ViewIds.shareButton).isEnabled =
                completedDate != null &&
                        (findViewById<EditText>(ViewIds.title_value).text.length > 0)
        } else if (syncType.isRequest()) {
            findViewById<TextView>(ViewIds.shareButton).isEnabled =
                (findViewById<EditText>(ViewIds.title_value).text.length > 0)
        }
        findViewById<TextView>(ViewIds.shareButton).alpha =
            if (findViewById<TextView>(ViewIds.shareButton).isEnabled) 1.0f else 0.5f
    }

    /**
     * Undoes each change the share click made to the window, progress bar and buttons, then shows
     * the message under the confirmation title and finishes the activity when the dialog's button
     * is clicked.
     */
    fun confirm(message: String) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
        findViewById<TextView>(ViewIds.shareButton).isEnabled = true
        findViewById<TextView>(ViewIds.shareButton).alpha = 1.0f
        findViewById<TextView>(ViewIds.cancelButton).isEnabled = true
        findViewById<TextView>(ViewIds.cancelButton).alpha = 1.0f
        DialogHelper.INSTANCE.showInfoDialog(
            this,
            false,
            R.string.confirmation,
            message,
            DialogInterface.OnClickListener { _, _ ->
                finish()
            })
    }

}
