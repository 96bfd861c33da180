package com.oracle.cloud.hcm.mobile.model.db;

import androidx.lifecycle.LiveData;

import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.db.ResourceDBStoredDaoProtocol;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus;
import app.learn.assignments.model.ActivityItem;

import java.util.Date;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import o.w.h;

@Metadata(d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0006\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0013\b'\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001a\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\b\u001a\u00020\tH%J \u0010\n\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rH%J\u0018\u0010\u000f\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\rH%J+\u0010\u0010\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\b\u0002\u0010\u0013\u001a\u00020\u0014H%\u00a2\u0006\u0002\u0010\u0015J!\u0010\u0016\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u0012H%\u00a2\u0006\u0002\u0010\u0018J \u0010\u0019\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\tH%J8\u0010\u0019\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\t2\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u001cH%J8\u0010\u001e\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\t2\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u001cH%J \u0010\u001f\u001a\u00020\u00052\u0006\u0010 \u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u00072\u0006\u0010\"\u001a\u00020#H%J\u0010\u0010$\u001a\u00020\u00052\u0006\u0010%\u001a\u00020\u0002H'J\u0016\u0010&\u001a\u00020#2\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0'H'J\b\u0010(\u001a\u00020#H'J\u0010\u0010)\u001a\u00020\u00052\u0006\u0010%\u001a\u00020\u0002H'J\u0018\u0010*\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010'2\u0006\u0010!\u001a\u00020\u0007H'J\u001a\u0010+\u001a\u0004\u0018\u00010\u00022\u0006\u0010,\u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u0007H'J&\u0010-\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020'\u0018\u00010.2\u0006\u0010,\u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u0007H'J\u0010\u0010/\u001a\u0002002\u0006\u00101\u001a\u000202H'J\u0014\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002040'0.H'J\u0018\u00105\u001a\u00020\u00122\u0006\u00106\u001a\u00020\u00072\u0006\u00107\u001a\u00020\u0007H'J\u0010\u00108\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010'H'J\u0018\u00109\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010'2\u0006\u0010:\u001a\u00020\u0007H'J\u0018\u0010;\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010'2\u0006\u0010<\u001a\u00020\u0007H'J\u000e\u0010=\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007J\u001e\u0010>\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\rJ\u0016\u0010?\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\rJ)\u0010@\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\b\u0002\u0010\u0013\u001a\u00020\u0014\u00a2\u0006\u0002\u0010\u0015J\u001f\u0010A\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\n\b\u0002\u0010B\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\u0002\u0010\u0018J\u001e\u0010C\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\tJ6\u0010C\u001a\u00020\u00052\u0006\u0010\u000b\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\t2\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u001cJ6\u0010D\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\u001a\u001a\u00020\t2\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u001cJ\u001e\u0010E\u001a\u00020\u00052\u0006\u0010 \u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u00072\u0006\u0010\"\u001a\u00020#J\u0010\u0010F\u001a\u00020\u00052\u0006\u0010%\u001a\u00020\u0002H\u0016\u00a8\u0006G", d2 = {"Lcom/oracle/cloud/hcm/mobile/model/db/LearningActivityDao;",
        "Lcom/oracle/cloud/hcm/mobile/db/ResourceDBStoredDaoProtocol;",
        "Lcom/oracle/cloud/hcm/mobile/model/db/LearningActivityDB;", "()V", "_resetMediaSyncStatus", "", "elearnId", "",
        "status", "", "_updateActivityAndSectionAttemptLocked", "activityId", "activityAttemptLocked", "",
        "activitySectionAttemptLocked", "_updateActivityAttemptLocked", "_updateActualEffortByActivityId",
        "attemptActualEffort", "", "effortUnits", "Lcom/oracle/cloud/hcm/mobile/model/LearningDurationUnit;",
        "(JLjava/lang/Double;Lcom/oracle/cloud/hcm/mobile/model/LearningDurationUnit;)V",
        "_updateActualScoreByActivityId", "actualScore", "(JLjava/lang/Double;)V", "_updateStatusByActivityId",
        "subStatus", "startDate", "Ljava/util/Date;", "completionDate", "_updateStatusByElearnId",
        "_updateTotalAttempts", "id", "lid", "number", "", "_upsertItem", "item", "countActivitiesByStatus", "",
        "countOfOutstandingActivities", "deleteItem", "getActivitiesByLearningItemId",
        "getActivityByIdAndLearningItemId", "aid", "getLiveActivityByIdAndLearningItemId",
        "Landroidx/lifecycle/LiveData;", "getOutStandingActivitiesFor", "Landroid/database/Cursor;", "query",
        "Landroidx/sqlite/db/SupportSQLiteQuery;", "getOutstandingActivities",
        "Lcom/oracle/cloud/hcm/mobile/obj/OutStandingActivityItem;", "learningHoursCount", "yearStart", "yearEnd",
        "loadAll", "queryActivitiesByELearnId", "learnId", "queryActivitiesById", "actId", "resetMediaSyncStatus",
        "updateActivityAndSectionAttemptLocked", "updateActivityAttemptLocked", "updateActualEffortByActivityId",
        "updateActualScoreByActivityId", "actualscore", "updateStatusByActivityId", "updateStatusByElearnId",
        "updateTotalAttempts", "upsertItem", "app_release"}, mv = {1, 1, 13})
public abstract class LearningActivityDao implements ResourceDBStoredDaoProtocol<LearningActivityDB> {

    public abstract LiveData<List<ActivityItem>> getOutstandingActivities();

    public abstract List<LearningActivityDB> getActivitiesByLearningItemId(long lid);

    public abstract double learningHoursCount(long yearStart, long yearEnd);

    public abstract int countOfOutstandingActivities();

    public abstract LiveData<List<LearningActivityDB>> getLiveActivityByIdAndLearningItemId(long aid, long lid);

    public abstract LearningActivityDB getActivityByIdAndLearningItemId(long aid, long lid);

    public abstract void _updateTotalAttempts(long id, long lid, int number);

    public abstract List<LearningActivityDB> queryActivitiesByELearnId(long learnId);

    public abstract List<LearningActivityDB> queryActivitiesById(long actId);

    public abstract void _resetMediaSyncStatus(long elearnId, String status);

    public abstract void _updateActualEffortByActivityId(long activityId, Double attemptActualEffort, LearningDurationUnit effortUnits);

    public abstract void _updateActualScoreByActivityId(long activityId, Double actualScore);

    public abstract void _updateStatusByActivityId(long activityId, String status, String subStatus, Date startDate, Date completionDate);

    public abstract void _updateStatusByElearnId(long elearnId, String status, String subStatus);
    public abstract void updateStatusByActivityId(long activityId, String status, String subStatus);
    public abstract void updateMediaSyncStatusByActivityId(long activityId, String mediaSyncStatus);

    public abstract void _upsertItem(LearningActivityDB item);

    public abstract void _updateActivityAttemptLocked(long activityId, boolean activityAttemptLocked);

    public abstract void _updateActivityAndSectionAttemptLocked(long activityId, boolean activityAttemptLocked, boolean activitySectionAttemptLocked);

    // Applies the change here and through the dao of the shared DBManager instance.
    public final void updateTotalAttempts(long id, long lid, int number) {
        _updateTotalAttempts(id, lid, number);
        DBManager.getInstance().getLearningActivityDao()._updateTotalAttempts(id, lid, number);
    }

    // Uses the "not set" status unless bit 2 of the mask says a status was passed.
    public static void _resetMediaSyncStatus$default(LearningActivityDao dao, long elearnId, String status, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: _resetMediaSyncStatus");
        }
        dao._resetMediaSyncStatus(elearnId, (mask & 2) != 0 ? MediaSyncStatus.NotSet.INSTANCE.getValue() : status);
    }

    public final void resetMediaSyncStatus(long elearnId) {
        _resetMediaSyncStatus$default(this, elearnId, null, 2, null);
        _resetMediaSyncStatus$default(DBManager.getInstance().getLearningActivityDao(), elearnId, null, 2, null);
    }

    public void upsertItem(LearningActivityDB item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        List<LearningActivityDB> existingActivities = queryActivitiesById(item.getActivityId());
        LearningActivityDB existingActivity = existingActivities != null ? (LearningActivityDB) h.b(existingActivities) : null;
        // Keep the stored media sync status when the incoming item has none set.
        if ((existingActivity != null && !existingActivity.getMediaSyncStatus().isNotSet()) && item.getMediaSyncStatus().isNotSet()) {
            item.setMediaSyncStatus(existingActivity.getMediaSyncStatus());
        }
        _upsertItem(item);
    }

    public final void updateActivityAndSectionAttemptLocked(long activityId, boolean activityAttemptLocked, boolean activitySectionAttemptLocked) {
        _updateActivityAndSectionAttemptLocked(activityId, activityAttemptLocked, activitySectionAttemptLocked);
        DBManager.getInstance().getLearningActivityDao()._updateActivityAndSectionAttemptLocked(activityId, activityAttemptLocked, activitySectionAttemptLocked);
    }

    public final void updateActivityAttemptLocked(long activityId, boolean activityAttemptLocked) {
        _updateActivityAttemptLocked(activityId, activityAttemptLocked);
        DBManager.getInstance().getLearningActivityDao()._updateActivityAttemptLocked(activityId, activityAttemptLocked);
    }

    public final void updateActualEffortByActivityId(long activityId, Double attemptActualEffort, LearningDurationUnit effortUnits) {
        Intrinsics.checkParameterIsNotNull(effortUnits, "effortUnits");
        _updateActualEffortByActivityId(activityId, attemptActualEffort, effortUnits);
        DBManager.getInstance().getLearningActivityDao()._updateActualEffortByActivityId(activityId, attemptActualEffort, effortUnits);
    }

    public final void updateActualScoreByActivityId(long activityId, Double actualscore) {
        _updateActualScoreByActivityId(activityId, actualscore);
        DBManager.getInstance().getLearningActivityDao()._updateActualScoreByActivityId(activityId, actualscore);
    }

    public final void updateStatusByActivityId(long activityId, String status, String subStatus, Date startDate, Date completionDate) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(subStatus, "subStatus");
        _updateStatusByActivityId(activityId, status, subStatus, startDate, completionDate);
        DBManager.getInstance().getLearningActivityDao()._updateStatusByActivityId(activityId, status, subStatus, startDate, completionDate);
    }

    public final void updateStatusByElearnId(long elearnId, String status, String subStatus) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(subStatus, "subStatus");
        _updateStatusByElearnId(elearnId, status, subStatus);
        DBManager.getInstance().getLearningActivityDao()._updateStatusByElearnId(elearnId, status, subStatus);
    }

    @Override
    public abstract List<LearningActivityDB> loadAll();
}
