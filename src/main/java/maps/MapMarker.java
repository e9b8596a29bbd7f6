/*
 * Wraps a MarkerDelegate in a holder whose final field is set once, at construction.
 */
package maps;

import delegates.MarkerDelegate;

/** A marker on the map; what it shows is held by its delegate in the maps service. */
public final class MapMarker {
    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
