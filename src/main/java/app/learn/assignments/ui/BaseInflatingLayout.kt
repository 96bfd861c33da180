/*
 * Base for ConstraintLayout views that inflate a subclass-chosen layout into themselves during
 * construction, then receive their content through bindData.
 */
package app.learn.assignments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseInflatingLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateLayout()
    }

    fun inflateLayout() {
        // layoutResource is read while the superclass constructor runs, so a subclass must return
        // it without relying on its own fields, which are not yet initialized.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResource, this)
    }

    @get:LayoutRes
    abstract val layoutResource: Int

    abstract fun bindData(data: Any)
}
