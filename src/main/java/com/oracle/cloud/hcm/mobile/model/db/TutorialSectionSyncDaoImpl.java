/*
 * Hands ResourceDBStoredDao the TutorialSectionSyncDao that DBManager supplies. The DAO is read
 * once in the constructor and returned by getDao(); the field is not final.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class TutorialSectionSyncDaoImpl extends ResourceDBStoredDao<TutorialSectionSyncDB> {
    public TutorialSectionSyncDao dao;

    @Override
    public TutorialSectionSyncDao getDao() {
        return this.dao;
    }

    public TutorialSectionSyncDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getTutorialSectionSyncDao();
    }
}
