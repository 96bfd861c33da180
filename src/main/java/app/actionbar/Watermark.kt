package app.actionbar

import android.widget.ImageView
import com.oracle.cloud.hcm.mobile.app.MyApp

/** Shows the theme's brand colour faintly behind a header, or nothing without a theme. */
fun ImageView.setWatermark() {
    val color = MyApp.getInstance().themeConfig?.primaryColor
    if (color == null) setImageDrawable(null) else setBackgroundColor(color.toInt() and 0x00FFFFFF or 0x1A000000)
}
