/*
 * Passes a changed preference value to the app. Kind 0 applies Boolean values, and kind 1 applies
 * Ints or Strings that parse as Ints.
 */
package com.oracle.cloud.hcm.mobile

import android.preference.Preference
import com.oracle.cloud.hcm.mobile.app.MyApp

class SettingChangeListener(private val kind: Int) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        when (kind) {
            0 -> {
                if (newValue is Boolean) {
                    MyApp.getInstance().applyBooleanSetting(newValue)
                }
            }
            1 -> {
                // A non-numeric String is not applied.
                when (newValue) {
                    is Int -> MyApp.getInstance().applyIntSetting(newValue)
                    is String -> newValue.toIntOrNull()?.let { MyApp.getInstance().applyIntSetting(it) }
                }
            }
            else -> throw NullPointerException()
        }
        // True lets the preference keep the new value even when it was not applied, as with a
        // Boolean sent to kind 1 or the String "x".
        return true
    }

    /**
     * One shared listener for each accepted kind.
     */
    companion object {
        val booleanListener = SettingChangeListener(0)
        val intListener = SettingChangeListener(1)
    }
}
