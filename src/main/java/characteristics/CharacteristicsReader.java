/*
 * Wraps a camera's CameraCharacteristics and reads typed values through its keys; the key's type
 * parameter fixes the type of the value returned.
 */
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

/** Reads the fixed properties of one camera. */
public final class CharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key, or null when the camera does not report it. */
    public final <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
