package com.oracle.cloud.hcm.mobile.alrevia.model.db

/** A web clock event waiting to be sent (AlreViaEventUpload table): payload is the request body. */
data class AlreViaEventUploadDB(
    var id: Long,
    var payload: String
)
