package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import kotlin.Metadata;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010 \n\0\n\u0002\u0010\b\n\u0002\b\u0005\b'\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H%J\u0010\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0002H%J\u0010\u0010\n\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0002H%J\u000e\u0010\u000b\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007J\u0010\u0010\f\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0002H\u0016J\u0018\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000e2\u0006\u0010\u0006\u001a\u00020\u0007H'J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0006\u001a\u00020\u0007H'J\u0010\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'J\u0016\u0010\u0012\u001a\u00020\u00052\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u000eH'J\u0010\u0010\u0014\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\u0015"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/AttemptHistoryDao;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/model/db/AttemptHistoryDB;", "()V", "_deleteAllHistory", "", "itemId", "", "_deleteItem", "item", "_upsertItem", "deleteAllHistory", "deleteItem", "getHistory", "", "historyCount", "", "loadAll", "saveHistory", "items", "upsertItem", "app_release"}, mv = {1, 1, 13})
public abstract class AttemptHistoryDao implements ResourceDBStoredDaoProtocol<AttemptHistoryDB> {
    
    public AttemptHistoryDao() {
        super();
    }
    
    /** Writes the item here and mirrors the write to the shared database's history DAO. */
    @java.lang.Override()
    public void upsertItem(@org.jetbrains.annotations.NotNull
    AttemptHistoryDB item) {
        _upsertItem(item);
        DBManager.getInstance().getAttemptHistoryDao()._upsertItem(item);
    }
    
    /** Deletes the history here and mirrors the delete to the shared database's history DAO. */
    public final void deleteAllHistory(long itemId) {
        _deleteAllHistory(itemId);
        DBManager.getInstance().getAttemptHistoryDao()._deleteAllHistory(itemId);
    }
    
    public abstract void _upsertItem(@org.jetbrains.annotations.NotNull
    AttemptHistoryDB item);
    
    public abstract void saveHistory(@org.jetbrains.annotations.NotNull
    List<AttemptHistoryDB> items);
    
    public abstract void _deleteAllHistory(long itemId);
    
    public abstract List<AttemptHistoryDB> getHistory(long itemId);
}
