package com.oracle.cloud.hcm.mobile.learnnative

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.learn.assignments.ui.LearnHomeOpenClick
import app.learn.assignments.ui.LearnMenuAdapter
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * The classic Learn home (the learn preview): the Learn menu with its catalog search, opening the
 * classic assignments list. The toolbar's home button leaves Learn.
 */
class LearnHomeActivity : LearnBaseActivity() {

    override val activityLayoutResource: Int
        get() = R.layout.activity_learn_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpMenu(this, false)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { LearnHomeOpenClick(this).a(it) }
    }

    companion object {
        /** Leaves Learn for the app's home, the screen that opened it. */
        @JvmStatic
        fun openHome(activity: LearnHomeActivity) = activity.finish()

        /** Toolbar with the Learn title and a home button, and the menu (mobile-first or classic). */
        fun setUpMenu(activity: LearnBaseActivity, mf: Boolean) {
            activity.setSupportActionBar(activity.findViewById(ViewIds.toolbar))
            activity.supportActionBar?.title = Labels.getLearnTitle()
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.updateTheme()
            val menu = activity.findViewById<RecyclerView>(ViewIds.learn_items_view)
            menu.layoutManager = LinearLayoutManager(activity)
            menu.adapter = LearnMenuAdapter(activity, mf)
        }
    }
}
