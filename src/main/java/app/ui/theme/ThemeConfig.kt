package app.ui.theme

import android.graphics.drawable.GradientDrawable

/**
 * The colour theme of the current account's server, as ARGB values; a null colour keeps the
 * layout's own.
 */
class ThemeConfig(
    @JvmField val accentColor: Long? = null,
    @JvmField val backgroundColor: Long? = null,
    @JvmField val buttonTextColor: Long? = null,
    @JvmField val buttonBackgroundColor: Long? = null,
    @JvmField val primaryColor: Long? = null,
    @JvmField val titleColor: Long? = null,
    /** The server uses the Redwood look (its own empty-state images and icons). */
    @JvmField val isRedwood: Boolean = false,
    // --- Time clock: text colour, icon style ("SOLID" or outline), redwood artwork, rounded corners (dp) ---
    @JvmField val textColor: Long? = null,
    @JvmField val iconStyle: String? = null,
    @JvmField val useCornerRadius: Boolean = false,
    @JvmField val cornerRadius: Int = 3,
    // --- Offline home: button/text colours, logo, background gradient, menu tiles (shape, icon colours, style) ---
    @JvmField val buttonColor: Long? = null,
    @JvmField val logoPath: String? = null,
    @JvmField val useGradient: Boolean = false,
    @JvmField val gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    @JvmField val gradientStartColor: Int = 0,
    @JvmField val gradientEndColor: Int = 0,
    @JvmField val defaultBackgroundColor: Int = 0xFF1F4E79.toInt(),
    @JvmField val shape: ShapeType = ShapeType.ROUNDED_SQUARE,
    @JvmField val iconColorMode: IconColorMode = IconColorMode.MULTI_COLOR,
    @JvmField val monochromeColor: Int = 0xFF0080D3.toInt(),
    @JvmField val iconTint: Int = -1,
    /** Menu tiles get a rounded card of cornerRadius dp. */
    @JvmField val gradientCard: Boolean = false,
    // --- Details/comments: the colour of the secondary (title) toolbar ---
    @JvmField val secondaryToolbarColor: Long? = null,
    // --- Learn screens: the status bar and the toolbar icons (back arrow) ---
    @JvmField val statusBarColor: Long? = null,
    @JvmField val iconColor: Long? = null,
    // --- MF assignment cards: the title (link) colour ---
    @JvmField val linkColor: Long? = null
) {
    /** The background behind a menu icon. */
    enum class ShapeType { ROUNDED_SQUARE, CIRCLE, NONE }

    /** Every menu icon background in monochromeColor, or each in its item's own colour. */
    enum class IconColorMode { MONOCHROME, MULTI_COLOR }
}
