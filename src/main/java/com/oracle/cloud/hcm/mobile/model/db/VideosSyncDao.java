package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import com.oracle.cloud.hcm.mobile.db.DBManager;

import java.util.List;

/**
 * Base DAO for VideosSync rows. Subclasses supply delete, removeEntry, loadAll and getById, which
 * looks up a single row by its long id.
 */
public abstract class VideosSyncDao implements ResourceDBStoredDaoProtocol<VideosSyncDB> {
    public abstract void delete(VideosSyncDB videosSyncDB);

    @Override
    public void deleteItem(VideosSyncDB videosSyncDB) {
        delete(videosSyncDB);
        DBManager.getInstance().getVideosSyncDao().delete(videosSyncDB);
    }

    @Override
    public abstract List<VideosSyncDB> loadAll();

    public abstract VideosSyncDB getById(long id);

    public abstract void removeEntry(VideosSyncDB videosSyncDB);

    public void upsertItem(VideosSyncDB videosSyncDB) {
        removeEntry(videosSyncDB);
        DBManager.getInstance().getVideosSyncDao().removeEntry(videosSyncDB);
    }
}
