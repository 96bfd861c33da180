/*
 * Shows a collapsible section that lists related materials, with a label that opens or shuts the
 * list. bindData stores the section, fills the list through a MaterialsAdapter and applies the
 * section's current expanded state. toggleExpanded reads that stored state to swap the chevron and
 * to show or hide the list with its two dividers. Because toggleExpanded reads
 * relatedMaterialsSection, bindData has to run before it.
 */
package app.activity.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.assignment.summary.RelatedMaterialItem;
import app.learn.activity.rows.RelatedMaterialsSection;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelatedMaterialsSectionView extends BaseInflatingLayout {
    /**
     * Set by bindData and read by toggleExpanded, where its isExpanded flag decides which branch
     * runs.
     */
    public RelatedMaterialsSection relatedMaterialsSection;
    public HashMap viewCache;

    public final void toggleExpanded() {
        RelatedMaterialsSection relatedMaterialsSection = this.relatedMaterialsSection;
        // The expanded branch shows the caret-up icon and reveals the list and both dividers, and
        // the collapsed branch shows caret-down and hides them.
        if (relatedMaterialsSection.isExpanded) {
            ((ImageView) findCachedViewById(ViewIds.chevronImageView)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.caretup, getContext().getTheme()));
            AppUtils.Companion.show((ListView) findCachedViewById(ViewIds.relatedMaterialsListView), findCachedViewById(ViewIds.past_tries_divider), findCachedViewById(ViewIds.past_tries_bottom_divider));
            return;
        }
        ((ImageView) findCachedViewById(ViewIds.chevronImageView)).setImageDrawable(getContext().getResources().getDrawable(R.drawable.caretdown, getContext().getTheme()));
        AppUtils.Companion.hide((ListView) findCachedViewById(ViewIds.relatedMaterialsListView), findCachedViewById(ViewIds.past_tries_divider), findCachedViewById(ViewIds.past_tries_bottom_divider));
    }

    @Override
    public void bindData(Object obj) {
        if (obj instanceof RelatedMaterialsSection) {
            this.relatedMaterialsSection = (RelatedMaterialsSection) obj;
            TextView textView = (TextView) findCachedViewById(ViewIds.relatedMaterialsLabel);
            textView.setText(Labels.INSTANCE.getLabel("activity_related"));
            MaterialsAdapter materialsAdapter = new MaterialsAdapter(getContext());
            ArrayList<RelatedMaterialItem> arrayList = this.relatedMaterialsSection.relatedMaterialsList;
            // The adapter gets the section's own list, not a copy, so later changes to that list
            // appear when the list view redraws.
            materialsAdapter.relatedMaterials = arrayList;
            ListView listView = (ListView) findCachedViewById(ViewIds.relatedMaterialsListView);
            listView.setAdapter(materialsAdapter);
            ListView listView2 = (ListView) findCachedViewById(ViewIds.relatedMaterialsListView);
            // The list is hidden first, and toggleExpanded then shows it again only if the section
            // is already marked expanded, so a rebound section keeps its open or shut state.
            AppUtils.Companion.hide(listView2);
            toggleExpanded();
            TextView textView2 = (TextView) findCachedViewById(ViewIds.relatedMaterialsLabel);
            // tapping the label flips the expanded state and refreshes the section
            ViewUtils.setOnClickAction(textView2, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    RelatedMaterialsSection section = (RelatedMaterialsSection) obj;
                    // The flag is flipped on the bound section before toggleExpanded reads it
                    // through relatedMaterialsSection, the same object bindData stored.
                    section.isExpanded = !section.isExpanded();
                    toggleExpanded();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_details_related_materials_section_view_layout;
    }

    /**
     * Same lazy id-to-view cache as the other section views: a miss calls findViewById and stores
     * the result, even when it is null.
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
    public RelatedMaterialsSectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
