/*
 * A ViewModelProvider that accepts Kotlin class objects. q turns the KClass into its Java class
 * and asks the store for the model under the key; the factory creates it when it is missing.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A view model provider over a store, a factory and the creation extras. */
public final class c_2 extends ViewModelProvider {
    public c_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /** The view model of the class under the key, made by the factory the first time. */
    public final ViewModel q(String key, KClass modelClass) {
        // Later calls with the same key get the stored model instead of a new one.
        return get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
