/*
 * Adds the current theme's icon style to an icon name, reading the app's theme configuration on
 * each call.
 */
package app.icons;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.ui.theme.ThemeConfig;

import java.util.Locale;

public final class IconNameResolver {
    public static final IconNameResolver INSTANCE = new IconNameResolver();

    // Appends the theme's icon style ("_solid", otherwise "_outline") to the icon name
    public final String withStyleSuffix(String iconName) {
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        // With no theme configuration the name comes back unchanged, without any suffix.
        if (themeConfig != null) {
            String iconStyle = themeConfig.iconStyle;
            // Only the exact, case-sensitive value SOLID selects the solid suffix; null or any
            // other value, such as solid, gives e.g. home_outline.
            if (iconStyle == null || !iconStyle.equals("SOLID")) {
                StringBuilder builder = new StringBuilder().append(iconName).append('_');
                String suffix = "OUTLINE".toLowerCase(Locale.ROOT);
                iconName = builder.append(suffix).toString();
            } else {
                StringBuilder builder = new StringBuilder().append(iconName).append('_');
                String suffix = "SOLID".toLowerCase(Locale.ROOT);
                iconName = builder.append(suffix).toString();
            }
        }
        return iconName;
    }
}
