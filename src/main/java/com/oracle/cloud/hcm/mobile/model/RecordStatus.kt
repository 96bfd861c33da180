package com.oracle.cloud.hcm.mobile.model

/** Where an assignment stands against its due date, as the lists show it: Completed, Overdue, Upcoming (due in the future) or NotSet (no due date). */
enum class RecordStatus {
    Completed, Overdue, Upcoming, NotSet
}
