package app.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.oracle.cloud.hcm.mobile.R

/**
 * Puts the cursor in the account dialog's name field and opens the keyboard; run on the UI thread
 * a moment after the dialog shows.
 */
class FocusFieldAction(private val fragment: AddAccountFragment) : o.c0.b.a<Unit> {
    override fun c() {
        val name = fragment.dialog?.findViewById<EditText>(R.id.account_name) ?: return
        name.requestFocus()
        (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(name, InputMethodManager.SHOW_IMPLICIT)
    }
}
