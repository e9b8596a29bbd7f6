/*
 * Gives every schema step one shared run. A subclass fixes its start and end versions through the
 * constructor and puts its SQL in applyChanges. migrate wraps that call in a transaction, logs the
 * outcome and rethrows any failure.
 */
package x5;

import common.y_2;

import android.util.Log;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BaseMigration extends Migration {
    protected BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Called inside migrate's open transaction, so a subclass may rename its old table to
     * tmp_table and leave it there, because migrate drops it afterward.
     */
    public abstract void applyChanges(SupportSQLiteDatabase db);

    // Runs the schema change in a transaction, logs the outcome and rethrows any failure.
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        try {
            db.beginTransaction();
            Object result;
            try {
                // Clears any leftover tmp_table so a subclass can rename its table to that name.
                db.execSQL("DROP TABLE IF EXISTS tmp_table");
                applyChanges(db);
                // Removes the tmp_table a rebuilding subclass leaves behind once its rows are
                // copied.
                db.execSQL("DROP TABLE IF EXISTS tmp_table");
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = y_2.l(e);
            }
            // Commits only when the outcome is not a Result.Failure; otherwise endTransaction
            // rolls back every change, and that failure's exception is logged and then rethrown.
            boolean success = !(result instanceof Result.Failure);
            if (success) {
                db.setTransactionSuccessful();
            }
            db.endTransaction();
            Throwable throwable = success ? null : ((Result.Failure) result).exception;
            String message = "Migration " + startVersion + "-" + endVersion + ", success = " + success + ", exception = " + throwable;
            Log.d("halo_gps_altitude", ArraysKt.joinToString(new Object[]{message}, ", ", "", "", -1, "...", null));
            Throwable throwable2 = throwable;
            if (throwable2 != null) {
                throw throwable2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
