package app.core.util

import android.content.SharedPreferences

/**
 * Writes one value into shared preferences and applies it at once.
 */
object PreferenceWriter {
    fun SharedPreferences.writeBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
    fun SharedPreferences.writeLong(key: String, value: Long) = edit().putLong(key, value).apply()
    fun SharedPreferences.writeString(key: String, value: String?) = edit().putString(key, value).apply()
}
