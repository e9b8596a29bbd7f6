/*
 * Implementers supply h, and invoke forwards the three arguments in order, so Kotlin code can call
 * the object like any three-argument function.
 */
package ng;

import kotlin.jvm.functions.Function3;

/** A function of three arguments whose call is named {@link #h}. */
public interface q_2 extends Function3<Object, Object, Object, Object> {

    Object h(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
