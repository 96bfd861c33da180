package com.oracle.cloud.hcm.mobile.model.db;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDao;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005R\u0014\u0010\u0006\u001a\u00020\u0007X\u0096\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\t\u00a8\u0006\n"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/TopicsSyncDaoImpl;", "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDao;", "Lcom/oracle/cloud/hcm/mobile/model/db/TopicsDB;", "dbManager", "Lcom/oracle/cloud/hcm/mobile/db/DBManager;", "(Lcom/oracle/cloud/hcm/mobile/db/DBManager;)V", "dao", "Lcom/oracle/cloud/hcm/mobile/model/db/TopicsSyncDao;", "getDao", "()Lcom/oracle/cloud/hcm/mobile/model/db/TopicsSyncDao;", "app_release"}, mv = {1, 1, 13})
public final class TopicsSyncDaoImpl extends ResourceDBStoredDao<TopicsDB> {
    public com.oracle.cloud.hcm.mobile.model.db.TopicsSyncDao dao;
    
    @java.lang.Override()
    public com.oracle.cloud.hcm.mobile.model.db.TopicsSyncDao getDao() {
        return dao;
    }

    public TopicsSyncDaoImpl(DBManager dbManager) {
        super(dbManager);
        this.dao = dbManager.getTopicsSyncDao();
    }
}
