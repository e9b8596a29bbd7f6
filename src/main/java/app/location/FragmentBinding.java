package app.location;

import app.location.details.LocationDetailsMapper;

import common.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Pairs a fragment with its listener.
 */
public final class FragmentBinding implements GoogleMap.InfoWindowAdapter {

    public final Fragment fragment;
    public final LocationDetailsMapper listener;

    public FragmentBinding(Fragment fragment, LocationDetailsMapper listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Only the fragment is null-checked, so the listener may be null.
        this.listener = listener;
    }

    /** The map's own window frame is kept; only its contents come from here. */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /** The marker's title (a saved location's name) in the plain info window; untitled markers show none. */
    @Override
    public View getInfoContents(Marker marker) {
        String title = marker.getTitle();
        if (title == null || title.isEmpty()) {
            return null;
        }
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.maps_info_window_raw, null, false);
        ((TextView) view.findViewById(R.id.text)).setText(title);
        return view;
    }
}
