// Stand-in for Google Maps' CameraUpdate: turns the current camera and map size into the next camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Step {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return step.apply(current, width, height);
    }
}
