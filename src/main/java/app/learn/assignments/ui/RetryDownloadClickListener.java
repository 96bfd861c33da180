/*
 * Restarts a download from a dialog button by calling startDownload on the header view holder
 * owned by the stored DownloadStateClickHandler.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

public final class RetryDownloadClickListener implements DialogInterface.OnClickListener {
    public final DownloadStateClickHandler handler;

    public RetryDownloadClickListener(DownloadStateClickHandler downloadStateClickHandler) {
        this.handler = downloadStateClickHandler;
    }

    /**
     * The dialog and the button index are not read.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.owner.startDownload();
    }
}
