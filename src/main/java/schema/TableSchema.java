package schema;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo under the name ShakerDatabase_Impl uses: a table's schema. */
public final class TableSchema {
    private final TableInfo info;

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings("unchecked")
    public TableSchema(String name, Map<String, Column> columns, Set<?> foreignKeys, Set<?> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, Column> column : columns.entrySet()) {
            tableColumns.put(column.getKey(), column.getValue().column);
        }
        this.info = new TableInfo(name, tableColumns, (Set<TableInfo.ForeignKey>) foreignKeys, (Set<TableInfo.Index>) indices);
    }

    /** The schema of a table as the database holds it. */
    public static TableSchema read(SupportSQLiteDatabase database, String tableName) {
        return new TableSchema(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Room's TableInfo.Column. */
    public static final class Column {
        final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
