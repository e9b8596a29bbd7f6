/*
 * Looks up system services by class through ContextCompat, which also resolves them on API levels
 * without the class-based lookup.
 */
package contexts;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Context helpers, through androidx.core's ContextCompat. */
public final class TextMapper {
    private TextMapper() {
    }

    /** The system service of the given class, or null when the context has none. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
