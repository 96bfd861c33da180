/*
 * Selects the activity's selectedToCPos row in the toc_list ListView inside its tocDialog,
 * bringing the current table-of-contents entry into view.
 */
package app.scorm.player;

import android.widget.ListView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;

public final class ScrollToTocRunnable implements Runnable {
    public final ScormPlayerActivity activity;

    public ScrollToTocRunnable(ScormPlayerActivity scormPlayerActivity) {
        this.activity = scormPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ListView) this.activity.tocDialog.findViewById(R.id.toc_list)).setSelection(this.activity.selectedToCPos);
    }
}
