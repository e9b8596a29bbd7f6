/*
 * Holds one Room TableInfo.Index for TableSpec; one constructor builds a plain index and the other
 * a fully specified one.
 */
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * One expected index of a table; without the flag and orders it is a plain ascending index.
 */
public final class IndexSpec {
    public final TableInfo.Index index;

    public IndexSpec(String name, List<String> columns) {
        // Passes false as unique and leaves the orders to Room's three-argument constructor.
        this.index = new TableInfo.Index(name, false, columns);
    }

    public IndexSpec(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
