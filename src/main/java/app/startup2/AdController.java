/*
 * Tracks ad load outcomes per AdFormat and decides whether the block-user screen should be
 * offered. getLoadedAdTypes and getNoFillAdTypes derive sets from loadedAds. shouldShowUnblock
 * combines those sets with the ad config, the consent state and a threshold.
 * isBlockUserFragmentShown separately scans the live activities for the HostActivity fragment.
 * Both the constructor and isBlockUserFragmentShown need AppLifecycleManager.instance to be set,
 * or they throw IllegalArgumentException.
 */
package app.startup2;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdFormat;
import app.ads2.AdsInitializer;
import app.ads4.AdsConfigImpl;
import app.consent.ConsentManager;
import app.consent.Constants;
import app.consent.Defaults;
import app.launch.AppLifecycleManager;

import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import collections.Sets;

import com.google.android.gms.ads.AdError;
import common.Intrinsics;

import kotlinx.coroutines.Job;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import preferences.PreferenceNames;

import kotlin.jvm.internal.Reflection;

import shared.ConsentInfoState;

import text.StringUtils;

public final class AdController implements app.startup2.Dependencies {
    /**
     * Maps AdFormat to LoadAdErrorCompat: a null error means that format loaded. An absent key
     * means no outcome has been recorded.
     */
    public final LinkedHashMap loadedAds;
    public final SharedPreferences preferences;
    public Job job;

    public AdController() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Context context = appLifecycleManager.context;
        // Mode 0 is Context.MODE_PRIVATE. The file name comes from PreferenceNames.create.
        SharedPreferences create = context.getSharedPreferences(PreferenceNames.create(context), 0);
        Intrinsics.checkNotNullExpressionValue(create, "getDefaultSharedPreferences(...)");
        this.preferences = create;
        this.loadedAds = new LinkedHashMap();
    }

    /**
     * Gathers the Kotlin classes of the fragments held directly by each created activity's support
     * FragmentManager into one set. Child fragments nested inside them are not inspected.
     */
    public static boolean isBlockUserFragmentShown() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ArrayList createdActivities = appLifecycleManager.getCreatedActivities();
        ArrayList arrayList = new ArrayList();
        for (FragmentActivity adActivity : (ArrayList<FragmentActivity>) createdActivities) {
            List fragments = adActivity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            Iterable iterable = (Iterable) fragments;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Fragment fragmentBase : (Iterable<Fragment>) iterable) {
                arrayList2.add(Reflection.getOrCreateKotlinClass(fragmentBase.getClass()));
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        return Sets.toSet(arrayList).contains(Reflection.getOrCreateKotlinClass(HostActivity.class));
    }

    /**
     * Includes only formats that have an entry with a null error. Formats with no entry are left
     * out.
     */
    public final Set getLoadedAdTypes() {
        EnumEntries entryList = AdFormat.entries;
        ArrayList arrayList = new ArrayList();
        Iterator it = entryList.iterator();
        while (true) {
            Iterator entriesIterator = it;
            if (!entriesIterator.hasNext()) {
                return Sets.toSet(arrayList);
            }
            Object next = entriesIterator.next();
            LoadAdErrorCompat loadAdErrorCompat = (LoadAdErrorCompat) this.loadedAds.get((AdFormat) next);
            if (loadAdErrorCompat != null && loadAdErrorCompat.loadAdError == null) {
                arrayList.add(next);
            }
        }
    }

    public final Set getNoFillAdTypes() {
        EnumEntries entryList = AdFormat.entries;
        ArrayList arrayList = new ArrayList();
        Iterator it = entryList.iterator();
        while (true) {
            Iterator entriesIterator = it;
            if (!entriesIterator.hasNext()) {
                return Sets.toSet(arrayList);
            }
            Object next = entriesIterator.next();
            LoadAdErrorCompat loadAdErrorCompat = (LoadAdErrorCompat) this.loadedAds.get((AdFormat) next);
            boolean z = false;
            AdError adError;
            // A format counts only when its error code is 3 and the message, lowercased with
            // Locale.ROOT, contains "fill". For example, code 3 with "No Fill" qualifies, while
            // code 3 with "Timeout" or code 2 with "no fill" does not.
            if (loadAdErrorCompat != null && (adError = loadAdErrorCompat.loadAdError) != null && adError.getCode() == 3) {
                String str = adError.getMessage();
                Intrinsics.checkNotNullExpressionValue(str, "getMessage(...)");
                String lowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringUtils.indexOf$default(lowerCase, "fill", 0, false, 2) >= 0) {
                    z = true;
                }
            }
            if (z) {
                arrayList.add(next);
            }
        }
    }

    /**
     * All conditions must hold: ads enabled, the block-without-consent flag on, consent required,
     * and a consent status of 3. The status reads as 0 until consent is loaded, which fails the
     * check. At least threshold formats must have an outcome, none may have loaded, and at least
     * one must be no-fill. With threshold 2 and two no-fill formats it returns true, but one
     * loaded format makes it false.
     */
    public final boolean shouldShowUnblock() {
        AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
        boolean enabled = AdsInitializer.getAdContext().isEnabled();
        boolean z = false;
        if (enabled && ((AdsConfigImpl) AdsInitializer.getAdContext().config).shouldBlockUserIfNoConsent) {
            Constants.INSTANCE.getClass();
            if (Defaults.INSTANCE.isConsentRequired()) {
                ConsentInfoState consentInfo = ConsentManager.getConsentInformation2();
                boolean consentLoaded;
                // Only the loaded flag is read under the lock. The stored status is read after the
                // lock is released.
                synchronized (consentInfo.lock) {
                    consentLoaded = consentInfo.consentLoaded;
                }
                if ((!consentLoaded ? 0 : consentInfo.store.preferences.getInt("consent_status", 0)) == 3
                        && this.loadedAds.keySet().size() >= AdsInitializer.getAdContext().getSettings().getThreshold() && getLoadedAdTypes().isEmpty()) {
                    z = !getNoFillAdTypes().isEmpty();
                }
            }
        }
        return z;
    }
}
