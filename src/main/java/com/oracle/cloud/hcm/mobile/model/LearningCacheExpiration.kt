package com.oracle.cloud.hcm.mobile.model

/** How long the server lets cached learning stay, e.g. {"value": 30, "unit": "ORA_DUR_DAY"}. */
class LearningCacheExpiration(val value: Long, val unit: String?) {

    fun getTimeInSeconds(): Long = value * when (unit) {
        "ORA_DUR_SEC" -> 1L
        "ORA_DUR_MIN" -> 60L
        "ORA_DUR_HOUR" -> 3600L
        "ORA_DUR_WEEK" -> 7 * 86400L
        "ORA_DUR_MONTH" -> 30 * 86400L
        else -> 86400L
    }

    companion object {
        /** Used while the server names none: one day, the cache clean job's own interval. */
        val defaultActiveExpiration = LearningCacheExpiration(1, "ORA_DUR_DAY")
        val defaultCompleteExpiration = LearningCacheExpiration(1, "ORA_DUR_DAY")
    }
}
