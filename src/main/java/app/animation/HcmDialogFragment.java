/*
 * Alert dialog fragment whose title, message, cancelability, icon and up to three buttons all come
 * from an arguments Bundle written by Companion.newInstance. onCreateDialog reads each key back,
 * treats -1 as absent for the icon and the button labels, and wires each button to the matching
 * public listener field. show adds the fragment through a transaction committed with state loss
 * allowed, and it returns quietly if the transaction throws IllegalStateException. The static
 * getters supply the Bundle keys and the tags.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.HashMap;

public final class HcmDialogFragment extends DialogFragment {
  /**
   * Holder for the key getters and the factory, reached as HcmDialogFragment.Companion.
   */
  public static final Companion Companion = new Companion();
  /**
   * Listeners may stay null; a click on that button then runs no listener of its own.
   */
  public DialogInterface.OnClickListener positiveAction;
  public DialogInterface.OnClickListener neutralAction;
  public DialogInterface.OnClickListener negativeAction;
  /**
   * Cleared in onDestroyView when it is set.
   */
  public HashMap viewCache;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder adb = new AlertDialog.Builder(HcmDialogFragment.this.getActivity());
    Bundle cancellableArgs = HcmDialogFragment.this.getArguments();
    // With no arguments the dialog is cancellable; if arguments exist but lack the key,
    // Bundle.getBoolean yields false.
    boolean cancellable = cancellableArgs != null?cancellableArgs.getBoolean(HcmDialogFragment.Companion.getCancellableKey()):true;
    Bundle titleArgs = HcmDialogFragment.this.getArguments();
    // No arguments give -1, while a Bundle that lacks the key yields 0 from getInt; either value
    // goes straight to setTitle.
    int titleId = titleArgs != null?titleArgs.getInt(HcmDialogFragment.Companion.getTitleKey()):-1;
    Bundle messageStr = HcmDialogFragment.this.getArguments();
    String message = messageStr != null?messageStr.getString(HcmDialogFragment.Companion.getMessageKey()):null;
    // A null message, from missing arguments or a missing key, becomes an empty string before it
    // reaches setMessage.
    if(message == null) {
      message = "";
    }

    adb.setCancelable(cancellable).setTitle(titleId).setMessage(message);
    Bundle iconId = HcmDialogFragment.this.getArguments();
    // resId is null only when there are no arguments; for example, newInstance called with iconId
    // -1 leaves the builder's icon unset.
    Integer resId = iconId != null?Integer.valueOf(iconId.getInt(HcmDialogFragment.Companion.getIconIdKey())):null;
    if(resId != null) {
      resId.intValue();
      if(resId.intValue() != -1) {
        adb.setIcon(resId.intValue());
      }
    }

    Bundle positiveLabelId = HcmDialogFragment.this.getArguments();
    Integer resId1 = positiveLabelId != null?Integer.valueOf(positiveLabelId.getInt(HcmDialogFragment.Companion.getPositiveLabelIdKey())):null;
    // The same -1 rule decides whether a positive button exists; a Bundle missing the key gives 0,
    // which is not -1, so it still reaches setPositiveButton.
    if(resId1 != null) {
      resId1.intValue();
      if(resId1.intValue() != -1) {
        adb.setPositiveButton(resId1.intValue(), new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int rid) {
            // The field is read on each click and not when the dialog is built, so a listener
            // assigned after onCreateDialog still runs.
            DialogInterface.OnClickListener positiveAction = HcmDialogFragment.this.positiveAction;
            if(positiveAction != null) {
              positiveAction.onClick(dialog, rid);
            }

          }
        });
      }
    }

    Bundle neutralLabelId = HcmDialogFragment.this.getArguments();
    Integer resId2 = neutralLabelId != null?Integer.valueOf(neutralLabelId.getInt(HcmDialogFragment.Companion.getNeutralLabelIdKey())):null;
    // Neutral button follows the same -1 rule and the same click-time lookup as the positive one.
    if(resId2 != null) {
      resId2.intValue();
      if(resId2.intValue() != -1) {
        adb.setNeutralButton(resId2.intValue(), new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int rid) {
            DialogInterface.OnClickListener neutralAction = HcmDialogFragment.this.neutralAction;
            if(neutralAction != null) {
              neutralAction.onClick(dialog, rid);
            }

          }
        });
      }
    }

    Bundle negativeLabelId = HcmDialogFragment.this.getArguments();
    Integer resId3 = negativeLabelId != null?Integer.valueOf(negativeLabelId.getInt(HcmDialogFragment.Companion.getNegativeLabelIdKey())):null;
    // Negative button follows the same -1 rule and the same click-time lookup.
    if(resId3 != null) {
      resId3.intValue();
      if(resId3.intValue() != -1) {
        adb.setNegativeButton(resId3.intValue(), new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, int rid) {
            DialogInterface.OnClickListener negativeAction = HcmDialogFragment.this.negativeAction;
            if(negativeAction != null) {
              negativeAction.onClick(dialog, rid);
            }

          }
        });
      }
    }

    AlertDialog dialog = adb.create();
    // Kotlin-style assertion that create() returned non-null before the dialog is handed to the
    // fragment.
    Intrinsics.checkExpressionValueIsNotNull(dialog, "adb.create()");
    return dialog;
  }

  @Override
  public void onDestroyView() {
    // The superclass runs first, and then the cache is emptied so no entries outlive the destroyed
    // views.
    super.onDestroyView();
    HashMap viewCache = this.viewCache;
    if(viewCache != null) {
      viewCache.clear();
    }

  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // A null manager or tag fails with Kotlin's null-parameter error before any transaction
    // starts.
    if(manager == null) {
      Intrinsics.checkNotNullParameter(null, "manager");
      throw null;
    } else if(tag == null) {
      Intrinsics.checkNotNullParameter(null, "tag");
      throw null;
    } else {
      try {
        FragmentTransaction trans = manager.beginTransaction();
        trans.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // the add can then be lost when that state is restored.
        trans.commitAllowingStateLoss();
      } catch (IllegalStateException e) {
        // The exception is swallowed, so show can return without having displayed the dialog.
        return;
      }

    }
  }

  public static final class Companion {

    /**
     * Same string as getLogTag, for callers that need the fragment tag.
     */
    public final String getFragmentTag() {
      return "HCMDialogFragment";
    }

    /**
     * Companion getters delegate to the static getters below, so both call styles return the same
     * key.
     */
    public final String getLogTag() {
      return HcmDialogFragment.getLogTag();
    }

    public final String getTitleKey() {
      return HcmDialogFragment.getTitleKey();
    }

    public final String getMessageKey() {
      return HcmDialogFragment.getMessageKey();
    }

    public final String getCancellableKey() {
      return HcmDialogFragment.getCancellableKey();
    }

    public final String getIconIdKey() {
      return HcmDialogFragment.getIconIdKey();
    }

    public final String getPositiveLabelIdKey() {
      return HcmDialogFragment.getPositiveLabelIdKey();
    }

    public final String getNeutralLabelIdKey() {
      return HcmDialogFragment.getNeutralLabelIdKey();
    }

    public final String getNegativeLabelIdKey() {
      return HcmDialogFragment.getNegativeLabelIdKey();
    }

    /**
     * Ints of -1 mark the icon or a button label as absent, and message must be non-null; for
     * example, newInstance(t, "Saved", false, -1, ok, -1, -1) gives a non-cancellable dialog with
     * only a positive button.
     */
    public final HcmDialogFragment newInstance(int title, String message, boolean cancellable, int iconId, int positiveLabelId, int neutralLabelId, int negativeLabelId) {
      if(message == null) {
        Intrinsics.checkNotNullParameter(null, "message");
        throw null;
      } else {
        HcmDialogFragment dialog = new HcmDialogFragment();
        Bundle args = new Bundle();
        args.putInt(HcmDialogFragment.Companion.getTitleKey(), title);
        args.putString(HcmDialogFragment.Companion.getMessageKey(), message);
        args.putBoolean(HcmDialogFragment.Companion.getCancellableKey(), cancellable);
        args.putInt(HcmDialogFragment.Companion.getIconIdKey(), iconId);
        args.putInt(HcmDialogFragment.Companion.getPositiveLabelIdKey(), positiveLabelId);
        args.putInt(HcmDialogFragment.Companion.getNeutralLabelIdKey(), neutralLabelId);
        args.putInt(HcmDialogFragment.Companion.getNegativeLabelIdKey(), negativeLabelId);
        // Stored as fragment arguments so onCreateDialog can read them back, including after the
        // fragment is re-created from saved state.
        dialog.setArguments(args);
        return dialog;
      }
    }

    /**
     * Private, so only this class can create the Companion.
     */
    private Companion() {
    }

  }

  public static final String getLogTag() {
    return "HCMDialogFragment";
  }

  /**
   * These key names are shared by newInstance, which writes them, and onCreateDialog, which reads
   * them, so renaming one changes both sides.
   */
  public static final String getTitleKey() {
    return "title";
  }

  public static final String getMessageKey() {
    return "message";
  }

  public static final String getCancellableKey() {
    return "cancellable";
  }

  public static final String getIconIdKey() {
    return "icon_id";
  }

  public static final String getPositiveLabelIdKey() {
    return "positive_label_id";
  }

  public static final String getNeutralLabelIdKey() {
    return "neutral_label_id";
  }

  public static final String getNegativeLabelIdKey() {
    return "negative_label_id";
  }
}
