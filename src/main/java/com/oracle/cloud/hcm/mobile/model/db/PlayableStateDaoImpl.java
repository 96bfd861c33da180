/*
 * Adapts the generic resource store to playable state rows: the constructor fetches the
 * PlayableStateDao from the given DBManager once, and getDao returns that stored instance.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

public final class PlayableStateDaoImpl extends ResourceDBStoredDao<PlayableStateDB> {
    /**
     * Set from the DBManager in the constructor.
     */
    public PlayableStateDao dao;

    @Override public PlayableStateDao getDao() { return dao; }

    public PlayableStateDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getPlayableStateDao();
    }
}
