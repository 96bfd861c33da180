/*
 * Shows one time card field as a spinner of earlier entries for that field, with a free-text box
 * for when the user picks the other option. bindTimeCardField fills the labels and spinner and
 * attaches AttributeSelectionListener, which toggles the hint and text box as the choice changes.
 * validate checks the choice and shows an error if it fails. getSelectedField turns the choice
 * into an AlreViaEventTimeCardField through buildField. bindTimeCardField has to succeed first,
 * since the other methods read what it stores.
 */
package alrevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.CustomSpinner
import com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel.AlreViaViewModel
import com.oracle.cloud.hcm.mobile.alrevia.obj.TimeCardField
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaButton
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField

class ListOfValuesView @JvmOverloads constructor(val activityContext: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : BaseListOfValuesView(activityContext, attrs, defStyleAttr) {

    /**
     * Both are set only by bindTimeCardField. validate, getSelectedField and buildField fail if it
     * has not yet run with a AlreViaButton.
     */
    lateinit var alreViaButtonObj: AlreViaButton
    lateinit var timeCardFieldObj: TimeCardField
    /**
     * The listener, validate and getSelectedField match this by string, so an earlier entry with
     * the same text is handled as the other option.
     */
    var otherOption = Labels.getLabel("other")

    override val layoutResource: Int
        get() = R.layout.web_clock_list_of_values_view_layout

    /**
     * Builds the spinner list as the placeholder, then distinct earlier values, then otherOption.
     * For entries shown as A, B and B it yields Select, A, B, Other. With no events it yields just
     * Select and Other.
     */
    private fun getSpinnerValues(): List<String> {
        val listOfValues = mutableListOf<String>()
        listOfValues.add(Labels.getSelect())

        // Earlier entries for this field, shown by display value or by the raw value when none is set
        val alreViaEvents = AlreViaViewModel.getInstance().getAlreViaEvents(timeCardFieldObj.code)
        alreViaEvents?.let {
            listOfValues.addAll(it.map { field: AlreViaEventTimeCardField -> if (field.displayValue.isEmpty()) field.value else field.displayValue }
                    .distinct())
        }
        listOfValues.add(otherOption)
        return listOfValues
    }


    /**
     * Does nothing unless dataObject is an AlreViaButton, which leaves the row unbound.
     */
    fun bindTimeCardField(dataObject: Any, timeCardField: TimeCardField, lastItem: Boolean) {
        if (dataObject is AlreViaButton) {
            this.alreViaButtonObj = dataObject
            this.timeCardFieldObj = timeCardField
            // Only the exact string Y marks the field as required. For a field named Project this
            // gives the label *Project and a description of Project followed by the required
            // label.
            val star = if (this.timeCardFieldObj.required == "Y") "*" else ""
            findViewById<TextView>(ViewIds.time_card_label).text = "$star${this.timeCardFieldObj.displayName}"
            findViewById<TextView>(ViewIds.time_card_label).contentDescription = this.timeCardFieldObj.displayName +
                    if (star.isEmpty()) "" else ". " + Labels.getLabel("accessibility_required_attribute")
            findViewById<TextView>(ViewIds.time_card_hint_label).text = Labels.getLabel("select_from_dropdown")
            findViewById<EditText>(ViewIds.time_card_enter_value_view).hint = Labels.getLabel("enter_value")
            val dataAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, getSpinnerValues())
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            findViewById<CustomSpinner>(ViewIds.attribute_spinner).adapter = dataAdapter
            findViewById<CustomSpinner>(ViewIds.attribute_spinner).contentDescription = Labels.getSelect()
            findViewById<CustomSpinner>(ViewIds.attribute_spinner).setOnItemSelectedEvenIfUnchangedListener(AttributeSelectionListener(this))
            // Starts in the placeholder layout, which matches the Select item shown first.
            findViewById<TextView>(ViewIds.time_card_hint_label).visibility = View.VISIBLE
            findViewById<EditText>(ViewIds.time_card_enter_value_view).visibility = View.GONE
            // The divider is only ever hidden here and is never made visible again.
            if (lastItem) findViewById<View>(ViewIds.divider).visibility = View.GONE
        }
    }


    /**
     * Returns false with no message when the button has no time card fields. Otherwise the
     * placeholder, or Other with empty text, shows an error and fails. Whitespace-only text and
     * any earlier value pass.
     */
    override fun validate(): Boolean {
        val attributes = alreViaButtonObj.timeCardFields
        attributes?.let {
            if (it.isNotEmpty()) {
                val listViewItem = findViewById<CustomSpinner>(ViewIds.attribute_spinner).selectedItem as String
                if (listViewItem == Labels.getSelect()) {
                    findViewById<TextView>(ViewIds.error_textview).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.error_textview).text = Labels.getLabel("select_a_value")
                    return false
                } else if (listViewItem == otherOption) {
                    val enteredText = findViewById<EditText>(ViewIds.time_card_enter_value_view).text.toString()
                    if (enteredText.isEmpty()) {
                        findViewById<TextView>(ViewIds.error_textview).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.error_textview).text = Labels.getLabel("enter_valid_text")
                        return false
                    }

                }
                return true
            }

        }
        return false
    }


    /**
     * Does not call validate, so with the placeholder still selected its label text is passed on
     * as the value.
     */
    override fun getSelectedField(employeeId: Long): AlreViaEventTimeCardField {
        val listViewItem = findViewById<CustomSpinner>(ViewIds.attribute_spinner).selectedItem as String
        return if (listViewItem == otherOption) {
            val otherValue = findViewById<EditText>(ViewIds.time_card_enter_value_view).text.toString()
            buildField(employeeId, otherValue)
        } else {
            buildField(employeeId, listViewItem)
        }
    }

    fun buildField(employeeId: Long, value: String): AlreViaEventTimeCardField {
        // The first attribute whose display name equals the value wins, and a null list counts as
        // no match.
        val attribute = alreViaButtonObj.timeAttributes?.find { it.displayName == value }
        val field = AlreViaEventTimeCardField(employeeId)
        field.fieldCode = timeCardFieldObj.code
        field.fieldName = timeCardFieldObj.displayName
        field.fieldId = timeCardFieldObj.id
        // With no match, the chosen or typed text is sent as the value with an empty attribute id.
        // For an attribute Site A with id 7 and value SA, choosing Site A sends 7 and SA instead.
        if (attribute == null) {
            field.attributeId = ""
            field.attributeValue = value
        } else {
            field.attributeId = attribute.id
            field.attributeValue = attribute.value
        }
        return field
    }
}
