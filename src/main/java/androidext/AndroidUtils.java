/*
 * Static fragment helpers. Strings and intent sending pass through to StringResources and
 * Extensions, and a short toast is shown on the fragment's context. Two state helpers wrap
 * MutableStateFlow and ReadOnlyState.combine.
 */
package androidext;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quanoria.android.apps.base.ui.lib.android.util.Extensions;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import resources.StringResources;
import state.ReadOnlyState;

/**
 * Fragment helpers of the dialogs and list actions: strings, toasts and intents.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static String getString(int resId, Fragment fragment) {
        return StringResources.getString(resId, fragment);
    }

    /** A short toast over the fragment's screen. */
    public static void showToast(Fragment fragment, String message) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Starts the intent's activity; without an app to handle it, an error message is shown. */
    public static void startActivity(Fragment fragment, Intent intent) {
        Extensions.sendIntent(fragment, intent);
    }

    /** A state that starts at {@code value} and that its owner may change. */
    public static <T> MutableStateFlow<T> observableState(T value) {
        // MutableStateFlow conflates, so setting a value equal to the current one does not notify
        // collectors.
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The state {@code combiner} makes of the three states, kept up to date in {@code scope}. */
    @SuppressWarnings("unchecked")
    public static ReadOnlyState combineStates(CoroutineScope scope, StateFlow a, StateFlow b, StateFlow c, Function3 combiner) {
        // The StateFlow and Function3 arguments are raw types, so their element and result types
        // are not checked here; the unchecked warning comes from this.
        return ReadOnlyState.combine(scope, a, b, c, combiner);
    }
}
