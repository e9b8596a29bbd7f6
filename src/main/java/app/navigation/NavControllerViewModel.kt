/*
 * Hands out one ViewModelStore per back stack entry id through getViewModelStore, creating it on
 * first request. clear(id) ends one entry's store, and onCleared ends all of them when this view
 * model itself is cleared.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavViewModelStoreProvider

/**
 * Keeps one ViewModelStore per back stack entry id, so that the entries' view models outlive
 * configuration changes; all of them are cleared with this view model.
 */
class NavControllerViewModel : ViewModel(), NavViewModelStoreProvider {
    private val viewModelStores = mutableMapOf<String, ViewModelStore>()

    /** Clears and drops the store of the entry [backStackEntryId], when there is one. */
    fun clear(backStackEntryId: String) {
        // Removing before clearing means a later getViewModelStore for the same id gets a fresh,
        // empty store. An unknown id does nothing.
        viewModelStores.remove(backStackEntryId)?.clear()
    }

    override fun onCleared() {
        // Each store clears its own view models before the map is emptied.
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    override fun getViewModelStore(backStackEntryId: String): ViewModelStore =
        viewModelStores.getOrPut(backStackEntryId) { ViewModelStore() }

    /**
     * Prints, for example, NavControllerViewModel{1a2b3c} ViewModelStores (id1, id2): the hex
     * identity hash, then the ids that currently have a store.
     */
    override fun toString(): String = buildString {
        append("NavControllerViewModel{")
        append(Integer.toHexString(System.identityHashCode(this@NavControllerViewModel)))
        append("} ViewModelStores (")
        append(viewModelStores.keys.joinToString(", "))
        append(')')
    }

    companion object {
        /** Makes the view model when a store has none yet. */
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Whatever class is requested, a NavControllerViewModel is returned under an unchecked
            // cast, so this factory serves requests for this class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
        }
    }
}
