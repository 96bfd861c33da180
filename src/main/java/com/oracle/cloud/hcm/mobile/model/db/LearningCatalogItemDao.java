/*
 * Declares the stored operations for learning catalog items: a nullable loadAll override, a
 * nullable lookup by learning item id and a bulk save.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LearningCatalogItemDao extends ResourceDBStoredDaoProtocol<com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB> {

    @Override
    @Nullable
    public abstract java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB> loadAll();

    @Nullable
    public abstract com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB getLearningCatalogItemById(long learningItemId);

    public abstract void saveLearningCatalogItems(@NotNull java.util.List<com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB> items);
}
