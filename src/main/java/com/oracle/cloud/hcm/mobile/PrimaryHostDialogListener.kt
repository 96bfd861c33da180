package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.widget.EditText

/**
 * The primary-host dialog of the settings: its field and dialog, and what to run once the host is
 * accepted (onPositive) or refused (onNegative).
 */
class PrimaryHostDialogListener(
    val fragment: AppPreferencesActivity.SettingsFragment,
    val hostInput: EditText,
    val alertDialog: AlertDialog,
    val onPositive: () -> Unit,
    val onNegative: () -> Unit
)
