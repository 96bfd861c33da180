package com.oracle.cloud.hcm.mobile.db

/** The three operations every table DAO offers. */
interface ResourceDBStoredDaoProtocol<T> {
    fun loadAll(): List<T>?

    fun upsertItem(item: T)

    fun deleteItem(item: T)
}
