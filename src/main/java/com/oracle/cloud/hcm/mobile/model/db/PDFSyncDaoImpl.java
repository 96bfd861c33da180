package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PDFSyncDaoImpl extends ResourceDBStoredDao<PDFSyncDB> {
    /**
     * getDao returns null until this public field is assigned.
     */
    public PDFSyncDao dao;

    @Override public PDFSyncDao getDao() { return dao; }

    protected PDFSyncDaoImpl() {
        super(null);
    }
}
