package com.oracle.cloud.hcm.mobile.model

import android.util.Range
import app.animation.Labels

/**
 * The expected-effort buckets of the activity filter: value is the bucket's key (its label key),
 * title its label, rangeInSeconds its bounds (the first and last buckets are open at their outer
 * end). NotSet stands for an option no bucket has.
 */
enum class ExpectedEffort(val value: String, val rangeInSeconds: Range<Long>) {
    LessThanHalfHour("less_than_half_hour", Range(0L, 1800L)),
    HalfToOneHour("half_to_one_hour", Range(1800L, 3600L)),
    OneToTwoHours("one_to_two_hours", Range(3600L, 7200L)),
    TwoToFourHours("two_to_four_hours", Range(7200L, 14400L)),
    FourToEightHours("four_to_eight_hours", Range(14400L, 28800L)),
    MoreThanEightHours("more_than_eight_hours", Range(28800L, Long.MAX_VALUE)),
    NotSet("", Range(0L, 0L));

    val title: String get() = if (this == NotSet) "" else Labels.getLabel(value)

    companion object {
        /** The bucket with this key or this label (the filter's options are labels). */
        @JvmStatic
        fun fromValue(value: String): ExpectedEffort = values().firstOrNull { it != NotSet && (it.value == value || it.title == value) } ?: NotSet
    }
}
