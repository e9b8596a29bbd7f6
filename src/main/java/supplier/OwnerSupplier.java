/*
 * Function0 that returns the stored owner on every call, null included.
 */
package supplier;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner it was built with, as the owner producer of a view model lookup. kind tells
 * the call sites apart; every kind supplies the owner.
 */
public final class OwnerSupplier implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public OwnerSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // No copy or lookup is made: the same reference comes back each time.
        return owner;
    }
}
