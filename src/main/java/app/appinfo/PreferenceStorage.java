/*
 * Builds two stores. The first is a CallThrottle over the "lifecycle-lib-android" preferences,
 * given values built from seven days and one day, a count of 15 and false. The second is an
 * AppsInfoRepository over the given preferences and the app id. Both need
 * AppLifecycleManager.instance to be set first; if it is null, the constructor throws
 * IllegalArgumentException.
 */
package app.appinfo;

import common.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.mi1;

import app.launch.AppLifecycleManager;
import app.launch.CallThrottle;

import duration.DurationUtils;
import kotlin.time.DurationUnit;

public final class PreferenceStorage {
    public final AppsInfoRepository preferenceStore;
    public final CallThrottle timedStore;

    public PreferenceStorage(SharedPreferences sharedPreferences) {
        AppLifecycleManager appLifecycleManagerInstance = AppLifecycleManager.instance;
        if (appLifecycleManagerInstance == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        int r1 = DurationUtils.ZERO;
        long jP = mi1.P(7L, DurationUnit.DAYS);
        long jP2 = mi1.P(1L, DurationUnit.DAYS);
        wg.a_2 durationUtils = new wg.a_2(jP);
        Integer numValueOf = 15;
        wg.a_2 durationUtils2 = new wg.a_2(jP2);
        Context context = appLifecycleManagerInstance.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Mode 0 opens the file private to the app, and this file is separate from the preferences
        // passed in.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("lifecycle-lib-android", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        this.timedStore = new CallThrottle(sharedPreferences2, durationUtils, numValueOf, durationUtils2, false);
        AppLifecycleManager appLifecycleManagerInstance2 = AppLifecycleManager.instance;
        // The instance is read and checked again here rather than reused from above.
        if (appLifecycleManagerInstance2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.preferenceStore = new AppsInfoRepository(sharedPreferences, appLifecycleManagerInstance2.appId);
    }
}
