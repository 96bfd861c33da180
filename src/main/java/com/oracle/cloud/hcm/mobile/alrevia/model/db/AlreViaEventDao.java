package com.oracle.cloud.hcm.mobile.alrevia.model.db;

import app.alrevia.data.AlreViaStore;

import java.util.List;

import o.i;

@i(
        d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0003\b'\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H'J\u000e\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00020\bH'J\u0010\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\bH'J\u0010\u0010\n\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H'\u00a8\u0006\u000b"},
        d2 = {"Lcom/oracle/cloud/hcm/mobile/alrevia/model/db/AlreViaEventDao;", "Lcom/oracle/cloud/hcm/mobile/alrevia/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/alrevia/model/db/AlreViaEventDB;", "()V", "deleteItem", "", "item", "getAlreViaEvents", "", "loadAll", "upsertItem", "app_release"},
        mv = {1, 1, 13}
)
public abstract class AlreViaEventDao implements AlreViaStore<AlreViaEventDB> {
    public abstract void upsertItem(AlreViaEventDB item);

    public abstract List<AlreViaEventDB> loadAll();
}
