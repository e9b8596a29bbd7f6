/*
 * Picks a label by testing the source against each known subtype in turn, and the first match
 * wins.
 */
package provider;

import app.address.EmptyMarker;
import app.address.NoneMarker;
import app.address.SourceInfo;
import app.address.StringHolder;
import app.address.UnknownMarker;
import app.address.ZeroMarker;

/**
 * The name a location source is shown under: the device of a Bluetooth receiver, else the kind of
 * source.
 */
public final class SourceInfoDefaults {
    private SourceInfoDefaults() {
    }

    public static String displayName(SourceInfo source) {
        if (source instanceof StringHolder) {
            return ((StringHolder) source).deviceName;
        }
        if (source instanceof UnknownMarker) {
            return "GPS";
        }
        if (source instanceof NoneMarker) {
            return "Fused";
        }
        if (source instanceof ZeroMarker) {
            return "Coordinates";
        }
        if (source instanceof EmptyMarker) {
            return "Address";
        }
        // Any other subtype falls back to toString(). A null source throws NullPointerException
        // here because every instanceof test fails on null.
        return source.toString();
    }
}
