package com.oracle.cloud.hcm.mobile.alrevia.obj

/**
 * A time card field value of a web clock event: picked in the time card dialog (attributeId and
 * attributeValue), or stored earlier (displayValue, value).
 */
class AlreViaEventTimeCardField(val employeeId: Long) {
    var fieldId: Long = 0
    var fieldCode: String = ""
    var fieldName: String? = null
    var attributeId: String = ""
    var attributeValue: String = ""
    var displayValue: String = ""
    var value: String = ""
}
