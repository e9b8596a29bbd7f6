/*
 * Forwards to UserManagerCompat.isUserUnlocked, which reports true on API levels that come before
 * direct boot storage.
 */
package usercompat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** The state of the current user, through androidx.core's UserManagerCompat. */
public final class UserStateHelper {
    private UserStateHelper() {
    }

    /** Whether the user's credential-protected storage is unlocked. */
    public static boolean isUserUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
