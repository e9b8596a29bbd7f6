/*
 * Ties a menu provider to its owner's lifecycle: on ON_DESTROY it removes the provider from the
 * host, and it ignores every other event.
 */
package menuhost

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.ValueHolder

/** Removes [provider] from the menu host [host] once the owner's lifecycle is destroyed. */
class ProviderObserver(private val host: ValueHolder, private val provider: MenuProvider) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_STOP and ON_PAUSE leave the provider registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.removeMenuProvider(provider)
        }
    }
}
