/*
 * Hands ResourceDBStoredDao the VideosSyncDao that DBManager supplies. It is read once in the
 * constructor, and getDao() returns that stored reference.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class VideosSyncDaoImpl extends ResourceDBStoredDao<VideosSyncDB> {
    public VideosSyncDao dao;

    @Override
    public VideosSyncDao getDao() {
        return this.dao;
    }

    public VideosSyncDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getVideosSyncDao();
    }
}
