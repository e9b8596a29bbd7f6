/*
 * Static helpers used from fragments: reading a string resource, resolving a lazy view model store
 * owner, and building a ViewModelLazy whose store, extras and factory come from producer functions
 * that run only when the view model is first read.
 */
package fragmentext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Fragment helpers of the GPS connection guide: strings, view model owners and lazies. */
public final class FragmentExtensions {

    private FragmentExtensions() {
    }

    /** The string resource resId, read through the fragment; it must be attached. */
    public static String getString(int resId, Fragment fragment) {
        // Fragment.getString throws IllegalStateException when the fragment has no host context.
        return fragment.getString(resId);
    }

    /** The view model store owner that the lazy resolves to. */
    public static ViewModelStoreOwner getOwner(Lazy ownerProvider) {
        // Reading the lazy runs its initializer on first use, and a value that is not a
        // ViewModelStoreOwner fails the cast with ClassCastException.
        return (ViewModelStoreOwner) ownerProvider.getValue();
    }

    /**
     * A lazy view model of the given class, made on first use from the store, extras and factory
     * the producers give; without a factory producer the fragment's default factory is used.
     */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        Function0<ViewModelProvider.Factory> factory = factoryProducer != null
                ? factoryProducer
                : fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy<>(viewModelClass, storeProducer, factory, extrasProducer);
    }
}
