// Stands in for androidx.room.SharedSQLiteStatement under its shortened name m0.t.h: d() = createQuery,
// a() = acquire (the statement comes back wrapped as m0.v.a.g.e), a(stmt) = release.
package m0.t;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class h extends SharedSQLiteStatement {
    public h(RoomDatabase database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    public m0.v.a.f a() {
        return new m0.v.a.g.e(acquire());
    }

    public void a(m0.v.a.f statement) {
        release(statement.a);
    }
}
