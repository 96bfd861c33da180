/*
 * Holds shared app-wide constants: a separator, marker strings, a date pattern, an event source
 * tag, a line limit and the permissions needed for file uploads. Each is readable as a static
 * field or through a getter on the INSTANCE singleton. A nested holder keeps one default Account,
 * and isRtl checks the layout direction of the current default locale.
 */
package app.animation;

import android.text.TextUtils;

import app.account.Account;
import app.account.ConfigSource;
import app.account.MinClientVersion;

import java.util.Locale;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();

    /**
     * Builds its Account once, when the holder class is first loaded; getDefaultAccount hands back
     * that same object on every call.
     */
    public static final class DefaultAccountHolder {
        public static final Account DEFAULT_ACCOUNT;
        public static final DefaultAccountHolder INSTANCE = new DefaultAccountHolder();

        static {
            // The default account has id -1, four empty strings, the USER config source and an
            // UNKNOWN minimum client version.
            DEFAULT_ACCOUNT = new Account(-1L, "", "", "", "", ConfigSource.USER, MinClientVersion.UNKNOWN);
        }

        public final Account getDefaultAccount() {
            return DEFAULT_ACCOUNT;
        }
    }

    public static final String SEPARATOR = "-";
    public static final String EMPTY = "";

    /**
     * Locale.getDefault() is read on each call, so the answer follows a locale change made while
     * the app runs.
     */
    public final boolean isRtl() {
        // 1 is the right-to-left layout direction
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public final String getSeparator() {
        return SEPARATOR;
    }

    public final String getEmpty() {
        return EMPTY;
    }

    /**
     * These getters return literals equal to the static fields further down, so callers get the
     * same text from either.
     */
    public final String getNoDataFoundItem() {
        return "NO_DATA_FOUND_ITEM";
    }

    public final String getPortFilter() {
        return "PORT_FILTER";
    }

    public final String getRenewalRuleValue() {
        return "#12 months after completion#";
    }

    public final String getDefaultLabel() {
        return "Default";
    }

    public final String getAlreViaEventDateFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    }

    public final String getAlreViaEventSource() {
        return "ORA_HWM_ALREVIA";
    }

    public final int getMaxLines() {
        return MAX_LINES;
    }

    public final String[] getFileUploadPermissions() {
        return FILE_UPLOAD_PERMISSIONS;
    }

    public static final String NO_DATA_FOUND_ITEM = "NO_DATA_FOUND_ITEM";
    public static final String PORT_FILTER = "PORT_FILTER";
    public static final String RENEWAL_RULE_VALUE = "#12 months after completion#";
    public static final String DEFAULT_LABEL = "Default";
    public static final String WEB_CLOCK_EVENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    public static final String WEB_CLOCK_EVENT_SOURCE = "ORA_HWM_ALREVIA";
    public static int MAX_LINES = 10;
    /**
     * getFileUploadPermissions returns this array object itself, so a change made through the
     * getter is seen by every other reader.
     */
    public static final String[] FILE_UPLOAD_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
}
