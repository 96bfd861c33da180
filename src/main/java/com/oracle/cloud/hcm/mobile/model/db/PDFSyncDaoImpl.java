/*
 * Adapts the generic resource store to PDF sync rows: the constructor fetches the PDFSyncDao from
 * the given DBManager, and getDao returns it.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PDFSyncDaoImpl extends ResourceDBStoredDao<PDFSyncDB> {
    /**
     * Set from the DBManager in the constructor.
     */
    public PDFSyncDao dao;

    @Override public PDFSyncDao getDao() { return dao; }

    public PDFSyncDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getPdfSyncDao();
    }
}
