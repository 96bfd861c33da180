/*
 * Receives whether a transaction succeeded and decides whether to start a learning-data sync. The
 * condition reduces to success plus the sync service agreeing to proceed. In that case it logs,
 * marks the sync as started and launches an IO coroutine that checks connectivity and syncs.
 * Otherwise callback receives false at once.
 */
package app.sync2;

import app.core.util.FileLogger;
import app.sync.SyncService;
import app.sync.SyncTracker;
import app.util.CoroutinesKt;
import kotlin.jvm.functions.Function1;

import o.c0.b.l;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SyncLearnDataHandler extends Lambda implements l {
    public final Function1 callback;

    @Override
    public Object a(Object value) {
        boolean transactionSucceeded = (Boolean) value;
        SyncService service = SyncService.Companion.getInstance();
        if (transactionSucceeded && (!transactionSucceeded || service.shouldProceedWithSync())) {
            FileLogger.INSTANCE.release("MOB_1ST", "syncLearnData(): Sync started");
            SyncTracker.INSTANCE.onSyncStarted();
            // This handler, and with it callback, is passed to the coroutine, and callback is not
            // invoked here on this path.
            CoroutinesKt.launchIo((scope, continuation) -> ConnectivityCheckCoroutineKt.checkConnectivityAndSync(this, service, continuation));
        } else {
            this.callback.invoke(false);
        }
        return Unit.INSTANCE;
    }

    public SyncLearnDataHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
