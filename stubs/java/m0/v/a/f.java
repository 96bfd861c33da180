// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its shortened name m0.v.a.f: a(i) = bindNull,
// a(i, x) = bind*, a() = executeUpdateDelete, handed on to the real statement in field a.
package m0.v.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public class f {
    public final SupportSQLiteStatement a;

    public f(SupportSQLiteStatement a) {
        this.a = a;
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

    public int a() {
        return a.executeUpdateDelete();
    }
}
