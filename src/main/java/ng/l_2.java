/*
 * As with a_2, implementers write only i, and Function1's invoke passes the argument to it
 * unchanged.
 */
package ng;

import kotlin.jvm.functions.Function1;

/** A function of one argument whose call is named {@link #i}. */
public interface l_2 extends Function1<Object, Object> {

    Object i(Object argument);

    @Override
    default Object invoke(Object argument) {
        return i(argument);
    }
}
