package com.oracle.cloud.hcm.mobile.model;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\0 \n2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\nB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\t\u00a8\u0006\u000b"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/ValidityPeriodOption;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "AfterDue", "AfterComp", "NotSet", "Companion", "app_release"}, mv = {1, 1, 13})
public enum ValidityPeriodOption {
    @SerializedName("ORA_AFT_DUEDATE") AfterDue("ORA_AFT_DUEDATE"),
    @SerializedName("ORA_AFT_COMP") AfterComp("ORA_AFT_COMP"),
    NotSet("");
    @org.jetbrains.annotations.NotNull
    public final java.lang.String value;
    @org.jetbrains.annotations.NotNull
    public static final com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption.Companion Companion = new com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption.Companion();
    
    ValidityPeriodOption(@org.jetbrains.annotations.NotNull
    java.lang.String value) {
        this.value = value;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getValue() {
        return value;
    }
    
    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/ValidityPeriodOption$Companion;", "", "()V", "fromValue", "Lcom/oracle/cloud/hcm/mobile/model/ValidityPeriodOption;", "value", "", "app_release"}, mv = {1, 1, 13})
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        /** Unknown values map to {@link ValidityPeriodOption#NotSet}. */
        @org.jetbrains.annotations.NotNull
        public final com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption fromValue(@org.jetbrains.annotations.NotNull
        java.lang.String value) {
            switch (value) {
                case "ORA_AFT_DUEDATE":
                    return ValidityPeriodOption.AfterDue;
                case "ORA_AFT_COMP":
                    return ValidityPeriodOption.AfterComp;
                default:
                    return ValidityPeriodOption.NotSet;
            }
        }
    }
}
