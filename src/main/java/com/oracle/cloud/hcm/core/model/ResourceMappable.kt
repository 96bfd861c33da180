/*
 * Lets a type fill itself from a JSONObject; getInstance builds one reflectively through its
 * no-argument constructor.
 */
package com.oracle.cloud.hcm.core.model

import org.json.JSONObject

interface ResourceMappable<T> {
    fun mapping(json: JSONObject)

    companion object {
        fun <T> getInstance(resourceClass: Class<T>): ResourceMappable<T> {
            return resourceClass.newInstance() as ResourceMappable<T>
        }
    }
}
