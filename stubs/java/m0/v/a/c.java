// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper under its shortened name m0.v.a.c (the real helper in
// field a), and c.b for SupportSQLiteOpenHelper.Configuration (context, name, callback).
package m0.v.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class c {
    public final SupportSQLiteOpenHelper a;

    public c(SupportSQLiteOpenHelper a) {
        this.a = a;
    }

    public static class b {
        public final SupportSQLiteOpenHelper.Configuration a;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.a = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        }
    }
}
