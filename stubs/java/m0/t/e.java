// Stands in for androidx.room.RoomDatabase under its shortened name m0.t.e: the generated database and DAO
// code calls the short names below, each handed on to the real RoomDatabase this class extends.
package m0.t;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class e extends RoomDatabase {
    /** mCallbacks, each wrapped as {@link b}. */
    public List<b> g;
    /** mDatabase as the generated onOpen stores it. */
    public volatile m0.v.a.b a_4;

    /** createOpenHelper */
    public abstract m0.v.a.c a(a configuration);

    /** createInvalidationTracker */
    public abstract d_2 c();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new a(configuration)).a;
    }

    @Override
    protected d_2 createInvalidationTracker() {
        return c();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new b(callback));
            }
        }
    }

    /** The generated class has no clearAllTables; the project never calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** internalInitInvalidationTracker, after storing the handle as mDatabase */
    public void a(m0.v.a.b db) {
        mDatabase = db.f;
        internalInitInvalidationTracker(db.f);
    }

    /** query */
    public Cursor a(g query) {
        return query(query.a);
    }

    /** beginTransaction */
    public void b() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void k() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void d() {
        endTransaction();
    }

    /** getInvalidationTracker */
    public d_2 f() {
        return (d_2) getInvalidationTracker();
    }

    /** getQueryExecutor */
    public Executor h() {
        return getQueryExecutor();
    }

    /** RoomDatabase.Callback: a = onCreate, b = onOpen. */
    public static class b {
        public final RoomDatabase.Callback callback;

        public b(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(m0.v.a.b db) {
            callback.onCreate(db.f);
        }

        public void b(m0.v.a.b db) {
            callback.onOpen(db.f);
        }
    }
}
