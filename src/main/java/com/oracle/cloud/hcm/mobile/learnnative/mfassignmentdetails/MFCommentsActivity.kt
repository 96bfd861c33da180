/*
 * Shows the comment thread for one assignment. newIntent packs the assignment id and title into
 * the intent. onCreate sets up the phone toolbar, applies theme colors, then calls configureUI.
 * configureUI reads the extras back, hands the id to a CommentsViewModel and fills a
 * CommentsAdapter with that view model's comments. On tablets a back image closes the screen and
 * the side margins come from a resource value.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.R
import app.ui.ViewIds
import app.assignment.summary.CommentsAdapter
import app.assignment.summary.CommentsViewModel
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import d.d.a.b.d.l.o_2

/**
 * @apiNote MFCommentsActivity Used to display the comments information*/
class MFCommentsActivity : LearnBaseActivity() {

    private lateinit var viewModel: CommentsViewModel
    private lateinit var adapter: CommentsAdapter

    companion object {
        /**
         * The extra keys "ASSIGNMENT_ID" and "TITLE" must stay in step with the keys configureUI
         * reads back.
         */
        fun newIntent(context: Context, assignmentId: Long, assignmentTitle: String): Intent {
            val intent = Intent(context, MFCommentsActivity::class.java)
            intent.putExtra("ASSIGNMENT_ID", assignmentId)
            intent.putExtra("TITLE", assignmentTitle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets get no support action bar here; configureUI wires their back image instead.
        if(!isTablet()) {
            setSupportActionBar(findViewById<Toolbar>(ViewIds.navToolbar))
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_left_caret)
                setDisplayHomeAsUpEnabled(true)
                setTitle("")
                setHomeActionContentDescription(resources.getString(R.string.back))
            }
        }
        // Theme colors are applied before configureUI, which may return early, so the toolbars are
        // colored even when the id extra is missing.
        updateTheme()
        configureUI()
    }

    fun configureUI() {
        // A missing extra yields the default -1. Any id of zero or below stops here, leaving
        // viewModel and adapter uninitialized and the list empty.
        val assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1)
        if (assignmentId <= 0) {
            return
        }
        val title = intent.getStringExtra("TITLE")

        // A null title becomes an empty string for the accessibility text, while setText below
        // still receives the possibly null title.
        val contentDescription = AppUtils.getFormattedAccessibilityText(title ?: "")
        o_2.a(this, contentDescription)
        findViewById<TextView>(ViewIds.secondaryBarTitle).apply {
            this.setText(title)
            setContentDescription(contentDescription)
        }
        viewModel = ViewModelProviders.of(this).get(CommentsViewModel::class.java)

        // The id is stored on the view model before getComments is called further down.
        viewModel.assignmentId =  assignmentId

        findViewById<TextView>(ViewIds.comments_title).apply {
            text = Labels.getLabel("conversation")
            // Update textColor
            val theme = MyApp.getInstance().themeConfig
            // The heading changes color only when both the theme config and its primary color are
            // non-null; otherwise the layout's color stays.
            theme?.let {
                it.primaryColor?.let {
                    this.setTextColor(it.toInt())
                }
            }
        }

        adapter = CommentsAdapter(this)
        findViewById<RecyclerView>(ViewIds.comments_recycler_view).apply {
            setHasFixedSize(true)
            // The qualified reference is needed because a bare adapter inside apply would name the
            // RecyclerView's own adapter property.
            adapter = this@MFCommentsActivity.adapter
        }
        // the database is read off the main thread
        adapter.replaceComments(o_2.b { viewModel.getComments() })
        if (isTablet()) {
            val ivBack = findViewById<ImageView>(ViewIds.backButton)
            ViewUtils.setOnClickAction(ivBack) { finish() }

            // Update leftMargin and rightMargin
            val parentLayout = findViewById<LinearLayout>(ViewIds.parent_layout)
            // The cast throws ClassCastException if the parent's layout params are not
            // MarginLayoutParams.
            val params = parentLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            // The integer resource is applied directly as a pixel margin on both sides.
            val margin = resources.getInteger(R.integer.comments_view_padding)
            params.leftMargin = margin
            params.rightMargin = margin
            // Reassigning the params makes the layout pick up the changed margins.
            findViewById<LinearLayout>(ViewIds.parent_layout).layoutParams = params

        }
    }

    override val activityLayoutResource: Int
        get() = R.layout.activity_comments_layout

    override val showSlider: Boolean
        get() = true

    override fun updateTheme() {
        super.updateTheme()
        val theme = MyApp.getInstance().themeConfig
        // With no theme config, every color step is skipped, but the color strip and banner calls
        // below still run.
        theme?.let {
            it.primaryColor?.let {
                // Phones color the nav toolbar through a safe call; tablets color the secondary
                // toolbar instead.
                if(!isTablet()) {
                    findViewById<Toolbar>(ViewIds.navToolbar)?.setBackgroundColor(it.toInt())
                }else {
                    findViewById<Toolbar>(ViewIds.secondaryToolBar).setBackgroundColor(it.toInt())
                }
            }
            // This runs after the primary-color step, so on tablets a secondary toolbar color
            // replaces the primary color when both are set.
            it.secondaryToolbarColor?.let {
                findViewById<Toolbar>(ViewIds.secondaryToolBar).setBackgroundColor(it.toInt())
            }
            it.buttonTextColor?.let {
                updateButtonTextColor(it.toInt())
            }
            findViewById<TextView>(ViewIds.secondaryBarTitle).setTextColor(Color.WHITE)
        }
        val tickmarkLinear = findViewById<LinearLayout>(ViewIds.color_strip)
        o_2.a(tickmarkLinear)
        val bannerView = findViewById<ImageView>(ViewIds.banner_image)
        o_2.a(bannerView)
    }

}
