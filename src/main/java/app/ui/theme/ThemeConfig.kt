package app.ui.theme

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
    @JvmField val cornerRadius: Int = 3
)
