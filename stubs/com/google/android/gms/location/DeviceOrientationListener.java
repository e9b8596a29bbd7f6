// Stand-in for Play services' DeviceOrientationListener: receives fused orientation updates.
package com.google.android.gms.location;

public interface DeviceOrientationListener {
    void onDeviceOrientationChanged(DeviceOrientation orientation);
}
