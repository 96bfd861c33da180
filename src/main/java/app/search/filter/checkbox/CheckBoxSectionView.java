/*
 * Builds one collapsible filter section that shows a checkbox for each option of a
 * FilterCheckboxSection. initViewWith has to run first: it stores the section model and the
 * delegate, adds the checkboxes, and wires the title tap to expand or collapse the section and the
 * clear button to reset it. The checkboxes are the source of truth, because collectSelection
 * rebuilds the model's selected values from them each time the clear button is updated or
 * getSelection is read. Expand, collapse and value changes are reported through the delegate, and
 * findView caches child-view lookups for all of these methods.
 */
package app.search.filter.checkbox;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView;

import app.animation.Labels;
import app.animation.ViewUtils;
import app.filter.section.FilterCheckboxSection;
import app.filter.section.FilterSectionRowRowData;
import app.filter.section.FilterType;
import app.filter.section.SearchAndFilterUtils;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;
import java.util.HashMap;

/**
 * CheckBoxSection view for filter
 */
public final class CheckBoxSectionView extends AbstractFilterSectionView {
    /**
     * Maps a view id (boxed Integer) to its view; findView creates it on first use.
     */
    public HashMap viewCache;

    /**
     * The section model; its selected-values list is changed in place by collectSelection and
     * clearSelection, and getSelection hands back this same object rather than a copy.
     */
    public FilterCheckboxSection checkBoxSection;
    /**
     * May be null, so each use checks for null first; a non-null delegate is cast to
     * FilterView.FilterChangeHandler, so it must be of that type or the cast throws.
     */
    public FilterChangeCallback delegate;

    public CheckBoxSectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int i) {
        // bits 2 and 4 of i mark the arguments that fall back to their defaults
        super(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Used to expand this filter
     */
    @Override
    public void expandFilter() {
        // The expanded flag is set before the delegate is told, so a handler that reads
        // isFilterExpanded during onSectionExpanded already gets true.
        setFilterExpanded(true);
        final FilterChangeCallback filterChangeCallback = delegate;
        if(filterChangeCallback != null)
            ((FilterView.FilterChangeHandler) filterChangeCallback).onSectionExpanded(getFilterType());

        ((LinearLayout) this.findView(ViewIds.checkbox_container)).setVisibility(View.VISIBLE);

        ((TextView) this.findView(ViewIds.section_title_label)).setContentDescription((Labels.INSTANCE.getCollapse()) + ". " +
                ((TextView) findView(ViewIds.section_title_label)).getText());

        // The caret-up image goes in the left slot and the other three slots are set to null,
        // replacing any drawables the title had before.
        TextView section_title_label = (TextView) findView(ViewIds.section_title_label);
        section_title_label.setCompoundDrawablesWithIntrinsicBounds(
            getContext().getResources().getDrawable(R.drawable.caretup, getContext().getTheme()), null, null, null);
        // Recomputes the selection from the checkboxes so the clear button matches them when the
        // section opens.
        updateClearButton();
        SearchAndFilterUtils.Companion companion = SearchAndFilterUtils.Companion;
        TextView section_title_label2 = (TextView) this.findView(ViewIds.section_title_label);
        Context context = getContext();
        // Tinting comes after setting the new caret because that drawable replaced the previously
        // tinted one.
        companion.tintCompoundDrawables(section_title_label2, context);
    }

    /**
     * Collapses the filter section and shows the matching icon
     */
    @Override
    public void collapseFilter() {
        // Mirrors expandFilter with a caret-down image and a GONE container, which also frees the
        // container's space; the clear button is not updated here.
        setFilterExpanded (false);
        final FilterChangeCallback filterChangeCallback = delegate;
        if(filterChangeCallback != null)
            ((FilterView.FilterChangeHandler) filterChangeCallback).onSectionCollapsed(getFilterType());

        ((LinearLayout) this.findView(ViewIds.checkbox_container)).setVisibility(View.GONE);

        ((TextView) this.findView(ViewIds.section_title_label)).setContentDescription((Labels.INSTANCE.getExpand()) + ". " +
                ((TextView) findView(ViewIds.section_title_label)).getText());

        TextView section_title_label = (TextView) findView(ViewIds.section_title_label);
        section_title_label.setCompoundDrawablesWithIntrinsicBounds(
            getContext().getResources().getDrawable(R.drawable.caretdown, getContext().getTheme()), null, null, null);
        SearchAndFilterUtils.Companion companion = SearchAndFilterUtils.Companion;
        TextView section_title_label2 = (TextView) this.findView(ViewIds.section_title_label);
        Context context = getContext();
        companion.tintCompoundDrawables(section_title_label2, context);
    }

    /**
     * Initializes the UI with necessary filter values
     */
    @Override
    public void initViewWith(Object obj, FilterChangeCallback filterChangeCallback, final boolean z) {

        getResources().getBoolean(R.bool.large_layout);
        // For any other object, no fields are set and no checkboxes are built, but the layout
        // listener below is still registered.
        if(obj instanceof FilterCheckboxSection) {
            delegate = filterChangeCallback;
            checkBoxSection = (FilterCheckboxSection)obj;

            TextView section_title_label = (TextView) this.findView(ViewIds.section_title_label);
            section_title_label.setText((checkBoxSection).filterType.getLabel());
            // The tap decides from the current expanded flag, so each tap flips the state.
            ViewUtils.setOnClickAction(section_title_label, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    if(isFilterExpanded())
                        CheckBoxSectionView.this.collapseFilter();
                    else
                        CheckBoxSectionView.this.expandFilter();
                    return Unit.INSTANCE;
                }
            });

            // With z true the options are shown case-insensitively sorted, for example "beta",
            // "Alpha", "alpha2" become "Alpha", "alpha2", "beta"; sortedWith returns a new list
            // and leaves the model's list in its own order.
            Iterable<String> optionsList = (z ? (Iterable<String>) CollectionsKt.sortedWith((Iterable) checkBoxSection.getOptionsList(), (Comparator) String.CASE_INSENSITIVE_ORDER) : checkBoxSection.getOptionsList());

            // Boxes are appended to the container and existing children are not removed; duplicate
            // option strings each get their own box.
            for (final String str : optionsList) {
                LinearLayout checkbox_container = (LinearLayout) this.findView(ViewIds.checkbox_container);
                CheckBox checkbox = new CheckBox(getContext());

                checkbox.setText(str);
                boolean checked = false;
                // A box starts checked only when the filter is applied and its option string is in
                // the selected values.
                if(checkBoxSection.isFilterApplied()) {
                    if(checkBoxSection.getSelectedValues().contains(str))
                        checked = true;
                }

                checkbox.setChecked(checked);
                checkbox.setTextColor(ContextCompat.getColor(checkbox.getContext(), R.color.textNormal3));
                // Each toggle rebuilds the selection through updateClearButton before notifying
                // the delegate, so the handler sees up-to-date selected values.
                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                        updateClearButton();

                        final FilterChangeCallback filterChangeCallback = delegate;
                        if(filterChangeCallback != null)
                            ((FilterView.FilterChangeHandler) filterChangeCallback).onFilterChanged();
                    }
                });
                checkbox_container.addView(checkbox);
            }

            // Tapping clear notifies the delegate once more after clearSelection; with two boxes
            // checked, onFilterChanged runs three times, twice from the box listeners and once
            // here.
            TextView clear_button = (TextView) this.findView(ViewIds.clear_button);
            clear_button.setText(Labels.INSTANCE.getClear());
            ViewUtils.setOnClickAction(clear_button, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    clearSelection();

                    final FilterChangeCallback filterChangeCallback = delegate;
                    if(filterChangeCallback != null)
                        ((FilterView.FilterChangeHandler) filterChangeCallback).onFilterChanged();
                    return Unit.INSTANCE;
                }
            });

            // Because this calls collectSelection, selected values with no matching option box are
            // dropped from the model at this point.
            updateClearButton();
            applyTheme();
        }
        ((TextView) findView(ViewIds.section_title_label)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((TextView) findView(ViewIds.section_title_label)).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                SearchAndFilterUtils.Companion companion = SearchAndFilterUtils.Companion;
                TextView section_title_label = (TextView) findView(ViewIds.section_title_label);

                Context context = getContext();
                companion.tintCompoundDrawables(section_title_label, context);
            }
        });
    }

    /**
     * Used to clean up the checkboxes user might have checked
     */
    public void clearSelection() {
        // Unchecking a box fires its change listener, which rebuilds the selection and notifies
        // the delegate for that box.
        final int childCount = ((LinearLayout) this.findView(ViewIds.checkbox_container)).getChildCount();
        for(int i = 0; i < childCount; i++) {
            View childAt = ((LinearLayout) this.findView(ViewIds.checkbox_container)).getChildAt(i);
            if ((childAt instanceof CheckBox)) {
                ((CheckBox)childAt).setChecked(false);
            }
        }

        // Emptied last so that the list is empty whatever the listeners left in it.
        checkBoxSection.getSelectedValues().clear();
    }

    /**
     * Shows the clear button only while at least one value is selected
     */
    public final void updateClearButton() {
        // The selection is rebuilt first, so visibility follows the boxes and not a stale list;
        // INVISIBLE keeps the button's space, so the title row does not shift.
        collectSelection();
        if(checkBoxSection.getSelectedValues().isEmpty()) {
            ((TextView) this.findView(ViewIds.clear_button)).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) this.findView(ViewIds.clear_button)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the selected values from the checked boxes
     */
    public final void collectSelection() {
        // The list is cleared and then refilled in container order with each checked box's text,
        // which is its option string.
        checkBoxSection.getSelectedValues().clear();
        final int childCount = ((LinearLayout) this.findView(ViewIds.checkbox_container)).getChildCount();
        for(int i=0; i < childCount; i++) {
            View childAt = ((LinearLayout) this.findView(ViewIds.checkbox_container)).getChildAt(i);
            if((childAt instanceof CheckBox) && ((CheckBox)childAt).isChecked())
                checkBoxSection.getSelectedValues().add(((CheckBox)childAt).getText().toString());
        }
    }

    /**
     * Updates the checkboxes with the user selected values
     */
    @Override
    public void refreshUI(FilterSectionRowRowData filterSection) {
        // Sets each box from the given model's selected values without touching checkBoxSection
        // directly; each setChecked that changes a box fires its listener, which updates
        // checkBoxSection and notifies the delegate.
        if (filterSection instanceof FilterCheckboxSection) {
            final int childCount = ((LinearLayout) this.findView(ViewIds.checkbox_container)).getChildCount();
            for(int i=0; i < childCount; i++) {
                View childAt = ((LinearLayout) findView(ViewIds.checkbox_container)).getChildAt(i);
                if(childAt instanceof CheckBox)
                    ((CheckBox)childAt).setChecked(CollectionsKt.contains((Iterable)(((FilterCheckboxSection)filterSection).getSelectedValues()), ((CheckBox)childAt).getText()));
            }
        }
    }

    public final FilterCheckboxSection getCheckBoxSectionObject() {
        return checkBoxSection;
    }

    public final void setCheckBoxSectionObject(FilterCheckboxSection checkBoxSection) {
        this.checkBoxSection = checkBoxSection;
    }

    /**
     * To get the type of the filter
     */
    @Override
    public FilterType getFilterType() {
        // Requires checkBoxSection to have been set, otherwise this throws a NullPointerException.
        return checkBoxSection.filterType;
    }

    /**
     * Used for getting user selected checkbox options
     */
    @Override
    public FilterSectionRowRowData getSelection() {
        // Rebuilds the selected values from the boxes so the returned model matches what is on
        // screen.
        collectSelection();
        return (FilterSectionRowRowData)checkBoxSection;
    }

    /**
     * Applies the theme colors to the title and the clear button
     */
    public final void applyTheme() {
        // The title gets the theme's title color only when both the config and that color exist;
        // otherwise it keeps its layout color.
        Number num;
        ThemeConfig value = MyApp.getInstance().getThemeConfig();
        if (value != null && (num = value.titleColor) != null) {
            ((TextView) this.findView(ViewIds.section_title_label)).setTextColor(num.intValue());
        }

        TextView textView = (TextView) this.findView(ViewIds.clear_button);
        ThemeConfig value2 = MyApp.getInstance().getThemeConfig();
        int color;
        // Without a theme accent color the clear button falls back to a fixed color.
        if (value2 == null || (num = value2.accentColor) == null) {
            color = Color.parseColor("#0080d3");
        } else {
            color = num.intValue();
        }

        textView.setTextColor(color);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.filter_checkbox_section_view_layout;
    }

    /**
     * Looks up a child view by id, caching the result
     */
    public View findView(int i) {
        // A lookup that finds nothing stores null, and a null entry counts as a miss, so
        // findViewById is tried again on the next call.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
