package hb;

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
}
