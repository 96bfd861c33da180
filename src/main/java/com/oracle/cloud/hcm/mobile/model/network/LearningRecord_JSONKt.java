package com.oracle.cloud.hcm.mobile.model.network;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0000\u001a\n\u0010\u0000\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"isTutorial", "", "Lcom/oracle/cloud/hcm/mobile/model/network/JLearningRecord;", "app_release"}, mv = {1, 1, 13})
public final class LearningRecord_JSONKt {
}
