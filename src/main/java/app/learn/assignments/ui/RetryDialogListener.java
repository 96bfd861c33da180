/*
 * Calls issueDownload on the host's ProgressItemViewHolder for that holder's current activity,
 * read at click time, whichever dialog button was pressed.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
   public final ProgressActionHandler host;

   public RetryDialogListener(ProgressActionHandler host) {
      super();
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ProgressItemViewHolder holder = this.host.holder;
      holder.issueDownload(holder.getActivity());
   }
}
