/*
 * Produces the ViewModelProvider.Factory for the guide fragment's ViewModel. The owner comes from
 * the Lazy shared with the store and extras providers. When that owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null factory, that factory is returned;
 * otherwise the fragment's own default factory is used. The kind value selects one of three
 * identical branches, so it does not change the result.
 */
package app.dalleza;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;

import fragmentext.FragmentExtensions;

import kotlin.jvm.functions.Function0;

import helpers.KotlinHelpers;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Fallback source of the factory when the owner offers none.
     */
    public final Fragment fragment;
    public final Lazy ownerProvider;

    public final ViewModelProvider.Factory getDefaultFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        Lazy ownerProvider = this.ownerProvider;
        // every variant resolves the factory the same way
        switch (kind) {
            case 0:
                {
                    // Example: an owner that implements HasDefaultViewModelProviderFactory but
                    // whose getter returns null does not end the lookup. Control falls through to
                    // the fragment's factory below.
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    ViewModelProvider.Factory factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    // Reached when the owner lacks the interface or returned null.
                    // checkNotNullExpressionValue throws if the fragment's factory is null too, so
                    // a null factory is never returned.
                    factory = fragment.getDefaultViewModelProviderFactory();
                    KotlinHelpers.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 1:
                {
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    ViewModelProvider.Factory factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = fragment.getDefaultViewModelProviderFactory();
                    KotlinHelpers.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            default:
                {
                    ViewModelStoreOwner owner = FragmentExtensions.getOwner(ownerProvider);
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    }
                    ViewModelProvider.Factory factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = fragment.getDefaultViewModelProviderFactory();
                    KotlinHelpers.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.getDefaultFactory();
            case 1:
                return this.getDefaultFactory();
            default:
                return this.getDefaultFactory();
        }
    }

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerProvider, int kind) {
        // Arity 0 is the Function0 contract: invoke takes no arguments and returns the factory.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
