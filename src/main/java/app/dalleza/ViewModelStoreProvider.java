/*
 * Returns the ViewModelStore of the owner resolved from the shared Lazy. The guide fragment passes
 * this as the store producer, so its ViewModel is kept in that owner's store and lives as long as
 * that store does. The three kind branches run the same call, so kind never changes the result.
 */
package app.dalleza;

import androidx.lifecycle.ViewModelStore;

import fragmentext.FragmentExtensions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerProvider;

    public final ViewModelStore getStore() {
        int kind = this.kind;
        Lazy ownerProvider = this.ownerProvider;
        // every variant resolves the store the same way
        switch (kind) {
            case 0:
                // No instanceof check is needed here, since every ViewModelStoreOwner exposes a
                // store.
                return FragmentExtensions.getOwner(ownerProvider).getViewModelStore();
            case 1:
                return FragmentExtensions.getOwner(ownerProvider).getViewModelStore();
            default:
                return FragmentExtensions.getOwner(ownerProvider).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.getStore();
            case 1:
                return this.getStore();
            default:
                return this.getStore();
        }
    }

    public ViewModelStoreProvider(Lazy ownerProvider, int kind) {
        super(0);
        this.kind = kind;
        this.ownerProvider = ownerProvider;
    }
}
