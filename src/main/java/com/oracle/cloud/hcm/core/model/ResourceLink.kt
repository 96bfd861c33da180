/*
 * A link entry with lookups that return the first entry whose name or rel equals the key, or null
 * for a null list or no match.
 */
package com.oracle.cloud.hcm.core.model

/** One entry of a REST resource's "links" array. */
data class ResourceLink(val rel: String?, val href: String?, val name: String?, val kind: String?) {
    companion object {
        fun findByName(name: String, links: List<ResourceLink>?): ResourceLink? = links?.firstOrNull { it.name == name }
        fun findByRel(rel: String, links: List<ResourceLink>?): ResourceLink? = links?.firstOrNull { it.rel == rel }
    }
}
