/*
 * Static forwards to the Intrinsics null checks and to DBUtil.query of Room. The class keeps no
 * state.
 */
package runtime;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import common.Intrinsics;

/** Null checks of compiled Kotlin code. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkArgumentNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Runs query on database; with maybeCopy a small enough result is copied out of the window. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        // The null last argument means no cancellation signal, so the query cannot be cancelled
        // from outside. With maybeCopy set, Room may copy a small result into memory and close the
        // cursor backed by the window.
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
