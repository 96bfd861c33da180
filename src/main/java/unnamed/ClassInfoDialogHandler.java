/*
 * Click callback on the class details screen that works in one of two modes chosen at
 * construction. Mode 0 opens a side panel with the assignment's title and description. The Dialog
 * is built on the first click, cached in the activity's infoDialog field, and on later clicks only
 * refilled and shown. Mode 1 steps currentActivityIndex back by one and asks the activity to
 * redraw. Both modes require a non-null clicked View, and any other mode throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import app.learn.assignments.ui.DismissDetailsDialogAction;
import app.learn.assignments.model.Assignment;
import app.ui.theme.ThemeConfig;
import app.animation.ViewUtils;

/**
 * mode is fixed by the constructor and picks the branch in a; activity is cast to
 * LearnClassDetailsActivity each time it is used.
 */
public final class ClassInfoDialogHandler extends Lambda implements o.c0.b.l {
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object it) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            if ((View) it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            LearnClassDetailsActivity learnClassDetailsActivity = (LearnClassDetailsActivity) this.activity;
            // Decrements but never goes below zero: index 3 becomes 2, and index 0 stays 0.
            learnClassDetailsActivity.currentActivityIndex = learnClassDetailsActivity.currentActivityIndex > 0 ? learnClassDetailsActivity.currentActivityIndex - 1 : learnClassDetailsActivity.currentActivityIndex;
            ((LearnClassDetailsActivity) this.activity).reloadUI();
            return Unit.INSTANCE;
        } else if ((View) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            LearnClassDetailsActivity learnClassDetailsActivity2 = (LearnClassDetailsActivity) this.activity;
            // The dialog is built only once per activity; later clicks skip straight to refreshing
            // its text and showing it.
            if (learnClassDetailsActivity2.infoDialog == null) {
                Dialog dialog = new Dialog(learnClassDetailsActivity2, R.style.AppTheme_NoActionBar);
                dialog.setContentView(R.layout.dialog_class_activity_info);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = learnClassDetailsActivity2.getWindowManager();
                Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
                // Screen metrics are read here because the landscape layout sizes the panel as a
                // fraction of the display width.
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                Resources resources = learnClassDetailsActivity2.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                // Orientation 1 is portrait, where the panel fills the whole screen and uses the
                // phone animation.
                if (resources.getConfiguration().orientation == 1) {
                    Window window = dialog.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "window");
                    window.getAttributes().windowAnimations = R.style.ToCAnimationWindowPhone;
                    dialog.getWindow().setLayout(-1, -1);
                } else {
                    Window window2 = dialog.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window2, "window");
                    window2.getAttributes().windowAnimations = R.style.ToCAnimationWindowTablet;
                    // Otherwise the panel is a third of the screen width at full height, for
                    // example 600 px on a 1800 px display, and its top bar is hidden with
                    // visibility 8 (GONE).
                    dialog.getWindow().setLayout(displayMetrics.widthPixels / 3, -1);
                    View findViewById = dialog.findViewById(R.id.classInfoTopBar);
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                }
                Button button = (Button) dialog.findViewById(R.id.closeDialogButton);
                Intrinsics.checkExpressionValueIsNotNull(button, "closeButton");
                // The close button is wired through DismissDetailsDialogAction, which receives the
                // activity; tapping outside the panel also cancels it.
                ViewUtils.setOnClickAction(button, new DismissDetailsDialogAction(learnClassDetailsActivity2));
                dialog.setCanceledOnTouchOutside(true);
                // The panel is anchored to the end edge; in right-to-left configurations the block
                // below mirrors the decor view and switches to START.
                dialog.getWindow().setGravity(Gravity.END);
                // Flag 2 is FLAG_DIM_BEHIND, so with the 0.5 dim amount the activity behind the
                // panel is half-darkened.
                dialog.getWindow().addFlags(2);
                dialog.getWindow().setDimAmount(0.5f);
                Resources resources2 = learnClassDetailsActivity2.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
                Configuration configuration = resources2.getConfiguration();
                Intrinsics.checkExpressionValueIsNotNull(configuration, "resources.configuration");
                // Layout direction 1 is right-to-left.
                if (configuration.getLayoutDirection() == 1) {
                    Window window3 = dialog.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window3, "window");
                    View decorView = window3.getDecorView();
                    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
                    decorView.setLayoutDirection(1);
                    dialog.getWindow().setGravity(Gravity.START);
                }
                // Theme colors are applied only when the app has a ThemeConfig and that color is
                // non-null, and they are read once, when the dialog is built, not on later shows.
                ThemeConfig h2 = MyApp.getInstance().getThemeConfig();
                if (h2 != null) {
                    Number number = h2.statusBarColor;
                    if (number != null) {
                        int intValue = number.intValue();
                        Window window4 = dialog.getWindow();
                        if (window4 != null) {
                            window4.setStatusBarColor(intValue);
                        }
                    }
                    Number headerColor = h2.primaryColor;
                    if (headerColor != null) {
                        int intValue2 = headerColor.intValue();
                        View findViewById2 = dialog.findViewById(R.id.classInfoTopBar);
                        if (findViewById2 != null) {
                            findViewById2.setBackgroundColor(intValue2);
                        }
                    }
                    // The text color is shared by the title and the close button.
                    Number number2 = h2.textColor;
                    if (number2 != null) {
                        int intValue3 = number2.intValue();
                        TextView textView = (TextView) dialog.findViewById(R.id.classNameTextView);
                        if (textView != null) {
                            textView.setTextColor(intValue3);
                        }
                        Button button2 = (Button) dialog.findViewById(R.id.closeDialogButton);
                        if (button2 != null) {
                            button2.setTextColor(intValue3);
                        }
                    }
                }
                learnClassDetailsActivity2.infoDialog = dialog;
            }
            Dialog dialog2 = learnClassDetailsActivity2.infoDialog;
            if (dialog2 != null) {
                TextView textView2 = (TextView) dialog2.findViewById(R.id.classNameTextView);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "classNameTextView");
                // The title is read from fallbackAssignment on every show; with no assignment the
                // title is set to null.
                Assignment assignment = learnClassDetailsActivity2.fallbackAssignment;
                textView2.setText(assignment != null ? assignment.getTitle() : null);
                TextView textView3 = (TextView) dialog2.findViewById(R.id.classInfoTextView);
                Assignment assignment2 = learnClassDetailsActivity2.fallbackAssignment;
                // With no assignment or no description, the description view is left untouched and
                // keeps whatever text it showed before.
                if (!(assignment2 == null || assignment2.getDescription() == null)) {
                    // API 24 and later use the Html.fromHtml overload that takes flags, here mode
                    // 0 (legacy); older releases only have the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Intrinsics.checkExpressionValueIsNotNull(textView3, "classInfoTextView");
                        Assignment assignment3 = learnClassDetailsActivity2.fallbackAssignment;
                        textView3.setText(Html.fromHtml(assignment3 != null ? assignment3.getDescription() : null, 0));
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(textView3, "classInfoTextView");
                        Assignment assignment4 = learnClassDetailsActivity2.fallbackAssignment;
                        textView3.setText(Html.fromHtml(assignment4 != null ? assignment4.getDescription() : null));
                    }
                }
                dialog2.show();
            }
            return Unit.INSTANCE;
        }
    }

    public ClassInfoDialogHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
