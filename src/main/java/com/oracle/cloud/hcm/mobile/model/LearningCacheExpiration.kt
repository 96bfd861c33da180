package com.oracle.cloud.hcm.mobile.model

/** How long the server lets cached learning stay, e.g. {"value": 30, "unit": "ORA_DUR_DAY"}. */
class LearningCacheExpiration(val value: Long, val unit: String?) {

    /** Seconds by the duration unit's own codes; a missing or unknown unit counts as days. */
    fun getTimeInSeconds(): Long = LearningDurationUnit.fromValue(unit ?: "")
        .takeIf { it != LearningDurationUnit.NotSet }?.convert(value.toDouble())?.toLong() ?: value * 86400L

    companion object {
        /** Used while the server names none: one day, the cache clean job's own interval. */
        val defaultActiveExpiration = LearningCacheExpiration(1, "ORA_DUR_DAY")
        val defaultCompleteExpiration = LearningCacheExpiration(1, "ORA_DUR_DAY")
    }
}
