/*
 * Builds two ordinal-indexed int tables over ProgressState. The first numbers six states, from
 * NotSet to ManualDownload, as 1 to 6. The second numbers only ManualDownload, DownloadFailed,
 * CompatibilityError and NotAvailableOffline, the same four states in the same order as the cases
 * in DownloadStateClickHandler's switch. Slots for unlisted states keep 0.
 */
package app.learn.assignments.ui;

import com.oracle.cloud.hcm.mobile.model.ProgressState;

// Ordinal lookup tables used by switch statements over ProgressState.
public final class ProgressStateOrdinalMap {
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState = new int[ProgressState.values().length];
    /**
     * Only the trailing $ in its name sets this field apart from the first table; it is assigned
     * in the static block.
     */
    public static final int[] $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$;

    static {
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.NotSet.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.DownloadSuccess.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.DownloadFailed.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.NotAvailableOffline.ordinal()] = 4;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.CompatibilityError.ordinal()] = 5;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState[ProgressState.ManualDownload.ordinal()] = 6;
        // Created only after the first table is filled, and sized by values().length so every
        // ordinal fits.
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$ = new int[ProgressState.values().length];
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$[ProgressState.ManualDownload.ordinal()] = 1;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$[ProgressState.DownloadFailed.ordinal()] = 2;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$[ProgressState.CompatibilityError.ordinal()] = 3;
        $SwitchMap$com$oracle$cloud$hcm$mobile$model$ProgressState$[ProgressState.NotAvailableOffline.ordinal()] = 4;
    }
}
