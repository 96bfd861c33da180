// Stands in for androidx.room.util.TableInfo under its shortened name m0.t.j.a (a(db, name) = read; equals and
// toString are the real table info's), a_2 for TableInfo.Column and d_2 for TableInfo.Index.
package m0.t.j;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class a {
    public final TableInfo info;

    private a(TableInfo info) {
        this.info = info;
    }

    public a(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    public static a a(m0.v.a.b db, String tableName) {
        return new a(TableInfo.read(db.f, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && info.equals(((a) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition);
        }
    }

    public static class d_2 {
        public final TableInfo.Index index;

        public d_2(TableInfo.Index index) {
            this.index = index;
        }
    }
}
