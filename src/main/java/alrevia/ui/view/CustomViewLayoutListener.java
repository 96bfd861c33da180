/*
 * Global-layout callback that copies the measured height of the attribute container onto the
 * scroll view in its owning dialog fragment's custom view. After each layout pass the scroll view
 * is then as tall as that content.
 */
package alrevia.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ui.ViewIds;

public final class CustomViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TimeCardFieldDialogFragment owner;

    // sizes the scroll view to the measured height of the attribute container
    @Override
    public final void onGlobalLayout() {
        View customView = this.owner.customView;
        LinearLayout container = (LinearLayout) customView.findViewById(ViewIds.time_card_field_attribute_container);
        // The height is read inside the layout callback because it is 0 before a layout pass; -1
        // keeps the width at MATCH_PARENT.
        int height = container.getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
        View customViewAgain = this.owner.customView;
        ScrollView scrollView = (ScrollView) customViewAgain.findViewById(ViewIds.time_card_field_attribute_scroll_view);
        scrollView.setLayoutParams(params);
    }

    public CustomViewLayoutListener(TimeCardFieldDialogFragment timeCardView) {
        this.owner = timeCardView;
    }
}
