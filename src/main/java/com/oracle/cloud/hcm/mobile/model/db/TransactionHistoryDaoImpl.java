/*
 * Hands ResourceDBStoredDao the TransactionHistoryDao that DBManager supplies. The DAO is fetched
 * once in the constructor, and getDao() returns that same final reference.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

import com.oracle.cloud.hcm.mobile.db.DBManager;

public final class TransactionHistoryDaoImpl extends ResourceDBStoredDao<TransactionHistoryDB> {
    public final TransactionHistoryDao dao;

    public TransactionHistoryDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getTransactionHistoryDao();
    }

    @Override
    public TransactionHistoryDao getDao() {
        return this.dao;
    }
}
