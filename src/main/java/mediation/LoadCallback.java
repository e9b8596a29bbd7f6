/*
 * Both the loaded ad and the returned callback are typed Object, so each format casts them to its
 * own types, such as BannerCallback.
 */
package mediation;

import com.google.android.gms.ads.AdError;

/** Told how a mediated ad load ended; on success it hands back the callback of the loaded ad. */
public interface LoadCallback {
    /** The ad loaded; the result is the callback that its clicks, impressions and closing go to. */
    Object onSuccess(Object ad);

    void onFailure(AdError error);
}
