package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

/**
 * DAO for PDFSync rows that keeps this database and the shared database in step through deleteItem
 * and upsertItem.
 */
public abstract class PDFSyncDao implements ResourceDBStoredDaoProtocol<PDFSyncDB> {

    @Override public abstract List<PDFSyncDB> loadAll();
    public abstract PDFSyncDB getById(long id);

    /**
     * The underscore variants touch only this DAO's own database.
     */
    public abstract void _deleteItem(PDFSyncDB item);
    public abstract void _upsertItem(PDFSyncDB item);

    // Removes the row here and through the shared database's DAO as well.
    @Override public void deleteItem(PDFSyncDB item) {
        _deleteItem(item);
        DBManager.getInstance().getPdfSyncDao()._deleteItem(item);
    }

    // Writes the row here and through the shared database's DAO as well.
    public void upsertItem(PDFSyncDB item) {
        // The local write runs first, so if it throws, the shared copy is not written.
        _upsertItem(item);
        DBManager.getInstance().getPdfSyncDao()._upsertItem(item);
    }
}
