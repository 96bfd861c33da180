package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import o.i;

@i(
   mv = {1, 1, 13},
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0004\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H'J\u0010\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007H'J\u0016\u0010\b\u001a\u00020\u00042\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007H'J\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H'\u00a8\u0006\u000b"},
   d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/ExternalLearningDao;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/model/db/ExternalLearningDB;", "deleteItem", "", "item", "loadAll", "", "saveAllItems", "items", "upsertItem", "app_release"}
)
public interface ExternalLearningDao extends ResourceDBStoredDaoProtocol<ExternalLearningDB> {
   void upsertItem(ExternalLearningDB item);

   void deleteItem(ExternalLearningDB item);

   @Override
   List<ExternalLearningDB> loadAll();
}
