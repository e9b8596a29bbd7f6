/*
 * Bridges the framework's SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback. Every framework
 * callback, corruption included, passes the raw database through dbRef.wrap before the callback
 * sees it. Closing clears the database that dbRef holds.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ref.DatabaseRef;

/**
 * The framework open helper of a database: each call of the framework is handed to callback with
 * the database wrapped through dbRef.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final Context context;
    public final DatabaseRef dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, DatabaseRef dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // callback.version decides which of onCreate, onUpgrade or onDowngrade runs. For example,
        // a stored version 2 with callback.version 3 runs onUpgrade(db, 2, 3).
        super(context, name, null, callback.version, db -> callback.onCorruption(dbRef.wrap(db)));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding this replaces the framework default, which throws on a downgrade, so callback
        // decides what a downgrade does.
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(dbRef.wrap(db));
    }

    /** Closes the database and drops its wrapper. */
    @Override
    public synchronized void close() {
        super.close();
        // Cleared only after super.close() returns, inside the same synchronized method.
        dbRef.db = null;
    }
}
