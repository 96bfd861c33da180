/*
 * Mutable holder of sync counters and timestamps, read and written through plain getters and
 * setters. No setter validates or clamps its value, and no field is derived from another. A
 * negative count, or completed above total, is therefore stored exactly as given. Keeping these
 * values consistent is left to the callers.
 */
package app.sync;

import o.c0.c.x;

/**
 * Mutable sync progress data.
 */
public final class SyncProgress {

    public SyncProgress() {
        new StringBuilder("MOB_1ST::").append(x.a(SyncProgress.class).d()).toString();
    }

    /**
     * Every long field starts at 0 through Java's default initialization, so a fresh instance
     * reports no progress until a setter runs.
     */
    public long startTime;

    /**
     * Returns start time.
     */
    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Sets start time.
     */
    public final void setStartTime(long st) {
        this.startTime = st;
    }

    /**
     * completed and total are independent, and nothing here computes a ratio, so a caller that
     * divides completed by total must guard against total still being 0.
     */
    public long completed;

    /**
     * Returns completed.
     */
    public final long getCompleted() {
        return completed;
    }

    /**
     * Sets completed.
     */
    public final void setCompleted(long c) {
        completed = c;
    }

    public long total;

    /**
     * Returns total.
     */
    public final long getTotal() {
        return total;
    }

    /**
     * Sets total.
     */
    public final void setTotal(long t) {
        total = t;
    }

    public long queued;

    /**
     * Returns queued.
     */
    public final long getQueued() {
        return queued;
    }

    /**
     * Sets queued.
     */
    public final void setQueued(long q) {
        queued = q;
    }

    public long pendingCount;

    public long skipped;

    /**
     * Returns skipped.
     */
    public final long getSkipped() {
        return skipped;
    }

    /**
     * Sets skipped.
     */
    public final void setSkipped(long t) {
        skipped = t;
    }

    public long retries;

    /**
     * Returns retry count.
     */
    public final long getRetries() {
        return retries;
    }

    /**
     * Sets retry count.
     */
    public final void setRetries(long r) {
        retries = r;
    }

    public long failed;

    /**
     * Returns fail count.
     */
    public final long getFailed() {
        return failed;
    }

    /**
     * Sets fail count.
     */
    public final void setFailed(long f) {
        failed = f;
    }

    public long peakCount;

    public long pdfTime;

    public long bytesTotal;

    public final void setPaused(boolean yes) {

    }

    public final void setCancelled(boolean yes) {

    }

    public final void setFinished(boolean yes) {

    }

    /**
     * Like the other fields, this stores whatever value it is given, with no check that it moves
     * forward in time.
     */
    public long lastUpdate;

    public final void recordElapsed(long nrBytes) {

    }

    /**
     * Returns lastUpdate.
     */
    public final long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Sets lastUpdate.
     */
    public final void setLastUpdate(long lu) {
        lastUpdate = lu;
    }
}
