package app.sync2;

import app.core.util.FileLogger;
import app.sync.SyncService;
import d.d.a.b.d.l.o_2;

import o.c0.b.l;
import o.c0.c.j;
import o.t;

/**
 * Receives the transaction result and either starts a sync or reports false to callback.
 */
public final class SyncLearnDataHandler extends j implements l {
    public final l callback;

    @Override
    public Object a(Object value) {
        boolean transactionSucceeded = (Boolean) value;
        SyncService service = SyncService.Companion.getInstance();
        // This reduces to transactionSucceeded && shouldProceedWithSync(). The success path does
        // not call callback here.
        if (transactionSucceeded && (!transactionSucceeded || service.shouldProceedWithSync())) {
            FileLogger.INSTANCE.release("MOB_1ST", "syncLearnData(): Sync started");
            SyncService.Companion.markSyncStarted();
            o_2.a((l) new ConnectivityCheckCoroutine(this, service, null));
        } else {
            this.callback.a(false);
        }
        return t.a;
    }

    public SyncLearnDataHandler(l callback) {
        super(1);
        this.callback = callback;
    }
}
