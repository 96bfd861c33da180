package com.oracle.cloud.hcm.core.model

/**
 * How the user proves who they are to open offline learning while signed out: the server setting
 * of that name, read from hcmMobileSettings through HCMSettingsTrimDeserializer.
 */
enum class OfflineLearnAuthMode(val value: String) {
    Fingerprint("FINGERPRINT"),
    DeviceCredential("DEVICE_CREDENTIAL"),
    None("NONE");

    fun isFingerprint() = this == Fingerprint
    fun isDeviceCredential() = this == DeviceCredential

    companion object {
        /** The mode for a server value; an unknown or missing value gives None. */
        @JvmStatic
        fun fromValue(value: String?): OfflineLearnAuthMode =
            values().firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) } ?: None
    }
}
