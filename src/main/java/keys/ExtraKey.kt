/*
 * Re-exports the lifecycle library's view-model key as a Java static field through @JvmField.
 */
package keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object ExtraKey {
    /** The key a view model is stored under, as creation extras carry it to the factory. */
    @JvmField
    val VIEW_MODEL_KEY: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
