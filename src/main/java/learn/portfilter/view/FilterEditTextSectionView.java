/*
 * Shows a free-text filter row: a caption and an edit field whose background turns to an error
 * border through setExpanded(true). bindItem must run first, because getFilterType, getSelection
 * and updateFilter all read the bound editTextSection. getSelection writes the typed text back
 * into that section, and updateFilter clears both the field and the section. Child views are
 * looked up once and then served from viewCache.
 */
package learn.portfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.ui.ViewIds;
import app.learn.filter.EditTextFilterSection;
import app.learn.filter.FilterLayout;
import app.learn.filter.FilterSectionRow;
import app.learn.filter.PortFilterType;

import java.util.HashMap;

/**
 * Free-text filter row. Its state lives in the EditTextFilterSection passed to bindItem.
 */
public final class FilterEditTextSectionView extends FilterLayout {
    public EditTextFilterSection editTextSection;
    @Override public int getLayoutResource() {
        return R.layout.filter_port_edittext_section_view_layout;
    }

    /**
     * Objects of any other type are ignored and leave the previous binding in place. Saved text is
     * restored only when the section's filterApplied flag is set, so unapplied text is not shown
     * again.
     */
    @Override public void bindItem(Object dataObject) {
        if (dataObject instanceof EditTextFilterSection) {
            editTextSection = ((EditTextFilterSection)dataObject);
            TextView title_label = (TextView)findCachedView(ViewIds.title_label);
            EditTextFilterSection editTextFilterSection = editTextSection;
            title_label.setText(editTextFilterSection.labelText);
            if (editTextFilterSection.filterApplied) {
                EditText titl_edittext = (EditText)findCachedView(ViewIds.title_edittext);
                titl_edittext.setText(editTextFilterSection.enteredText);
            }
            ((EditText)findCachedView(ViewIds.title_edittext)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View v, boolean gainFocus) {
                    // leaving the field with some text resets the error border
                    if (!gainFocus) {
                        EditText title_edittext = (EditText)FilterEditTextSectionView.this.findCachedView(ViewIds.title_edittext);
                        if (title_edittext.getText().toString().length() > 0) {
                            FilterEditTextSectionView.this.setExpanded(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Resets the row: normal border, empty field, empty enteredText and filterApplied false.
     */
    @Override public void updateFilter() {
        setExpanded(false);
        EditText titl_edittext = (EditText)findCachedView(ViewIds.title_edittext);
        titl_edittext.getText().clear();
        EditTextFilterSection editTextFilterSection = editTextSection;
        editTextFilterSection.enteredText = "";
        editTextFilterSection = editTextSection;
        editTextFilterSection.filterApplied = false;
    }

    /**
     * true selects the error border and false the normal one; nothing else in the row changes.
     */
    @Override public void setExpanded(boolean expand) {
        int background = expand ? R.drawable.port_filter_widgets_error_background : R.drawable.port_filter_widgets_background;
        ((EditText)findCachedView(ViewIds.title_edittext)).setBackgroundResource(background);
    }

    @Override public PortFilterType getFilterType() {
        FilterSectionRow editTextFilterSection = editTextSection;
        return editTextFilterSection.portFilterType;
    }

    /**
     * An empty field marks the section as not applied but leaves its old enteredText in place.
     * Otherwise the section is marked applied and takes the current text, so "abc" gives
     * filterApplied true and enteredText "abc".
     */
    @Override public FilterSectionRow getSelection() {
        EditText titl_edittext = (EditText)findCachedView(ViewIds.title_edittext);
        if (titl_edittext.getText().toString().length() == 0) {
            FilterSectionRow editTextFilterSection = editTextSection;
            editTextFilterSection.filterApplied = false;
            return editTextFilterSection;
        }
        EditTextFilterSection editTextFilterSection = editTextSection;
        editTextFilterSection.filterApplied = true;
        EditText enteredEditText = (EditText)findCachedView(ViewIds.title_edittext);
        editTextFilterSection.enteredText = enteredEditText.getText().toString();
        return editTextSection;
    }

    public final EditTextFilterSection getEditTextSectionObject() {
        EditTextFilterSection editTextFilterSection = editTextSection;
        return editTextFilterSection;
    }

    public final void setEditTextSectionObject(EditTextFilterSection data) {
        editTextSection = data;
    }

    // Bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults
    public FilterEditTextSectionView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, a mask of 6 passes null attrs and a defStyleAttr of 0 to the superclass.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
    /**
     * Creates the map on first use. A missing view (null from findViewById) is stored but looked
     * up again on every call, because a null hit counts as a miss.
     */
    public View findCachedView(int containerId) {
        if (viewCache == null)
            viewCache = (new HashMap());
        View cachedView = (View)viewCache.get(Integer.valueOf(containerId));
        if (cachedView == null) {
            View view = findViewById(containerId);
            viewCache.put(Integer.valueOf(containerId), view);
            cachedView = view;
        }
        return cachedView;
    }

    public HashMap viewCache;
}
