package com.oracle.cloud.hcm.mobile.model

import com.google.gson.annotations.SerializedName

/** Sub type of a learning item. Stored and sent as [value] (Gson too); an unknown value reads back as NotSet. */
enum class LearningItemSubType(val value: String) {
    @SerializedName("ORA_SS_VIDEO") SSVideo("ORA_SS_VIDEO"), @SerializedName("ORA_SS_TUTORIAL") SSTutorial("ORA_SS_TUTORIAL"), NotSet("");

    /** A tutorial is worked through section by section, not played. */
    fun isPlayable(): Boolean = this != SSTutorial

    /** A sub type this app does not know; its learning records are kept only when all records are shown. */
    val isHidden: Boolean get() = this == NotSet

    companion object {
        @JvmStatic
        fun fromValue(value: String): LearningItemSubType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
