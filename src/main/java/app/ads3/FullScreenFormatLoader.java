package app.ads3;

import app.ads.AdManagerRequestWrapper;
import app.ads.AdMobRequestWrapper;
import app.ads.AdRequest;

import common.g_2;
import common.w_2;
import common.y_2;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.AdsInitializer;

import app.gate.ResultForwarder;

import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.measurement.w4;

import presentation.RewardedInterstitialLoadCallback;

import ha.j0_2;
import ha.r_2;
import ha.s_2;

import ka.f0_2;

import ng.l_2;

import ra.p_2;

import s2.i0_2;

import z.h_2;

/**
 * One loader for three full-screen formats: 0 interstitial, 1 rewarded, any other value rewarded
 * interstitial. Every switch keys off format, so callback and loader must be built to match it.
 */
public final class FullScreenFormatLoader extends app.ads.fullscreen.FullScreenAdLoader {
    public final int format;
    public final Object callback;
    public final w4 loader;
    public final long timeoutMillis;

    /**
     * Interstitial-only constructor: format is fixed at 0 and callback is a load callback rather
     * than a reward callback.
     */
    public FullScreenFormatLoader(y_2 fullScreenContentCallback, l_2 adLoadCallback) {
        super(fullScreenContentCallback, adLoadCallback);
        this.format = 0;
        w_2.g(fullScreenContentCallback, "fullScreenContentCallback");
        w_2.g(adLoadCallback, "adLoadCallback");
        this.timeoutMillis = wg.a_2.b;
        this.callback = new InterstitialLoadCallback(this);
        this.loader = new RewardedLoadCallback(this);
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void attachContentCallback(Object ad, y_2 contentCallback) {
        switch (format) {
            case 0: {
                ma.a_2 interstitialAd = (ma.a_2) ad;
                w_2.g(interstitialAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                // Assumes the interstitial is a wn; if its remote callback is not set yet, the
                // content callback is dropped silently.
                wn adManagerAd = (wn) interstitialAd;
                try {
                    j0_2 remoteCallback = adManagerAd.c;
                    if (remoteCallback != null) {
                        remoteCallback.V2(new s_2(contentCallback));
                    }
                } catch (RemoteException e) {
                    f0_2.l("#007 Could not call remote method.", e);
                }
                return;
            }
            case 1: {
                ku rewardedAd = (ku) ad;
                w_2.g(rewardedAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                // Rewarded formats keep the content callback on the ad's own holder, so no remote
                // call is made here.
                rewardedAd.c.a = contentCallback;
                return;
            }
            default: {
                eu rewardedInterstitialAd = (eu) ad;
                w_2.g(rewardedInterstitialAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                rewardedInterstitialAd.c.a = contentCallback;
                return;
            }
        }
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void requestLoad(AdRequest adRequest) {
        int format = this.format;
        // The cast of loader in each branch relies on the constructor having picked its class for
        // the same format.
        w4 loader = this.loader;
        switch (format) {
            case 0:
                // Requests of any other wrapper type load nothing and report nothing.
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getInterstitialAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    RewardedLoadCallback p1 = (RewardedLoadCallback) loader;
                    p_2.x(context, "Context cannot be null.");
                    g_2 p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    // The checks run before any loading, so a null argument or a call off the main
                    // thread fails up front.
                    p_2.r("#008 Must be called on the main UI thread.");
                    hi.a(context);
                    // The background executor is used only when both flags are set; otherwise the
                    // load runs inline on the calling thread.
                    if ((Boolean) jj.i.m()) {
                        di_2 flag = hi.V9;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            la.b_2.b.execute(new s.g_2(context, adUnitId, p2, p1, 4, 0));
                            return;
                        }
                    }
                    new wn(context, adUnitId).c(p2.a, p1);
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    ma.a_2.a(AdsInitializer.getContext(), AdsInitializer.getAdContext().getInterstitialAdUnitId(), adRequest.getRequest(), (InterstitialLoadCallback) this.callback);
                }
                return;
            case 1:
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getRewardedAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    ResultForwarder p1 = (ResultForwarder) loader;
                    p_2.x(context, "Context cannot be null.");
                    g_2 p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    p_2.r("#008 Must be called on the main UI thread.");
                    hi.a(context);
                    // Rewarded and rewarded-interstitial loading read the same flag jj.k, unlike
                    // the interstitial path.
                    if ((Boolean) jj.k.m()) {
                        di_2 flag = hi.V9;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            la.b_2.b.execute(new s.g_2(context, adUnitId, p2, p1, 10, 0));
                            return;
                        }
                    }
                    new ku(context, adUnitId).b(p2.a, p1);
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    ku.a(AdsInitializer.getContext(), AdsInitializer.getAdContext().getRewardedAdUnitId(), adRequest.getRequest(), (ResultForwarder) loader);
                }
                return;
            default:
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getRewardedInterstitialAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    RewardedInterstitialLoadCallback p1 = (RewardedInterstitialLoadCallback) loader;
                    p_2.x(context, "Context cannot be null.");
                    g_2 p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    p_2.r("#008 Must be called on the main UI thread.");
                    hi.a(context);
                    if ((Boolean) jj.k.m()) {
                        di_2 flag = hi.V9;
                        if ((Boolean) r_2.d.c.a(flag)) {
                            f0_2.e("Loading on background thread");
                            la.b_2.b.execute(new s.g_2(context, adUnitId, p2, p1, 8, 0));
                            return;
                        }
                    }
                    f0_2.e("Loading on UI thread");
                    new eu(context, adUnitId).c(p2.a, p1);
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    eu.a(AdsInitializer.getContext(), AdsInitializer.getAdContext().getRewardedInterstitialAdUnitId(), adRequest.getRequest(), (RewardedInterstitialLoadCallback) loader);
                }
                return;
        }
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void show(Object ad, i0_2 activity) {
        switch (format) {
            case 0: {
                ma.a_2 interstitialAd = (ma.a_2) ad;
                w_2.g(activity, "activity");
                interstitialAd.b(activity);
                return;
            }
            case 1: {
                ku rewardedAd = (ku) ad;
                w_2.g(activity, "activity");
                // The reward listener must be attached to the content callback before show starts,
                // or an early reward would be missed.
                h_2 rewardListener = new h_2(13, this);
                ju contentCallback = rewardedAd.c;
                contentCallback.b = rewardListener;
                vt remoteAd = rewardedAd.a;
                // If the remote ad is gone, show does nothing.
                if (remoteAd != null) {
                    try {
                        remoteAd.f4(contentCallback);
                        remoteAd.X(new ib.d_2(activity));
                    } catch (RemoteException e) {
                        f0_2.l("#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            default: {
                eu rewardedInterstitialAd = (eu) ad;
                w_2.g(activity, "activity");
                rewardedInterstitialAd.b(activity, new h_2(14, this));
                return;
            }
        }
    }

    /**
     * Reward-capable constructor: format 2 gets the rewarded-interstitial callback and every other
     * value gets ResultForwarder, so format 0 here gives a loader class that requestLoad cannot
     * cast.
     */
    public FullScreenFormatLoader(y_2 fullScreenContentCallback, l_2 adLoadCallback, ng.a_2 adCompletion, int format) {
        super(fullScreenContentCallback, adLoadCallback);
        this.format = format;
        w_2.g(fullScreenContentCallback, "fullScreenContentCallback");
        w_2.g(adLoadCallback, "adLoadCallback");
        w_2.g(adCompletion, "rewardCallback");
        this.callback = adCompletion;
        this.timeoutMillis = wg.a_2.b;
        if (format != 2) {
            this.loader = new ResultForwarder(this);
        } else {
            this.loader = new RewardedInterstitialLoadCallback(this);
        }
    }
}
