package com.oracle.cloud.hcm.core.model

/**
 * One page of a REST collection as the server sends it; subclasses fix T so Gson can read the
 * items.
 */
open class ResourceList<T> {
    private val items: List<T>? = null
    private val count: Int = 0
    private val hasMore: Boolean = false
    private val limit: Int = 0
    private val offset: Int = 0

    fun items(): List<T> = items ?: emptyList()
    fun count() = count
    fun hasMore() = hasMore
    fun limit() = limit
    fun offset() = offset
}
