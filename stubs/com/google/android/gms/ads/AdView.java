// Stand-in for the Mobile Ads SDK's AdView: an AdMob banner (placeholder, see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        load(request);
    }
}
