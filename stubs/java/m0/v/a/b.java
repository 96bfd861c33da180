// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its shortened name m0.v.a.b: carries the real
// database handle in field f.
package m0.v.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b {
    public final SupportSQLiteDatabase f;

    public b(SupportSQLiteDatabase f) {
        this.f = f;
    }
}
