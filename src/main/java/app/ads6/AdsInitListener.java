/*
 * Receives the result of Audience Network SDK initialization and settles every request queued in
 * pending while it ran. On success a method is called on each queued request's inner handle
 * through a remote interface; on failure the SDK's error message is passed to the handle. The
 * flags record the outcome, and the queue is then emptied.
 */
package app.ads6;

import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.zb_2;

import java.util.ArrayList;
import java.util.Iterator;

import adutil.AdLogger;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    public static AdsInitListener instance;
    public boolean initializing = false;
    public boolean succeeded = false;
    public final ArrayList pending = new ArrayList();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        this.initializing = false;
        this.succeeded = initResult.isSuccess();
        ArrayList arrayList = this.pending;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AdsRequest adsRequest = (AdsRequest) it.next();
            if (initResult.isSuccess()) {
                try {
                    ((jn) ((zb_2) adsRequest.request).b).p();
                } catch (RemoteException e) {
                    // A failed remote call is only logged, so the loop still settles the remaining
                    // queued requests.
                    AdLogger.logError("", e);
                }
            } else {
                ((zb_2) adsRequest.request).f(initResult.getMessage());
            }
        }
        // Clearing after the loop means no request is settled twice if initialization reports
        // again.
        arrayList.clear();
    }
}
