/*
 * Forwards class-based system service lookup to ContextCompat, so callers pass a class and get
 * that type back without casting.
 */
package services;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Looks up system services by class, through androidx.core. */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    /** The system service of the given class, or null when the device has none. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
