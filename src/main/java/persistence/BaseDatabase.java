/*
 * Opens RoomDatabase's protected state to a delegate outside it through three public hooks, which
 * use the callback list and the open-database field. Each hook walks mCallbacks and calls one
 * method on every callback. When the list is null, no callbacks run, and onOpened still stores the
 * database and starts tracking.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Room database whose open-helper delegate stands outside it: what a generated delegate does
 * through the database's protected members on create, open and destructive migration is done here.
 */
public abstract class BaseDatabase extends RoomDatabase {

    /** Tells the database's callbacks that the tables were just created. */
    public void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Keeps the open database, starts invalidation tracking on it and tells the callbacks. */
    public void onOpened(SupportSQLiteDatabase db) {
        // Stored first, so the tracker and the onOpen callbacks run against a database that
        // already holds this connection.
        mDatabase = db;
        // Starts invalidation tracking on this connection before any onOpen callback runs.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Tells the callbacks that all tables were dropped for a migration without a path. */
    public void onTablesDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
