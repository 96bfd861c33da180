/*
 * Renders one enrollment life-cycle row. bindData fills a status icon, a label and a value from an
 * EnrollmentLifeCycleItem, shows or hides the footer divider, and sets a spoken description. Child
 * views come from findCachedViewById, which stores each findViewById result in viewCache. The
 * divider choice is fixed by the constructor.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.ViewUtils;
import app.assignment.summary.EnrollmentLifeCycleItem;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

public final class EnrollmentLifeCycleItemView extends BaseInflatingLayout {
    /**
     * When true, bindData hides the footer divider; the constructor replaces this default with its
     * argument.
     */
    public boolean hideFooterDivider = true;
    /**
     * Created on the first lookup; it maps each boxed view id to the view found for it.
     */
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        // Runs before the type check, so the row is prepared even when the object is not an
        // EnrollmentLifeCycleItem.
        ViewUtils.prepareItemView(this);
        if (obj instanceof EnrollmentLifeCycleItem) {
            ImageView imageView = (ImageView) findCachedViewById(ViewIds.life_cycle_progress_icon);
            Resources resources = getContext().getResources();
            EnrollmentLifeCycleItem enrollmentProgress = (EnrollmentLifeCycleItem) obj;
            // The status supplies a drawable resource id, which is resolved against the current
            // theme on the next line.
            int iconRes = enrollmentProgress.status.getIconResource();
            imageView.setImageDrawable(resources.getDrawable(iconRes, getContext().getTheme()));
            TextView textView = (TextView) findCachedViewById(ViewIds.enrollment_life_cycle_label);
            textView.setText(enrollmentProgress.label);
            TextView textView2 = (TextView) findCachedViewById(ViewIds.enrollment_life_cycle_value);
            textView2.setText(enrollmentProgress.value);
            if (this.hideFooterDivider) {
                View divider = findCachedViewById(ViewIds.life_cycle_footer_divider);
                // 8 is View.GONE, so the divider takes no space; the 0 in the other branch is
                // View.VISIBLE.
                divider.setVisibility(8);
            } else {
                View divider = findCachedViewById(ViewIds.life_cycle_footer_divider);
                divider.setVisibility(0);
            }
            // The spoken text joins label and description, not the displayed value: label
            // "Enrolled" with description "On time" gives "Enrolled, On time".
            StringBuilder sb = new StringBuilder();
            sb.append(enrollmentProgress.label);
            sb.append(", ");
            sb.append(enrollmentProgress.description);
            setContentDescription(sb.toString());
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result from findViewById is stored as well, but get returns null for it too, so a
        // missing id is searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.assignment_summary_enrollment_life_cycle_item;
    }

    public EnrollmentLifeCycleItemView(Context context, boolean hideFooterDivider) {
        super(context, null, 0);
        this.hideFooterDivider = hideFooterDivider;
    }
}
