/*
 * Builds Room's TableInfo either from column, foreign key and index specs or by reading a live
 * database, then compares, hashes and prints through it. An expected TableSpec can therefore be
 * checked with equals against one returned by read.
 */
package tableinfo;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The shape of a table, expected or read from a database; two are equal when Room's TableInfo of
 * both is.
 */
public final class TableSpec {
    public final TableInfo info;

    /**
     * Unwraps each spec into the TableInfo element it holds; a LinkedHashMap keeps the caller's
     * column order, and the keys are the map's keys as given, not the column names.
     */
    public TableSpec(String name, Map<String, ColumnSpec> columns, Set<ForeignKeySpec> foreignKeys, Set<IndexSpec> indices) {
        Map<String, TableInfo.Column> infoColumns = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnSpec> entry : columns.entrySet()) {
            infoColumns.put(entry.getKey(), entry.getValue().column);
        }
        // Foreign keys and indices go into HashSets, so specs whose wrapped objects are equal
        // collapse into one entry.
        Set<TableInfo.ForeignKey> infoForeignKeys = new HashSet<>();
        for (ForeignKeySpec foreignKey : foreignKeys) {
            infoForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> infoIndices = new HashSet<>();
        for (IndexSpec index : indices) {
            infoIndices.add(index.index);
        }
        this.info = new TableInfo(name, infoColumns, infoForeignKeys, infoIndices);
    }

    public TableSpec(TableInfo info) {
        this.info = info;
    }

    /** The shape of the named table as the database has it now. */
    public static TableSpec read(SupportSQLiteDatabase db, String tableName) {
        return new TableSpec(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSpec && info.equals(((TableSpec) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
