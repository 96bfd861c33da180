/*
 * Shows a warning banner whose icon, title, message and background all come from a WarningSection,
 * and uses the message as the view's content description. Child views are found once and kept in
 * viewCache.
 */
package app.activity.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oracle.cloud.hcm.mobile.R;

import app.learn.activity.rows.WarningSection;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

public final class WarningSectionView extends BaseInflatingLayout {
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        // Other objects are ignored, so the banner keeps whatever it last showed.
        if (obj instanceof WarningSection) {
            ((ImageView) findCachedViewById(ViewIds.warningIcon)).setImageDrawable(ContextCompat.getDrawable(getContext(), ((WarningSection) obj).iconRes));
            TextView textView = (TextView) findCachedViewById(ViewIds.warning_label);
            textView.setText(((WarningSection) obj).title);
            TextView textView2 = (TextView) findCachedViewById(ViewIds.warningMessage);
            textView2.setText(((WarningSection) obj).message);
            RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.warningContainer);
            relativeLayout.setBackground(ContextCompat.getDrawable(getContext(), ((WarningSection) obj).backgroundRes));
            // Accessibility services read only the message, not the title.
            setContentDescription(((WarningSection) obj).message);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_details_warning_section;
    }

    /**
     * A lookup that finds nothing caches null, which the next call treats as a miss and looks up
     * again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults
    public WarningSectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
