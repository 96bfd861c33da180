/*
 * Binds a FilterEditTextSection to a SearchView-based filter section, copying the typed query back
 * into that object when getSelection is called and notifying the filter view's change handler when
 * the text changes. initViewWith must run first, because it sets the lateinit section object, the
 * handler and the listeners that the other methods rely on. The large_layout resource decides
 * whether changes are reported on every edit or only when the search icon is tapped. Collapse and
 * expand show or hide the query container and rewrite the header caret and accessibility text,
 * while updateClearButtonUI shows the clear button only when the query is non-empty.
 */
package app.search.filter.checkbox

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import app.animation.Labels
import app.animation.ViewUtils
import app.filter.section.FilterEditTextSection
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.SearchAndFilterUtils
import app.ui.ViewIds.clear_button
import app.ui.ViewIds.search_container
import app.ui.ViewIds.search_icon
import app.ui.ViewIds.title_edittext
import app.ui.ViewIds.title_label
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView

/**
 * Section view for a free-text filter. It notifies the filter view's change handler on every keystroke
 * on small layouts, and only when the search icon is tapped on large layouts.
 */
class FilterEditTextSectionView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractFilterSectionView(context, attrs, defStyleAttr) {
     /**
      * Set from the large_layout boolean resource in initViewWith; until then it stays false.
      */
     var isLargeScreen: Boolean = false;

    override fun getLayoutResource(): Int {
        return R.layout.filter_edittext_section_view_layout
    }

    /**
     * Assigned only when initViewWith receives a FilterEditTextSection; getFilterType,
     * getSelection and clear throw if they are called before that.
     */
    lateinit var editTextSectionObject: FilterEditTextSection
    /**
     * Stays null when the callback given to initViewWith is not a FilterView.FilterChangeHandler,
     * and then no change, collapse or expand notifications are sent.
     */
    private var filterParameterDelegate: FilterView.FilterChangeHandler? = null


    override fun getFilterType(): FilterType {
        return editTextSectionObject.filterType
    }

    override fun getSelection(): FilterSectionRowRowData {
        // Writes the current query into the shared section object and returns that same object, so
        // callers see the text as it stands at the moment of the call.
        if(findViewById<SearchView>(title_edittext).query.toString().length == 0){
            editTextSectionObject.enteredText = ""
        } else {
            val enteredText: String = findViewById<SearchView>(title_edittext).query.toString()
            editTextSectionObject.enteredText = enteredText
        }
        return editTextSectionObject
    }

    override fun initViewWith(dataObject: Any, filterParameterDelegate: FilterChangeCallback, sorted: Boolean) {
        // Hides the SearchView's built-in magnifier; on large layouts the separate search_icon
        // view takes its place.
        val searchIcon = findViewById<SearchView>(title_edittext).findViewById<View>(R.id.search_mag_icon) as ImageView
        searchIcon.visibility = View.GONE
        searchIcon.setImageDrawable(null)

        val editText = findViewById<SearchView>(title_edittext).findViewById<View>(R.id.search_src_text) as EditText
        editText.setTextColor(context.resources.getColor(R.color.textNormal3))
        editText.setHintTextColor(context.resources.getColor(R.color.textNormal3))
        isLargeScreen = resources.getBoolean(R.bool.large_layout)

        if (dataObject is FilterEditTextSection) {
            // A safe cast, so any other callback type leaves the handler null instead of throwing.
            this.filterParameterDelegate = filterParameterDelegate as? FilterView.FilterChangeHandler
            editTextSectionObject =  dataObject
            findViewById<TextView>(title_label).text = editTextSectionObject.filterType.getLabel()
            ViewUtils.setOnClickAction(findViewById<TextView>(title_label)) {
                if(isFilterExpanded){
                    collapseFilter()
                } else {
                    expandFilter()
                }
            }

            // Restores earlier text only for an applied filter with non-empty text; passing false
            // to setQuery does not submit the query.
            if (editTextSectionObject.isFilterApplied && editTextSectionObject.enteredText.length > 0) {
                findViewById<SearchView>(title_edittext).setQuery(editTextSectionObject.enteredText, false)
            }

            findViewById<TextView>(clear_button).text = Labels.getClear()

            ViewUtils.setOnClickAction(findViewById<TextView>(clear_button)) {
                clear()
            }

            updateClearButtonUI()

            // On large layouts, typing alone reports nothing, and the handler learns of new text
            // only when search_icon is tapped.
            if (isLargeScreen) {
                findViewById<ImageView>(search_icon).visibility = View.VISIBLE
                ViewUtils.setOnClickAction(findViewById<ImageView>(search_icon)) {
                    updateClearButtonUI()
                    this.filterParameterDelegate?.onFilterChanged()

                }
            } else {
                findViewById<ImageView>(search_icon).visibility = View.GONE
                // On small layouts, every edit runs afterTextChanged and notifies the handler,
                // including edits made by setQuery in refreshUI and clear.
                editText.addTextChangedListener(object :  TextWatcher {
                    override fun onTextChanged(s : CharSequence?, start : Int,  before: Int, count: Int) {
                    }

                    override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateClearButtonUI()
                        this@FilterEditTextSectionView.filterParameterDelegate?.onFilterChanged()
                    }
                });
            }

            updateTextColors()
        }

        // Tints the header drawables once after the first layout pass; the listener removes itself
        // so later layouts do not run it again. It is added whether or not dataObject was a
        // FilterEditTextSection.
        findViewById<TextView>(title_label).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<TextView>(title_label).viewTreeObserver.removeOnGlobalLayoutListener(this)
                SearchAndFilterUtils.tintCompoundDrawables(findViewById<TextView>(title_label), context)
            }
        })

    }

    override fun refreshUI(selectedDataObj: FilterSectionRowRowData) {
        if (selectedDataObj is FilterEditTextSection) {
            findViewById<SearchView>(title_edittext).setQuery(selectedDataObj.enteredText, false)
            updateClearButtonUI()
        }
    }

    override fun collapseFilter() {
        isFilterExpanded = false
        // Collapsing tells the delegate this section closed, and expandFilter that it opened, so
        // the remembered state and the visible state stay paired.
        filterParameterDelegate?.onSectionCollapsed(getFilterType())
        findViewById<RelativeLayout>(search_container).visibility = View.GONE
        findViewById<SearchView>(title_edittext).visibility = View.GONE

        // The description names the action a tap will perform: the expand label, a period and the
        // header text.
        findViewById<TextView>(title_label).contentDescription = Labels.getExpand() + ". "  + findViewById<TextView>(title_label).text
        findViewById<TextView>(title_label).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.caretdown, context.theme), null, null, null);
        SearchAndFilterUtils.tintCompoundDrawables(findViewById<TextView>(title_label), context)

    }

    override fun expandFilter() {
        isFilterExpanded = true
        filterParameterDelegate?.onSectionExpanded(getFilterType())
        findViewById<RelativeLayout>(search_container).visibility = View.VISIBLE
        findViewById<SearchView>(title_edittext).visibility = View.VISIBLE

        findViewById<TextView>(title_label).contentDescription = Labels.getCollapse() + ". "  + findViewById<TextView>(title_label).text
        findViewById<TextView>(title_label).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.caretup, context.theme), null, null, null);
        SearchAndFilterUtils.tintCompoundDrawables(findViewById<TextView>(title_label), context)

        // Recomputes the clear button's visibility from the query, because it may be stale after
        // the section was hidden.
        updateClearButtonUI()
    }


    /**
     * Empties the query and the stored text, then notifies the handler; on small layouts the text
     * watcher also fires from setQuery, so one clear can reach the handler twice.
     */
    fun clear() {
        findViewById<SearchView>(title_edittext).setQuery("", false)
        findViewById<SearchView>(title_edittext).clearFocus()
        editTextSectionObject.enteredText = ""
        updateClearButtonUI()
        filterParameterDelegate?.onFilterChanged()
    }

    fun updateClearButtonUI() {
        if(0 == findViewById<SearchView>(title_edittext).query.toString().length) {
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift as
            // text appears or disappears.
            findViewById<TextView>(clear_button).visibility = View.INVISIBLE
        }
        else {
            findViewById<TextView>(clear_button).visibility = View.VISIBLE
        }
    }

    fun updateTextColors(){
        // The title color is applied only when both the theme config and its title color are
        // present; otherwise the color from the layout stays.
        var fusionColor = MyApp.getInstance().themeConfig
        if (fusionColor != null) {
            val titleTextColor = fusionColor.titleColor
            if (titleTextColor != null) {
                findViewById<TextView>(title_label).setTextColor(titleTextColor.toInt())
            }
        }
        // Falls back to a fixed blue when the theme or its accent color is null.
        var clearTextColor = MyApp.getInstance().themeConfig?.accentColor?.toInt()?:Color.parseColor("#0080d3")
        findViewById<TextView>(clear_button).setTextColor(clearTextColor)
    }

}
