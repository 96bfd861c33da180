package com.oracle.cloud.hcm.mobile.model.db;

import app.db.helpers.BaseRepository;

/**
 * Repository over TutorialSectionSyncDB records; getDao returns the dao field as it stands.
 */
public final class TutorialSectionSyncDaoImpl extends BaseRepository<TutorialSectionSyncDB> {
    public TutorialSectionSyncDao dao;

    @Override
    public TutorialSectionSyncDao getDao() {
        return this.dao;
    }

    protected TutorialSectionSyncDaoImpl() {
        super(null);
    }
}
