package com.oracle.cloud.hcm.mobile.db

/** Repository over one table DAO of a database. */
abstract class ResourceDBStoredDao<T>(val dbManager: DBManager?) {
    abstract fun getDao(): Any
}
