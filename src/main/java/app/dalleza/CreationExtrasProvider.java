/*
 * Supplies the CreationExtras used when the guide fragment's ViewModel is created. Each invoke
 * call resolves the ViewModelStoreOwner from the shared Lazy and returns that owner's default
 * extras, or CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory. The kind value only picks a switch branch, and every branch
 * runs the same code, so the result never depends on it. GpsConnectionGuideFragment passes the
 * same Lazy to the store and factory providers, so all three read one owner.
 */
package app.dalleza;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import fragmentext.FragmentExtensions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerProvider;

    public final CreationExtras getCreationExtras() {
        int kind = this.kind;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Lazy ownerProvider = this.ownerProvider;
        // every variant resolves the extras the same way
        switch (kind) {
            // Example: an owner that is only a ViewModelStoreOwner fails the instanceof test,
            // factoryOwner stays null, and Empty.INSTANCE is returned.
            case 0:
                {
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
                }
            case 1:
                {
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
                }
            default:
                {
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
                }
        }
    }

    @Override
    public final Object invoke() {
        // invoke only forwards to getCreationExtras. A repeated call resolves the owner again
        // through the Lazy, which computes its value once.
        switch (kind) {
            case 0:
                return this.getCreationExtras();
            case 1:
                return this.getCreationExtras();
            default:
                return this.getCreationExtras();
        }
    }

    public CreationExtrasProvider(Lazy ownerProvider, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.ownerProvider = ownerProvider;
    }
}
