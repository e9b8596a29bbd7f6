/*
 * Static helpers that screens call with their host fragment to navigate, show feedback or start
 * intents, plus a factory for the view model's state flows; each forwards to one library or app
 * call.
 */
package utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation2.NavigationKey;
import app.ui.ShowErrorKt;

import com.quanoria.android.apps.base.ui.lib.android.util.Extensions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the navigation screens do with their view model's events, and the state flows the view
 * model starts from.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** The state as a navigation key, or null when the screen has no key of its own. */
    public static NavigationKey asNavigationKey(Object state) {
        // Any other type, including null, gives null.
        return state instanceof NavigationKey ? (NavigationKey) state : null;
    }

    /** Navigates the screen's nav controller to the destination route. */
    public static void navigate(Fragment host, String destination) {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // and navigate throws IllegalArgumentException for an unknown route.
        NavHostFragment.findNavController(host).navigate(destination);
    }

    public static void showError(Fragment host, String message, Throwable error) {
        ShowErrorKt.showError(host, message, error);
    }

    public static void showMessage(Fragment host, String message) {
        Extensions.showInfoMessage(host, message);
    }

    public static void startIntent(Fragment host, Intent intent) {
        Extensions.sendIntent(host, intent);
    }

    public static MutableStateFlow stateOf(Object initialValue) {
        // The flow is untyped, and a StateFlow drops an update equal to its current value.
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
