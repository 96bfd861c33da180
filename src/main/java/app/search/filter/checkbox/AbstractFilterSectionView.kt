package app.search.filter.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType

/**
 * Class used as base filter section UI, e.g. FilterEditTextSectionView, a filter section with editText for user to enter filter data
 */
abstract class AbstractFilterSectionView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * section expand and collapse status, if true it's in expanded state, if false then collapsed state
     */
    var isFilterExpanded = true

    /**
     * Inflation runs in the base constructor, before subclass properties are initialized. So
     * getLayoutResource must return a value that does not depend on subclass fields. Otherwise
     * those fields are still unset, and any initializer would overwrite values set during
     * inflation. Views from the layout become direct children of this ConstraintLayout.
     */
    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(getLayoutResource(), this)
    }


    /**
     * get layout resource file which will creates the view
     *
     * @return layout resource
     */
    @LayoutRes
    abstract fun getLayoutResource(): Int


    /**
     * Get filterType of filter section
     * @return FilterType
     */
    abstract fun getFilterType(): FilterType


    /**
     * Get currently selected filter data, as the object is of type FilterSection so if any property in [FilterSection] is updated, it will be accessible outside of this view
     * e.g FilterEditTextSection will contain the value of enteredText user entered
     *
     * @return FilterSection
     */
    abstract fun getSelection(): FilterSectionRowRowData

    /**
     *  set [FilterSection] data to view
     *
     * @param dataObject            data of type[FilterSection]
     * @param filterParameterDelegate  FilterCriteria which will receive call backs when the filter section changes
     * @param sorted if filter is sorted
     */
    abstract fun initViewWith(dataObject: Any, filterParameterDelegate: FilterChangeCallback, sorted: Boolean)

    /**
     * update filter UI, when [FilterSection] property is updated
     *
     * @param selectedDataObj selected data of type [FilterSection]
     */
    abstract fun refreshUI(selectedDataObj: FilterSectionRowRowData)


    /***
     * collapse the filter UI, section content will be hidden, and header will display filter type label
     */
    abstract fun collapseFilter()

    /***
     * expand the filter UI, section content will be visible, and header will display filter type label
     */
    abstract fun expandFilter()
}
