/*
 * DialogInterface click listener that acts on a DownloadContext's activity through that activity's
 * WebDownloadHandler. Kind 0 passes the context's uri and mimeType to handleDownload. Kind 1
 * removes the recorded download matching the context's DownloadInfo id from the handler's
 * downloads, then restarts it through onDownloadStart with the info's url, disposition and mime.
 * The dialog and the pressed-button value are never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.WebActivity;

import app.download.info.DownloadInfo;
import app.download.info.WebDownloadHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int $data;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.$data) {
            case 0: {
                WebDownloadHandler handler = WebActivity.getDownloadHandler(((DownloadContext)this.owner).activity);
                handler.handleDownload(((DownloadContext)this.owner).activity, ((DownloadContext)this.owner).uri, ((DownloadContext)this.owner).mimeType);
                return;
            }
            case 1: {
                WebDownloadHandler handler = WebActivity.getDownloadHandler(((DownloadContext)this.owner).activity);
                DownloadInfo info = ((DownloadContext)this.owner).info;
                // Only kind 1 needs info. A null info throws before the downloads map is changed.
                if(info == null) {
                    Intrinsics.checkNotNullParameter(info, "di");
                    throw null;
                }

                // forget the earlier download and start it again
                handler.downloads.remove(Long.valueOf(info.getId()));
                handler.onDownloadStart(info.getUrl(), "", info.disposition, info.getMime(), -1L);
                return;
            }
            default: {
                throw null;
            }
        }
    }

    public DialogClickListener(int kind, Object owner) {
        this.$data = kind;
        this.owner = owner;
    }
}
