package app.permissions;

import kotlin.coroutines.Continuation;

public interface PermissionDefaults {
    /**
     * Implicitly static and final; always 0.
     */
    int defaultRequestCode = initDefaultRequestCode();

    /** Suspends until the permission request answers: true when the permissions are granted. */
    Object awaitResult(Continuation<? super Boolean> continuation);

    private static int initDefaultRequestCode() {
        return 0;
    }
}
