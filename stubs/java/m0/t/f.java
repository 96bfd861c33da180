// Stands in for androidx.room.RoomOpenHelper under its shortened name m0.t.f, and f.a for RoomOpenHelper.Delegate
// (a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen, e = validateMigration); each database handle is
// handed on wrapped as m0.v.a.g.a.
package m0.t;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class f extends RoomOpenHelper {
    public f(m0.t.a configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(m0.v.a.b db);

        public abstract void b(m0.v.a.b db);

        public abstract void c(m0.v.a.b db);

        public abstract void d(m0.v.a.b db);

        public abstract void e(m0.v.a.b db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new m0.v.a.g.a(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new m0.v.a.g.a(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new m0.v.a.g.a(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new m0.v.a.g.a(db));
        }

        @Override
        protected void validateMigration(SupportSQLiteDatabase db) {
            e(new m0.v.a.g.a(db));
        }
    }
}
