/*
 * Default corruption handling, plus a static helper that builds extras for hosting a fragment.
 */
package store

import android.os.Bundle
import app.dispatch.PreferenceStore
import app.dispatch.PreferencesParseException
import runtime.ClassRef

/** Corruption handler used when none is given: the parse failure is passed on to the reader. */
class DefaultPolicy : CorruptionPolicy {
    /**
     * Rethrowing means the failed read or update surfaces the parse exception; the function never
     * returns a value.
     */
    override fun handleCorruption(cause: PreferencesParseException): Any? = throw cause

    /**
     * fragmentBundle unwraps the ClassRef to its kotlinClass before delegating to PreferenceStore.
     */
    companion object {
        /** Extras that make FullscreenActivity show a fragment of [fragmentClass] with [arguments]. */
        @JvmStatic
        fun fragmentBundle(fragmentClass: ClassRef, arguments: Bundle): Bundle =
            PreferenceStore.createFragmentArgs(fragmentClass.kotlinClass, arguments)
    }
}
