package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

/**
 * Repository over LearningCatalogItemDB whose DAO comes from the public dao field.
 */
public final class LearningCatalogItemDaoImpl extends ResourceDBStoredDao<LearningCatalogItemDB> {

    protected LearningCatalogItemDaoImpl() {
        // Passes null to the base repository.
        super(null);
    }

    /**
     * Stays null until assigned from outside; getDao hands it back as is.
     */
    public LearningCatalogItemDao dao;

    @Override
    public LearningCatalogItemDao getDao() {
        return dao;
    }

}
