package app.location;

import app.location.details.LocationDetailsMapper;

import common.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Pairs a fragment with its listener.
 */
public final class FragmentBinding {

    public final Fragment fragment;
    public final LocationDetailsMapper listener;

    public FragmentBinding(Fragment fragment, LocationDetailsMapper listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Only the fragment is null-checked, so the listener may be null.
        this.listener = listener;
    }
}
