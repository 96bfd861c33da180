/*
 * Runs after the list is refreshed. Only when the view model has a pending focus request does it
 * clear that request and pass the activity, the first event row's view and 200L to the helper
 * below.
 */
package d.a.a.a.a.alrevia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToEventRunnable implements Runnable
{
    public final AlreViaListObserver holder;

    @Override
    public final void run()
    {
        if (this.holder.model.getAccessibilityFocusToFirstEvent())
        {
            this.holder.model.setAccessibilityFocusToFirstEvent(false);
            // The first event sits one position after the events header, so a header at index 3
            // means the row at index 4.
            int eventsHeaderIndex = this.holder.model.getEventsHeaderIndex() + 1;
            RecyclerView.ViewHolder eventViewHolder = ((RecyclerView) this.holder.activity.findCachedViewById(ViewIds.web_clock_recycler_view)).findViewHolderForAdapterPosition(eventsHeaderIndex);
            // findViewHolderForAdapterPosition returns null when that row is not currently laid
            // out. By then the request flag has already been cleared, so the request is not
            // retried.
            if (eventViewHolder != null)
            {
                AlreViaHomeActivity alreViaHomeActivity = this.holder.activity;
                View view = eventViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "eventViewHolder.itemView");
                d.d.a.b.d.l.o_2.a(alreViaHomeActivity, view, 200L);
            }
        }
    }

    public ScrollToEventRunnable(AlreViaListObserver alreViaListObserver)
    {
        this.holder = alreViaListObserver;
    }
}
