/*
 * Renders one clock-event button from a AlreViaButtonModel: bindData colors and fills the icon
 * card by the button's icon name, sets the label and installs a click action. A tap either sends
 * the event at once through AlreViaViewModel, with the current time and no fields, or opens a
 * TimeCardFieldDialogFragment with this view as its delegate. The dialog later calls
 * onAttributeValueSelected, which sends the event with the chosen fields and the click id the
 * dialog reports. The bound model is the state shared between binding and these later callbacks,
 * so bindData has to run first.
 */
package alrevia.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.animation.ViewUtils
import app.core.util.FileLogger
import app.icons.IconNameResolver
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import d.a.a.a.a.alrevia.AlreViaButtonModel
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel.AlreViaViewModel
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity
import java.util.Calendar
import java.util.Locale

class AlreViaButtonView(val activityContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseInflatingLayout(activityContext, attrs, defStyleAttr), TimeCardFieldDialogFragment.TimeCardFieldDelegate {
    override val layoutResource: Int
        get() = R.layout.web_clock_button_layout
    /**
     * Assigned only in bindData; showTimeCardFields and onAttributeValueSelected read it, so
     * they must not run before a AlreViaButtonModel has been bound.
     */
    private lateinit var alreViaButtonModelObj: AlreViaButtonModel
    /**
     * Any object that is not a AlreViaButtonModel is ignored, and the view keeps whatever it
     * showed before.
     */
    override fun bindData(dataObject: Any) {
        if (dataObject is AlreViaButtonModel) {
            this.alreViaButtonModelObj = dataObject
            if (dataObject.alreViaButton.iconName.isNotEmpty()) {
                val alreViaTimeLayout = findViewById<CardView>(ViewIds.time_layout_icon_container)
                // Any icon name not listed falls back to the same color as HXT_CLOCK_ICON; this
                // branch only runs when the name is non-empty.
                val bgColor : Int = when (dataObject.alreViaButton.iconName) {
                    "HXT_CLOCK_ICON" -> R.color.web_clock_clock_icon
                    "HXT_MEAL_ICON" -> R.color.web_clock_mean_bg_color
                    "HXT_CLOCK_IN_ICON" -> R.color.web_clock_clock_in_bg_color
                    "HXT_CLOCK_OUT_ICON" -> R.color.web_clock_clock_out_bg_color
                    "HXT_BREAK_ICON" -> R.color.web_clock_break_bg_color
                    else -> R.color.web_clock_clock_icon
                }
                alreViaTimeLayout.setCardBackgroundColor(ContextCompat.getColor(context, bgColor))
                val res = context.resources
                // The drawable is found by name at runtime: the icon name is lowercased with the
                // root locale, given the style suffix, then looked up in this app's package.
                val drawableId = res.getIdentifier(IconNameResolver.INSTANCE.withStyleSuffix(dataObject.alreViaButton.iconName.toLowerCase(Locale.ROOT)), "drawable", MyApp.getInstance().packageName )
                // getIdentifier returns 0 when no drawable matches. The drawable is then null, the
                // tint is skipped and the image view is cleared, while the container is still
                // shown with its color.
                val drawable = if (drawableId != 0) res.getDrawable(drawableId, context.theme) else null
                val color = ContextCompat.getColor(context, R.color.white)
                val version = Build.VERSION.SDK_INT
                // Tints the icon white so it stands out against the colored card set above.
                drawable?.setTint(color)
                val alreViaImageView = findViewById<ImageView>(ViewIds.time_layout_icon_view)
                alreViaImageView.setImageDrawable(drawable)
                // Set explicitly because an earlier bind of this same view with an empty icon name
                // would have left the container GONE.
                findViewById<CardView>(ViewIds.time_layout_icon_container).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(ViewIds.time_layout_icon_container).visibility = View.GONE
            }
            findViewById<TextView>(ViewIds.time_layout_label).text = dataObject.alreViaButton.label
            // Runs on a tap of the button.
            ViewUtils.setOnClickAction(this) {
                // Without time card fields the event is sent right away; otherwise the user picks them first.
                if (dataObject.alreViaButton.timeCardFields.isNullOrEmpty()) {
                    // Calendar.getInstance().time is a Date, and its time property is epoch
                    // milliseconds, so the event id is the tap time in ms.
                    val eventGenerationTime = Calendar.getInstance().time
                    AlreViaViewModel.getInstance().sendAlreViaEvent(eventGenerationTime.time, dataObject.alreViaButton,  emptyList())
                } else
                    showTimeCardFields()
            }
        }
    }

    private fun showTimeCardFields() {
        val timeCardFieldDialogFragment =
            TimeCardFieldDialogFragment.newInstance(alreViaButtonModelObj.alreViaButton, this)
        // The host context must be a AlreViaHomeActivity, or this cast throws ClassCastException.
        val fragmentManager = (context as AlreViaHomeActivity).supportFragmentManager
        TimeCardFieldDialogFragment.clear()
        timeCardFieldDialogFragment.show(fragmentManager, "TimeCardFieldDialogFragment")
    }

    /**
     * The dialog supplies the click id, so the event carries the value the dialog passes in rather
     * than the time of this call. The button sent is the one from the last bindData.
     */
    override fun onAttributeValueSelected(
        alreViaClickId: Long,
        eventTimeCardFields: List<AlreViaEventTimeCardField>
    ) {
        // Logs the button label at verbose level under the tag MOB_1ST before the event is sent.
        FileLogger.logVerbose("MOB_1ST", StringBuilder().append("New Web Clock Event has to be added after attribute selection - for button - ").append(alreViaButtonModelObj.alreViaButton.label).toString())
        AlreViaViewModel.getInstance().sendAlreViaEvent(alreViaClickId, alreViaButtonModelObj.alreViaButton, eventTimeCardFields)
    }
}
