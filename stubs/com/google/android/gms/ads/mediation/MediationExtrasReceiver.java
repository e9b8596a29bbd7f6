// Stand-in for the Mobile Ads SDK's MediationExtrasReceiver: an ad network adapter that takes network extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
