package d.a.a.a.a.alrevia;

import android.view.View;
import android.widget.ImageButton;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.ui.ViewIds;

import m0.k.d.a;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerSyncListener extends a.h
{
    public final AlreViaHomeActivity activity;

    /**
     * Refreshes the sync button icon to match connectivity: the sync icon when online, the
     * sync-off icon otherwise. The float argument is ignored, and a null view throws.
     */
    @Override
    public void a(View view, float f)
    {
        if (view != null)
        {
            if (MyApp.getInstance().isOnline())
            {
                ((ImageButton) this.activity.findCachedViewById(ViewIds.syncBtn)).setImageResource(R.drawable.ic_sync_cloud);
            }
            else
            {
                ((ImageButton) this.activity.findCachedViewById(ViewIds.syncBtn)).setImageResource(R.drawable.ic_sync_off_cloud);
            }
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "drawerView");
            throw null;
        }
    }

    public DrawerSyncListener(AlreViaHomeActivity amountFilterRow)
    {
        this.activity = amountFilterRow;
    }
}
