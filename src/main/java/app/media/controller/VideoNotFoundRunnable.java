/*
 * Runnable that reports an unavailable stream on the host's video view. It makes the not-found
 * container visible, puts the localized streaming-unavailable label into its message text view,
 * and shows the same label through showMessage as an error.
 */
package app.media.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.Labels;
import app.assignment.summary.MessageType;
import app.ui.ViewIds;

public final class VideoNotFoundRunnable implements Runnable {

    public final VideoHost host;

    @Override
    public final void run() {
        // Both lookups are cast directly, so the ids must resolve to a LinearLayout and a
        // TextView.
        LinearLayout nope = (LinearLayout) host.videoView.findView(ViewIds.videoNotFoundContainer);
        nope.setVisibility(View.VISIBLE);
        TextView msg = (TextView) host.videoView.findView(ViewIds.videoNotFoundMessage);
        msg.setText(Labels.INSTANCE.getVideoStreamingNotAvailable());
        host.videoView.showMessage(Labels.INSTANCE.getVideoStreamingNotAvailable(), MessageType.ERROR);
    }

    public VideoNotFoundRunnable(final VideoHost host) {
        super();
        this.host = host;
    }

}
