/*
 * Implementers supply n, and invoke passes both arguments to it in the same order.
 */
package ng;

import kotlin.jvm.functions.Function2;

/** A function of two arguments whose call is named {@link #n}. */
public interface p_2 extends Function2<Object, Object, Object> {

    Object n(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return n(first, second);
    }
}
