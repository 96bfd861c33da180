/*
 * Generic repository over Keyed items. It sends reads and writes to the store that each subclass
 * supplies through getStore, and it drops null items on insert and delete.
 */
package app.alrevia.data;

import com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager;

import java.util.List;

public abstract class AlreViaRepository<T extends Keyed> {
    /**
     * Kept for subclasses; none of the methods here use it.
     */
    public final AlreViaDBManager dbManager;

    public abstract AlreViaStore<T> getStore();

    public AlreViaRepository(AlreViaDBManager alreViaDBManager) {
        this.dbManager = alreViaDBManager;
    }

    public final void delete(T t) {
        if (t != null) {
            getStore().deleteItem(t);
        }
    }

    public final List<T> getAll() {
        return getStore().getAll();
    }

    public final void insert(T t) {
        if (t != null) {
            getStore().upsertItem(t);
        }
    }
}
