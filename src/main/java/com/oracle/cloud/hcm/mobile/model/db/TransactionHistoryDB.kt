package com.oracle.cloud.hcm.mobile.model.db

import java.util.Date


/** One row of the TransactionHistory table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class TransactionHistoryDB(
    var transactionId: Long,
    var assignmentRecordId: Long,
    var transactionNumber: String?,
    var transactionDate: Date?,
    var transactionType: String?,
    var transactionAmount: String?,
    var transactionCurrency: String?,
    var transactionReason: String?,
    var transactionComments: String?
)
