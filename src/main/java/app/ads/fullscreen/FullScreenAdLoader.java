/*
 * Base class that holds at most one loaded full-screen ad with its load instant and a
 * request-in-flight flag. Subclasses supply the actual request, the show call, post-load setup and
 * the ad lifetime. requestAd builds the request through AdsInitializer and calls requestLoad; a
 * null request or a thrown error becomes an AdLoadError. applyLoadResult clears the flag and
 * reports through adLoadCallback, unless a fresh ad is held or loadFailed is set. show displays
 * only a fresh ad and sends any failure to fullScreenCallback.onSetup.
 */
package app.ads.fullscreen;

import app.ads.AdLoadError;
import app.ads.AdLoadSuccess;
import app.ads.AdRequest;
import app.ads.LoadResult;
import app.ads2.AdsInitializer;

import gh.InstantHolder;

import com.google.android.gms.ads.AdError;
import common.CommonUtils;
import com.google.android.gms.ads.LoadAdError;
import common.Intrinsics;

import core.ImportResult;
import kotlin.Unit;

import defaults.RequestDefaults;

import duration.DurationUtils;

import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import strings.HashUtils;

public abstract class FullScreenAdLoader {
    public final Function1 adLoadCallback;
    public final CommonUtils fullScreenCallback;
    /**
     * Null when no ad is held.
     */
    public Object loadedAd;
    /**
     * While true, applyLoadResult ignores incoming results; requestAd clears it.
     */
    public boolean loadFailed;
    public InstantHolder loadedAt;
    /**
     * Guards against overlapping requests. It stays true from requestLoad until applyLoadResult
     * runs.
     */
    public boolean isRequesting;

    public FullScreenAdLoader(CommonUtils fullScreenContentCallback, Function1 adLoadCallback) {
        this.fullScreenCallback = fullScreenContentCallback;
        this.adLoadCallback = adLoadCallback;
        // loadedAt starts at construction time; freshness also needs loadedAd to be non-null, so
        // this early value alone never makes an ad fresh.
        this.loadedAt = new InstantHolder(HashUtils.now("instant(...)"));
    }

    /**
     * An ad is fresh only when one is held and the lifetime is strictly greater than its age.
     * Example: with a 60-minute lifetime, an ad loaded 10 minutes ago is fresh and one loaded
     * exactly 60 minutes ago is not.
     */
    public final boolean isAdFresh() {
        if (this.loadedAd != null) {
            long lifetime = getLoadedTimeMillis();
            if (DurationUtils.compare(lifetime, new InstantHolder(HashUtils.now("instant(...)")).minus(this.loadedAt)) > 0) {
                return true;
            }
        }
        return false;
    }

    public abstract void onLoaded(Object ad, CommonUtils fullScreenCallback);

    public final void requestAd() {
        this.loadedAd = null;
        this.loadFailed = false;
        // A request already running is not repeated, but the ad and loadFailed have still been
        // reset above.
        if (this.isRequesting) {
            return;
        }
        AdRequest adRequest = AdsInitializer.applyAdFormat(RequestDefaults.DEFAULT);
        AdLoadError loadError;
        if (adRequest != null) {
            this.isRequesting = true;
            Object outcome;
            try {
                requestLoad(adRequest);
                outcome = Unit.INSTANCE;
            } catch (Throwable t) {
                outcome = CommonUtils.createFailure(t);
            }
            Throwable failure = ImportResult.exceptionOrNull(outcome);
            // requestLoad returned without throwing, so no result is applied here.
            if (failure == null) {
                return;
            }
            // String.valueOf turns a null message into the text "null".
            LoadAdError errorInfo = AdsInitializer.createErrorInfo(String.valueOf(failure.getMessage()));
            loadError = new AdLoadError(errorInfo);
        } else {
            LoadAdError errorInfo = AdsInitializer.createErrorInfo("adRequest is NULL");
            loadError = new AdLoadError(errorInfo);
        }
        applyLoadResult(loadError);
    }

    public final void applyLoadResult(LoadResult loadResult) {
        this.isRequesting = false;
        // isRequesting is cleared even when the result is dropped.
        if (isAdFresh() || this.loadFailed) {
            return;
        }
        // Stamped for failures as well as successes.
        this.loadedAt = new InstantHolder(HashUtils.now("instant(...)"));
        if (loadResult instanceof AdLoadError) {
            this.adLoadCallback.invoke(((AdLoadError) loadResult).adError);
        } else if (loadResult instanceof AdLoadSuccess) {
            Object ad = ((AdLoadSuccess) loadResult).ad;
            this.loadedAd = ad;
            // onLoaded runs before adLoadCallback, so the ad is set up before success is reported.
            onLoaded(ad, this.fullScreenCallback);
            this.adLoadCallback.invoke(null);
        }
    }

    public abstract void showAd(Object ad, FragmentActivity activity);

    /**
     * Both checks throw inside the try block, so a missing or stale ad is reported through onSetup
     * instead of escaping to the caller.
     */
    public final void show(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Object outcome;
        try {
            if (!isAdFresh()) {
                throw new IllegalArgumentException("Ad has to be loaded".toString());
            }
            Object ad = this.loadedAd;
            if (ad == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            showAd(ad, activity);
            outcome = Unit.INSTANCE;
        } catch (Throwable t) {
            outcome = CommonUtils.createFailure(t);
        }
        Throwable failure = ImportResult.exceptionOrNull(outcome);
        if (failure != null) {
            AdError createError = AdsInitializer.createError(String.valueOf(failure.getMessage()));
            this.fullScreenCallback.onSetup(createError);
        }
    }

    public abstract void requestLoad(AdRequest adRequest);

    /**
     * The lifetime that isAdFresh compares against the ad's age.
     */
    public abstract long getLoadedTimeMillis();
}
