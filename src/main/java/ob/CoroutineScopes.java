/*
 * Holds one static test of a Location's extras bundle; the private constructor prevents instances.
 */
package ob;

import android.location.Location;
import android.os.Bundle;

/**
 * Helpers of the location snapshot for values that older Android versions keep in a location's
 * extras.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** Whether the location's extras hold key; a location without extras holds none. */
    public static boolean containsExtra(Location location, String key) {
        Bundle extras = location.getExtras();
        // The null check comes first, so a location without extras gives false instead of
        // throwing.
        return extras != null && extras.containsKey(key);
    }
}
