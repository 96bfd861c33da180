package com.oracle.cloud.hcm.mobile.alrevia.model.db

import app.alrevia.data.Keyed
import java.util.Date

/** One web clock event of the AlreViaEvent table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class AlreViaEventDB(
    var alreViaClickId: Long,
    var buttonId: Long,
    var personId: Long,
    var serverClickTime: Date?,
    var deviceClickTime: Date?,
    var eventSource: String?,
    var iconName: String,
    var buttonLabel: String?
) : Keyed {
    override fun getKey(): String = alreViaClickId.toString()
}
