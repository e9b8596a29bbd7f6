/*
 * Static helpers for the permission flow: a string lookup through an attached fragment, coroutine
 * interception, and a check that every requested permission is already granted, using the context
 * held by AppLifecycleManager.
 */
package helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.launch.AppLifecycleManager;

import permissions.LocationPermissionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Helpers of the permission screens: strings, coroutine frames and grant checks. */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /** The string resource resId, read through the fragment; it must be attached. */
    public static String resolveString(int resId, Fragment fragment) {
        // Fragment.getString goes through requireContext, so it throws IllegalStateException when
        // the fragment is detached.
        return fragment.getString(resId);
    }

    /** The continuation wrapped by its dispatcher, so that resuming it runs there. */
    public static <T> Continuation<T> intercept(Continuation<T> continuation) {
        // intercepted returns the continuation unchanged when its context has no
        // ContinuationInterceptor.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Whether the app holds every permission named in the list; AppLifecycleManager.instance must be set. */
    public static boolean areAllGranted(Iterable<?> permissions) {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Context context = appLifecycleManager.context;
        // The loop stops at the first missing permission, and an empty list counts as all granted;
        // each element is cast to String.
        for (Object permission : permissions) {
            if (!LocationPermissionsKt.hasPermission(context, (String) permission)) {
                return false;
            }
        }
        return true;
    }
}
