// Stand-in for the Mobile Ads SDK's AdMobAdapter: the key under which AdMob's own network extras travel in a request.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
