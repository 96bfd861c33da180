/*
 * Wraps the learning-assignment DAO supplied by the given DBManager in the generic
 * ResourceDBStoredDao base, fetching it once in the constructor and returning it from getDao.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import androidx.annotation.NonNull;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class LearningAssignmentDaoImpl extends ResourceDBStoredDao<LearningAssignmentDB> {

    public LearningAssignmentDaoImpl(DBManager dbManager) {
        super(dbManager);
        dao = dbManager.getLearningAssignmentDao();
    }

    @NonNull
    @Override
    public LearningAssignmentDao getDao() {
        return dao;
    }

    public final LearningAssignmentDao dao;
}
