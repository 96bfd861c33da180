package app.shared.platform.ui.common.helpers

import android.widget.Button
import com.oracle.cloud.hcm.mobile.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun launchCoroutine(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block() }

    /** Gives button the theme's button colours, where the theme has them. */
    @JvmStatic
    fun applyTheme(button: Button) {
        val theme = MyApp.getInstance().themeConfig ?: return
        theme.buttonBackgroundColor?.let { button.setBackgroundColor(it.toInt()) }
        theme.buttonTextColor?.let { button.setTextColor(it.toInt()) }
    }
}
