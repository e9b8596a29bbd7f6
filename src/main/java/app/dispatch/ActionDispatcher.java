/*
 * Packs many unrelated one-argument callbacks into one class: the kind fixed at construction picks
 * the branch, and target is the object that branch works on. invoke is the entry point; it casts
 * its argument for that kind and either handles it inline or passes it to onError, writeXml or
 * onToggled, which switch on the same kind again. Each kind expects a specific type for target and
 * for the argument, so a mismatched pair fails with a ClassCastException only when the callback
 * runs. The branches cover file-store cleanup, XML child writing, ad and reward outcomes,
 * navigation gating, full-screen toggling, share intents, crash-report keys, list building with
 * inline ads and a compass bearing. Kind 7 in onToggled builds a kind-10 instance, so one
 * dispatcher can hand a later result on to another.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import actions.PendingAction;
import app.address.Altitude;
import app.address.FormattedValue;
import app.address.LatLng2;
import app.address.LatLngFormat;
import app.address.Location2;
import app.ads.AdFormat;
import app.ads.AdRequestFactory;
import app.ads.AdRequestScope;
import app.ads2.AdsInitializer;
import app.ads2.TimeWindowStore;
import app.ads4.AdsConfigImpl;
import app.ads4.AdsController;
import app.ads4.AdvertViewer;
import app.ads4.RewardedAdManager;
import app.ads5.InterstitialManager;
import app.banner.BannerContainerManager;
import app.binding.MainBindingBase;
import app.bridge.ResultWrapper;
import app.compass.LocationViewModel;
import app.countdown.RewardDialog;
import app.drawable.db.DrawableDao;
import app.fileimport.LocationEntry;
import app.fileimport.XmlTrackImporter;
import app.gate.GateChecker;
import app.launch.AppLifecycleManager;
import app.location3.ShareContent;
import app.model.location.LocationDataViewWithDistance;
import app.navigation.NavigationBackStackEntry;
import app.navigation.DeepLinkPattern;
import app.navigation.QueryParam;
import app.preview.PreviewSettingsViewModel;
import app.saved.InlineAdData;
import app.saved.SavedBaseData;
import app.textselection.SelectedTextPredicate;
import app.view.AdSuccessDialog;
import app.view.InsetsControllerApi20;
import app.view.InsetsControllerApi23;
import app.view.InsetsControllerApi26;
import app.view.InsetsControllerApi30;
import app.view.ViewCompatHelper;
import app.view.ViewNames;
import app.lorvitia.WatchInstallContinuation;
import app.lorvitia.SessionState;
import androidx.appcompat.app.ActionBar;
import banners.BannerSlot;
import banners.BannerType;
import builders.MenuItemList;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptySetHolder;
import collections.IterableUtils;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import core.AdRequestBuilder;
import com.google.android.gms.ads.LoadAdError;
import core.NullChecks;
import scopes.CoroutineScopes;
import crash.CustomKeysBuilder;
import delegates.MarkerDelegate;
import delegates.MarkerDelegateProxy;
import delegates.ParcelUtils;
import app.geom.TextItem;
import app.geom.UISize;
import format.CoordinateFormatter;
import functions.AdCompletion;
import kotlin.jvm.functions.Function1;
import gating.NavigationController;
import helpers.LocationXml;
import util.Coroutines;
import kotlin.math.MathKt;
import androidx.fragment.app.FragmentActivity;
import hosting.RemoteCallException;
import keyboard.KeyboardController;
import keys.KeyStore;
import kotlin.jvm.internal.Lambda;
import maps.MapMarker;
import misc.ClickCallbacks;
import misc.EntryCallback;
import strings.HashUtils;
import navigator.NavigatorHost;
import presentation.FeatureUnlockPresenter;
import presentation.KeyedPresentationData;
import presentation.PresentationController;
import presentation.PresentationHolder;
import presentation.SuccessPresentationData;
import xg.w_2;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import reports.ReportController;
import collection.LongMap;
import gh.InstantHolder;
import utils.CrashLogger;
import values.ImporterEntry;
import kotlin.Unit;

import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity;
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment;
import com.quanoria.android.apps.photo.explorer.lib.android.ui.PreviewFragment;
import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.w3c.dom.Element;

// One-argument callback whose body is selected by kind.
public final class ActionDispatcher extends Lambda implements Function1, app.ui.StateChangeCallback {
    /**
     * Selects the branch in every switch below; any value without its own case falls into that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Object the selected branch casts and acts on; its required type depends on kind, for example
     * a FileDataStore for kind 0 and a MainActivity for kind 17.
     */
    public final Object target;

    /**
     * Arity 1 is passed to the Lambda base, matching the single argument invoke takes.
     */
    public ActionDispatcher(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke for kinds 0 and 25; kind 25 has no case of its own and runs the default
     * branch, which ends an app start.
     */
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                // A null throwable skips the failed-state update, but the file is still dropped
                // from the active set below.
                if (throwable != null) {
                    ((FileDataStore) this.target).state.setValue(new FailedState(throwable));
                }
                // activeFiles is shared static state, so the removal is done while holding the
                // shared lock; the absolute path is the key.
                Object lock = FileDataStore.activeFilesLock;
                FileDataStore store = (FileDataStore) this.target;
                synchronized (lock) {
                    FileDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return;
            default:
                // Only logs; nothing is returned or thrown, so the cleanup below always runs after
                // it.
                Log.d("halo_lifecycle_lib", CollectionUtils.joinToString(new Object[]{"Finished app start"}, " ", 62));
                AppLifecycleManager appLifecycleManager = (AppLifecycleManager) this.target;
                // Clearing both references drops the activity and the start job once the start has
                // finished.
                appLifecycleManager.currentActivity = null;
                appLifecycleManager.appStartJob = null;
                return;
        }
    }

    /**
     * Fills an XML element for kinds 22, 23 and 24. Kind 24 has no case of its own and uses the
     * default branch.
     */
    public final void writeXml(Element element) {
        XmlTrackImporter xmlTrackImporter;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 22:
                // The element is checked for null before anything is written into it.
                NullChecks.checkParameter(element, "$this$putChild");
                LocationXml.setChildText(element, "name", "My localization");
                xmlTrackImporter = (XmlTrackImporter) target;
                q0_2 clock = xmlTrackImporter.xmlHelper;
                // The current instant is wrapped and written as text. The only difference between
                // kind 22 and kind 23 is that kind 22 also writes a fixed name child and names the
                // time child "time".
                InstantHolder.Companion.getClass();
                InstantHolder now = new InstantHolder(HashUtils.now("instant(...)"));
                // The helper is only checked for null here; it does not supply the time.
                clock.getClass();
                LocationXml.setChildText(element, "time", now.toString());
                return;
            case 23:
                NullChecks.checkParameter(element, "$this$putChild");
                xmlTrackImporter = (XmlTrackImporter) target;
                q0_2 clock2 = xmlTrackImporter.xmlHelper;
                InstantHolder.Companion.getClass();
                InstantHolder now2 = new InstantHolder(HashUtils.now("instant(...)"));
                clock2.getClass();
                // Kind 23 writes only the timestamp, under the child name "when".
                LocationXml.setChildText(element, "when", now2.toString());
                return;
            default:
                NullChecks.checkParameter(element, "$this$putChild");
                // Longitude goes first and latitude second. Altitude is appended third only when
                // it is present, so a point at longitude 13.4 and latitude 52.5 with no altitude
                // becomes a two-value comma list.
                ArrayList coordinates = new ArrayList();
                coordinates.add(Double.valueOf(((LocationEntry) target).longitude));
                coordinates.add(Double.valueOf(((LocationEntry) target).latitude));
                Number altitude = ((LocationEntry) target).altitude;
                // With no altitude, the altitudeMode and extrude children are left out and only
                // the two-coordinate text is written.
                if (altitude != null) {
                    double altitudeValue = altitude.doubleValue();
                    LocationXml.setChildText(element, "altitudeMode", "absolute");
                    LocationXml.setChildText(element, "extrude", "1");
                    coordinates.add(Double.valueOf(altitudeValue));
                }
                LocationXml.setChildText(element, "coordinates", IterableUtils.joinToString(coordinates, ",", null, null, null, 62));
                return;
        }
    }

    /**
     * Handles a yes/no outcome for kinds 6, 7, 9, 10, 11, 12, 15 and 17. Kind 20 and any other
     * unmatched kind use the default branch, which ignores z.
     */
    public final void onToggled(boolean z) {
        int kind = this.kind;
        // Serves as the false value in the conditions below and as the read result in kind 15, so
        // it must start at 0.
        int flag = 0;
        // Stays null, so the window in kind 10 is saved without a key when nothing is pending.
        String key = null;
        Object target = this.target;
        switch (kind) {
            case 6:
                AdsInitializer adsInitializer = AdsInitializer.instance;
                FragmentActivity rootActivity = AdsInitializer.getRootFragment();
                // A success only saves the reduced-ads window and shows the dialog when a root
                // activity exists. In every other case, including success with no activity, the
                // gate's listener runs instead.
                if (z && rootActivity != null) {
                    AdsController adContext = AdsInitializer.getAdContext();
                    long reductionDuration = ((AdsConfigImpl) adContext.config).adReductionDuration;
                    // The duration read from config is saved first and then passed to the dialog,
                    // so both use the same value.
                    adContext.reducedAdsFlag.saveWindow(reductionDuration, null);
                    Analytics analytics = RewardDialog.FACTORY;
                    Analytics.showDialog(rootActivity, "RewardedInterstitialAdSuccessDialog", ((AdsConfigImpl) AdsInitializer.getAdContext().config).adReductionDuration);
                } else {
                    GateChecker gateChecker = (GateChecker) target;
                    ng.a_2 adCompletion = gateChecker.listener;
                    // The listener is run at most once, because it is cleared right after.
                    if (adCompletion != null) {
                        adCompletion.invoke();
                    }
                    gateChecker.listener = null;
                }
                return;
            case 7:
                FeatureUnlockPresenter featureUnlockPresenter = ((RewardedAdManager) target).adRequestQueue;
                if (z) {
                    featureUnlockPresenter.getClass();
                    // On success a kind-10 dispatcher over the same presenter is built. Its
                    // onToggled branch later saves the feature window and shows or dismisses the
                    // success UI.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(10, featureUnlockPresenter);
                    PresentationController presentationController = (PresentationController) featureUnlockPresenter.host;
                    presentationController.getClass();
                    // Loading starts only when this check accepts the pending action wrapped
                    // around the new dispatcher.
                    if (w_2.h(presentationController, new PendingAction(actionDispatcher, 5, presentationController))) {
                        presentationController.presenter.startLoad();
                    }
                } else {
                    // A failed outcome dismisses the presenter, and nothing is loaded.
                    featureUnlockPresenter.dismiss();
                }
                return;
            case 9:
                // The ads-free window is saved on every success, before it is decided whether any
                // dialog is shown.
                if (z) {
                    AdsInitializer adsInitializer2 = AdsInitializer.instance;
                    AdsController adContext2 = AdsInitializer.getAdContext();
                    long freeDuration = ((AdsConfigImpl) adContext2.config).adFreeDuration;
                    adContext2.adsFreeFlag.saveWindow(freeDuration, null);
                }
                PresentationHolder presentationHolder = (PresentationHolder) target;
                SuccessPresentationData successPresentationData = presentationHolder.presentation;
                // The success dialog is considered only when the outcome is true and the stored
                // presentation asks for it; any other combination runs the completion and clears
                // the presentation.
                if ((successPresentationData != null && successPresentationData.withSuccessDialog ? 1 : flag) != 0 && z) {
                    AdSuccessDialog successDialog = AdSuccessDialog.INSTANCE;
                    AdsInitializer adsInitializer3 = AdsInitializer.instance;
                    FragmentActivity rootActivity2 = AdsInitializer.getRootFragment();
                    // When the dialog is shown, the presentation is kept and its completion is not
                    // run here.
                    if (rootActivity2 != null) {
                        successDialog.show(rootActivity2);
                    } else {
                        // With no activity to show the dialog on, the completion runs at once, so
                        // the caller is not left waiting.
                        SuccessPresentationData successPresentationData2 = presentationHolder.presentation;
                        if (successPresentationData2 != null) {
                            kotlin.jvm.functions.Function0 adCompletion2 = successPresentationData2.completion;
                            if (adCompletion2 != null) {
                                adCompletion2.invoke();
                            }
                        }
                        presentationHolder.presentation = null;
                    }
                } else {
                    if (successPresentationData != null) {
                        kotlin.jvm.functions.Function0 adCompletion3 = successPresentationData.completion;
                        if (adCompletion3 != null) {
                            adCompletion3.invoke();
                        }
                    }
                    presentationHolder.presentation = null;
                }
                return;
            case 10:
                AdsInitializer adsInitializer4 = AdsInitializer.instance;
                // The unlock duration is read before z is checked, because the dialog below needs
                // it as well.
                long unlockDuration = ((AdsConfigImpl) AdsInitializer.getAdContext().config).featureUnlockDuration;
                if (z) {
                    TimeWindowStore timeWindowStore = ((FeatureUnlockPresenter) target).feature;
                    KeyedPresentationData keyedPresentationData = ((FeatureUnlockPresenter) target).pending;
                    // The feature window is keyed by the pending presentation's key, or saved with
                    // a null key when nothing is pending.
                    timeWindowStore.saveWindow(unlockDuration, keyedPresentationData != null ? keyedPresentationData.key : key);
                }
                FeatureUnlockPresenter featureUnlockPresenter2 = (FeatureUnlockPresenter) target;
                KeyedPresentationData keyedPresentationData2 = featureUnlockPresenter2.pending;
                // The dialog is shown only for a successful outcome whose pending data asks for it
                // and only when a root activity exists; otherwise the presenter is dismissed.
                if ((keyedPresentationData2 != null && keyedPresentationData2.withSuccessDialog ? 1 : flag) != 0 && z) {
                    FragmentActivity rootActivity3 = AdsInitializer.getRootFragment();
                    if (rootActivity3 != null) {
                        Analytics analytics2 = RewardDialog.FACTORY;
                        Analytics.showDialog(rootActivity3, "FeatureRewardedSuccessDialog", unlockDuration);
                    } else {
                        featureUnlockPresenter2.dismiss();
                    }
                } else {
                    featureUnlockPresenter2.dismiss();
                }
                return;
            case 11:
                // Navigation continues only when the outcome is true and the controller reports it
                // is ready; a true outcome on a controller that is not ready still cancels.
                if (z) {
                    NavigationController navigationController = (NavigationController) target;
                    if (navigationController.isReady()) {
                        navigationController.proceed();
                        return;
                    }
                }
                ((NavigationController) target).cancel();
                return;
            case 12:
                // Same rule as kind 11: proceed on a ready success, cancel otherwise.
                if (z) {
                    NavigationController navigationController2 = (NavigationController) target;
                    if (navigationController2.isReady()) {
                        navigationController2.proceed();
                        return;
                    }
                }
                ((NavigationController) target).cancel();
                return;
            case 15:
                MapMarker marker = (MapMarker) target;
                marker.getClass();
                MarkerDelegate delegate = marker.delegate;
                try {
                    nd_2 proxy = (MarkerDelegateProxy) delegate;
                    // The marker delegate is asked for an int. Any non-zero reply sets flag to 1,
                    // and only then are the two further calls below made, in this order.
                    Parcel parcel = proxy.W1(proxy.B3(), 13);
                    int parcelInit = ParcelUtils.LOADED;
                    if (parcel.readInt() != 0) {
                        flag = 1;
                    }
                    // The reply parcel is recycled after its single int is read.
                    parcel.recycle();
                } catch (RemoteException e) {
                    // The checked RemoteException is rethrown as an unchecked exception, so the
                    // callback signature needs no throws clause.
                    throw new RemoteCallException(e);
                }
                if (flag != 0) {
                    try {
                        nd_2 proxy2 = (MarkerDelegateProxy) delegate;
                        proxy2.g4(proxy2.B3(), 12);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                    try {
                        nd_2 proxy3 = (MarkerDelegateProxy) delegate;
                        proxy3.g4(proxy3.B3(), 11);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }
                return;
            case 17:
                MainActivity mainActivity = (MainActivity) target;
                // True enters full-screen and false leaves it. Both paths touch the same views,
                // the action bar, the system bars and the window flag, in the same order.
                if (z) {
                    MainBindingBase mainBindingBase = mainActivity.viewDB;
                    // viewDB must be initialized before this callback runs; if it is null,
                    // throwUninitialized throws, and the explicit throw is never reached.
                    if (mainBindingBase == null) {
                        NullChecks.throwUninitialized("viewDB");
                        throw null;
                    }
                    View view = mainBindingBase.bottomNavigation;
                    NullChecks.checkExpression(view, "bottomNavigationView");
                    // 8 is View.GONE, which removes the bottom navigation from layout and not only
                    // from view.
                    view.setVisibility(8);
                    MainBindingBase mainBindingBase2 = mainActivity.viewDB;
                    if (mainBindingBase2 == null) {
                        NullChecks.throwUninitialized("viewDB");
                        throw null;
                    }
                    View view2 = mainBindingBase2.adContainer;
                    NullChecks.checkExpression(view2, "adContainer");
                    view2.setVisibility(8);
                    ActionBar actionBar = mainActivity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.hide();
                    }
                    Window window = mainActivity.getWindow();
                    MainBindingBase mainBindingBase3 = mainActivity.viewDB;
                    if (mainBindingBase3 == null) {
                        NullChecks.throwUninitialized("viewDB");
                        throw null;
                    }
                    KeyboardController keyboardController = new KeyboardController(mainBindingBase3.rootLayout);
                    // The insets controller is picked by API level: 30 and up, 26 and up, 23 and
                    // up, else the oldest variant. The same chain is used for hiding and showing.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 30 ? new InsetsControllerApi30(window, keyboardController) : sdkInt >= 26 ? new InsetsControllerApi26(window, keyboardController) : sdkInt >= 23 ? new InsetsControllerApi23(window, keyboardController) : new InsetsControllerApi20(window, keyboardController)).hideSystemBars();
                    // 1024 is the window full-screen flag. It is added alongside hiding the bars
                    // and cleared on the way back.
                    mainActivity.getWindow().addFlags(1024);
                    return;
                }
                MainBindingBase mainBindingBase4 = mainActivity.viewDB;
                if (mainBindingBase4 == null) {
                    NullChecks.throwUninitialized("viewDB");
                    throw null;
                }
                View view3 = mainBindingBase4.bottomNavigation;
                NullChecks.checkExpression(view3, "bottomNavigationView");
                // 0 is View.VISIBLE, which restores the views hidden on the full-screen path.
                view3.setVisibility(0);
                MainBindingBase mainBindingBase5 = mainActivity.viewDB;
                if (mainBindingBase5 == null) {
                    NullChecks.throwUninitialized("viewDB");
                    throw null;
                }
                View view4 = mainBindingBase5.adContainer;
                NullChecks.checkExpression(view4, "adContainer");
                view4.setVisibility(0);
                ActionBar actionBar2 = mainActivity.getSupportActionBar();
                if (actionBar2 != null) {
                    actionBar2.show();
                }
                Window window2 = mainActivity.getWindow();
                MainBindingBase mainBindingBase6 = mainActivity.viewDB;
                // On the way back, viewDB is still required; a null binding reaches the throw
                // after this block.
                if (mainBindingBase6 != null) {
                    KeyboardController keyboardController2 = new KeyboardController(mainBindingBase6.rootLayout);
                    int sdkInt2 = Build.VERSION.SDK_INT;
                    (sdkInt2 >= 30 ? new InsetsControllerApi30(window2, keyboardController2) : sdkInt2 >= 26 ? new InsetsControllerApi26(window2, keyboardController2) : sdkInt2 >= 23 ? new InsetsControllerApi23(window2, keyboardController2) : new InsetsControllerApi20(window2, keyboardController2)).show(1);
                    mainActivity.getWindow().clearFlags(1024);
                    return;
                }
                NullChecks.throwUninitialized("viewDB");
                throw null;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int defaultState = SettingsFragment.DEFAULT_FLAG;
                // Refreshes the remove-ads preference whatever the outcome value is.
                settingsFragment.updateRemoveAdsPreference();
                return;
        }
    }

    /**
     * Returns Unit for the side-effect kinds and a real value for kinds 1, 2, 3, 18, 19, 21 and
     * 27; kinds that forward to helper methods rely on the argument type those helpers expect.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Index counter for kind 19's list walk; it must start at 0 so ad positions line up with
        // list indices.
        int index = 0;
        // Stays null, which kind 19 returns when the list it receives is null.
        Object result = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                onError((Throwable) arg);
                return unit;
            case 1:
                Map.Entry entry = (Map.Entry) arg;
                NullChecks.checkParameter(entry, "entry");
                Collection names = (Collection) target;
                View view = (View) entry.getValue();
                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                // Works as a filter over view-name entries: true only when the view's name is in
                // the target collection.
                return IterableUtils.contains(names, ViewNames.nameOf(view));
            case 2:
                String argName = (String) arg;
                NullChecks.checkParameter(argName, "key");
                DeepLinkPattern pattern = (DeepLinkPattern) target;
                ArrayList pathArgs = pattern.pathArgs;
                Iterable queryParams = ((Map) pattern.queryArgs.getValue()).values();
                ArrayList queryArgNames = new ArrayList();
                for (QueryParam queryParam : (Iterable<QueryParam>) queryParams) {
                    CollectionsKt.addAll(queryArgNames, queryParam.argumentNames);
                }
                List allNames = IterableUtils.plus(queryArgNames, pathArgs);
                // True when the key is not used as any path, query or fragment argument of the
                // pattern. For a pattern with path argument "id" and query argument "q", the key
                // "page" gives true and "id" gives false.
                return Boolean.valueOf(!IterableUtils.plus((List) pattern.fragmentArgs.getValue(), allNames).contains(argName));
            case 3:
                NavigationBackStackEntry backStackEntry = (NavigationBackStackEntry) arg;
                NullChecks.checkParameter(backStackEntry, "entry");
                // Builds a new callback bound to the host and the given back-stack entry; the 1 is
                // passed through unchanged.
                return new EntryCallback((NavigatorHost) target, 1, backStackEntry);
            case 4:
                BannerSlot bannerSlot = (BannerSlot) arg;
                NullChecks.checkParameter(bannerSlot, "it");
                ((BannerContainerManager) target).banners.remove(bannerSlot);
                return unit;
            case 5:
                AdRequestScope requestScope = (AdRequestScope) arg;
                NullChecks.checkParameter(requestScope, "$this$getAdRequest");
                // Only collapsible banners get the extra that places them at the top; other types
                // leave the request unchanged.
                if (((BannerSlot) target).type == BannerType.Collapsible) {
                    Bundle extras = CrashLogger.bundleOf(new ImporterEntry("collapsible", "top"));
                    AdRequestFactory adRequestFactory = (AdRequestFactory) requestScope;
                    int factoryKind = adRequestFactory.kind;
                    AbstractAdRequestBuilder builder = adRequestFactory.builder;
                    // The factory's own kind decides which builder class receives the extras; kind
                    // 0 uses one type and any other value uses the other.
                    switch (factoryKind) {
                        case 0:
                            ((ResultWrapper) builder).addExtras(extras);
                            break;
                        default:
                            ((AdRequestBuilder) builder).addExtras(extras);
                            break;
                    }
                }
                return unit;
            case 6:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 7:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 8:
                LoadAdError loadFailure = (LoadAdError) arg;
                AdsInitializer adsInitializer = AdsInitializer.instance;
                // The failure is reported under the open-ad format before the interstitial manager
                // handles the same error.
                AdsInitializer.handleAdFormatError(AdFormat.OpenAd, loadFailure);
                InterstitialManager interstitialManager = (InterstitialManager) target;
                interstitialManager.getClass();
                w_2.u(interstitialManager, loadFailure, false);
                return unit;
            case 9:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 10:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 11:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 12:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 13:
                CustomKeysBuilder keysBuilder = (CustomKeysBuilder) arg;
                NullChecks.checkParameter(keysBuilder, "$this$setCustomKeys");
                // Each map entry is copied into the crash-report key store, and keys and values
                // are null-checked first.
                for (Map.Entry keyEntry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                    String key = (String) keyEntry.getKey();
                    String value = (String) keyEntry.getValue();
                    NullChecks.checkParameter(key, "key");
                    NullChecks.checkParameter(value, "value");
                    ReportController controller = keysBuilder.crashlytics.core.controller;
                    controller.getClass();
                    try {
                        ((KeyStore) controller.metadata.keys).setKey(key, value);
                    } catch (IllegalArgumentException e) {
                        Context context = controller.context;
                        // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE. A rejected key is rethrown
                        // only in a debuggable app; otherwise, or with no context, it is logged
                        // and the loop moves on to the next entry.
                        if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
                            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                        } else {
                            throw e;
                        }
                    }
                }
                return unit;
            case 14:
                Intent intent = (Intent) arg;
                NullChecks.checkParameter(intent, "$this$createIntent");
                // Sets up a plain-text share: the SEND action plus subject and body taken from the
                // share content.
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                ShareContent shareContent = (ShareContent) target;
                intent.putExtra("android.intent.extra.SUBJECT", shareContent.subject);
                intent.putExtra("android.intent.extra.TEXT", shareContent.text);
                return unit;
            case 15:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 16:
                String payload = (String) arg;
                // A null payload does nothing. Otherwise a continuation tied to the session and
                // payload is launched in the activity's coroutine scope.
                if (payload != null) {
                    SessionState watchSyncHelper = (SessionState) target;
                    Coroutines.launch(CoroutineScopes.scopeOf(watchSyncHelper.activity), null, 0, new WatchInstallContinuation(watchSyncHelper, payload, null), 3);
                }
                return unit;
            case 17:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 18:
                Location2 location2 = (Location2) arg;
                if (location2 != null) {
                    CoordinateFormatter coordinateFormatter = ((FrontViewModelImpl) target).coordinateFormatter;
                    LatLng2 latLng2 = location2.coordinate.latLng;
                    coordinateFormatter.getClass();
                    NullChecks.checkParameter(latLng2, "latLng");
                    // When there is no location, or the formatter returns null, a pair of "-"
                    // placeholders is returned, so the caller always gets a value.
                    FormattedValue formattedValue = LatLngFormat.Default.format(latLng2);
                    if (formattedValue != null) {
                        return formattedValue;
                    }
                }
                return new FormattedValue("-", "-");
            case 19:
                List savedLocations = (List) arg;
                if (savedLocations != null) {
                    AdvertViewer advertViewer = ((SavedViewModelImpl) target).getAdvertViewer();
                    // The list size sets the range of positions that can hold an ad.
                    int size = savedLocations.size();
                    ((RewardedAdManager) advertViewer).getClass();
                    AdsInitializer adsInitializer2 = AdsInitializer.instance;
                    Set adPositions;
                    // When ads are not to be shown, the empty position set sends the list down the
                    // plain branch below.
                    if (!AdsInitializer.getAdContext().shouldShowAds()) {
                        adPositions = EmptySetHolder.INSTANCE;
                    } else {
                        AdsController adContext = AdsInitializer.getAdContext();
                        double frequency = ((AdsConfigImpl) adContext.config).inlineBannerFrequency;
                        // Step is the inline frequency scaled by the reduction factor and rounded.
                        // For example, frequency 5 and factor 1.0 give step 5, and a factor of 2.0
                        // gives 10. The step must round to at least 1, because % by zero throws
                        // ArithmeticException.
                        int step = MathKt.roundToInt(adContext.getAdReductionFactor() * frequency);
                        // Positions come from a span starting at 1 and bounded by size − 1, so
                        // index 0 never gets an ad. With step 5 and 12 locations, indices 5 and 10
                        // are chosen.
                        IntSpan span = CoroutineScopes.until(1, size - 1);
                        ArrayList positions = new ArrayList();
                        IntSpanIterator spanIterator = span.iterator();
                        while (spanIterator.hasNext) {
                            Object next = spanIterator.next();
                            // Keeps only indices that are exact multiples of step.
                            if (((Number) next).intValue() % step == 0) {
                                positions.add(next);
                            }
                        }
                        adPositions = IterableUtils.toSet(positions);
                    }
                    if (!adPositions.isEmpty()) {
                        MenuItemList menuItemList = new MenuItemList();
                        for (Object item : savedLocations) {
                            int nextIndex = index + 1;
                            // The counter can only become negative through overflow, and that case
                            // ends by throwing.
                            if (index < 0) {
                                y01.z();
                                throw null;
                            }
                            LocationDataViewWithDistance locationData = (LocationDataViewWithDistance) item;
                            menuItemList.add(new SavedBaseData(locationData));
                            // The ad entry is added after the location at that index, so with
                            // positions 5 and 10 the sixth and eleventh locations are each
                            // followed by one ad.
                            if (adPositions.contains(index)) {
                                menuItemList.add(InlineAdData.INSTANCE);
                            }
                            index = nextIndex;
                        }
                        result = y01.f(menuItemList);
                    } else {
                        Iterable items = savedLocations;
                        // The capacity is taken from the input's size when it is known, otherwise
                        // 10; each location is wrapped without any ads.
                        ArrayList savedItems = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
                        result = savedItems;
                        for (LocationDataViewWithDistance locationItem : (Iterable<LocationDataViewWithDistance>) items) {
                            savedItems.add(new SavedBaseData(locationItem));
                        }
                    }
                }
                return result;
            case 20:
                onToggled(((Boolean) arg).booleanValue());
                return unit;
            case 21:
                Location2 currentLocation = (Location2) arg;
                LatLng2 targetLatLng = ((LocationViewModel) target).targetLatLng;
                // Returns null until both a target and a current location with coordinates are
                // available.
                if (targetLatLng == null || currentLocation == null) {
                    return null;
                }
                Altitude altitude = currentLocation.coordinate;
                if (altitude == null) {
                    return null;
                }
                LatLng2 currentLatLng = altitude.latLng;
                if (currentLatLng == null) {
                    return null;
                }
                // Two platform Location objects are built only to use bearingTo between the
                // current point and the target.
                Location startPoint = new Location("");
                startPoint.setLatitude(currentLatLng.latitude);
                startPoint.setLongitude(currentLatLng.longitude);
                Location endPoint = new Location("");
                endPoint.setLatitude(targetLatLng.latitude);
                endPoint.setLongitude(targetLatLng.longitude);
                // bearingTo returns degrees in -180..180. Negative (west) bearings are shifted by
                // 360, so -90.4 gives 270 and 90.4 gives 90, and the result is in 0..360.
                return MathKt.roundToInt((((double) startPoint.bearingTo(endPoint)) + 360.0d) % 360.0d);
            case 22:
                writeXml((Element) arg);
                return unit;
            case 23:
                writeXml((Element) arg);
                return unit;
            case 24:
                writeXml((Element) arg);
                return unit;
            case 25:
                onError((Throwable) arg);
                return unit;
            case 26:
                int position = ((Number) arg).intValue();
                // A null ad config is treated as a precondition failure and throws
                // IllegalArgumentException before the selection changes.
                RewardedAdManager adConfig = AdsInitializer.adConfig;
                if (adConfig == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The interstitial is requested first and the preview selection is updated
                // afterwards, so the index changes whether or not an ad appears.
                adConfig.showInterstitialOnClick(null, null, ClickCallbacks.NONE);
                ((PreviewFragment) target).getViewModel().setSelectedIndex(position);
                return unit;
            case 27:
                // The clear photo is returned only when clear mode is on and there is one. Otherwise
                // the photo is used.
                if (((Boolean) arg).booleanValue()) {
                    PreviewSettingsViewModel previewSettingsViewModel = (PreviewSettingsViewModel) target;
                    if (previewSettingsViewModel.previewData.clearPhoto != null) {
                        return previewSettingsViewModel.previewData.clearPhoto;
                    }
                }
                return ((PreviewSettingsViewModel) target).previewData.photo;
            case 28:
                LongMap styleGroup = (LongMap) arg;
                NullChecks.checkParameter(styleGroup, "it");
                // Loads the texts for the given group of styles into the drawable store.
                DrawableDao.loadTextsForStyles((DrawableDao) target, styleGroup);
                return unit;
            default:
                // Used by any kind not matched above. It edits the given text against the drawable
                // view's own text list and size.
                TextItem textItem = (TextItem) arg;
                NullChecks.checkParameter(textItem, "$this$applyToSelectedTexts");
                int textType = textItem.mode;
                // Type 0 texts are removed from the list and type 1 texts are hidden. The text is
                // laid out again for the view's current size in all cases.
                if (textType == 0) {
                    // Type 0 removes every entry matched by the selection predicate from the
                    // view's texts. The item itself is still laid out afterwards.
                    CollectionsKt.removeAll(((DrawableViewImpl) target).texts, new SelectedTextPredicate(textItem, 0));
                } else if (textType == 1) {
                    textItem.enabled = false;
                }
                textItem.updateLayout(new UISize(((DrawableViewImpl) target).getWidth(), ((DrawableViewImpl) target).getHeight()));
                return unit;
        }
    }
}
