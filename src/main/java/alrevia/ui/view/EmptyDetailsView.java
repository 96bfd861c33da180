/*
 * Inflates an empty-state layout and, when bound to an Instances object, hides the child divider
 * and shows the empty-details image. It puts the same nothing-here-so-far label in the text view
 * and in the view's content description. The image depends on whether the app's theme config
 * reports Redwood. Other data objects leave the view untouched. View lookups go through
 * getCachedView and its lazily created map.
 */
package alrevia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;
import d.a.a.a.a.alrevia.Instances;

import java.util.HashMap;

public final class EmptyDetailsView extends BaseInflatingLayout {
    public final Context activityContext;

    /**
     * Keyed by boxed view id and created lazily by getCachedView.
     */
    public HashMap _$_findViewCache;


    public final Context getActivityContext() {
        return this.activityContext;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.empty_details_view;
    }

    // bits 2 and 4 of defaultsMask replace the attribute set and style with their defaults
    public EmptyDetailsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        this.activityContext = context;
    }

    @Override
    public void bindData(Object dataObject) {
        if (dataObject instanceof Instances) {
            View cachedView = getCachedView(ViewIds.child_divider);
            cachedView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) getCachedView(ViewIds.empty_details_image);
            Context context = getContext();
            ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
            // Stays false when no theme config is available, so the non-Redwood drawable is used
            // then.
            boolean redwood = false;
            if (themeConfig != null && themeConfig.isRedwood) {
                redwood = true;
            }
            imageView.setImageDrawable(m0.b.l.a.a.c(context, redwood ? R.drawable.empty_details_redwood : R.drawable.empty_details));
            TextView textView = (TextView) getCachedView(ViewIds.empty_details_text);
            textView.setText(Labels.INSTANCE.getThereIsNothingHereSoFar());
            // Setting the content description lets accessibility services read the empty state
            // when the view itself gets focus.
            setContentDescription(Labels.INSTANCE.getThereIsNothingHereSoFar());
        }
    }

    // looks a view up by id once and caches it
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing id caches null, which reads as a miss on the next call, so findViewById runs
        // again.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
