/*
 * Inflates a container layout and, when bound to a buttons-container model, fills its linear
 * layout with one newly built button view per model entry. bindData clears the container first,
 * then picks orientation and child width from the large_layout boolean resource, and finally binds
 * and appends each child. Other data objects leave the view untouched. All view lookups go through
 * getCachedView, whose map is created lazily and shared by every call.
 */
package alrevia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;

import app.ui.ViewIds;
import app.learn.assignments.ui.BaseInflatingLayout;
import d.a.a.a.a.alrevia.AlreViaButtonModel;
import d.a.a.a.a.alrevia.AlreViaButtonsContainerModel;

import java.util.HashMap;

public final class ButtonContainerView extends BaseInflatingLayout {
    public final Context activityContext;

    /**
     * Maps boxed view ids to views that have been looked up; it stays null until the first
     * getCachedView call.
     */
    public HashMap _$_findViewCache;


    public final Context getActivityContext() {
        return this.activityContext;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.web_clock_button_container_layout;
    }

    // bits 2 and 4 of defaultsMask replace the attribute set and style with their defaults
    public ButtonContainerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        this.activityContext = context;
    }

    @Override
    public void bindData(Object dataObject) {
        if (dataObject instanceof AlreViaButtonsContainerModel) {
            ((LinearLayout) getCachedView(ViewIds.button_container)).removeAllViews();
            boolean isLargeLayout = getResources().getBoolean(R.bool.large_layout);
            LinearLayout linearLayout = (LinearLayout) getCachedView(ViewIds.button_container);
            // buttons are laid out side by side on large layouts, stacked otherwise
            linearLayout.setOrientation(!isLargeLayout ? 1 : 0);
            for (AlreViaButtonModel keyedObject : ((AlreViaButtonsContainerModel) dataObject).alreViaButtonsList) {
                Context context = getContext();
                AlreViaButtonView alreViaButtonView = new AlreViaButtonView(context, null, 0);
                // -1 is MATCH_PARENT, so each stacked button fills the container width; -2
                // (WRAP_CONTENT) on large layouts sizes a button to its content.
                int width = -1;
                if (isLargeLayout) {
                    width = -2;
                }
                // Height is -2 (wrap content) on every layout size.
                alreViaButtonView.setLayoutParams(new RecyclerView.LayoutParams(width, -2));
                alreViaButtonView.bindData(keyedObject);
                ((LinearLayout) getCachedView(ViewIds.button_container)).addView(alreViaButtonView);
            }
        }
    }

    // looks a view up by id once and caches it
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A null result from findViewById is stored too, but it reads as a miss, so a missing id
        // is searched again on each call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
