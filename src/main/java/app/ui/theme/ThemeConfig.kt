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
    @JvmField val isRedwood: Boolean = false
)
