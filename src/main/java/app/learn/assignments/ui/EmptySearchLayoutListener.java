/*
 * One-shot layout listener that turns a TabViewHolder's item into an empty-search state once that
 * item has been laid out. It removes itself first, makes the layout wrap its content height, shows
 * the empty-search image and title, and picks the title from the holder's category. The no-results
 * description is written into the shared Ref.ObjectRef before it is shown as the subtitle, so the
 * ref, also held by its creator, ends up holding that text.
 */
package app.learn.assignments.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
import app.ui.theme.ThemeConfig;
import kotlin.jvm.internal.Ref;

public final class EmptySearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Ref.ObjectRef $descriptionRef;
    public final ImageView $emptyImage;
    public final TextView $emptySubtitle;
    public final TextView $emptyTitle;
    public final ConstraintLayout $layout;
    public final TabViewHolder $this_apply;

    public EmptySearchLayoutListener(TabViewHolder tabViewHolder, ConstraintLayout constraintLayout, Ref.ObjectRef wVar, TextView textView, ImageView imageView, TextView textView2) {
        this.$this_apply = tabViewHolder;
        this.$layout = constraintLayout;
        this.$descriptionRef = wVar;
        this.$emptyTitle = textView;
        this.$emptyImage = imageView;
        this.$emptySubtitle = textView2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removing the listener before doing any work limits it to a single layout pass, even
        // though setLayoutParams below triggers another layout.
        this.$this_apply.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams layoutParams = this.$layout.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The change takes effect only when the params
        // are set back on the layout further down.
        layoutParams.height = -2;
        this.$descriptionRef.element = Labels.INSTANCE.getNoResultsFound();
        // Default title, which replaces any earlier text and is overwritten below when the
        // category is non-null.
        this.$emptyTitle.setText(Labels.INSTANCE.getLabel("search_and_filter_cannot_find_learning_item"));
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        // The redwood drawable is used only when a theme config exists and is a Redwood one (isRedwood).
        this.$emptyImage.setImageDrawable(m0.b.l.a.a.c(this.$this_apply.itemView.getContext(), (themeConfig != null && themeConfig.isRedwood) ? R.drawable.qual_emptysearch_redwood : R.drawable.qual_emptysearch));
        // 0 is View.VISIBLE, so the image and the title appear even if they were hidden before.
        this.$emptyImage.setVisibility(0);
        this.$emptyTitle.setVisibility(0);
        AssignmentFilter assignmentFilter = this.$this_apply.category;
        if (assignmentFilter != null) {
            // Example: an OVERDUE category gets the overdue label, and LEARNING_HOURS gets an
            // empty title. A category matching none of the five checks keeps the generic
            // cannot-find label.
            this.$emptyTitle.setText(assignmentFilter == AssignmentFilter.REQUIRED ? Labels.INSTANCE.getLabel("empty_search_for_required_learning") : assignmentFilter == AssignmentFilter.LEARNING_HOURS ? "" : assignmentFilter == AssignmentFilter.CURRENT ? Labels.INSTANCE.getLabel("empty_search_for_current_learning") : assignmentFilter == AssignmentFilter.OVERDUE ? Labels.INSTANCE.getLabel("empty_search_for_overdue_learning") : assignmentFilter == AssignmentFilter.PAST ? Labels.INSTANCE.getLabel("empty_search_for_view_transcripts") : Labels.INSTANCE.getLabel("search_and_filter_cannot_find_learning_item"));
        }
        // Reapplying the params makes the wrap-content height take effect and requests a new
        // layout.
        this.$layout.setLayoutParams(layoutParams);
        this.$emptySubtitle.setText((String) this.$descriptionRef.element);
    }
}
