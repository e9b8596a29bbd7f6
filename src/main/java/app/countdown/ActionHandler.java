/*
 * Adapts a no-argument callback into a two-argument dialog result handler. invoke receives a
 * DialogAction and a Bundle, and variant decides when the callback runs: variants 0 and 1 run it
 * for any action, 2 only for Positive, and any other value only for Negative. In every variant
 * both arguments must be non-null, and the bundle is never read.
 */
package app.countdown;

import android.os.Bundle;

import app.dialog.DialogAction;
import app.dialog.Negative;
import app.dialog.Positive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function2 {

    /**
     * Fixed at construction and used as the branch selector in handle, so one class covers all
     * four behaviours.
     */
    public final int variant;
    public final Function0 $callback;

    public ActionHandler(Function0 callback, int n) {
        super(2);
        this.variant = n;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        // The casts throw ClassCastException if the arguments have other types. The result is
        // always Unit.
        handle((DialogAction) firstParam, (Bundle) secondParam);
        return Unit.INSTANCE;
    }

    public final void handle(DialogAction dialogAction, Bundle bundle) {
        int variant = this.variant;
        Function0 callback = this.$callback;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                callback.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                callback.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Compared through areEqual with the Positive singleton, so any other action,
                // Negative included, returns without running the callback.
                if (Intrinsics.areEqual(dialogAction, Positive.INSTANCE)) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogAction, "action");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                if (Intrinsics.areEqual(dialogAction, Negative.INSTANCE)) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
