/*
 * Shows and dismisses one tagged dialog fragment from an Activity context. Every public show
 * method funnels into showConfirmDialog$default. That method fills defaulted arguments from a bit
 * mask and dismisses any dialog already showing under the "HCMDialogFragment" tag. It then builds
 * an HcmDialogFragment, attaches the non-null listeners and shows it under that same tag. A
 * context that is not an Activity gets neither a dismiss nor a show.
 */
package app.animation;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.R;

public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    // Each set bit in mask replaces one argument with its default value
    public static void showConfirmDialog$default(DialogHelper dialogHelper, Context context, int titleRes, String message, boolean cancelable, int iconRes, int positiveTextRes, DialogInterface.OnClickListener positiveListener, int neutralTextRes, DialogInterface.OnClickListener neutralListener, int negativeTextRes, DialogInterface.OnClickListener negativeListener, int mask) {
        // Bits map to arguments in order: 8 cancelable, 16 icon, 32 positive text, 64 positive
        // listener, 128 neutral text, 256 neutral listener, 512 negative text, 1024 negative
        // listener; text and icon defaults are -1 and listener defaults are null.
        if ((mask & 8) != 0) {
            cancelable = true;
        }
        if ((mask & 16) != 0) {
            iconRes = -1;
        }
        if ((mask & 32) != 0) {
            positiveTextRes = -1;
        }
        if ((mask & 64) != 0) {
            positiveListener = null;
        }
        if ((mask & 128) != 0) {
            neutralTextRes = -1;
        }
        if ((mask & 256) != 0) {
            neutralListener = null;
        }
        if ((mask & 512) != 0) {
            negativeTextRes = -1;
        }
        if ((mask & 1024) != 0) {
            negativeListener = null;
        }
        dialogHelper.dismissDialogFragment(context);
        HcmDialogFragment dialogFragment = HcmDialogFragment.Companion.newInstance(titleRes, message, cancelable, iconRes, positiveTextRes, neutralTextRes, negativeTextRes);
        dialogFragment.setCancelable(cancelable);
        // Listeners are assigned only when given, so a null argument leaves the fragment's own
        // action fields as they are.
        if (positiveListener != null) {
            dialogFragment.positiveAction = positiveListener;
        }
        if (neutralListener != null) {
            dialogFragment.neutralAction = neutralListener;
        }
        if (negativeListener != null) {
            dialogFragment.negativeAction = negativeListener;
        }
        if (context instanceof Activity) {
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
            HcmDialogFragment.Companion.getFragmentTag();
            dialogFragment.show(fragmentManager, "HCMDialogFragment");
        }
    }

    public final void dismissDialogFragment(Context context) {
        if (context instanceof Activity) {
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
            HcmDialogFragment.Companion.getFragmentTag();
            Fragment fragment = fragmentManager.findFragmentByTag("HCMDialogFragment");
            if (fragment != null) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                if (dialogFragment.getDialog() != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    // Dismissal runs only for a visible dialog whose fragment is not already being
                    // removed, so a fragment on its way out is not dismissed a second time.
                    if (dialog.isShowing() && !dialogFragment.isRemoving()) {
                        dialogFragment.dismiss();
                    }
                }
            }
        }
    }

    public final void showConfirmDialog(Context context, boolean cancelable, int titleRes, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener neutralListener) {
        // Mask 1536 sets bits 512 and 1024, so the negative button gets -1 text and no listener;
        // the yes and no captions go to the positive and neutral buttons.
        showConfirmDialog$default(this, context, titleRes, message, cancelable, android.R.drawable.ic_dialog_alert, android.R.string.yes, positiveListener, android.R.string.no, neutralListener, 0, null, 1536);
    }

    public static void showInfoDialog$default(DialogHelper dialogHelper, Context context, boolean cancelable, int titleRes, String message, DialogInterface.OnClickListener listener, int mask) {
        // Only bit 16 of mask is looked at, and it replaces listener with null.
        dialogHelper.showInfoDialog(context, cancelable, titleRes, message, (mask & 16) != 0 ? null : listener);
    }

    public final void showInfoDialog(Context context, boolean cancelable, int titleRes, String message, DialogInterface.OnClickListener listener) {
        // Mask 1920 = 128 + 256 + 512 + 1024 clears the neutral and negative buttons, leaving the
        // OK button with listener as the only one set.
        showConfirmDialog$default(this, context, titleRes, message, cancelable, android.R.drawable.ic_dialog_info, android.R.string.ok, listener, 0, null, 0, null, 1920);
    }

    public final void showConnectionLostDialog(Context context, String additionalMessage, boolean z, DialogInterface.OnClickListener stayListener, DialogInterface.OnClickListener offlineListener) {
        String fullMessage = Labels.INSTANCE.getLabel("connection_to_server_lost") + "\n" + additionalMessage;
        // The label text and additionalMessage are joined by a newline. When z is true, the
        // neutral button gets -1 text and a null listener instead of the offline choice. Mask 1544
        // includes 512 and 1024, which clear the negative button.
        showConfirmDialog$default(this, context, R.string.attention, fullMessage, false, android.R.drawable.ic_dialog_alert, R.string.stay, stayListener, z ? -1 : R.string.swap_to_offline_mode, z ? null : offlineListener, 0, null, 1544);
    }

    public final void showServerRestoredDialog(Context context, DialogInterface.OnClickListener stayListener, DialogInterface.OnClickListener returnOnlineListener) {
        // Mask 392 = 8 + 128 + 256 defaults the cancelable flag and the neutral button, so stay
        // goes on the positive button and return-online on the negative one.
        showConfirmDialog$default(this, context, R.string.attention, Labels.INSTANCE.getLabel("connection_to_server_restored"), false, android.R.drawable.ic_dialog_alert, R.string.stay, stayListener, 0, null, R.string.return_online_alert, returnOnlineListener, 392);
    }

    public final void showServerRestoredInfo(Context context, DialogInterface.OnClickListener listener) {
        showInfoDialog(context, true, R.string.attention, Labels.INSTANCE.getLabel("connection_to_server_restored"), listener);
    }
}
