/*
 * Adapts the Mobile Ads load callback to two abstract methods. The two overrides are final and
 * forward to k and l, so subclasses handle a load only through them.
 */
package ca;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad load callback under its short names: k hears a failure, l the loaded ad. */
public abstract class a_2 extends AdLoadCallback<Object> {

    public abstract void k(LoadAdError error);

    public abstract void l(Object ad);

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error goes through unchanged, so k can read its code and message.
        k(loadAdError);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        l(ad);
    }
}
