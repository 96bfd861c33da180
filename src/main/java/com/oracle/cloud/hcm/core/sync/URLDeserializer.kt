package com.oracle.cloud.hcm.core.sync

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL

/** Reads a link as a URL; a missing, blank or malformed one gives null. */
class URLDeserializer : JsonDeserializer<URL> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): URL? {
        val text = if (json == null || json.isJsonNull) null else json.asString
        if (text.isNullOrBlank()) return null
        return try {
            URL(text)
        } catch (e: MalformedURLException) {
            null
        }
    }
}
