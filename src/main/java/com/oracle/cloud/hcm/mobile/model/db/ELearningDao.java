package com.oracle.cloud.hcm.mobile.model.db;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;

import java.util.List;

import o.i;

@i(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0004\b'\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0015\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H!\u00a2\u0006\u0002\b\u0007J\u0010\u0010\b\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H'J\u001c\u0010\t\u001a\u0004\u0018\u00010\u00022\u0006\u0010\n\u001a\u00020\u000b2\b\b\u0002\u0010\f\u001a\u00020\u000bH'J\u0010\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000eH'J\u0016\u0010\u000f\u001a\u00020\u00052\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00020\u000eH'J\u0010\u0010\u0011\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0017\u00a8\u0006\u0012", d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/ELearningDao;",
        "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;",
        "Lcom/oracle/cloud/hcm/mobile/model/db/ELearningDB;", "()V", "_upsertItem", "", "item",
        "_upsertItem$app_release", "deleteItem", "getELearning", "id", "", "activityId", "loadAll", "", "saveELearning",
        "items", "upsertItem", "app_release"}, mv = {1, 1, 13})
public abstract class ELearningDao implements ResourceDBStoredDaoProtocol<ELearningDB> {
    // Default-argument bridge for getELearning: bit 2 of the mask means activityId falls back to 0
    public static ELearningDB getELearning$default(ELearningDao dao, long id, long activityId, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getELearning");
        }
        return dao.getELearning(id, (mask & 2) != 0 ? 0L : activityId);
    }

    public void upsertItem(ELearningDB eLearningDB) {
        if (eLearningDB == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        _upsertItem(eLearningDB);
        DBManager.getInstance().getELearningDao()._upsertItem(eLearningDB);
    }

    public abstract ELearningDB getELearning(long id, long activityId);

    /** The current attempt (else the first stored) at content elearnId within activity activityId, null when none is stored. */
    public LearningAttemptDB findAttempt(long activityId, long elearnId) {
        List<LearningAttemptDB> attempts = DBManager.getInstance().getLearningAttemptDao().getAttemptsByElearnId(elearnId);
        LearningAttemptDB found = null;
        if (attempts != null) {
            for (LearningAttemptDB attempt : attempts) {
                if (attempt.getActivityId() != activityId) continue;
                if (Boolean.TRUE.equals(attempt.getIsCurrentAttemptFlag())) return attempt;
                if (found == null) found = attempt;
            }
        }
        return found;
    }

    @Override
    public abstract List<ELearningDB> loadAll();

    public abstract void _upsertItem(ELearningDB elearning);

    public abstract void saveELearning(List<ELearningDB> list);
}
