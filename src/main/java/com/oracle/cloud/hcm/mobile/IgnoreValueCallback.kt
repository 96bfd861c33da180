package com.oracle.cloud.hcm.mobile

import android.webkit.ValueCallback

/**
 * This stateless singleton can serve every script evaluation.
 */
object IgnoreValueCallback : ValueCallback<String> {
    // the script result is not used
    override fun onReceiveValue(value: String?) {
    }
}
