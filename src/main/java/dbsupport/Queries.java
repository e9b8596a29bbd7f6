/*
 * Wraps RoomSQLiteQuery.acquire with the argument count first; the pooled query is reused after
 * release, so keep no reference to it afterwards.
 */
package dbsupport;

import androidx.room.RoomSQLiteQuery;

/**
 * Pooled queries (Room's RoomSQLiteQuery).
 */
public final class Queries {
    private Queries() {
    }

    /** A pooled query for sql with room for argCount bound arguments; release it after use. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
