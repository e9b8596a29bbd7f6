package x5;

import common.y_2;

import android.util.Log;

import cg.w_2;

import n3.a_2;

import r3.c_2;

/**
 * Base for the numbered schema steps; each subclass moves the database from startVersion to
 * endVersion and supplies only applyChanges.
 */
public abstract class BaseMigration extends a_2 {
    protected BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void applyChanges(c_2 db);

    // Runs the schema change in a transaction, logs the outcome and rethrows any failure.
    @Override
    public final void a(c_2 db) {
        try {
            db.A();
            Object result;
            try {
                // Clears a leftover tmp_table so a rename to it inside applyChanges cannot collide
                // with one from an earlier failed run.
                db.E("DROP TABLE IF EXISTS tmp_table");
                applyChanges(db);
                db.E("DROP TABLE IF EXISTS tmp_table");
                result = w_2.a;
            } catch (Throwable e) {
                result = y_2.l(e);
            }
            // Commit only when no failure was captured, so a failed step leaves the schema at its
            // start version.
            boolean success = !(result instanceof cg.j_2);
            if (success) {
                db.L();
            }
            // Ends the transaction on both paths; without the commit above this rolls the changes
            // back.
            db.P();
            Throwable throwable = cg.k_2.a(result);
            String message = "Migration " + a + "-" + b + ", success = " + success + ", exception = " + throwable;
            Log.d("halo_gps_altitude", dg.i_2.Q0(new Object[]{message}, ", ", 62));
            Throwable throwable2 = cg.k_2.a(result);
            // The failure is rethrown after logging so the caller sees it; a success returns
            // normally.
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
