package com.oracle.cloud.hcm.mobile.model

/** Which upload an external learning row waits for. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class ExternalLearningSyncType(val value: String) {
    RecordLearning("RecordLearning"), RequestLearning("RequestLearning"), NotSet("");

    fun isRecord() = this == RecordLearning
    fun isRequest() = this == RequestLearning

    companion object {
        @JvmStatic
        fun fromValue(value: String): ExternalLearningSyncType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
