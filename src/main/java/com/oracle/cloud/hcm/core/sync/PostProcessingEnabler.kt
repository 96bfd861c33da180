package com.oracle.cloud.hcm.core.sync

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Lets a model finish itself once Gson has read it: every object that implements PostProcessing
 * gets postProcess() called right after reading.
 */
class PostProcessingEnabler : TypeAdapterFactory {

    interface PostProcessing {
        fun postProcess()
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T {
                val value = delegate.read(reader)
                (value as? PostProcessing)?.postProcess()
                return value
            }
        }
    }
}
