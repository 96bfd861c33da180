package com.oracle.cloud.hcm.mobile.mfvideo

import android.util.DisplayMetrics

/**
 * Factory for creating DisplayMetrics objects.
 */
object DisplayMetricsFactory : () -> DisplayMetrics {
    override fun invoke(): DisplayMetrics {
        // Each call returns a new instance, so callers never share one.
        return DisplayMetrics()
    }
}
