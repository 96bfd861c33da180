/*
 * Gson type token that captures HcmMobileSettings as a generic type.
 */
package app.loader;

import com.google.gson.reflect.TypeToken;
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings;

public final class HcmMobileSettingsTypeToken extends TypeToken<HcmMobileSettings> {
}
