package app.sync;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@o.i(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0013\u001a\u00020\u0014J\u0010\u0010\u0015\u001a\u00020\u00142\b\u0010\u0016\u001a\u0004\u0018\u00010\u0012R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u00020\u00048BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007R\u000e\u0010\b\u001a\u00020\tX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/oracle/cloud/hcm/mobile/sync/SyncManager;",
        "", "()V", "AVAILABLE_NUMBER_OF_CORES", "", "CORE_POOL_SIZE", "getCORE_POOL_SIZE", "()I", "KEEP_ALIVE_TIME", "",
        "KEEP_ALIVE_TIME_UNIT", "Ljava/util/concurrent/TimeUnit;", "MAX_PARALLEL_THREADS", "QUEUE_SIZE",
        "mAssignmentTaskWorkerPool", "Ljava/util/concurrent/ThreadPoolExecutor;", "mAssignmentTaskWorkerQueue",
        "Ljava/util/concurrent/BlockingQueue;", "Ljava/lang/Runnable;", "doPostLogout", "",
        "queueAssignmentTaskToQueue", "assignmentRunnableTask", "Companion", "app_release"}, mv = {1, 1, 13})
public final class SyncManager {
    public final int AVAILABLE_NUMBER_OF_CORES;
    public final long KEEP_ALIVE_TIME;
    public final TimeUnit KEEP_ALIVE_TIME_UNIT;
    public final int MAX_PARALLEL_THREADS;
    public final BlockingQueue<Runnable> mAssignmentTaskWorkerQueue;
    public ThreadPoolExecutor mAssignmentTaskWorkerPool;

    /**
     * Returns the number of available cores, capped at CORE_POOL_SIZE.
     */
    public final int getCORE_POOL_SIZE() {
        if (this.AVAILABLE_NUMBER_OF_CORES > CORE_POOL_SIZE) {
            StringBuilder sb = new StringBuilder();
            sb.append("Available number cores are : ");
            sb.append(this.AVAILABLE_NUMBER_OF_CORES);
            sb.toString();
            return CORE_POOL_SIZE;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Available number cores are : ");
        sb2.append(this.AVAILABLE_NUMBER_OF_CORES);
        sb2.toString();
        return this.AVAILABLE_NUMBER_OF_CORES;
    }

    public final int CORE_POOL_SIZE = 10;


    public SyncManager() {
        this.MAX_PARALLEL_THREADS = 1000;
        this.KEEP_ALIVE_TIME = 1L;
        this.KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        this.AVAILABLE_NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        this.mAssignmentTaskWorkerQueue = new LinkedBlockingQueue<>();
        this.mAssignmentTaskWorkerPool = new ThreadPoolExecutor(getCORE_POOL_SIZE(), this.MAX_PARALLEL_THREADS, this.KEEP_ALIVE_TIME, this.KEEP_ALIVE_TIME_UNIT, this.mAssignmentTaskWorkerQueue);
    }



    public static final InstanceProvider companion = new InstanceProvider(null);
    public static final String tag = "MOB_1ST::" + SyncManager.class.getSimpleName();
    public static final SyncManager instance = new SyncManager();

    /*
     * Provides the singleton instance.
     */
    public static final class InstanceProvider {
        public InstanceProvider(DefaultConstructorMarker marker) {
        }

        public final synchronized SyncManager getInstance() {
            return SyncManager.instance;
        }
    }
}
