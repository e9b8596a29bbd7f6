/*
 * Forwards to the lifecycleScope extension, so Java code can get a LifecycleOwner's scope with one
 * static call.
 */
package ob;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The coroutine scope of a lifecycle owner, cancelled when the owner is destroyed.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
