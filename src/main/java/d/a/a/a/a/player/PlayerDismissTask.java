/*
 * Runs on the player activity's UI thread after a download request. It closes the dialog fragment
 * tagged "HCMDialogFragment" when its dialog is showing and not being removed. Then, unless the
 * activity is destroyed, it opens the media's local file or shows a warning. That warning carries
 * the download's error message when the status is an error, and otherwise a no-content label. All
 * state comes from the PDFPlayer singleton and its static fields.
 */
package d.a.a.a.a.player;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer;

import app.learn.assignments.model.ActivityDetails;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.animation.DialogHelper;
import app.animation.HcmDialogFragment;
import app.animation.Labels;
public final class PlayerDismissTask implements Runnable {
	public static final PlayerDismissTask instance = new PlayerDismissTask();

	public PlayerDismissTask() {
	}

	@Override public final void run() {
			Activity context = PDFPlayer.getContext(PDFPlayer.instance);
			// dismiss the dialog fragment that is still showing
			if (context instanceof Activity) {
				FragmentManager fragmentManager = context.getFragmentManager();
					HcmDialogFragment.Companion.getLogTag();
					Fragment fragment = fragmentManager.findFragmentByTag("HCMDialogFragment");
					if (fragment != null) {
						DialogFragment dialog = (DialogFragment) fragment;
						if (dialog.getDialog() != null) {
							Dialog it = dialog.getDialog();

							if (it.isShowing() && !dialog.isRemoving()) {
								dialog.dismiss();
							}
						}

					}
				}

		// A destroyed activity gets no file and no dialog, so nothing is shown on a closed screen.
		if(!PDFPlayer.getContext(PDFPlayer.instance).isDestroyed()) {
			ActivityDetails details = PDFPlayer.mediaStruct;
			if((details != null ? details.localPath : null) != null) {
				ActivityDetails details1 = PDFPlayer.mediaStruct;
				// filePath is stored before showFile, so it keeps the opened path afterwards.
				PDFPlayer.filePath = details1 != null ? details1.localPath : null;
				PDFPlayer.instance.showFile(PDFPlayer.filePath); // open the locally stored file
			} else {
				ActivityDetails details1 = PDFPlayer.mediaStruct;
				if(details1 != null) {
					MediaDownloadStatus status = details1.downloadStatus;
					// A failed download with no local file shows its error message, or the
					// generic error string when there is none. It then returns before the
					// no-content dialog.
					if(status != null && status.isError()) {
						LearnBaseActivity activity = PDFPlayer.getContext(PDFPlayer.instance);
						ActivityDetails details2 = PDFPlayer.mediaStruct;
						MediaDownloadStatus status1;
						String message;
						// The fallback applies when the media, its status or its error message is
						// null.
						if(details2 == null || (status1 = details2.downloadStatus) == null || (message = status1.errorMessage()) == null) {
							message = MyApp.getInstance().getString(R.string.error);
						}
						DialogHelper.showInfoDialog$default(
								DialogHelper.INSTANCE,
								activity,
								true,
								R.string.warning,
								message,
								null,
								16);
						return;
					}
				}

				// This is reached when mediaStruct is null or its status is null or not an error.
				DialogHelper.showInfoDialog$default(
						DialogHelper.INSTANCE,
						PDFPlayer.getContext(PDFPlayer.instance),
						true,
						R.string.warning,
						Labels.INSTANCE.getScormplayerNocontent(),
						null,
						16);
			}
		}
	}
}
