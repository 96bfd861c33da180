package com.oracle.cloud.hcm.mobile.alrevia.model.db

import app.alrevia.data.Keyed

/**
 * One time card field of a web clock event (AlreViaEventTimeCardField table, columns in CREATE TABLE order). A new
 * field has timeCardId 0 and gets its id on insert, so fields from the server never share a key with stored ones.
 */
data class AlreViaEventTimeCardFieldDB(
    var timeCardId: Long,
    var alreViaClickId: Long,
    var timeCardFieldId: Long,
    var timeCardFieldName: String,
    var timeCardFieldDisplayName: String,
    var timeCardFieldValueId: String,
    var timeCardFieldValue: String
) : Keyed {
    override fun getKey(): String = timeCardId.toString()
}
