// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: the deep link a dynamic link carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Holds only the deep link.
 */
public final class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
