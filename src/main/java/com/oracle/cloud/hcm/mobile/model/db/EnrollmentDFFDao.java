package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import o.i;

@i(
   d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0010\t\n\u0002\b\u0003\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H'J\u0018\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00072\u0006\u0010\b\u001a\u00020\tH'J\u0010\u0010\n\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0007H'J\u0010\u0010\u000b\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H'\u00a8\u0006\f"},
   d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/EnrollmentDFFDao;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;", "Lcom/oracle/cloud/hcm/mobile/model/db/EnrollmentDFFDB;", "deleteItem", "", "item", "getDFFByAssignmentId", "", "aid", "", "loadAll", "upsertItem", "app_release"},
   mv = {1, 1, 13}
)
public interface EnrollmentDFFDao extends ResourceDBStoredDaoProtocol<EnrollmentDFFDB> {
   List<EnrollmentDFFDB> getDFFByAssignmentId(long aid);
}
