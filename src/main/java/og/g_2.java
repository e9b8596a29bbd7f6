/*
 * Gives Lambda subclasses a constructor that passes their fixed arity straight to Lambda.
 */
package og;

import kotlin.jvm.internal.Lambda;

/** Base of function objects of a fixed arity (kotlin.jvm.internal.Lambda). */
public abstract class g_2<R> extends Lambda<R> {

    public g_2(int arity) {
        super(arity);
    }
}
