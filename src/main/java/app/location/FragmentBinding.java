package app.location;

import callbacks.FragmentListener;

import common.Intrinsics;

import fragments.BaseFragment;

/**
 * Pairs a fragment with its listener.
 */
public final class FragmentBinding {

    public final BaseFragment fragment;
    public final FragmentListener listener;

    public FragmentBinding(BaseFragment fragment, FragmentListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Only the fragment is null-checked, so the listener may be null.
        this.listener = listener;
    }
}
