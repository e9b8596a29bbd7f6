/*
 * Two callbacks through which the reader reports each new location and each change of its state.
 */
package app.location.reader;

import app.address.Location2;

/**
 * Receives the locations that the reader delivers and the changes of its state.
 */
public interface LocationReaderListener {
    void onLocationChanged(Location2 location);

    void onStateChanged(LocationReaderState state);
}
