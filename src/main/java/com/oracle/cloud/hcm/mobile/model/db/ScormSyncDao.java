package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010 \n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\b\'\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H%J\u0010\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0007H%J\u0010\u0010\n\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0002H%J\u000e\u0010\f\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007J\u000e\u0010\r\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\u0007J\u0010\u0010\u000e\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0002H\'J\u0018\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00102\u0006\u0010\t\u001a\u00020\u0007H\'J \u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00102\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u0007H\'J\u0010\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0010H\'J\u0012\u0010\u0014\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0015\u001a\u00020\u0007H\'J\u0010\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0010H\'J\b\u0010\u0017\u001a\u00020\u0018H\'J\u0010\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u0002H\u0016\u00a8\u0006\u001a"},
        d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/ScormSyncDao;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/model/db/InteractionsDB;", "()V", "_completeSyncWithServer", "", "engagementToken", "", "_deleteAllUpdatedSyncEntries", "classId", "_upsertItem", "item", "completeSyncWithServer", "deleteAllUpdatedSyncEntries", "deleteItem", "getAllPendingSyncEntries", "", "getLatestScormSyncStatus", "itemId", "getPendingSyncClassIds", "getScormSyncStatus", "attempt", "loadAll", "pendingScormsCount", "", "upsertItem", "app_release"},
        mv = {1, 1, 13}
)
public abstract class ScormSyncDao implements ResourceDBStoredDaoProtocol<InteractionsDB> {

    public void upsertItem(InteractionsDB item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        _upsertItem(item);
        DBManager.getInstance().getScormSyncDao()._upsertItem(item);
    }

    public abstract void _upsertItem(InteractionsDB item);

    public abstract void _completeSyncWithServer(String engagementToken);

    public abstract void _deleteAllUpdatedSyncEntries(String classId);

    public abstract List<InteractionsDB> getAllPendingSyncEntries(String classId);

    public abstract List<String> getPendingSyncClassIds();

    public final void completeSyncWithServer(String engagementToken) {
        if (engagementToken == null) {
            Intrinsics.checkNotNullParameter(engagementToken, "engagementToken");
            throw null;
        }
        _completeSyncWithServer(engagementToken);
        DBManager.getInstance().getScormSyncDao()._completeSyncWithServer(engagementToken);
    }

    public final void deleteAllUpdatedSyncEntries(String classId) {
        if (classId == null) {
            Intrinsics.checkNotNullParameter(classId, "classId");
            throw null;
        }
        this._deleteAllUpdatedSyncEntries(classId);
        DBManager.getInstance().getScormSyncDao()._deleteAllUpdatedSyncEntries(classId);
    }

    public abstract InteractionsDB getScormSyncStatus(String attempt);

}
