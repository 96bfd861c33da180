package com.oracle.cloud.hcm.mobile.model;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\b\u0086\u0001\u0018\0 \r2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\rB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\u0003J\u0006\u0010\b\u001a\u00020\u0003R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\f\u00a8\u0006\u000e"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/QuestionType;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;", "jsKeyName", "restKeyName", "None", "OneChoice", "MultChoice", "Text", "Companion", "app_release"}, mv = {1, 1, 13})
public enum QuestionType {
    @SerializedName("NONE") None("NONE"),
    @SerializedName("1CHOICE") OneChoice("1CHOICE"),
    @SerializedName("MULTCHOICE") MultChoice("MULTCHOICE"),
    @SerializedName("TEXT") Text("TEXT");
    @org.jetbrains.annotations.NotNull
    public final java.lang.String value;
    @org.jetbrains.annotations.NotNull
    public static final com.oracle.cloud.hcm.mobile.model.QuestionType.Companion Companion = new com.oracle.cloud.hcm.mobile.model.QuestionType.Companion();
    
    QuestionType(@org.jetbrains.annotations.NotNull
    java.lang.String value) {
        this.value = value;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getValue() {
        return value;
    }
    
    /** Kotlin callers reach the companion's fromValue through this. */
    @org.jetbrains.annotations.NotNull
    public static QuestionType fromValue(@org.jetbrains.annotations.NotNull java.lang.String value) {
        return Companion.fromValue(value);
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getJsKeyName() {
        switch (this) {
            case OneChoice:
                return "QstnAnswerId";
            case MultChoice:
                return "AnswerList";
            default:
                return "AnswerText";
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getRestKeyName() {
        switch (this) {
            case OneChoice:
                return "ResponseAnswerId";
            case MultChoice:
                return "ResponseList";
            default:
                return "ResponseText";
        }
    }
    
    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/QuestionType$Companion;", "", "()V", "fromValue", "Lcom/oracle/cloud/hcm/mobile/model/QuestionType;", "value", "", "app_release"}, mv = {1, 1, 13})
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        /** Unknown values map to {@link QuestionType#None}. */
        @org.jetbrains.annotations.NotNull
        public final com.oracle.cloud.hcm.mobile.model.QuestionType fromValue(@org.jetbrains.annotations.NotNull
        java.lang.String value) {
            switch (value) {
                case "1CHOICE":
                    return QuestionType.OneChoice;
                case "NONE":
                    return QuestionType.None;
                case "TEXT":
                    return QuestionType.Text;
                case "MULTCHOICE":
                    return QuestionType.MultChoice;
                default:
                    return QuestionType.None;
            }
        }
    }
}
