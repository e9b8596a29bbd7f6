/*
 * Puts at most one ad banner into a container and keeps it in step with the activity. refresh
 * decides what to do from the ads switch and the banner's tag, and loadAd asks for a request and
 * loads it into the view. Every outcome comes back through onLoadResult, which writes the tag that
 * the next refresh reads.
 */
package banners;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdFormat;
import app.ads.AdManagerRequestWrapper;
import app.ads.AdMobRequestWrapper;
import app.ads.AdRequest;
import app.ads2.AdsInitializer;
import app.ads4.AdProvider;
import app.ads4.AdsConfigImpl;
import app.ads4.AdsController;
import app.bannerads.BannerListener;
import app.dispatch.ActionDispatcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.jvm.functions.Function1;

import placement.BannerPosition;

/**
 * One banner in one container of an activity. It follows the activity's lifecycle: it loads on
 * start, pauses and resumes with it, and on destroy removes its banner and hands itself to
 * onDestroyed. The banner view's tag is null while loading, true after a load and false after a
 * failure.
 */
public class BannerSlot implements DefaultLifecycleObserver {
    public final FragmentActivity activity;
    public final BannerType type;
    public final BannerListener listener;
    public final RelativeLayout container;
    public final Function1 onDestroyed;

    /**
     * Both callbacks funnel into onLoadResult, with a null error meaning success, so the tag is
     * written in one place only.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            onLoadResult(null);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            onLoadResult(error);
        }
    };

    public BannerSlot(FragmentActivity activity, boolean collapsible, BannerListener listener, RelativeLayout container, Function1 onDestroyed) {
        this.activity = activity;
        // Only this flag decides the type, which later sets the container height in refresh.
        this.type = collapsible ? BannerType.Collapsible : BannerType.Standard;
        this.listener = listener;
        this.container = container;
        this.onDestroyed = onDestroyed;
        // Registered here, so onStart loads the first banner without a further call.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * The banner of the container: its only child when that is an ad view, else null.
     */
    private BaseAdView bannerView() {
        // Only exactly one child that is an ad view counts. A container with any other child, or
        // with more than one child, is treated as having no banner.
        if (container.getChildCount() == 1 && container.getChildAt(0) instanceof BaseAdView) {
            return (BaseAdView) container.getChildAt(0);
        }
        return null;
    }

    private void loadAd(BaseAdView view) {
        // The request builder adds the collapsible extra for a collapsible banner.
        AdRequest request = AdsInitializer.applyAdFormat(new ActionDispatcher(5, this));
        // The cast needs the view built in refresh to match the request's kind: the AdMob wrapper
        // goes to an AdView, and the AdManager wrapper to an AdManagerAdView.
        if (request instanceof AdMobRequestWrapper) {
            ((AdView) view).loadAd(((AdMobRequestWrapper) request).request);
        } else if (request instanceof AdManagerRequestWrapper) {
            ((AdManagerAdView) view).loadAd(((AdManagerRequestWrapper) request).request);
        } else {
            // No request before the SDK is initialized: reported as a failed load.
            onLoadResult(AdsInitializer.createErrorInfo("adRequest is NULL"));
        }
    }

    private void onLoadResult(LoadAdError error) {
        // Every result reaches AdsInitializer.handleAdFormatError first, with a null error on
        // success, before the tag is written.
        AdsInitializer.handleAdFormatError(AdFormat.BannerAd, error);
        if (error != null) {
            Log.d("halo_ads_lib", "BannerAd - LoadAndShow - " + error);
        }
        BaseAdView view = bannerView();
        if (view != null) {
            // Boxes to Boolean true on success and false on failure; a view removed meanwhile gets
            // no tag.
            view.setTag(error == null);
        }
    }

    /**
     * With ads on, adds and loads a banner into an empty container, or reloads one whose last load
     * failed; with ads off, destroys the banner and empties the container.
     */
    public void refresh() {
        BaseAdView view = bannerView();
        AdsController controller = AdsInitializer.getAdContext();
        // With ads off, the container is emptied even of views that are not banners, and its
        // height goes back to wrap content.
        if (!controller.shouldShowAds()) {
            if (view != null) {
                view.destroy();
            }
            container.removeAllViews();
            setContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            return;
        }
        if (view != null) {
            // A banner that is loading or loaded is left alone.
            if (Boolean.FALSE.equals(view.getTag())) {
                // Clearing the tag first marks the banner as loading, so another refresh before
                // the result arrives does not load it twice. For example, a failed load leaves
                // false; the next onStart sets null and reloads, and an onStart while that load is
                // pending sees null and does nothing.
                view.setTag(null);
                loadAd(view);
            }
            return;
        }
        container.setGravity(Gravity.CENTER);
        // The inline adaptive size is used only when the listener is the Inline position itself;
        // any other listener gets the anchored adaptive size. Both are at full width in the
        // current orientation.
        AdSize adSize = listener == BannerPosition.Inline
                ? AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, AdSize.FULL_WIDTH)
                : AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, AdSize.FULL_WIDTH);
        // A collapsible banner keeps the anchored height while expanded over the screen.
        setContainerHeight(type == BannerType.Collapsible ? adSize.getHeightInPixels(activity) : ViewGroup.LayoutParams.WRAP_CONTENT);
        AdsConfigImpl config = (AdsConfigImpl) controller.config;
        // The provider in the config picks the view class, which has to agree with the request
        // kind that loadAd later gets.
        BaseAdView banner = config.provider == AdProvider.ADMANAGER ? new AdManagerAdView(activity) : new AdView(activity);
        banner.setAdSize(adSize);
        // Debug mode uses the test banner unit; otherwise the configured one is required.
        if (controller.isDebugMode()) {
            banner.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        } else if (config.bannerId != null) {
            banner.setAdUnitId(config.bannerId);
        } else {
            // The banner is built but not yet added, so this exception leaves the container as it
            // was and propagates out of refresh.
            throw new IllegalArgumentException("Required value was null.");
        }
        banner.setAdListener(adListener);
        // Added before the load, so a missing request is recorded on this view.
        container.addView(banner);
        loadAd(banner);
    }

    private void setContainerHeight(int height) {
        // A container without layout params is left as it is; when there are params, the width is
        // always set to match the parent.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            params.height = height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(params);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Runs on every start, so returning to the screen retries a failed load, or removes the
        // banner after ads are turned off.
        refresh();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        BaseAdView view = bannerView();
        if (view != null) {
            view.resume();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        BaseAdView view = bannerView();
        if (view != null) {
            view.pause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        BaseAdView view = bannerView();
        if (view != null) {
            view.destroy();
        }
        // The observer is removed before onDestroyed runs, so the owner may drop this slot without
        // it hearing further events.
        activity.getLifecycle().removeObserver(this);
        onDestroyed.invoke(this);
    }
}
