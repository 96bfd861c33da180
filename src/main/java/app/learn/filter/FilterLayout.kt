/*
 * Base class for filter rows on a ConstraintLayout: construction inflates the subclass's layout
 * into the row itself, and findCachedView memoizes lookups by id. Subclasses supply the layout,
 * filter type, item binding, expansion and current selection.
 */
package app.learn.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

abstract class FilterLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // getLayoutResource runs during superclass construction, before subclass properties are
        // initialized, so it must not depend on them.
        inflater.inflate(getLayoutResource(), this)
    }

    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on every
     * call.
     */
    private val cachedViews = HashMap<Int, View?>()

    /** A view of the row's layout by id, looked up once. */
    open fun findCachedView(id: Int): View? = cachedViews.getOrPut(id) { findViewById(id) }

    abstract fun getLayoutResource(): Int
    abstract fun getFilterType(): PortFilterType
    abstract fun updateFilter()
    abstract fun bindItem(item: Any?)
    abstract fun getSelection(): FilterSectionRow?
    abstract fun setExpanded(expand: Boolean)

}
