/*
 * Holds one Room TableInfo.ForeignKey built from the same arguments in the same order, so that
 * TableSpec can collect it into a table's expected shape.
 */
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * One expected foreign key of a table.
 */
public final class ForeignKeySpec {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeySpec(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
