// Stands in for androidx.room.RoomSQLiteQuery under its shortened name m0.t.g: g.a(sql, n) = acquire,
// a(i, x) = bind*, a(i) = bindNull, b() = release, all handed on to the real query in field a.
package m0.t;

import androidx.room.RoomSQLiteQuery;

public class g {
    public final RoomSQLiteQuery a;

    private g(RoomSQLiteQuery query) {
        this.a = query;
    }

    public static g a(String sql, int argumentCount) {
        return new g(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void a(int index) {
        a.bindNull(index);
    }

    public void a(int index, long value) {
        a.bindLong(index, value);
    }

    public void a(int index, double value) {
        a.bindDouble(index, value);
    }

    public void a(int index, String value) {
        a.bindString(index, value);
    }

    public void b() {
        a.release();
    }
}
