// Stand-in helper for Google Maps: Web Mercator sums shared by the stand-in map and camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

final class Projection {
    static final double TILE = 256.0;

    private Projection() {}

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double scale(CameraPosition camera) {
        return TILE * Math.pow(2, camera.zoom);
    }

    /** Screen point of latLng on a map of the given size centred on the camera. */
    static float[] toScreen(CameraPosition camera, LatLng latLng, int width, int height) {
        // toScreen and fromScreen ignore the camera's tilt and bearing, unlike the Projection from
        // Google Maps' GoogleMap.getProjection, which accounts for both.
        double s = scale(camera);
        double dx = worldX(latLng.longitude) - worldX(camera.target.longitude);
        if (dx > 0.5) dx -= 1; else if (dx < -0.5) dx += 1;
        double dy = worldY(latLng.latitude) - worldY(camera.target.latitude);
        return new float[] {(float) (width / 2.0 + dx * s), (float) (height / 2.0 + dy * s)};
    }

    static LatLng fromScreen(CameraPosition camera, float x, float y, int width, int height) {
        double s = scale(camera);
        double wx = worldX(camera.target.longitude) + (x - width / 2.0) / s;
        double wy = worldY(camera.target.latitude) + (y - height / 2.0) / s;
        return new LatLng(latitude(wy), longitude(wx - Math.floor(wx)));
    }
}
