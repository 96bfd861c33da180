// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory under its shortened name m0.v.a.g.c:
// a(configuration) = create. A database whose generated code casts its factory to this type is built with it.
package m0.v.a.g;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class c implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }

    public m0.v.a.c a(m0.v.a.c.b configuration) {
        return new m0.v.a.c(factory.create(configuration.a));
    }
}
