/*
 * Loads and shows app-open ads as a FullScreenAdLoader subclass. requestLoad picks the ad unit,
 * checks its inputs and starts AppOpenAd.load with the single LoadCallbackBridge built in the
 * constructor, which passes each success or failure back through applyLoadResult. When an ad
 * arrives, onLoaded attaches the supplied content callback to it, and showAd later displays it
 * over a FragmentActivity. Loading must start on the main thread.
 */
package app.ads5;

import common.CommonUtils;
import common.Intrinsics;
import common.WrapperBase;

import android.content.Context;
import android.os.RemoteException;

import app.ads.AdRequest;

import app.ads4.AdsConfigImpl;
import app.ads4.AdsController;

import app.ads2.AdsInitializer;

import app.ads.fullscreen.FullScreenAdLoader;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.mi1;

import app.ads.fullscreen.ContentCallbackBridge;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import androidx.fragment.app.FragmentActivity;

import duration.DurationUtils;
import kotlin.time.DurationUnit;

public final class CachedAdLoader extends FullScreenAdLoader {
    /**
     * Computed once from four hours through mi1.P and returned by getLoadedTimeMillis.
     */
    public final long cacheDuration;
    /**
     * One bridge serves every load this loader starts, so each load result comes back to this same
     * instance.
     */
    public final LoadCallbackBridge loadListener;

    public CachedAdLoader(CommonUtils fullScreenContentCallback, Function1 adLoadCallback) {
        super(fullScreenContentCallback, adLoadCallback);
        Intrinsics.checkNotNullParameter(fullScreenContentCallback, "fullScreenContentCallback");
        Intrinsics.checkNotNullParameter(adLoadCallback, "adLoadCallback");
        int i = DurationUtils.ZERO;
        this.cacheDuration = mi1.P(4L, DurationUnit.HOURS);
        this.loadListener = new LoadCallbackBridge(this);
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void onLoaded(Object ad, CommonUtils fullScreenContentCallback) {
        AppOpenAd me_2Var = (AppOpenAd) ad;
        Intrinsics.checkNotNullParameter(me_2Var, "ad");
        Intrinsics.checkNotNullParameter(fullScreenContentCallback, "fullScreenContentCallback");
        // Wraps the content callback so the ad's full-screen events reach it; without this call
        // the ad carries no callback from this loader.
        me_2Var.setFullScreenContentCallback(new ContentCallbackBridge(fullScreenContentCallback));
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final long getLoadedTimeMillis() {
        return this.cacheDuration;
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void requestLoad(AdRequest adRequest) {
        AdsInitializer adsInitializer = AdsInitializer.instance;
        Context context = AdsInitializer.getContext();
        AdsController adAdContext = AdsInitializer.getAdContext();
        // Debug builds load the public test ad unit instead of the configured one.
        String str = "ca-app-pub-3940256099942544/9257395921";
        // Outside debug mode the configured openId is used, and a null openId throws
        // IllegalArgumentException before any load starts. The assignment sits inside the
        // condition, so in debug mode short-circuiting keeps the test unit.
        if (!adAdContext.isDebugMode() && (str = ((AdsConfigImpl) adAdContext.config).openId) == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        com.google.android.gms.ads.AdRequest request = adRequest.getRequest();
        LoadCallbackBridge loadCallbackBridge = this.loadListener;
        // These checks run before the load, so a null context, a null request or a call off the
        // main thread fails here with its message.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AppOpenAd.load(context, str, request, loadCallbackBridge);
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void showAd(Object ad, FragmentActivity activity) {
        AppOpenAd me_2Var = (AppOpenAd) ad;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cast fails with ClassCastException if the stored ad is not an AppOpenAd.
        me_2Var.show(activity);
    }
}
