package app.core.util

import com.oracle.cloud.hcm.core.model.ResourceMappable
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** Helpers for the server's JSON: clean-up, links, child lists and local copies. */
object JsonUtils {

    /** Drops every key whose value is JSON null, in this object and all objects nested in it. */
    fun removeNullValues(json: JSONObject) {
        val keys = json.keys().asSequence().toList()
        for (key in keys) {
            when (val value = json.opt(key)) {
                null, JSONObject.NULL -> json.remove(key)
                is JSONObject -> removeNullValues(value)
                is JSONArray -> for (i in 0 until value.length()) (value.opt(i) as? JSONObject)?.let { removeNullValues(it) }
            }
        }
    }

    /** Writes json to file (making its folder); true when the file's content changed. */
    fun saveJsonToFile(json: JSONObject?, file: File): Boolean {
        val text = json?.toString() ?: return false
        if (file.exists() && file.readText() == text) return false
        file.parentFile?.mkdirs()
        file.writeText(text)
        return true
    }

    /** The href of the first link with this rel, or null. */
    fun findHrefByRel(rel: String, links: JSONArray?): String? {
        if (links == null) return null
        for (i in 0 until links.length()) {
            val link = links.optJSONObject(i) ?: continue
            if (link.optString("rel") == rel) return link.optString("href")
        }
        return null
    }

    /** The child list key of json ({"items": [...]} or a plain array), each item mapped into a new T. */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T> parseResourceList(resourceClass: Class<T>, key: String, json: JSONObject): List<T> {
        val child = json.opt(key)
        val array = (child as? JSONObject)?.optJSONArray("items") ?: child as? JSONArray ?: return emptyList()
        val result = ArrayList<T>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val mappable = ResourceMappable.getInstance(resourceClass)
            mappable.mapping(item)
            @Suppress("UNCHECKED_CAST")
            result.add(mappable as T)
        }
        return result
    }
}
