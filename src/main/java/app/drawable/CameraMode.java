/*
 * Case of CameraState that holds a photo File. Equality and hash both come from the File, so two
 * instances made for the same path compare equal and hash alike.
 */
package app.drawable;

import java.io.File;

/**
 * A photo file is shown instead of the camera; two states are equal when they show the same file.
 */
public final class CameraMode extends CameraState {
    public final File file;

    public CameraMode(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CameraMode && file.equals(((CameraMode) other).file));
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "CameraMode(file=" + file + ")";
    }
}
