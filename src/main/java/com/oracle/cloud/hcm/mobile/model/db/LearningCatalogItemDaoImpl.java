package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

/**
 * Repository over LearningCatalogItemDB whose DAO comes from the public dao field.
 */
public final class LearningCatalogItemDaoImpl extends ResourceDBStoredDao<LearningCatalogItemDB> {

    public LearningCatalogItemDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getLearningCatalogItemDao();
    }

    /**
     * Set from the DBManager in the constructor; getDao hands it back as is.
     */
    public LearningCatalogItemDao dao;

    @Override
    public LearningCatalogItemDao getDao() {
        return dao;
    }

}
