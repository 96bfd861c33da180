/*
 * Counts finished eLearning downloads and wraps up the sync pass when the count reaches the
 * expected total. Each call logs the item, increments the processed counter and flags a network
 * issue on the SyncService if that download reported one. The counters are Ref.IntRef holders
 * shared with the creating code, so callbacks built from the same refs advance one tally. Once the
 * tallies match, it clears force sync and stores the download time. It then logs the time elapsed
 * since the service's last load, ends optional JSON processing, re-sends the current sync state
 * and runs a pending refresh.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;

import app.core.util.FileLogger;
import o.c0.b.l;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/*
 * Post process after the content of a LearningItem is processed.
 */
public final class ELearningPostProcessAction extends Lambda implements l {
    // Values captured from the enclosing SyncService call
    public final SyncService syncService;
    public final Ref.IntRef expectedCount;
    public final Ref.IntRef processedCount;
    public final MyApp app;

    public ELearningPostProcessAction(SyncService syncService, Ref.IntRef expectedCount, Ref.BooleanRef ref, Ref.IntRef processedCount, MyApp app) {
        super(1);
        this.syncService = syncService;
        this.expectedCount = expectedCount;
        this.processedCount = processedCount;
        this.app = app;
    }

    @Override
    public Object a(Object item) {
        ELearningDB elearn = (ELearningDB) item;
        // A null item throws through Kotlin's parameter check before the counter moves.
        if (elearn == null) {
            Intrinsics.checkNotNullParameter(null, "elearn");
            throw null;
        }
        FileLogger fileLogger = FileLogger.instance;
        String tag = SyncService.TAG;
        StringBuilder message = new StringBuilder("postProcessActivities> ELearningLoader -- ");
        message.append(elearn.getItemId());
        message.append("--");
        message.append(elearn.getContentId());
        fileLogger.logVerbose(tag, message.toString());
        /*
         * POST PROCESSING AFTER LEARNING IS DOWNLOADED.
         */
        processedCount.element++;
        if (elearn.getDownloadResult().hasNetworkIssue()) {
            this.syncService.hasNetworkIssue.a((Boolean) true);
        }
        // Because the counter is incremented first and then tested for equality rather than a
        // threshold, the block runs only on the call that reaches the target: with an expected
        // count of 3, the first two calls only count and the third finishes the pass.
        if (this.expectedCount.element == this.processedCount.element) {
            SyncService.setForceSync(false);
            long currentTimeMillis = System.currentTimeMillis();
            this.app.setLastDownloadTime(currentTimeMillis);
            FileLogger fileLogger2 = FileLogger.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("postProcessActivities() - DOWNLOADED #[");
            sb.append(this.expectedCount.element);
            sb.append("] ");
            sb.append("LEARNING ITEMS took ");
            sb.append(currentTimeMillis - syncService.lastLoadTimeMillis);
            sb.append(" ms");
            fileLogger2.info(SyncService.TAG, sb.toString());
            this.syncService.setProcessingOptionalJson(false);
            MyApp.getInstance().notifySyncState(MyApp.getInstance().getSyncState());
            if (this.app.isRefreshPending()) {
                this.app.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
