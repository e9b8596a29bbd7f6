/*
 * Kotlin function object that calls the producer each time it is invoked, with no caching.
 */
package lazyinit;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resolves the view model store owner that the producer yields. */
public final class OwnerLambda extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public OwnerLambda(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A producer that yields something other than a ViewModelStoreOwner throws
        // ClassCastException here; kind is not read.
        return (ViewModelStoreOwner) producer.invoke();
    }
}
