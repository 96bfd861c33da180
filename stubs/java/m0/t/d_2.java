// Stands in for androidx.room.InvalidationTracker under its shortened name m0.t.d_2: b(observer) = addWeakObserver;
// d_2.c stands for InvalidationTracker.Observer with a(tables) = onInvalidated.
package m0.t;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;

public class d_2 extends InvalidationTracker {
    public d_2(RoomDatabase database, String... tableNames) {
        super(database, tableNames);
    }

    public void b(c observer) {
        addWeakObserver(observer);
    }

    public abstract static class c extends InvalidationTracker.Observer {
        public c(String firstTable, String... rest) {
            super(firstTable, rest);
        }

        public abstract void a(Set<String> tables);

        @Override
        public void onInvalidated(Set<String> tables) {
            a(tables);
        }
    }
}
