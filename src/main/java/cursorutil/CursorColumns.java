/*
 * Forwards column lookups to Room's CursorUtil, so query results are read the way Room-generated
 * DAOs read them; the two methods differ only in what happens when a column is missing.
 */
package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookups of query results, as Room's generated code does them.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the column, or -1 when the result has no such column. */
    public static int findColumnIndex(Cursor cursor, String name) {
        // Check for -1 before reading, because passing -1 to a cursor getter fails.
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** The index of the column; throws IllegalArgumentException when the result has none. */
    public static int requireColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
