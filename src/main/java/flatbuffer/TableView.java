/*
 * Does position arithmetic over a FlatBuffers ByteBuffer: assign points a reusable view at a
 * table, fieldOffset finds its fields through the vtable, and indirect, vector and vectorLength
 * follow the offsets stored there.
 */
package flatbuffer;

import java.nio.ByteBuffer;

/**
 * A table of a FlatBuffers buffer: the table starts at tableOffset, and its vtable, found through
 * the int stored there, gives where each field lies relative to that start.
 */
public class TableView {
    public ByteBuffer buffer;
    public int tableOffset;

    /** Points this view at the table starting at position of buffer. */
    public final TableView assign(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        this.tableOffset = position;
        return this;
    }

    /**
     * The offset of the field in the vtable slot vtableOffset from the table start, or 0 when the
     * field is absent.
     */
    public final int fieldOffset(int vtableOffset) {
        // The table's first int is its signed distance back to its vtable.
        int vtable = tableOffset - buffer.getInt(tableOffset);
        // The vtable's first short is its byte size, so a slot past it reads as absent; field
        // slots begin at 4, after the two header shorts.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The position of the table referenced by the relative offset stored at offset. */
    public final int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    /** The position of the first element of the vector whose field lies at offset. */
    public final int vector(int offset) {
        int position = offset + tableOffset;
        // The stored int counts from its own position, and the +4 skips the vector's length
        // prefix.
        return position + buffer.getInt(position) + 4;
    }

    /** The element count of the vector whose field lies at offset. */
    public final int vectorLength(int offset) {
        int position = offset + tableOffset;
        return buffer.getInt(position + buffer.getInt(position));
    }
}
