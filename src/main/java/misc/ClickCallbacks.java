/*
 * One shared no-op that returns Unit, so Java code can pass a Function0 without writing its own
 * lambda.
 */
package misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions run after a click's interstitial. */
public final class ClickCallbacks {
    /** For a click with nothing to do after the interstitial. */
    public static final Function0<Unit> NONE = () -> Unit.INSTANCE;

    private ClickCallbacks() {
    }
}
