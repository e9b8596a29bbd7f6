/*
 * Starts enabled, so from the moment it is registered it swallows Back. A coroutine in the owner's
 * lifecycle scope waits for loading to read false, then unregisters the callback.
 */
package app.navigation2

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Takes the back presses of a screen, so they neither pop nor close it, until [loading] turns false;
 * then it goes, and Back does what it did before.
 */
class BackSuppressor(owner: LifecycleOwner, loading: StateFlow<Boolean>) : OnBackPressedCallback(true) {

    init {
        owner.lifecycleScope.launch {
            // first returns at once when loading already holds false, so in that case the callback
            // is removed as soon as the coroutine starts.
            loading.first { !it }
            remove()
        }
    }

    override fun handleOnBackPressed() {
        // Taking the press is the whole job: the dispatcher then passes it to no one else.
    }
}
