/*
 * Base for form rows that inflate their own layout, then validate their input and produce an
 * AlreViaEventTimeCardField.
 */
package alrevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField

abstract class BaseListOfValuesView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract val layoutResource: Int

    /**
     * Runs in the base constructor, so a subclass getter for layoutResource must not depend on
     * subclass state.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResource, this)
    }

    abstract fun validate(): Boolean
    abstract fun getSelectedField(employeeId: Long) : AlreViaEventTimeCardField
}
