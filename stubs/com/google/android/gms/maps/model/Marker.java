// Stand-in for Google Maps' Marker: a marker kept by the stand-in map, with its info window state.
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map side of a marker: which marker's info window is open. */
    public interface InfoWindowHost {
        void show(Marker marker);

        void hide(Marker marker);

        boolean isShown(Marker marker);
    }

    private final String id;
    private final MarkerOptions options;
    private final InfoWindowHost host;

    public Marker(String id, MarkerOptions options, InfoWindowHost host) {
        this.id = id;
        this.options = options;
        this.host = host;
    }

    public String getId() { return id; }

    public LatLng getPosition() { return options.getPosition(); }

    public String getTitle() { return options.getTitle(); }

    public String getSnippet() { return options.getSnippet(); }

    /** The hue the marker is drawn in; the default marker is red. */
    public float getHue() {
        BitmapDescriptor icon = options.getIcon();
        return icon == null ? BitmapDescriptorFactory.HUE_RED : icon.hue;
    }

    public void showInfoWindow() { host.show(this); }

    public void hideInfoWindow() { host.hide(this); }

    public boolean isInfoWindowShown() { return host.isShown(this); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && id.equals(((Marker) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
