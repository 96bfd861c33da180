package alrevia.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.animation.ViewUtils
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaButton
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField
import unnamed.TimeCardSubmitHandler

/**
 * Asks for the time card fields of a web clock button: one ListOfValuesView per field; submit
 * (TimeCardSubmitHandler) validates them and hands the values to the delegate.
 */
class TimeCardFieldDialogFragment : DialogFragment() {

    interface TimeCardFieldDelegate {
        fun onAttributeValueSelected(alreViaClickId: Long, eventTimeCardFields: List<AlreViaEventTimeCardField>)
    }

    lateinit var customView: View
    lateinit var delegate: TimeCardFieldDelegate
    private lateinit var alreViaButton: AlreViaButton

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system without its button and delegate: nothing to show, so close it.
        if (!::alreViaButton.isInitialized || !::delegate.isInitialized) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        customView = LayoutInflater.from(requireContext()).inflate(R.layout.web_clock_time_card_field_dialog, null)
        customView.findViewById<TextView>(ViewIds.dialog_title).text = alreViaButton.label
        val container = customView.findViewById<LinearLayout>(ViewIds.time_card_field_attribute_container)
        val fields = alreViaButton.timeCardFields.orEmpty()
        fields.forEachIndexed { index, field ->
            container.addView(ListOfValuesView(requireContext()).apply { bindTimeCardField(alreViaButton, field, index == fields.size - 1) })
        }
        customView.findViewById<View>(ViewIds.cancelButton).setOnClickListener { TimeCardSubmitHandler(0, this).a(it) }
        customView.findViewById<View>(ViewIds.submitButton).setOnClickListener { TimeCardSubmitHandler(1, this).a(it) }
        // Once laid out, the scroll view takes the fields' height (each layout pass would start another).
        ViewUtils.afterLayout(customView) { CustomViewLayoutListener(this).onGlobalLayout() }
        current = this
        return AlertDialog.Builder(requireContext()).setView(customView).create()
    }

    companion object {
        private var current: TimeCardFieldDialogFragment? = null

        fun newInstance(button: AlreViaButton, delegate: TimeCardFieldDelegate) =
            TimeCardFieldDialogFragment().also { it.alreViaButton = button; it.delegate = delegate }

        /** Closes the time card still open from an earlier press, so one shows at a time. */
        fun clear() {
            current?.dismissAllowingStateLoss()
            current = null
        }
    }
}
