// Stands in for androidx.room.EntityDeletionOrUpdateAdapter under its shortened name m0.t.b: d() = createQuery,
// a(stmt, value) = bind, a(value) = handle.
package m0.t;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    public abstract void a(m0.v.a.f statement, T value);

    @Override
    protected String createQuery() {
        return d();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T value) {
        a(new m0.v.a.f(statement), value);
    }

    public int a(T value) {
        return handle(value);
    }
}
