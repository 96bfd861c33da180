/*
 * Shows the header of the clock home screen: the user's icon, a ticking current-time clock,
 * today's date, the header text and a watermark. bindData, given a AlreViaHeaderModel, loads the
 * icon through the hosting AlreViaHomeActivity and replaces any running ClockTimer with a new one
 * that gets the clocked-in flag. The timer is kept in clockTimer and follows the window: it is
 * restarted on attach and cancelled on detach. The host context must be an AppCompatActivity for
 * init, and an AlreViaHomeActivity for binding, since both cast it.
 */
package alrevia.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProviders
import app.actionbar.setWatermark
import app.animation.Labels
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import d.a.a.a.a.alrevia.AlreViaHeaderModel
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivityViewModel
import java.util.Date

class AlreViaHeaderView(val activityContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseInflatingLayout(activityContext, attrs, defStyleAttr) {
    /**
     * Activity-scoped instance set in init, so every view in the same activity gets the same view
     * model.
     */
    var viewModel: AlreViaHomeActivityViewModel
     override val layoutResource: Int
         get() = R.layout.web_clock_header_view_layout
    /**
     * Casts the context to AlreViaHomeActivity and throws if it is another type. The content
     * description joins the app display name with the accessibility label.
     */
    private fun loadUserIcon(){
        (context as AlreViaHomeActivity).loadUserIcon(findViewById(ViewIds.current_user_icon))
        findViewById<ImageView>(ViewIds.current_user_icon).contentDescription = "${MyApp.getInstance().displayName}, ${resources.getString(R.string.accessibility_image)}"

        val curTheme = MyApp.getInstance().themeConfig
        // The two containers get rounded-rectangle backgrounds only when the theme sets
        // useCornerRadius to true; otherwise the layout's backgrounds stay.
        if(curTheme?.useCornerRadius == true){
            val cardView = findViewById<CardView>(ViewIds.user_icon_container)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE

            // The radius is in dp and is scaled to pixels. With no cornerRadius it defaults to 3,
            // which gives 6 px on a density 2.0 screen.
            shape.cornerRadius = (MyApp.getInstance().themeConfig?.cornerRadius ?: 3) * resources.displayMetrics.density
            cardView.background = shape


            val userIMageContainerView= findViewById<CardView>(ViewIds.circularCardView)
            val userIMageContainerViewShape = GradientDrawable()
            userIMageContainerViewShape.shape = GradientDrawable.RECTANGLE

            userIMageContainerViewShape.cornerRadius = (MyApp.getInstance().themeConfig?.cornerRadius ?: 3) * resources.displayMetrics.density
            userIMageContainerView.background = userIMageContainerViewShape
        }
    }

    /**
     * Null until the first bind, and shared by bindData and the attach and detach callbacks.
     */
    var clockTimer : CountDownTimer? = null
    override fun bindData(dataObject: Any) {
        if (dataObject is AlreViaHeaderModel) {
            loadUserIcon()

            findViewById<TextView>(ViewIds.current_time_label).text = Labels.getLabel("current_time")
            // Practically endless countdown that ticks once per second to refresh the clock.
            clockTimer?.cancel()
            // Cancelling first keeps a rebind from leaving two timers running. 1000000000 ms is
            // about 11.6 days, with a tick every 1000 ms.
            clockTimer = ClockTimer(this, dataObject.alreViaLayout.isClockedIn, 1000000000L, 1000L)
            clockTimer!!.start()

            val formatter = MyApp.getInstance().dateFormatter
            // The date is formatted once per bind with the app's shared formatter.
            val date = formatter.format(Date())
            findViewById<TextView>(ViewIds.current_date_value).text = date

            findViewById<TextView>(ViewIds.recent_activity_value).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.recent_activity_value).text = dataObject.headerText
            findViewById<ImageView>(ViewIds.watermark_image).setWatermark()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancel comes before start so that a timer already running is not doubled. start() runs
        // the countdown again from its full length.
        clockTimer?.cancel()
        clockTimer?.start()
    }

    override fun onDetachedFromWindow() {
        // Stops ticks while the view is off the window. onAttachedToWindow starts the timer again.
        clockTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The cast throws ClassCastException if the view is built with a context that is not an
     * AppCompatActivity.
     */
    init {
        viewModel = ViewModelProviders.of(context as AppCompatActivity).get(AlreViaHomeActivityViewModel::class.java)
    }
}
