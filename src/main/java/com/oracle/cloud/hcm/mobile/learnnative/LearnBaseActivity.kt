package com.oracle.cloud.hcm.mobile.learnnative

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.animation.AppUtils
import app.animation.NetworkListener
import app.animation.NetworkType
import app.animation.NetworkUtil
import com.oracle.cloud.hcm.mobile.app.MyApp

/**
 * Base of the learn and player screens: shows activityLayoutResource, applies the server's theme
 * (updateTheme), caches looked-up views by id and tells the screen of network changes while it is
 * in front (onNetworkChanged).
 */
abstract class LearnBaseActivity : AppCompatActivity(), NetworkListener {

    /** The layout this screen shows. */
    abstract val activityLayoutResource: Int

    /** The screen offers the side menu (slider) rather than a back arrow. */
    open val showSlider: Boolean
        get() = false

    private val viewCache = HashMap<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityLayoutResource)
    }

    override fun onResume() {
        super.onResume()
        NetworkUtil.getInstance(this).registerMonitor(javaClass.name, this)
    }

    override fun onPause() {
        NetworkUtil.getInstance(this).unregisterMonitor(javaClass.name)
        super.onPause()
    }

    /** The action bar's caret (home as up; no screen names a parent) closes the screen. */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Colours the action bar with the theme's primary colour; screens add their own views. */
    open fun updateTheme() {
        MyApp.getInstance().themeConfig?.primaryColor?.let { supportActionBar?.setBackgroundDrawable(ColorDrawable(it.toInt())) }
    }

    /** Gives every button of the screen the theme's button text colour. */
    fun updateButtonTextColor(color: Int) = updateButtonTextColor(window.decorView, color)

    private fun updateButtonTextColor(view: View, color: Int) {
        if (view is android.widget.Button) view.setTextColor(color)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) updateButtonTextColor(view.getChildAt(i), color)
    }

    /** The view with this id, looked up once and then kept. */
    open fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /** The same cache under the name some screens override. */
    open fun findCachedView(id: Int): View? = findCachedViewById(id)

    /** Large screen in landscape: list and details side by side. */
    fun isSplitView(): Boolean = isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The screen is shown and not going away. */
    fun isUIOnScreen(): Boolean = !isFinishing && !isDestroyed

    fun isTablet(): Boolean = AppUtils.isTablet

    /** Screens with a second toolbar under the first override this. */
    open fun hasSecondaryToolbar(): Boolean = false

    fun isRtLLayout(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The current connection: WIFI, MOBILE or NOT_CONNECTED. */
    fun getNetworkState(): NetworkType = NetworkUtil.getInstance(this).getConnectivityStatus()

    override fun onConnectivityChanged(networkType: NetworkType) = onNetworkChanged(networkType)

    /** Called on a connectivity change while the screen is in front. */
    open fun onNetworkChanged(networkType: NetworkType) {}
}
