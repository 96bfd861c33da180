/*
 * Row holder that keeps a row's activity item and progress state and shows or hides the row's
 * three progress views. ProgressActionHandler reads the state and the item through the getters to
 * decide what a tap does.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.oracle.cloud.hcm.mobile.model.ProgressState;

import java.util.HashMap;

import app.ui.ViewIds;
import app.learn.assignments.model.ActivityItem;

/**
 * progressState starts at NotSet. The activity field has no initial value and must be assigned
 * before getActivity is called.
 */
public final class ProgressItemViewHolder extends OutStandingBase {
    public ActivityItem activity;
    public final Context context;
    public final boolean expanded;
    public ProgressState progressState;

    public ProgressItemViewHolder(View view, Context context, boolean expanded, HashMap<Long, Boolean> itemExpansionStateInfo) {
        // The parent constructor runs before the null checks below, so it receives the arguments
        // as given. A null still throws before any field of this class is set.
        super(view, context);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (itemExpansionStateInfo == null) {
            Intrinsics.checkNotNullParameter(null, "itemExpansionStateInfo");
            throw null;
        }
        this.context = context;
        this.expanded = expanded;
        this.progressState = ProgressState.NotSet;
    }

    /**
     * Each flag maps its view to 0 (VISIBLE) or 8 (GONE), and every call looks the views up on
     * itemView again. For example, (false, true, false) leaves only loading_progress_bar visible.
     */
    public final void setProgressVisibility(boolean showIcon, boolean showLoading, boolean showProgress) {
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(ViewIds.progress_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.progress_icon");
        int progressBarVisibility = 8;
        imageView.setVisibility(showIcon ? 0 : 8);
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        ProgressBar progressBar = (ProgressBar) view2.findViewById(ViewIds.loading_progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.loading_progress_bar");
        progressBar.setVisibility(showLoading ? 0 : 8);
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
        ProgressBar progressBar2 = (ProgressBar) view3.findViewById(ViewIds.progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar2, "itemView.progress_bar");
        if (showProgress) {
            progressBarVisibility = 0;
        }
        progressBar2.setVisibility(progressBarVisibility);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when the item was never assigned,
     * instead of returning null.
     */
    public final ActivityItem getActivity() {
        ActivityItem activityItem = this.activity;
        if (activityItem != null) {
            return activityItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final ProgressState getProgressState() {
        return this.progressState;
    }
}
