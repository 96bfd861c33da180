// Stands in for androidx.room.DatabaseConfiguration under its shortened name m0.t.a: a = sqliteOpenHelperFactory,
// b = context, c = name, read from the real configuration it carries.
package m0.t;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class a {
    public final DatabaseConfiguration configuration;
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;

    public a(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.sqliteOpenHelperFactory;
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
