package com.oracle.cloud.hcm.mobile.learnnative

/** A screen that can rebuild its views from freshly loaded data. */
interface SupportsReloadUI {
    fun reloadUI()
}
