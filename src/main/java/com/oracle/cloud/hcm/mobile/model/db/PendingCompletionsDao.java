package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

/**
 * DAO for queued PendingCompletions rows that mirrors every delete and upsert into the shared
 * database.
 */
public abstract class PendingCompletionsDao implements ResourceDBStoredDaoProtocol<PendingCompletionsDB> {

    @Override public abstract List<PendingCompletionsDB> loadAll();

    /**
     * The underscore variants act only on this DAO's own database.
     */
    public abstract void _deleteItem(PendingCompletionsDB item);
    public abstract void _upsertItem(PendingCompletionsDB item);

    // Removes the row here and through the shared database's DAO as well.
    @Override public void deleteItem(PendingCompletionsDB item) {
        _deleteItem(item);
        DBManager.getInstance().getPendingCompletionsDao()._deleteItem(item);
    }

    // Writes the row here and through the shared database's DAO as well.
    public void upsertItem(PendingCompletionsDB item) {
        // The local write happens first, so if it throws, the shared database is left untouched.
        _upsertItem(item);
        DBManager.getInstance().getPendingCompletionsDao()._upsertItem(item);
    }

}
