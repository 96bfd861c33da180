/*
 * Checks where the two Learn home screens lead, without a server. A tap on the first menu entry of
 * the mobile-first home starts the assignments list with a menu item id. A submitted search on the
 * classic home starts the classic list with the query text.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnHomeActivity
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearnHomeTest {
    @Test
    fun theMenuOpensTheChosenListAndTheSearchOpensTheCatalogList() {
        managedConfiguration()
        val home = Robolectric.buildActivity(MFLearnHomeActivity::class.java).setup().get()
        idle()
        val entries = views(home.window.decorView).filter { it.id == ViewIds.item_title }.map { it as TextView }
        // The entry's parent row is tapped when it has a click listener, otherwise the title
        // itself, whichever holds the listener.
        entries.first().let { (it.parent as View).takeIf { p -> p.hasOnClickListeners() } ?: it }.performClick()
        val toList = shadowOf(home).nextStartedActivity
        assertTrue(toList.component!!.className.endsWith("MFLearnAssignmentsListActivity"))
        assertTrue(toList.hasExtra("LEARN_MENU_ITEM_ID"))

        val classic = Robolectric.buildActivity(LearnHomeActivity::class.java).setup().get()
        idle()
        // single() fails unless exactly one SearchView is shown; passing true submits the query as
        // the keyboard's search key would.
        views(classic.window.decorView).filterIsInstance<SearchView>().single().setQuery("safety", true)
        val toSearch = shadowOf(classic).nextStartedActivity
        // The leading dot keeps a class named MFLearnAssignmentsListActivity from matching.
        assertTrue(toSearch.component!!.className.endsWith(".LearnAssignmentsListActivity"))
        assertEquals("safety", toSearch.getStringExtra("BROWSE_CATALOG_SEARCH_TEXT"))
    }
}
