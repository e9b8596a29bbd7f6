/*
 * Shows the fragment's tutorial and, if that fails, shows a localized failedToShowHelp error with
 * the exception; it can also be driven as a plain SuspendFunction2 whose second argument is the
 * continuation.
 */
package app.front2

import app.ui.localizedString as localizedText
import app.ui.showError
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShowHelpCoroutine(private val fragment: FrontFragment) : SuspendFunction2 {
    /** The form FrontActionLambda launches; the launch hands in its own continuation. */
    constructor(fragment: FrontFragment, completion: Continuation<*>?) : this(fragment)

    suspend fun run() {
        fragment.showTutorial().onFailure { e ->
            fragment.showError(localizedText(R.string.failedToShowHelp, fragment), e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
