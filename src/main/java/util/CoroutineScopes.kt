/*
 * Exposes a lifecycle owner's lifecycleScope to Java callers as a plain static call.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    /** The scope of [owner], cancelled when its lifecycle is destroyed. */
    @JvmStatic
    fun of(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
