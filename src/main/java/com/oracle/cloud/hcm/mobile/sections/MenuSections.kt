/*
 * Supplies one menu section with a single time-clock item; tapping it starts the activity by class
 * name through MyApp.
 */
package com.oracle.cloud.hcm.mobile.sections

import com.menu.core.data.model.MenuItem
import com.menu.core.data.model.MenuSection
import com.menu.core.data.model.MenuSectionProvider
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.app.MyApp

/** The offline menu's entries besides learning: the time clock, which records events offline. */
class MenuSections : MenuSectionProvider {
    /**
     * The fourth argument is read from the profile once, when the provider is built, so later
     * profile changes do not reach this item.
     */
    private val webClockItem = MenuItem("web_clock_title", "web_clock", "#2e7d32", Profile.isOfflineAlreViaEnabled()) {
        MyApp.getInstance().startByName("alrevia.ui.AlreViaHomeActivity")
    }

    override val sections = arrayListOf(MenuSection("section_header_apps", "section_header_applications", arrayListOf(webClockItem)))
}
