package com.oracle.cloud.hcm.mobile.model.db;

import app.db.helpers.BaseRepository;

/**
 * Repository over VideosSyncDB records; getDao returns the dao field as it stands.
 */
public final class VideosSyncDaoImpl extends BaseRepository<VideosSyncDB> {
    public VideosSyncDao dao;

    @Override
    public VideosSyncDao getDao() {
        return this.dao;
    }

    protected VideosSyncDaoImpl() {
        super(null);
    }
}
