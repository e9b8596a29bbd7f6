// Stand-in for Google Maps' BitmapDescriptor: the colour the stand-in map draws a marker in.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** The marker hue in degrees, 0 to 360. */
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
