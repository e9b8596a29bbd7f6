/*
 * Implementers write only c; the default invoke forwards to it, so Kotlin code can call the object
 * directly.
 */
package ng;

import kotlin.jvm.functions.Function0;

/** A function of no arguments whose call is named {@link #c}. */
public interface a_2 extends Function0<Object> {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
