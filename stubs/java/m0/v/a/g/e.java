// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement under its shortened name m0.v.a.g.e: the
// statement m0.t.h hands out; a() = executeUpdateDelete.
package m0.v.a.g;

import androidx.sqlite.db.SupportSQLiteStatement;

public class e extends m0.v.a.f {
    public e(SupportSQLiteStatement statement) {
        super(statement);
    }
}
