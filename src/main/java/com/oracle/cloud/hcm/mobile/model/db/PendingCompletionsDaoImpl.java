/*
 * Adapts the generic resource store to pending completions: the constructor takes the
 * PendingCompletionsDao from the given DBManager, and getDao returns that same instance.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PendingCompletionsDaoImpl extends ResourceDBStoredDao<PendingCompletionsDB> {
    /**
     * Set from the DBManager in the constructor.
     */
    public PendingCompletionsDao dao;

    @Override public PendingCompletionsDao getDao() { return dao; }

    public PendingCompletionsDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getPendingCompletionsDao();
    }
}
