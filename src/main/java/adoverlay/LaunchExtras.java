/*
 * An immutable holder of one Bundle reference; the bundle itself can still change.
 */
package adoverlay;

import android.os.Bundle;

/** Extras that go with the intent an ad click launches. */
public final class LaunchExtras {
    public final Bundle extras;

    public LaunchExtras(Bundle extras) {
        this.extras = extras;
    }
}
