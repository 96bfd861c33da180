/*
 * Slides a popup's help overlay down. When invoked with a view, it loads the slide_down animation
 * in the owner's context, starts it on the overlay inside the owner's popup container, and hands
 * the animation's callbacks to an OverlayHideListener for the same owner.
 */
package app.download.info;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.cloud.hcm.mobile.R;

import app.ui.ViewIds;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PopupSlideDownAction extends Lambda implements l {
    public final PopupChromeClient owner;

    @Override
    public Object a(Object it) {
        // The view argument must be non-null but is not used otherwise.
        if ((View) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        PopupChromeClient owner = this.owner;
        Context ctx = owner.context;
        // context and popupContainer must be set on the owner before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctx");
            throw null;
        }
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
        View popupContainer = owner.popupContainer;
        if (popupContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupContainer");
            throw null;
        }
        ((ConstraintLayout) popupContainer.findViewById(ViewIds.popup_helpOverlay)).startAnimation(animation);
        animation.setAnimationListener(new OverlayHideListener(owner));
        return Unit.INSTANCE;
    }

    public PopupSlideDownAction(PopupChromeClient owner) {
        super(1);
        this.owner = owner;
    }
}
