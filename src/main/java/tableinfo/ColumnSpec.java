/*
 * Wraps one Room TableInfo.Column built from this class's argument order.
 */
package tableinfo;

import androidx.room.util.TableInfo;

/**
 * One expected column, given in the order name, not-null, key position, type, origin, default.
 */
public final class ColumnSpec {
    public final TableInfo.Column column;

    public ColumnSpec(String name, boolean notNull, int primaryKeyPosition, String type, int createdFrom, String defaultValue) {
        // TableInfo.Column takes type before notNull and default before origin, so the arguments
        // are reordered here.
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
