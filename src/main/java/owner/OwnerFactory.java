/*
 * Adapts an untyped producer into a Function0 of ViewModelStoreOwner by casting whatever the
 * producer returns on each call.
 */
package owner;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Produces the view model store owner from the owner producer, for a lazily resolved owner. kind
 * tells the call sites apart; every kind resolves the owner the same way.
 */
public final class OwnerFactory implements Function0<ViewModelStoreOwner> {
    public final Function0<?> ownerProducer;
    public final int kind;

    public OwnerFactory(Function0<?> ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The producer runs again on every invoke, and a result that is not a ViewModelStoreOwner
        // throws ClassCastException here.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
