// Stand-in for the Play in-app review API, which the tree names under `review` (needs the Play Store; not served here).
package review;

import android.content.Context;
import android.content.pm.PackageManager;

/** The way to the Play Store's in-app review service of this device. */
public final class ReviewConnection {
    static final String PLAY_STORE_PACKAGE = "com.android.vending";

    final Context context;

    public ReviewConnection(Context context) {
        this.context = context;
    }

    /** Whether the Play Store app that serves reviews is installed. */
    boolean isPlayStoreInstalled() {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
