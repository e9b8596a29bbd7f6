/*
 * DEFAULT is one no-op builder callback shared by all callers; it returns Unit and never touches
 * the builder.
 */
package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Request settings for ad loads that ask for nothing beyond the defaults. */
public final class RequestDefaults {
    /** Leaves the request builder as it is. */
    public static final Function1<Object, Unit> DEFAULT = builder -> Unit.INSTANCE;

    private RequestDefaults() {
    }
}
