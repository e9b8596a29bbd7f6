/*
 * Static accessors for shared singletons. getSession returns AdsInitializer.adConfig and
 * getAppSettings returns AppLifecycleManager.instance; each throws IllegalArgumentException
 * "Required value was null." when its value is unset. getUserState reads the lazily created
 * ParcelModel.
 */
package app.ads.util;

import app.ads2.AdsInitializer;
import app.ads4.AdvertViewer;
import app.ads4.RewardedAdManager;
import app.launch.AppLifecycleManager;
import app.model.parcel.ParcelModel;
import app.model.parcel.ParcelModelHolder;

import com.google.android.gms.internal.ads.mi1;

import modules.Module;

public abstract class AdServices implements Module {
    /**
     * Can only succeed after AdsInitializer.adConfig has been assigned.
     */
    public static AdvertViewer getSession() {
        RewardedAdManager rewardedAdManager = AdsInitializer.adConfig;
        if (rewardedAdManager != null) {
            return rewardedAdManager;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public static AppLifecycleManager getAppSettings() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager != null) {
            return appLifecycleManager;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public static ParcelModel getUserState() {
        ParcelModel value = (ParcelModel) ParcelModelHolder.lazyInstance.getValue();
        mi1.g(value);
        return value;
    }
}
