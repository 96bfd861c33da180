// Stands in for androidx.room.EntityInsertionAdapter under its shortened name m0.t.c: d() = createQuery,
// a(stmt, value) = bind, a(value) / a(values) = insert.
package m0.t;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class c<T> extends EntityInsertionAdapter<T> {
    public c(RoomDatabase database) {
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

    public void a(T value) {
        insert(value);
    }

    public void a(Iterable<? extends T> values) {
        insert(values);
    }
}
