/*
 * Refreshes the host activity's sync button each time a is called with a view. The icon follows
 * network status, and the button's enabled state and opacity follow the sync service. The float
 * argument is not read, and a null view throws through checkNotNullParameter naming "drawerView".
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageButton;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

import app.sync.SyncService;
import app.ui.ViewIds;

import m0.k.d.a;

public final class SyncButtonDrawerListener extends a.h {
    public final LearnBaseActivity host;

    public SyncButtonDrawerListener(LearnBaseActivity learnBaseActivity) {
        super();
        this.host = learnBaseActivity;
    }

    @Override
    public void a(View view, float f) {
        if (view != null) {
            // The icon is chosen separately from the sync checks below, so an offline device can
            // still show an enabled button if a sync can be issued.
            if (MyApp.getInstance().isOnline()) {
                ((ImageButton) this.host.findCachedViewById(ViewIds.syncBtn)).setImageResource(R.drawable.ic_sync_cloud);
            } else {
                ((ImageButton) this.host.findCachedViewById(ViewIds.syncBtn)).setImageResource(R.drawable.ic_sync_off_cloud);
            }
            // The button is disabled at 40% opacity when a sync cannot be issued or one is already
            // running; otherwise it is enabled at full opacity. Each step looks the button up
            // again with findCachedViewById, and a null result throws at the check.
            if (!SyncService.Companion.getInstance().getCanIssueSync() || SyncService.Companion.getInstance().isSyncing()) {
                ImageButton imageButton = (ImageButton) this.host.findCachedViewById(ViewIds.syncBtn);
                Intrinsics.checkExpressionValueIsNotNull(imageButton, "syncBtn");
                imageButton.setEnabled(false);
                ImageButton imageButton2 = (ImageButton) this.host.findCachedViewById(ViewIds.syncBtn);
                Intrinsics.checkExpressionValueIsNotNull(imageButton2, "syncBtn");
                imageButton2.setAlpha(0.4f);
                return;
            }
            ImageButton imageButton3 = (ImageButton) this.host.findCachedViewById(ViewIds.syncBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton3, "syncBtn");
            imageButton3.setEnabled(true);
            ImageButton imageButton4 = (ImageButton) this.host.findCachedViewById(ViewIds.syncBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButton4, "syncBtn");
            imageButton4.setAlpha(1.0f);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "drawerView");
        throw null;
    }
}
