package savedlist;

import androidx.fragment.app.Fragment;

import app.ads4.AdvertViewer;
import app.media.LocalStorage;

/**
 * What a saved-items list of one fragment is built from: the fragment, the stored settings and the
 * ad viewer whose inline ads the list shows. The fragment component provides one per fragment.
 */
public final class SavedItemStore {
    public final Fragment fragment;
    public final LocalStorage localStorage;
    public final AdvertViewer advertViewer;

    public SavedItemStore(Fragment fragment, LocalStorage localStorage, AdvertViewer advertViewer) {
        this.fragment = fragment;
        this.localStorage = localStorage;
        this.advertViewer = advertViewer;
    }
}
