package com.oracle.cloud.hcm.core.sync

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode
import java.lang.reflect.Type

/** Reads a settings value that may come padded with blanks ("FINGERPRINT ") as its mode. */
class HCMSettingsTrimDeserializer : JsonDeserializer<OfflineLearnAuthMode> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OfflineLearnAuthMode =
        OfflineLearnAuthMode.fromValue(if (json == null || json.isJsonNull) null else json.asString.trim())
}
