/*
 * Shows an offline home screen with a time-based greeting, a grid of menu sections and a
 * return-to-online button whose enabled state follows network and account settings. onCreate wires
 * the button to finish(), gets a view model that also observes the lifecycle, and renders its
 * greeting and menu-item LiveData. It then builds a grid whose span lookup and spacing decoration
 * both depend on the adapter's view types, and applies the theme last. onResume and network
 * changes re-check the button, and a back press only backgrounds the task when repeated within one
 * second.
 */
package com.oracle.cloud.hcm.mobile.offline

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import d.a.a.a.a.menu.MenuAdapter
import d.a.a.a.a.menu.MenuBase
import d.a.a.a.a.menu.ReflectiveFactory
import app.animation.Labels
import app.animation.NetworkType
import app.animation.ViewUtils
import app.actionbar.setWatermark
import java.util.Calendar

class OfflineHomePageActivity : LearnBaseActivity() {

    /**
     * Stays -1 (opaque white as an ARGB int) until updateTheme finds a button colour; onCreate
     * calls updateTheme before onResume runs configureReturnToOnline, so a themed colour is in
     * place for the first tint.
     */
    private var enabledBtnColor: Int = -1
    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 means the
     * first press always takes the toast branch.
     */
    private var backPressed = 0L
    private var decorAdded = false

    /**
     * A single lazily built Toast is kept so the second back press can cancel the same instance
     * that the first press showed.
     */
    private val backToast: Toast by lazy {
        Toast.makeText(this, R.string.back_button_exit_action, Toast.LENGTH_SHORT)
    }

    override val activityLayoutResource: Int get() = R.layout.activity_offline_menu

    /**
     * A null theme config skips all theming, but the watermark is still set either way.
     */
    override fun updateTheme() {
        super.updateTheme()
        val theme = MyApp.getInstance().themeConfig
        theme?.let {
            it.primaryColor?.let { color -> findViewById<Toolbar>(R.id.offline_home_toolbar).setBackgroundColor(color.toInt()) }
            it.buttonColor?.let { color -> enabledBtnColor = color.toInt() }
            val isSolid = it.iconStyle == "SOLID"
            it.textColor?.let { color -> findViewById<TextView>(R.id.offline_home_user_greeting_text).setTextColor(color.toInt()) }
            // The logo is decoded and shown only in a right-to-left layout; otherwise the logo
            // view keeps its layout-defined state.
            if (isRtLLayout()) {
                val logoImageView = findViewById<ImageView>(R.id.offline_home_logo_icon)
                it.logoPath?.let { logoPath ->
                    logoImageView.visibility = View.VISIBLE
                    val logoBitmap = BitmapFactory.decodeFile(logoPath)
                    logoImageView.setImageBitmap(logoBitmap)
                }
            }
            when {
                // Background precedence is a gradient first, then an explicit background colour,
                // then the config's default colour.
                it.useGradient -> {
                    val backgroundDrawable =
                        GradientDrawable(it.gradientOrientation, intArrayOf(it.gradientStartColor, it.gradientEndColor))
                    val offlineContainer = findViewById<FrameLayout>(R.id.offline_container)
                    offlineContainer.background = backgroundDrawable
                }
                it.backgroundColor != null -> it.backgroundColor?.let { color ->
                    findViewById<FrameLayout>(R.id.offline_container).setBackgroundColor(color.toInt())
                }
                else -> findViewById<FrameLayout>(R.id.offline_container).setBackgroundColor(it.defaultBackgroundColor)
            }
        }
        findViewById<ImageView>(R.id.watermark_image).setWatermark()
    }

    override val showSlider: Boolean
        get() = true

    /**
     * The button is enabled when the device is connected and no account was added, or when an
     * account was added and "multiple_accounts" is true. Offline with no added account, or
     * connected with an added account and the preference false, greys it out.
     */
    private fun configureReturnToOnline() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val addNewAccount = preferences.getBoolean("multiple_accounts", false)
        val isAccountAdded = MyApp.getInstance().isAccountAddAdded
        if ((getNetworkState() != NetworkType.NOT_CONNECTED && !isAccountAdded) || (isAccountAdded && addNewAccount)) {
            findViewById<ImageButton>(R.id.offline_home_back_icon_button).isEnabled = true
            findViewById<ImageButton>(R.id.offline_home_back_icon_button).drawable.setTint(enabledBtnColor)
            findViewById<TextView>(R.id.offline_home_return_online_label).setTextColor(enabledBtnColor)
            findViewById<TextView>(R.id.offline_home_return_online_label).isEnabled = true
        } else {
            findViewById<ImageButton>(R.id.offline_home_back_icon_button).isEnabled = false
            findViewById<ImageButton>(R.id.offline_home_back_icon_button).drawable.setTint(ContextCompat.getColor(this, R.color.watermarkGray))
            findViewById<TextView>(R.id.offline_home_return_online_label).setTextColor(ContextCompat.getColor(this, R.color.watermarkGray))
            findViewById<TextView>(R.id.offline_home_return_online_label).isEnabled = false
        }
    }

    /**
     * Example: a press at 5000 ms shows the toast and records 5000; a press at 5800 ms satisfies
     * 6000 > 5800 and backgrounds the task; a press at 6200 ms instead shows the toast again and
     * records 6200.
     */
    override fun onBackPressed() {
        // A second press within one second sends the app to the background
        if (backPressed + 1000 > System.currentTimeMillis()) {
            backToast.cancel()
            moveTaskToBack(true)
        } else {
            backToast.show()
            backPressed = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageButton>(R.id.offline_home_back_icon_button).contentDescription =
            getString(R.string.return_online_alert)
        ViewUtils.setOnClickAction(findViewById<ImageButton>(R.id.offline_home_back_icon_button)) {
            finish()
        }
        // Adding the view model as a lifecycle observer lets it react to this activity's lifecycle
        // events.
        val viewModel = ViewModelProviders.of(this).get(OfflineHomePageViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // The prefix is chosen from the current time and turned into a label by the observer,
        // which swaps "{NAME}" for the user name, or for an empty string when the name is null.
        viewModel.prepareGreetingPrefix(Calendar.getInstance())
        viewModel.greeting.observe(this, Observer { prefix ->
            val greeting = Labels.getLabel(prefix)
            val user = MyApp.getInstance().userName
            findViewById<TextView>(R.id.offline_home_user_greeting_text).text = greeting.replace("{NAME}", user ?: "")
        })
        viewModel.loadItems(MenuBase(), ReflectiveFactory())
        // Each non-null emission installs a fresh adapter; null emissions leave the current list
        // unchanged.
        viewModel.menuItems.observe(this, Observer {
            it?.let { data ->
                findViewById<RecyclerView>(R.id.offline_home_sections).adapter = MenuAdapter(data)
            }
        })
        val numberOfColumns = resources.getInteger(R.integer.offline_ui_number_of_columns)
        val gridLayoutManager = GridLayoutManager(this, numberOfColumns)
        // The adapter is read on every lookup, so while none is set the view type is null and each
        // item takes one span.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = findViewById<RecyclerView>(R.id.offline_home_sections).adapter?.getItemViewType(position)
                // View types 0 and 2 take the full row
                return when (viewType) {
                    0, 2 -> numberOfColumns
                    else -> 1
                }
            }
        }
        // A single-column grid gets no spacing decoration.
        if (numberOfColumns > 1) {
            val spaceHeight = resources.getDimension(R.dimen.def_margin_8).toInt()
            if (!decorAdded) {
                findViewById<RecyclerView>(R.id.offline_home_sections).addItemDecoration(GridSpacingDecoration(spaceHeight))
                decorAdded = true
            }
        }
        findViewById<RecyclerView>(R.id.offline_home_sections).layoutManager = gridLayoutManager
        updateTheme()
    }

    override fun onResume() {
        MyApp.getInstance().onResume()
        configureReturnToOnline()
        super.onResume()
    }

    /**
     * The network callback's thread isn't fixed here, so the button update is posted to the UI
     * thread.
     */
    override fun onNetworkChanged(ns: NetworkType) {
        runOnUiThread { configureReturnToOnline() }
        super.onNetworkChanged(ns)
    }

    /**
     * Gives every item bottom spacing, and adds left spacing only to items sharing their row with
     * others.
     */
    class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            // Views with no adapter position, such as items being removed, get no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // This cast requires a GridLayoutManager; any other layout manager would throw here.
            val layoutManager = parent.layoutManager as GridLayoutManager

            val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
            // Example: with spanCount 2, a full-row item has spanSize 2, giving 1 column and no
            // left spacing, while a normal item has spanSize 1, giving 2 columns and left spacing.
            val columnCount = layoutManager.spanCount / spanSize

            outRect.bottom = spacing
            if (columnCount > 1) {
                outRect.left = spacing
            }
        }
    }
}
