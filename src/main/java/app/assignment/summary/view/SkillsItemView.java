/*
 * Shows one skill or qualification row: the type's label and value, an optional level line and an
 * optional footer divider. The view inflates its layout through the base class, and bindData fills
 * the row from a SkillItem. Child views are found once and then reused from a per-instance cache.
 * Any data object that is not a SkillItem only gets the base item preparation and leaves the row's
 * views unchanged.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.ui.ViewIds;
import app.animation.AppUtils;
import app.animation.ViewUtils;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.assignment.summary.SkillItem;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SkillsItemView extends BaseInflatingLayout {
    /**
     * Set by the constructor; when true, bindData hides the footer divider under this row.
     */
    public boolean hideFooterDivider = true;
    /**
     * Lazily created map from view id to found child view, used only by getChildView.
     */
    public HashMap viewCache;

    public SkillsItemView(Context context, boolean hideBottomDivider) {
        super(context, null, 0);
        this.hideFooterDivider = hideBottomDivider;
    }

    /**
     * A null argument throws a NullPointerException before any view is touched.
     */
    @Override
    public void bindData(Object obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "dataObject");
            throw null;
        }
        ViewUtils.prepareItemView(this);
        if (obj instanceof SkillItem) {
            TextView textView = (TextView) getChildView(ViewIds.skill_type_label);
            Intrinsics.checkExpressionValueIsNotNull(textView, "skill_type_label");
            SkillItem skillItem = (SkillItem) obj;
            String label = skillItem.type.getLabel();
            // A null label or value is shown as empty text, so text from a previously bound item
            // is overwritten.
            textView.setText(label == null ? "" : label);
            TextView textView2 = (TextView) getChildView(ViewIds.skill_type_value);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "skill_type_value");
            String value = skillItem.type.getValue();
            textView2.setText(value == null ? "" : value);
            // An empty level string hides the level view instead of leaving it blank, so the row
            // does not keep a gap.
            if (skillItem.getLevel().length() > 0) {
                AppUtils.Companion utils = AppUtils.Companion;
                TextView textView3 = (TextView) getChildView(ViewIds.skill_level);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "skill_level");
                utils.show(new View[]{textView3});
                TextView textView4 = (TextView) getChildView(ViewIds.skill_level);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "skill_level");
                textView4.setText(skillItem.getLevel());
            } else {
                AppUtils.Companion utils = AppUtils.Companion;
                TextView textView5 = (TextView) getChildView(ViewIds.skill_level);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "skill_level");
                utils.hide(new View[]{textView5});
            }
            // Visibility 8 is GONE and 0 is VISIBLE, so a hidden divider takes up no space.
            if (this.hideFooterDivider) {
                View childView = getChildView(ViewIds.skills_footer_divider);
                Intrinsics.checkExpressionValueIsNotNull(childView, "skills_footer_divider");
                childView.setVisibility(8);
            } else {
                View childView2 = getChildView(ViewIds.skills_footer_divider);
                Intrinsics.checkExpressionValueIsNotNull(childView2, "skills_footer_divider");
                childView2.setVisibility(0);
            }
            String descriptionLabel = skillItem.type.getLabel();
            String descriptionValue = skillItem.type.getValue();
            // Builds the accessibility text from label, value and level joined by commas, with
            // null parts as empty strings; for example "Type", "Java", "Expert" gives "Type, Java,
            // Expert".
            setContentDescription((descriptionLabel == null ? "" : descriptionLabel) + ", " + (descriptionValue == null ? "" : descriptionValue) + ", " + skillItem.getLevel());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.assignment_summary_skills_and_qualifications_item;
    }

    /**
     * The first call for an id runs findViewById and stores the result. Later calls return the
     * stored view. A null result is stored too, but it reads back as null, so the lookup runs
     * again.
     */
    public View getChildView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}
