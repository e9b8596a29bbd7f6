/*
 * Builds one ViewModelProvider from the store, factory and extras, and answers every lookup
 * through it. Calls with the same key therefore return the same model until the store is cleared.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Finds a view model in [store] by key; one that is absent is made by [factory] with [extras]. */
class ViewModelLookup(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {

    private val provider = ViewModelProvider(store, factory, extras)

    /** The view model stored under [key], created and stored first when there is none. */
    fun <T : ViewModel> get(key: String, modelClass: KClass<T>): T = provider[key, modelClass.java]
}
