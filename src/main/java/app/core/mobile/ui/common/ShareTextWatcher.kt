package app.core.mobile.ui.common

import android.text.Editable
import android.text.TextWatcher
import com.oracle.cloud.hcm.mobile.ShareActivity

/** Watches the title and url fields; each change re-checks whether share may be tapped. */
class ShareTextWatcher(private val activity: ShareActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = activity.updateShareButtonState()
}
