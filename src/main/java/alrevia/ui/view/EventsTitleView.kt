/*
 * Shows the header for one day's events: a title with the date or the today label, a Today button,
 * and previous and next arrows that move the shown date one day at a time. bindData takes the date
 * model, sets the texts, enables or dims the buttons from the model's isToday and isWithinLastWeek
 * flags, and installs the click handlers. Each click writes the new date back into the held model
 * and asks the activity's shared view model to load events for that date. Child views are found
 * once by id and cached for later binds.
 */
package alrevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.ui.ViewIds
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.ui.BaseInflatingLayout
import d.a.a.a.a.alrevia.AlreViaDateModel
import app.shared.platform.ui.common.helpers.ActionBarHelper
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivityViewModel
import java.util.Calendar
import java.util.Date

class EventsTitleView(val activityContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseInflatingLayout(activityContext, attrs, defStyleAttr) {

    /**
     * Set on each bindData and read later by the click handlers; because it is lateinit, a click
     * before the first bind would throw UninitializedPropertyAccessException.
     */
    private lateinit var alreViaButtonModelObj: AlreViaDateModel
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Obtained from the hosting activity at construction, so this view shares one view model
     * instance with that activity; the cast fails if the context is not an AppCompatActivity.
     */
    var viewModel: AlreViaHomeActivityViewModel =
        ViewModelProviders.of(context as AppCompatActivity).get(
            AlreViaHomeActivityViewModel::class.java)

    override val layoutResource: Int
        get() = R.layout.web_clock_event_title_layout

    override fun bindData(dataObject: Any) {
        if (dataObject is AlreViaDateModel) {
            alreViaButtonModelObj = dataObject
            (findCachedView(ViewIds.events_title_view) as TextView).setText(alreViaButtonModelObj.dateLabel)
            val todayBtn = findCachedView(ViewIds.todayBtn) as Button
            todayBtn.setText(Labels.getToday())
            // When the shown day is today, Next and Today are disabled and dimmed to 0.4 alpha, so
            // navigation cannot go past today.
            if (alreViaButtonModelObj.isToday) {
                (findCachedView(ViewIds.events_title_view) as TextView).setText(
                    Labels.replacePlaceholder(
                        Labels.getDailyTimeEvents(),
                        "DATE",
                        Labels.getToday()))
                findCachedView(ViewIds.todayBtn).setEnabled(false)
                findCachedView(ViewIds.todayBtn).setAlpha(0.4f)
                findCachedView(ViewIds.nextBtn).setEnabled(false)
                findCachedView(ViewIds.nextBtn).setAlpha(0.4f)
            } else {
                // For any other day the title shows the date formatted with the app-wide
                // formatter. Next and Today are restored to full alpha and enabled, because an
                // earlier bind on today may have dimmed this same view.
                val formatter = MyApp.getInstance().dateFormatter
                val dateString = formatter.format(alreViaButtonModelObj.currentDate)
                (findCachedView(ViewIds.events_title_view) as TextView).setText(
                    Labels.replacePlaceholder(Labels.getDailyTimeEvents(), "DATE", dateString))

                findCachedView(ViewIds.nextBtn).setEnabled(true)
                findCachedView(ViewIds.nextBtn).setAlpha(1.0f)

                findCachedView(ViewIds.todayBtn).setEnabled(true)
                findCachedView(ViewIds.todayBtn).setAlpha(1.0f)
                // The Today handler is installed only in this branch. It resets the model to the
                // current Date() and reloads the events.
                ViewUtils.setOnClickAction(findCachedView(ViewIds.todayBtn) as Button) {
                    alreViaButtonModelObj.currentDate = Date()
                    viewModel.setEventsFor(alreViaButtonModelObj.currentDate)
                }
            }
            // The previous arrow is disabled whenever the model reports the date is within the
            // last week, which limits how far back the user can step; otherwise it is re-enabled.
            if (alreViaButtonModelObj.isWithinLastWeek) {
                findCachedView(ViewIds.previousBtn).setEnabled(false)
                findCachedView(ViewIds.previousBtn).setAlpha(0.4f)
            } else {
                findCachedView(ViewIds.previousBtn).setEnabled(true)
                findCachedView(ViewIds.previousBtn).setAlpha(1.0f)
            }

            findCachedView(ViewIds.nextBtn).setContentDescription(Labels.getScormplayerNavigationNext())
            findCachedView(ViewIds.previousBtn).setContentDescription(Labels.getScormplayerNavigationPrevious())

            // The previous and next arrows step by -1 and +1 calendar days through updateDateWith.
            ViewUtils.setOnClickAction(findCachedView(ViewIds.previousBtn) as ImageButton) { updateDateWith(-1) }

            ViewUtils.setOnClickAction(findCachedView(ViewIds.nextBtn) as ImageButton) { updateDateWith(1) }

            // When a theme config exists, the title takes its text color, if one is set, and the
            // Today button is styled through ActionBarHelper; without a theme, the layout's own
            // colors stay.
            val theme = MyApp.getInstance().themeConfig
            if (theme != null) {
                val textColorValue = theme.textColor
                if (textColorValue != null) {
                    val textColor = textColorValue.toInt()
                    (findCachedView(ViewIds.events_title_view) as TextView).setTextColor(textColor)
                }
                ActionBarHelper.applyTheme(findCachedView(ViewIds.todayBtn) as Button)
            }
        }
    }

    /**
     * Calendar.add on DATE carries over into month and year, so Jan 31 plus 1 gives Feb 1, and the
     * time of day is kept. The model is updated before setEventsFor, so the held date and the
     * requested date match.
     */
    private fun updateDateWith(deltaValue: Int) {
        val calenderObj = Calendar.getInstance()
        calenderObj.time = alreViaButtonModelObj.currentDate
        calenderObj.add(Calendar.DATE, deltaValue)
        alreViaButtonModelObj.currentDate = calenderObj.time
        viewModel.setEventsFor(alreViaButtonModelObj.currentDate)
    }

    private fun findCachedView(id: Int): View {
        if (viewCache == null)
            viewCache = HashMap()
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view!!
    }
}
