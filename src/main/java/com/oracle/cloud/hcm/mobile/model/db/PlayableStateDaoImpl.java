package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PlayableStateDaoImpl extends ResourceDBStoredDao<PlayableStateDB> {
    /**
     * getDao returns null until this public field is assigned.
     */
    public PlayableStateDao dao;

    @Override public PlayableStateDao getDao() { return dao; }

    protected PlayableStateDaoImpl() {
        super(null);
    }
}
