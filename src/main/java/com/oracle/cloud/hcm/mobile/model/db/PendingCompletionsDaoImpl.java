package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PendingCompletionsDaoImpl extends ResourceDBStoredDao<PendingCompletionsDB> {
    /**
     * getDao returns null until this public field is assigned.
     */
    public PendingCompletionsDao dao;

    @Override public PendingCompletionsDao getDao() { return dao; }

    protected PendingCompletionsDaoImpl() {
        super(null);
    }
}
