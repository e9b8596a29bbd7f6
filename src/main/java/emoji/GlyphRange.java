/*
 * Reads an emoji's codepoints out of the font metadata held by a ConfigurableHolder. Every read
 * moves a per-thread table view onto this emoji's entry and then looks up the codepoint vector;
 * GlyphMap calls getCodepointAt position by position while building its tree.
 */
package emoji;

import app.config.state.ConfigurableHolder;

import flatbuffer.FontTable;
import flatbuffer.TableView;

/**
 * One emoji of a font's metadata: entry index of the metadata list that the holder keeps in its
 * firstValue. Field 4 of its table is the codepoint, field 16 the vector of codepoints that make
 * up the emoji.
 */
public final class GlyphRange {
    /**
     * One view per thread, so threads never move each other's view and no view is allocated per
     * call.
     */
    private static final ThreadLocal<TableView> ITEM = new ThreadLocal<>();

    public final ConfigurableHolder repository;
    public final int index;

    public GlyphRange(ConfigurableHolder repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /** The metadata table of this emoji; the view is reused per thread, so read it right away. */
    public final TableView getTable() {
        TableView item = ITEM.get();
        if (item == null) {
            item = new TableView();
            ITEM.set(item);
        }
        ((FontTable) repository.firstValue).list(item, index);
        return item;
    }

    /** The codepoint at position of this emoji's sequence, 0 when the table has none. */
    public final int getCodepointAt(int position) {
        TableView table = getTable();
        // An offset of 0 means this table has no codepoint vector.
        int offset = table.fieldOffset(16);
        // Codepoints are 4-byte ints, so position 2 is read 8 bytes past the vector's start.
        return offset != 0 ? table.buffer.getInt(table.vector(offset) + position * 4) : 0;
    }

    /** How many codepoints make up this emoji. */
    public final int getCodepointsLength() {
        TableView table = getTable();
        int offset = table.fieldOffset(16);
        // No vector gives length 0.
        return offset != 0 ? table.vectorLength(offset) : 0;
    }
}
