/*
 * Reacts to a new list value by replacing every item in the activity's adapter and redrawing it.
 * It then schedules a ScrollToEventRunnable one second later. It keeps the view model so that
 * runnable can read and clear the focus request through this object.
 */
package d.a.a.a.a.alrevia;

import android.os.Handler;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivityViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaListObserver<T> implements m0.n.u
{
    public final AlreViaHomeActivity activity;
    public final AlreViaHomeActivityViewModel model;

    @Override
    public void a(Object obj)
    {
        List list = (List) obj;
        AlreViaAdapter adapter = this.activity.adapter;
        if (adapter != null)
        {
            Intrinsics.checkExpressionValueIsNotNull(list, "newAdapterData");
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            new Handler().postDelayed(new ScrollToEventRunnable(this), 1000L);
            return;
        }
        // Reached when the activity's adapter field is still null, so a list value must not arrive
        // before the adapter is set up.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public AlreViaListObserver(AlreViaHomeActivityViewModel alreViaHomeActivityViewModel, AlreViaHomeActivity alreViaHomeActivity)
    {
        this.model = alreViaHomeActivityViewModel;
        this.activity = alreViaHomeActivity;
    }
}
