/*
 * Binds one clock event model into a card row: it colors the icon card from the event's image
 * name, resolves that name to a drawable tinted white, and fills the time and name texts plus a
 * combined content description. Child views are looked up by id once and then kept in a lazily
 * created map, so later bindData calls on the same view reuse them. Objects that are not the event
 * model type are ignored.
 */
package alrevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.ViewIds
import app.learn.assignments.ui.BaseInflatingLayout
import app.icons.IconNameResolver
import d.a.a.a.a.alrevia.AlreViaEventModel
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import java.util.Locale

class EventItemView(val activityContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseInflatingLayout(activityContext, attrs, defStyle) {

    /**
     * Map from view id to found view, created on first use and filled by findCachedView; it is
     * never cleared, so it relies on the inflated children staying the same for the life of this
     * view.
     */
    private var viewCache: HashMap<Int, View>? = null

    override val layoutResource: Int
        get() = R.layout.web_clock_event_item_layout

    override fun bindData(dataObject: Any) {
        if (dataObject is AlreViaEventModel) {
            val model = dataObject
            (findCachedView(ViewIds.event_icon_container) as CardView).setCardBackgroundColor(
                ContextCompat.getColor(context, getColorId(model.alreViaEvent.imageName())))
            // Resolves the drawable by name at runtime: the icon name is lowercased in the root
            // locale and given the style suffix. getIdentifier returns 0 when no such drawable
            // exists, and the icon is then left empty.
            val icon = context.resources.getIdentifier(IconNameResolver.INSTANCE.withStyleSuffix(
                model.alreViaEvent.imageName().toLowerCase(Locale.ROOT)),
                "drawable",
                MyApp.getInstance().packageName)
            // Only a nonzero id reaches getDrawable, since passing 0 would throw
            // Resources.NotFoundException.
            val eventIconDrawable = if (icon != 0) context.resources.getDrawable(icon, context.theme) else null
            val tintColor = ContextCompat.getColor(context, R.color.white)
            // Tinting is skipped when no drawable was found; otherwise the icon draws white over
            // the colored card.
            eventIconDrawable?.setTint(tintColor)

            (findCachedView(ViewIds.event_icon_view) as ImageView).setImageDrawable(
                eventIconDrawable)

            (findCachedView(ViewIds.event_icon_container) as CardView)
                .setVisibility(VISIBLE)
            (findCachedView(ViewIds.event_time_value) as TextView).setText(model.eventTime)
            (findCachedView(ViewIds.event_type_value) as TextView).setText(model.eventName)
            (findCachedView(ViewIds.event_container) as LinearLayout).contentDescription =
                model.eventTime + " " + model.eventName
        }
    }

    // Background color of the event icon for the given icon name
    fun getColorId(imageName: String): Int {
        // Matching is exact and case-sensitive on the raw name, unlike the lowercased drawable
        // lookup; for example "HXT_MEAL_ICON" gives the meal color, while "hxt_meal_icon" or any
        // unknown name falls back to the clock icon color.
        return when (imageName) {
            "HXT_CLOCK_ICON" -> R.color.web_clock_clock_icon
            "HXT_BREAK_ICON" -> R.color.web_clock_break_bg_color
            "HXT_CLOCK_IN_ICON" -> R.color.web_clock_clock_in_bg_color
            "HXT_MEAL_ICON" -> R.color.web_clock_mean_bg_color
            "HXT_CLOCK_OUT_ICON" -> R.color.web_clock_clock_out_bg_color
            else -> R.color.web_clock_clock_icon
        }
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view. If the id is not in the layout, null is stored, the search repeats on each call
     * and the !! throws NullPointerException.
     */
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
