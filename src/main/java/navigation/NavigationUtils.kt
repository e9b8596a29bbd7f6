/*
 * Builds view-model state from kotlinx.coroutines flows: mutable states, states derived from two
 * or three others through combine and stateIn, and launched collectors that feed callbacks. A
 * derived state computes its first value at once, then runs combine only while it is collected.
 * Two view helpers report an error on an activity and set a view's enabled flag.
 */
package navigation

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorMessage
import flow.CombinedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The state flows the view models are built from, and the error report of a full-screen activity. */
object NavigationUtils {

    /**
     * Wraps the MutableStateFlow factory function so that Java code gets it as a static method
     * here.
     */
    @JvmStatic
    fun <T> mutableState(initialValue: T): MutableStateFlow<T> = MutableStateFlow(initialValue)

    /**
     * A state that is [transform] of the two states' latest values, kept up to date in [scope]
     * while it is collected; its first value is computed at once from their current values, and
     * each new collection computes it again, so what [transform] reads besides the two states
     * (the settings) is seen afresh when a screen comes back.
     */
    @JvmStatic
    fun <A, B, R> combineState(
        scope: CoroutineScope,
        first: StateFlow<A>,
        second: StateFlow<B>,
        transform: (A, B) -> R,
    ): StateFlow<R> = combine(first, second) { a, b -> transform(a, b) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), transform(first.value, second.value))

    /** As [combineState], over three states; the screens read it as a [CombinedState]. */
    @JvmStatic
    fun <A, B, C, R> combineThreeStates(
        scope: CoroutineScope,
        first: StateFlow<A>,
        second: StateFlow<B>,
        third: StateFlow<C>,
        transform: (A, B, C) -> R,
    ): CombinedState<R> = CombinedState(combine(first, second, third) { a, b, c -> transform(a, b, c) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), transform(first.value, second.value, third.value)))

    /** Hands every value of [flow] to [action] for as long as [scope] lives. */
    @JvmStatic
    fun <T> observe(scope: CoroutineScope, flow: Flow<T>, action: (T) -> Unit) {
        // The Job is not returned, so collection ends only when the scope is cancelled or the flow
        // completes. Each call adds another collector, so observing one flow twice runs action
        // twice for each value.
        scope.launch { flow.collect { action(it) } }
    }

    /** As [observe], over a state; returns [flow] itself, so the caller keeps it as its state. */
    @JvmStatic
    fun <T> observeIn(scope: CoroutineScope, flow: StateFlow<T>, action: (T) -> Unit): StateFlow<T> {
        // A StateFlow replays its current value, so once the launched coroutine runs, action gets
        // that value first and then each change.
        observe(scope, flow, action)
        return flow
    }

    /** Logs [error] and shows [message] in the activity's failure dialog. */
    @JvmStatic
    fun showError(activity: FragmentActivity, message: String, error: Throwable) {
        // The log entry is tagged with the activity's simple class name. The throwable goes only
        // to the log, and only the message goes to the dialog.
        Log.e(activity.javaClass.simpleName, message, error)
        activity.showErrorMessage(message)
    }

    /** Enables [view] (none when null) only while navigating from it is possible. */
    @JvmStatic
    fun updateNavigation(view: View?, enabled: Boolean) {
        // A null view is skipped without error.
        view?.isEnabled = enabled
    }
}
