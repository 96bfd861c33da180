package com.oracle.cloud.hcm.mobile.model

/** Which SCORM status a label is wanted for: the activity's completion or its success. */
enum class StatusType {
    Activity,
    Objective
}
