/*
 * Caches one wrapper around a framework SQLite database and replaces it only when a different
 * database object arrives; db is public and may also be set directly.
 */
package app.ref;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Holds the wrapper of the open database, so that every call of an open helper hands the same
 * wrapper to its callback while the underlying database stays the same.
 */
public final class DatabaseRef {
    public FrameworkSQLiteDatabase db;

    public DatabaseRef(FrameworkSQLiteDatabase db) {
        this.db = db;
    }

    /** The wrapper of sqLiteDatabase, made anew when the held one wraps another database. */
    public FrameworkSQLiteDatabase wrap(SQLiteDatabase sqLiteDatabase) {
        FrameworkSQLiteDatabase held = this.db;
        // isDelegate checks whether the held wrapper wraps sqLiteDatabase, so a reopened database
        // gets a new wrapper while repeated calls reuse the old one.
        if (held == null || !held.isDelegate(sqLiteDatabase)) {
            held = new FrameworkSQLiteDatabase(sqLiteDatabase);
            this.db = held;
        }
        return held;
    }
}
