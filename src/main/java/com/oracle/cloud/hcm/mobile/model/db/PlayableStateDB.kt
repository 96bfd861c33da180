package com.oracle.cloud.hcm.mobile.model.db

/** One row of the PlayableState table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class PlayableStateDB(
    var elearnId: Long,
    var currentItemId: Long,
    var currentPosition: Long,
    var currentProgress: Long,
    var maxDuration: Long,
    var maxProgress: Long,
    var dirtyActivity: Boolean
)
