/*
 * Finds one per-emoji metadata table through the root table's vector and reuses the caller's view
 * for it.
 */
package flatbuffer;

/**
 * The root table of an emoji font's metadata: field 6 is the vector of the per-emoji metadata
 * tables.
 */
public final class FontTable extends TableView {

    /** Points item at the metadata table of entry index and returns it, or null without a list. */
    public final TableView list(TableView item, int index) {
        int offset = fieldOffset(6);
        if (offset == 0) {
            return null;
        }
        // Elements are 4-byte offsets, so with the vector at 100, index 2 reads the int at 108,
        // and a stored 40 gives the table at 148; index must stay below vectorLength.
        return item.assign(indirect(vector(offset) + index * 4), buffer);
    }
}
