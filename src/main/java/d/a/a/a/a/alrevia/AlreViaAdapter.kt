/*
 * Drives a RecyclerView from a mixed list of row models. getItemViewType maps each model's class
 * to a number from 0 to 4, onCreateViewHolder builds the matching view and holder for that number,
 * and onBindViewHolder stores the model on the holder and passes it to the view's bindData.
 */
package d.a.a.a.a.alrevia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alrevia.ui.view.AlreViaHeaderView
import alrevia.ui.view.ButtonContainerView
import alrevia.ui.view.EmptyDetailsView
import alrevia.ui.view.EventItemView
import alrevia.ui.view.EventsTitleView
import app.learn.assignments.ui.BaseInflatingLayout

/**
 * The time clock home's rows (AlreViaHomeActivityViewModel.adapterData): header, buttons, the day
 * title, its events, or the empty row (Instances) when the day has none.
 */
class AlreViaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable, and the adapter never adds to it or notifies on its own, so
     * code that changes it must also call a notify method before the rows redraw.
     */
    @JvmField
    val items = ArrayList<Any>()

    override fun getItemCount() = items.size

    /**
     * Any object not of the four listed model classes falls to type 4, which binding then casts to
     * Instances.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is AlreViaHeaderModel -> 0
        is AlreViaButtonsContainerModel -> 1
        is AlreViaDateModel -> 2
        is AlreViaEventModel -> 3
        else -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val holder = when (viewType) {
            0 -> AlreViaHeaderViewHolder(AlreViaHeaderView(context))
            1 -> AlreViaButtonsViewHolder(ButtonContainerView(context, null, 0, 6))
            2 -> DrawerViewHolder(EventsTitleView(context))
            3 -> CardViewHolder(EventItemView(context))
            else -> ButtonViewHolder(EmptyDetailsView(context, null, 0, 6))
        }
        // Views built in code get no layout params from inflation, so each row is given full width
        // and a height that wraps its content.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AlreViaHeaderViewHolder -> holder.headerModel = item as AlreViaHeaderModel
            is AlreViaButtonsViewHolder -> holder.buttonsModel = item as AlreViaButtonsContainerModel
            is DrawerViewHolder -> holder.drawerModel = item as AlreViaDateModel
            is CardViewHolder -> holder.itemHolder = item as AlreViaEventModel
            is ButtonViewHolder -> holder.eventHolder = item as Instances
        }
        (holder.itemView as BaseInflatingLayout).bindData(item)
    }
}
