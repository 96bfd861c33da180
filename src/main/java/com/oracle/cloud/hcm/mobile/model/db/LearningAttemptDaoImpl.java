/*
 * Wraps the learning-attempt DAO supplied by the given DBManager in the generic
 * ResourceDBStoredDao base, fetching it once in the constructor and returning it from getDao.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import androidx.annotation.NonNull;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class LearningAttemptDaoImpl extends ResourceDBStoredDao<LearningAttemptDB> {

    public LearningAttemptDaoImpl(DBManager dbManager) {
        super(dbManager);
        dao = dbManager.getLearningAttemptDao();
    }

    @NonNull
    @Override
    public LearningAttemptDao getDao() {
        return dao;
    }

    public final LearningAttemptDao dao;
}
