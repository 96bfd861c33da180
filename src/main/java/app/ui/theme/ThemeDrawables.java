/*
 * Builds rounded GradientDrawable shapes and resolves the primary theme color from the app's
 * ThemeConfig, which may be null. Both builders take the corner radius from
 * ThemeConfig.cornerRadius in dp converted to pixels, or 3 dp when there is no config. The
 * $default helper fills shape and alpha from a bit mask before delegating.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.AppUtils;

public final class ThemeDrawables {
    public static final ThemeDrawables INSTANCE = new ThemeDrawables();

    /**
     * Falls back to the fixed hex color when there is no config or its primaryColor is null;
     * getHeaderColor below uses the same lookup and fallback.
     */
    public final int getThemeColor() {
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        Number color;
        return (themeConfig == null || (color = themeConfig.primaryColor) == null) ? Color.parseColor("#0080d3") : color.intValue();
    }

    public final int getHeaderColor() {
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        Number color;
        return (themeConfig == null || (color = themeConfig.primaryColor) == null) ? Color.parseColor("#0080d3") : color.intValue();
    }

    // Each set bit in mask replaces one argument with its default value
    public static GradientDrawable buildShapeDrawable$default(ThemeDrawables themeDrawables, int color, Context context, int shape, int alpha, int mask) {
        // Bit 4 resets shape to 0, which is GradientDrawable.RECTANGLE, and bit 8 resets alpha to
        // 255, fully opaque.
        if ((mask & 4) != 0) {
            shape = 0;
        }
        if ((mask & 8) != 0) {
            alpha = 255;
        }
        return themeDrawables.buildShapeDrawable(color, context, shape, alpha);
    }

    public final GradientDrawable buildShapeDrawable(int color, Context context, int shape, int alpha) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(color);
        gradientDrawable.setAlpha(alpha);
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        gradientDrawable.setCornerRadius(themeConfig != null ? AppUtils.Companion.dpToPixel(themeConfig.cornerRadius) : AppUtils.Companion.dpToPixel(3));
        return gradientDrawable;
    }

    /**
     * This overload sets no alpha and adds a stroke of strokeWidth pixels in strokeColor.
     */
    public final GradientDrawable buildShapeDrawable(int color, int strokeColor, int strokeWidth, int shape) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(color);
        ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
        gradientDrawable.setCornerRadius(themeConfig != null ? AppUtils.Companion.dpToPixel(themeConfig.cornerRadius) : AppUtils.Companion.dpToPixel(3));
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        return gradientDrawable;
    }
}
