/*
 * Pairs an executor with a Looper and builds one shared default when the class loads.
 */
package app.task2;

import android.os.Looper;

import app.dialog.SortTypeCompanion;
import app.location.details.CallbackConfigBuilder;

public final class CallbackConfig {
    public static final CallbackConfig DEFAULT_CONFIG;
    public final SortTypeCompanion executor;
    public final Looper looper;

    static {
        CallbackConfigBuilder builder = new CallbackConfigBuilder(16, 0);
        // The builder's fields are filled only when left null, so the default uses
        // SortTypeCompanion(11) and the main looper unless the builder supplied its own.
        if(builder.executor == null) {
            builder.executor = new SortTypeCompanion(11);
        }

        if(builder.looper == null) {
            builder.looper = Looper.getMainLooper();
        }
        DEFAULT_CONFIG = new CallbackConfig((SortTypeCompanion) builder.executor, (Looper) builder.looper);
    }

    public CallbackConfig(SortTypeCompanion executor, Looper looper) {
        this.executor = executor;
        this.looper = looper;
    }

}
