/*
 * Callable whose owner object is interpreted by type. Type 0 treats it as a DrawableDao and runs
 * its styleTextsAdapter statement with the timestamp inside a transaction, returning Unit. Any
 * other type treats it as a CrashReporter and logs a fatal event, returning null. An owner of the
 * other class fails the cast with a ClassCastException.
 */
package app.drawable.db;

import android.os.Bundle;

import java.util.concurrent.Callable;

import kotlin.Unit;

import reporting.CrashReporter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class DrawableFatalLogTask implements Callable {

    public final int i;
    public final long timestamp;
    public final Object owner;

    public DrawableFatalLogTask(Object owner, long timestamp, int type) {
        this.i = type;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        int i = this.i;
        long timestamp = this.timestamp;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                SharedSQLiteStatement query = ((DrawableDao) owner).styleTextsAdapter;
                SupportSQLiteStatement statement = query.acquire();
                // The timestamp fills the statement's first parameter and is bound before the
                // transaction starts.
                statement.bindLong(1, timestamp);
                try {
                    ((DrawableDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((DrawableDao) owner).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((DrawableDao) owner).database.endTransaction();
                    }
                } finally {
                    // Release is in the outer finally, so it runs after endTransaction whether the
                    // update succeeds or throws.
                    query.release(statement);
                }
            default:
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", timestamp);
                ((CrashReporter) owner).analytics.logEvent(bundle);
                return null;
        }
    }
}
