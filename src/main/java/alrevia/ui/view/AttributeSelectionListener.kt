/*
 * Reacts to each selection in a ListOfValuesView's attribute spinner by switching which of the
 * row's hint label, free-text field and error text are shown. It reads the selected string from
 * the spinner instead of using the position argument. It then compares that string with the Select
 * label and the view's otherOption to choose one of three layouts.
 */
package alrevia.ui.view

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.CustomSpinner
import d.d.a.b.d.l.o_2

class AttributeSelectionListener(val listOfValuesView: ListOfValuesView) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast needs a selected String item, and a null selection makes it throw.
        val listViewItem = listOfValuesView.findViewById<CustomSpinner>(ViewIds.attribute_spinner).selectedItem as String
        // Copies the chosen value into the content description so accessibility services read out
        // the current choice.
        listOfValuesView.findViewById<CustomSpinner>(ViewIds.attribute_spinner).contentDescription = listViewItem
        // Placeholder branch: the error text is left as it is, so a message shown by validate
        // stays visible.
        if (listViewItem == Labels.getSelect()) {
            listOfValuesView.findViewById<TextView>(ViewIds.time_card_hint_label).visibility = View.VISIBLE
            listOfValuesView.findViewById<EditText>(ViewIds.time_card_enter_value_view).visibility = View.GONE
            o_2.a(listOfValuesView.activityContext as AppCompatActivity, listOfValuesView.findViewById<TextView>(
                    ViewIds.time_card_hint_label), 500)
        } else if (listViewItem == listOfValuesView.otherOption) {
            // Other branch: hides any error and swaps the hint for the free-text field.
            listOfValuesView.findViewById<TextView>(ViewIds.error_textview).visibility = View.GONE
            listOfValuesView.findViewById<TextView>(ViewIds.time_card_hint_label).visibility = View.GONE
            listOfValuesView.findViewById<EditText>(ViewIds.time_card_enter_value_view).visibility = View.VISIBLE
            o_2.a(listOfValuesView.activityContext as AppCompatActivity, listOfValuesView.findViewById<EditText>(
                    ViewIds.time_card_enter_value_view), 500)
        } else {
            // Any earlier value: hides the error, shows the hint label again and hides the
            // free-text field.
            listOfValuesView.findViewById<TextView>(ViewIds.error_textview).visibility = View.GONE
            listOfValuesView.findViewById<TextView>(ViewIds.time_card_hint_label).visibility = View.VISIBLE
            listOfValuesView.findViewById<EditText>(ViewIds.time_card_enter_value_view).visibility = View.GONE
            o_2.a(listOfValuesView.activityContext as AppCompatActivity, listOfValuesView.findViewById<TextView>(
                    ViewIds.time_card_hint_label), 500)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
