// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its shortened name m0.v.a.g.a: field f is
// the database that execSQL goes to.
package m0.v.a.g;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a extends m0.v.a.b {
    public a(SupportSQLiteDatabase f) {
        super(f);
    }
}
