/*
 * Packs several unrelated behaviours into one class, chosen by the int mode. Through its three
 * interfaces it supplies values, picks between a local and a remote module version, and acts as a
 * store. showDialog registers fragment result listeners for the dialogs. The static showAdOverlay
 * starts an ad overlay either through AdLauncher or through an explicit intent. Each instance
 * method branches only on mode, so one mode can behave differently in each method.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import adclient.AdClickListener;

import adoverlay.LaunchExtras;
import adoverlay.LaunchIntentInfo;

import adruntime.AdRuntime;

import adutil.IntentLauncher;

import app.countdown.ResultHandler;
import app.navigation.FragmentResults;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.m90;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.xa_2;
import com.google.android.gms.internal.measurement.za_2;

import common.AdLauncher;
import app.dialog.BaseDialogFragment;

import flags.FlagRegistry;
import flags.PrefsStore;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import modules.ModuleSelection;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;

import common.Intrinsics;

import state.AnalyticsState;
import state.DefaultState;
import state.ObjectProvider;
import state.StateHolder;

public final class ConfigFlagHolder implements ModuleVersionPolicy, ObjectProvider, PrefsStore {
    /**
     * Mode is read on every call and never checked, except by the two-argument constructor. Any
     * value that a switch does not list goes to that switch's default branch.
     */
    public int mode;

    /**
     * Mode 10 is not a case in any switch, so a holder built this way always takes the default
     * branch.
     */
    public ConfigFlagHolder() {
        this.mode = 10;
    }

    public ConfigFlagHolder(int i) {
        this.mode = i;
    }

    /**
     * When the parcel's k field is 4 and its c field is null, the click callbacks run and the
     * launch goes through AdLauncher. In every other case an explicit intent to AdActivity is
     * built and started through IntentLauncher.
     */
    public static final void showAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
            AdClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            m90 adListener = adOverlayInfoParcel.N0;
            if (adListener != null) {
                adListener.t();
            }
            Activity activity = adOverlayInfoParcel.d.c();
            LaunchIntentInfo launchInfo = adOverlayInfoParcel.a;
            // The activity is used only if launchInfo asks for it with preferActivity and the
            // activity is non-null. Otherwise the passed context is used, for example when
            // launchInfo is null.
            Context launchContext = launchInfo != null && launchInfo.preferActivity && activity != null ? activity : context;
            AdLauncher adLauncher = AdRuntime.INSTANCE.adLauncher;
            // If launchInfo is null, both it and null extras are passed on to AdLauncher.launch.
            LaunchExtras launchExtras = launchInfo != null ? launchInfo.launchExtras : null;
            AdLauncher.launch(launchContext, launchInfo, adOverlayInfoParcel.i, launchExtras);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d);
        // The caller's flag travels as an extra, so the started activity decides from it whether
        // to report the overlay as opened.
        intent.putExtra("shouldCallOnOverlayOpened", z);
        Bundle bundle = new Bundle(1);
        // The parcel is nested in a one-entry Bundle, and that Bundle is stored as an intent extra
        // under the same key.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android needs it to start an activity from a
        // context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentLauncher intentLauncher = AdRuntime.INSTANCE.intentLauncher;
        IntentLauncher.launch(context, intent);
    }

    /**
     * Mode 16 returns a new DefaultState each call. Mode 17 returns the shared
     * AnalyticsState.holder after passing it to mi1.Y. Modes 20 to 28 and every other mode read
     * flag values. Modes 20 to 25 return them as Long or Boolean.
     */
    @Override
    public final Object getValue() {
        List flags;
        switch (this.mode) {
            case 16:
                return new DefaultState();
            case 17:
                StateHolder holder = AnalyticsState.holder;
                mi1.Y(holder);
                return holder;
            case 20:
                flags = FlagRegistry.FLAGS;
                c8_2.b.get();
                return Long.valueOf(((Long) e8_2.a.a()).longValue());
            case 21:
                flags = FlagRegistry.FLAGS;
                j8_2.b.get();
                return Boolean.valueOf(((Boolean) l8_2.c.a()).booleanValue());
            case 22:
                flags = FlagRegistry.FLAGS;
                o8_2.b.get();
                return Boolean.valueOf(((Boolean) q8_2.a.a()).booleanValue());
            case 23:
                flags = FlagRegistry.FLAGS;
                h9_2.b.get();
                return Boolean.valueOf(((Boolean) j9_2.b.a()).booleanValue());
            case 24:
                flags = FlagRegistry.FLAGS;
                p8_2.b.get();
                return Boolean.valueOf(((Boolean) r8_2.a.a()).booleanValue());
            case 25:
                flags = FlagRegistry.FLAGS;
                xa_2.b.get();
                return Boolean.valueOf(((Boolean) za_2.b.a()).booleanValue());
            case 26:
                flags = FlagRegistry.FLAGS;
                c8_2.b.get();
                // Here, in modes 27 and 28 and in the default branch, the Long flag is cast to
                // int, which drops the high 32 bits. For example, 4294967297L comes back as 1.
                return Integer.valueOf((int) ((Long) e8_2.N.a()).longValue());
            case 27:
                flags = FlagRegistry.FLAGS;
                c8_2.b.get();
                return Integer.valueOf((int) ((Long) e8_2.M.a()).longValue());
            case 28:
                flags = FlagRegistry.FLAGS;
                c8_2.b.get();
                return Integer.valueOf((int) ((Long) e8_2.L.a()).longValue());
            // The default branch covers every mode not listed above, including 0, 1 and 10. All of
            // them read e8_2.m.
            default:
                flags = FlagRegistry.FLAGS;
                c8_2.b.get();
                return Integer.valueOf((int) ((Long) e8_2.m.a()).longValue());
        }
    }

    /**
     * Mode 12 prefers the remote version, mode 13 looks only at the remote one, and mode 14 and
     * the default branch compare the two versions. A zero version is treated as absent. Where no
     * branch assigns selection, it keeps whatever a new ModuleSelection holds.
     */
    @Override // modules.ModuleVersionPolicy
    public final ModuleSelection evaluate(Context context, String str, ModuleVersions versions) {
        ModuleSelection result;
        int localVersion;
        int remoteVersion;
        switch (this.mode) {
            case 12:
                result = new ModuleSelection();
                remoteVersion = versions.getRemoteVersion(context, true, str);
                result.remoteVersion = remoteVersion;
                // If the remote version is non-zero, the local version is never read, so
                // result.localVersion keeps its initial value.
                if (remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    localVersion = versions.getLocalVersion(context, str);
                    result.localVersion = localVersion;
                    if (localVersion != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            case 13:
                result = new ModuleSelection();
                remoteVersion = versions.getRemoteVersion(context, false, str);
                result.remoteVersion = remoteVersion;
                result.selection = remoteVersion != 0 ? 1 : 0;
                return result;
            case 14:
                result = new ModuleSelection();
                localVersion = versions.getLocalVersion(context, str);
                result.localVersion = localVersion;
                // The remote lookup gets false when a local version exists and true when there is
                // none.
                if (localVersion != 0) {
                    remoteVersion = versions.getRemoteVersion(context, false, str);
                    result.remoteVersion = remoteVersion;
                } else {
                    remoteVersion = versions.getRemoteVersion(context, true, str);
                    result.remoteVersion = remoteVersion;
                }
                localVersion = result.localVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                } else {
                    // Mode 14 returns -1 on a tie. With local 5 and remote 5, 5 < 5 is false, so
                    // the result is -1. With local 0 and remote 3 it is 1.
                    result.selection = localVersion < remoteVersion ? 1 : -1;
                }
                return result;
            default:
                result = new ModuleSelection();
                localVersion = versions.getLocalVersion(context, str);
                result.localVersion = localVersion;
                if (localVersion != 0) {
                    remoteVersion = versions.getRemoteVersion(context, false, str);
                    result.remoteVersion = remoteVersion;
                } else {
                    remoteVersion = versions.getRemoteVersion(context, true, str);
                    result.remoteVersion = remoteVersion;
                }
                localVersion = result.localVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                } else {
                    // The default branch breaks ties the other way: with local 5 and remote 5, 5
                    // >= 5 gives 1. With local 3 and remote 0 it gives -1.
                    result.selection = remoteVersion >= localVersion ? 1 : -1;
                }
                return result;
        }
    }

    /**
     * Registers unaryFunction as the result listener under the request key str. Mode 0 wraps it in
     * ResultHandler code 11, and every other mode uses code 13.
     */
    public final void showDialog(Fragment fragmentHost, String str, Function1 unaryFunction) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkParameter(fragmentHost, "fragment");
                int code = BaseDialogFragment.DEFAULT_VALUE;
                FragmentResults.setResultListener(fragmentHost, str, new ResultHandler(11, unaryFunction));
                return;
            default:
                Intrinsics.checkParameter(fragmentHost, "fragment");
                int defaultCode = BaseDialogFragment.DEFAULT_VALUE;
                FragmentResults.setResultListener(fragmentHost, str, new ResultHandler(13, unaryFunction));
                return;
        }
    }

    /**
     * marker is ignored. For example, (17, 0) yields mode 0, and getValue then takes its default
     * branch. The FACTORY fields pass 0 and 1, which keep their own values.
     */
    public ConfigFlagHolder(int i, int marker) {
        // modes other than 1-5 and 19 fall back to 0
        this(i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 19 ? i : 0);
    }
}
