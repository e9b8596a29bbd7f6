/*
 * Extends the saved-list adapter so that the owning fragment and the settings store travel with
 * it, one instance per fragment.
 */
package savedlist;

import androidx.fragment.app.Fragment;

import app.ads4.AdvertViewer;
import app.media.LocalStorage;
import app.saved.SavedRecycleViewAdapter;

/**
 * The saved-locations list of one fragment, with what it is built from: the fragment, the stored
 * settings and the ad viewer whose inline ads the list shows. The fragment component provides one
 * per fragment, which the saved screen reads as its {@link SavedRecycleViewAdapter}.
 */
public final class SavedItemStore extends SavedRecycleViewAdapter {
    public final Fragment fragment;
    public final LocalStorage localStorage;

    public SavedItemStore(Fragment fragment, LocalStorage localStorage, AdvertViewer advertViewer) {
        // The ad viewer goes only to the base adapter and is not kept as a field here.
        super(advertViewer);
        this.fragment = fragment;
        this.localStorage = localStorage;
    }
}
