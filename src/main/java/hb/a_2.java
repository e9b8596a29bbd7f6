/*
 * Static bridges from compiled callers to library and app helpers: the view-model factory lookup,
 * map camera moves, the night-mode check and starting an activity from a fragment. Each method
 * only forwards its arguments.
 */
package hb;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

import display.NavigationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ui.FragmentHelper;

/** Helpers of the Hilt fragments. */
public final class a_2 {
    private a_2() {
    }

    /** The fragment's view-model factory: Hilt's, falling back to the given default one. */
    public static ViewModelProvider.Factory F(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return FragmentHelper.withDefaultFactory(fragment, delegateFactory);
    }

    /** The camera move to the given position. */
    public static CameraUpdate V(CameraPosition position) {
        // The returned update moves nothing by itself; it takes effect only when passed to a map's
        // moveCamera or animateCamera.
        return CameraUpdateFactory.newCameraPosition(position);
    }

    /** Whether the context shows the night theme. */
    public static boolean Q(Context context) {
        return NavigationUtils.isNightMode(context);
    }

    /** Starts the activity of the intent from the fragment. */
    public static void d0(Fragment fragment, Intent intent) {
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // a host.
        fragment.startActivity(intent);
    }
}
