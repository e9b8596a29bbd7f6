/*
 * Sends a navigation request either to a listener or to configured click URLs, which are pinged
 * after the target is filled in. navigate() acts only when the listener's g.f flag is set or the
 * config's a flag is true. isBlocked() returns true when that gate fails or when the navigator is
 * closed.
 */
package ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.pu;

import java.util.Collections;
import java.util.Iterator;

import util.UrlPinger;

public final class AdNavigator {
    public final Context context;
    public final pu listener;

    /**
     * Set from outside; once it is true, isBlocked() returns true whatever the gate says.
     */
    public boolean closed;

    public final ks config = new ks(Collections.emptyList(), false);

    public AdNavigator(Context context, pu listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void navigate(String url) {
        ks currentConfig = config;
        pu currentListener = listener;
        if ((currentListener != null && ((nu) currentListener).g.f) || currentConfig.a) {
            // A null URL becomes empty, so the listener and the placeholder receive "" instead of
            // null.
            String target = url == null ? "" : url;
            // A present listener takes the request with code 3, and the click URLs are then not
            // pinged.
            if (currentListener != null) {
                ((nu) currentListener).a(target, null, 3);
                return;
            }
            if (!currentConfig.a || currentConfig.b == null) {
                return;
            }
            // Fill the target into each configured click URL and ping it
            Iterator it = currentConfig.b.iterator();
            while (it.hasNext()) {
                String clickUrl = (String) it.next();
                if (!TextUtils.isEmpty(clickUrl)) {
                    // Uri.encode percent-encodes the target, so a space becomes %20 inside the
                    // pinged URL.
                    String resolved = clickUrl.replace("{NAVIGATION_URL}", Uri.encode(target));
                    UrlPinger pinger = AdServices.instance.pinger;
                    UrlPinger.ping(context, "", resolved);
                }
            }
        }
    }

    public final boolean isBlocked() {
        pu current = this.listener;
        return ((current == null || !((nu) current).g.f) && !this.config.a) || this.closed;
    }
}
