/*
 * Owns a MapView made in onCreateView and passes each fragment lifecycle callback on to it: after
 * super on the way up, before super on the way down. getMapAsync queues callbacks until the view
 * exists and hands them over once it is built. The view is destroyed and dropped in onDestroyView,
 * so a later onCreateView makes a fresh one.
 */
package maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that shows a map in its own MapView and hands its lifecycle on to it, for dialogs
 * that embed a map. Callbacks asked for before the view exists wait until it does.
 */
public final class MapViewFragment extends Fragment {
    private MapView mapView;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(requireContext());
        // The MapView must get onCreate before getMapAsync, and it restores its saved state from
        // this bundle.
        mapView.onCreate(savedInstanceState);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            mapView.getMapAsync(callback);
        }
        // Cleared so that a recreated view does not get the same callbacks again.
        pendingCallbacks.clear();
        return mapView;
    }

    /** Hands the map to the callback once it is ready; must be called on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Between onDestroyView and the next onCreateView the field is null, so callbacks queue
        // again during that gap.
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            // Nulling the field makes the other lifecycle forwards skip a view that has been
            // destroyed.
            mapView = null;
        }
        super.onDestroyView();
    }
}
