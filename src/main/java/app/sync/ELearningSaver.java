/*
 * Callback that logs an eLearning item's ids and download result, then saves the item through the
 * eLearning DAO of the DBManager singleton. The object holds no state, and one static instance is
 * shared.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;

import app.core.util.FileLogger;
import o.c0.b.l;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ELearningSaver extends Lambda implements l {

    public static final ELearningSaver instance = new ELearningSaver();

    public ELearningSaver() {
        super(1);
    }

    @Override
    public Object a(Object item) {
        ELearningDB elearn = (ELearningDB) item;
        // A null item is rejected by Kotlin's parameter check and throws before anything is logged
        // or saved.
        if (elearn == null) {
            Intrinsics.checkNotNullParameter(null, "elearn");
            throw null;
        }
        FileLogger fileLogger = FileLogger.instance;
        String tag = SyncService.TAG;
        StringBuilder message = new StringBuilder("downloadContent > ELearningLoader -- ");
        message.append(elearn.getItemId());
        message.append('-');
        message.append(elearn.getContentId());
        message.append(" -- ");
        message.append(elearn.getDownloadResult());
        fileLogger.logVerbose(tag, message.toString());
        DBManager dbManager = DBManager.Companion.getInstance();
        // The save runs after the log call, so the log line is written even when the save throws.
        dbManager.getELearningDao().save(elearn);
        return Unit.INSTANCE;
    }
}
