package com.oracle.cloud.hcm.mobile.ConfigModels;

import kotlin.Metadata;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"asActiveTheme", "Lcom/oracle/cloud/hcm/mobile/theme/ActiveTheme;", "Lcom/oracle/cloud/hcm/mobile/ConfigModels/Theme;", "app_release"}, mv = {1, 1, 13})
public final class HcmMobileSettingsKt {
}
