/*
 * Adapts one object, held in target, to many callback and adapter interfaces, with the int kind
 * deciding which target type the instance carries and which branch the shared methods (apply,
 * onSuccess, onFailure, toString) take. Constructors set kind and target together, and some also
 * check or prepare the target, such as filling camera options or binding a protobuf output back to
 * this wrapper. The other methods forward calls to the target: ad activity lifecycle, interstitial
 * ad events, the WebView provider factory, menu presenter callbacks, location reader creation,
 * fragment activity results, camera session results and typed field writes. No method here
 * reassigns kind or target, so each instance keeps the one role its constructor gave it.
 */
package app.wrapper;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.r1_2;
import androidx.datastore.preferences.protobuf.f0_2;
import androidx.datastore.preferences.protobuf.j1_2;
import androidx.datastore.preferences.protobuf.p_2;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.y01;

import ads.util.SafeParcelReader;
import callbacks.ChainedFuture;
import callbacks.ResultListener;
import camera.CameraStateError;
import camera.Closeable2;
import camera.DrawState;
import camera.ProcessingException;
import camera2.AnimationRequest;
import camera2.CameraTask;
import camera2.TransitionCallbacks;
import app.tasks2.TransitionController;
import camera2.ViewAnimator;
import common.NullChecks;
import compat.QuirkSet;
import completion.CompletionToken;
import completion.ResultCallback;
import app.util.CoroutineScopes;
import effects.DefaultSurfaceProcessor;
import effects.ProcessorRequest;
import app.render.ResourceCloser;
import executors.CameraExecutors;
import fragment.ActionHost;
import fragment.CoroutineJob;
import fragment.FragmentBase;
import fragment.FragmentHost;
import fragment.UnexpectedStateException;
import function.Transform;
import futures.FutureAdapters;
import app.config.state.ConfigurableHolder;
import imaging.ImageProcessorHolder;
import keys.Camera2Keys;
import app.location2.GmsLocationProvider;
import app.location.reader.LocationAccuracy;
import location.LocationProvider;
import app.location.reader.LocationReaderListener;
import location.LocationSample;
import location.PlatformLocationProvider;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import menu.AnalyticsState;
import menu.ScreenContext;
import menu.SupportMenuBuilder;
import options.DeferredSurface;
import options.MutableOptionsStore;
import options.OptionKey;
import options.ReadableOptions;
import options.SessionErrorListener;
import options.SessionSetup;
import options.SurfaceClosedException;
import ads.pangle.PangleInterstitialAdHolder;
import preconditions.NavigationUtils;
import processing.ProcessorInput;
import quirks.ExtraQuirk;
import quirks.SessionQuirk;
import reader.GmsLocationReader;
import reader.LocationReader;
import reader.PlatformLocationReader;
import scheduling.MainExecutor;
import tasks.DispatchRunnable;
import tasks.FailureInfo;
import app.fragment.TaggedRunnable;
import view.ContentInfoSource;
import webkit.WebViewFactory;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Each method casts target to the type it expects, so only the methods that match the instance's
 * kind can be called without a ClassCastException.
 */
public class TypedWrapper implements r1_2, AnalyticsState, q_2, ResultListener, ResultCallback, ContentInfoSource, Transform, ReadyBannerState, WebViewFactory, AudienceNetworkActivityApi, PAGInterstitialAdInteractionListener {

    // kind selects what target holds and which behaviour each method uses
    public int kind;
    /**
     * Can be null: kind 28 sets it so, and the quirk constructor stores null when the set has no
     * matching quirk.
     */
    public Object target;

    /**
     * Kinds 2, 11, 23 and 28 create their own target, with 28 left null. Every other kind gets the
     * shared ImageAndVideo instance.
     */
    public TypedWrapper(int i) {
        kind = i;
        // Each case returns early, so the fallback assignment below runs only for kinds that have
        // no case.
        switch (i) {
            case 2: {
                target = new ArrayDeque();
            }
            return;
            case 11: {
                target = MutableOptionsStore.create();
                // Runs after target is assigned because initTargetOptions reads the options store
                // from target.
                initTargetOptions();
            }
            return;
            case 23: {
                target = new CopyOnWriteArrayList();
            }
            return;
            case 28: {
                target = null;
            }
            return;
        }
        target = ImageAndVideo.INSTANCE;
    }

    /**
     * Stores any object without checks; the caller must pass a target whose type matches what the
     * methods for this kind cast it to.
     */
    public TypedWrapper(int i, Object obj) {
        kind = i;
        target = obj;
    }

    public TypedWrapper(ContentInfo contentInfo) {
        kind = 16;
        // getClass() makes a null contentInfo fail here with a NullPointerException instead of
        // later in the ContentInfo accessors.
        contentInfo.getClass();
        target = contentInfo;
    }

    public TypedWrapper(ViewGroup viewGroup) {
        kind = 22;
        if (viewGroup == null) {
            throw new IllegalArgumentException("host must be non-null");
        }
        target = viewGroup;
    }

    /**
     * Rejects a null output, then stores this wrapper in the output's c field, which writeGroup
     * later passes to the schema so that nested fields are written back through this wrapper.
     */
    public TypedWrapper(p_2 pro) {
        kind = 18;
        Charset charset = f0_2.a;
        if (pro == null) {
            throw new NullPointerException("output");
        }
        target = pro;
        pro.c = this;
    }

    /**
     * Same setup as kind 11 of the int constructor, but with a store from the caller, whose
     * existing target class and name are checked and kept.
     */
    public TypedWrapper(MutableOptionsStore mutableOptionsStore) {
        kind = 11;
        target = mutableOptionsStore;
        initTargetOptions();
    }

    public TypedWrapper(CoroutineScopes coroutineScopes) {
        kind = 15;
        target = coroutineScopes;
    }

    /**
     * Kind 9 stores the SessionQuirk found in the set, possibly null; any other kind stores the
     * ExtraQuirk's value, or null when the set has none. dispatchTransitions treats a null target
     * as no quirk and skips its notifications.
     */
    public TypedWrapper(QuirkSet quirks, int i) {
        kind = i;
        if (i == 9) {
            target = (SessionQuirk) quirks.get(SessionQuirk.class);
            return;
        }
        ExtraQuirk extraQuirk = (ExtraQuirk) quirks.get(ExtraQuirk.class);
        target = extraQuirk != null ? extraQuirk.value : null;
    }

    public TypedWrapper(LocationReaderListener locationReaderListener) {
        // Kind 26 feeds createReader, which hands this listener to every reader it builds.
        kind = 26;
        NullChecks.checkParameter(locationReaderListener, "onChangeListener");
        target = locationReaderListener;
    }

    // Checks the configured target class and gives the options a unique target name if none is set.
    private void initTargetOptions() {
        // Both lookups catch IllegalArgumentException from retrieve and treat it as an absent
        // option, leaving the value null.
        MutableOptionsStore mutableOptionsStore = (MutableOptionsStore) target;
        Object targetName = null;
        Object obj = null;
        try {
            obj = mutableOptionsStore.retrieve(Camera2Keys.TARGET_CLASS);
        } catch (IllegalArgumentException unused) {
        }
        Class cls2 = (Class) obj;
        // An unset class passes; any class other than DrawState throws, naming this wrapper and
        // the conflicting class, before anything is written.
        if (cls2 != null && !cls2.equals(DrawState.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls2);
        }
        ((MutableOptionsStore) target).insert(Camera2Keys.TARGET_CLASS, DrawState.class);
        ReadableOptions readableOptions = (MutableOptionsStore) target;
        OptionKey nameKey = Camera2Keys.TARGET_NAME;
        readableOptions.getClass();
        try {
            targetName = readableOptions.retrieve(nameKey);
        } catch (IllegalArgumentException unused2) {
        }
        // Only fills the name when none exists, so a caller-provided name survives; a generated
        // one is the DrawState canonical name, a hyphen, then a random UUID.
        if (targetName == null) {
            ((MutableOptionsStore) target).insert(Camera2Keys.TARGET_NAME, DrawState.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public static void consumeFirst(List list) {
        // An empty list returns with no effect; otherwise the first element is passed to w21.y.
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            return;
        }
        Object next = it.next();
        w21.y(next);
        throw null;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves apply
     * unchanged without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Kind 12 runs an image processor request; every other kind treats target as a
            // fragment and returns an activity result registry.
            switch (kind) {
                case 12: {
                    ProcessorRequest request = (ProcessorRequest) obj;
                    ImageProcessorHolder processorHolder = (ImageProcessorHolder) target;
                    is0 wrappedRequest = new is0(new ProcessorInput(request), 1, 3);
                    try {
                        w21.y(FutureAdapters.futureOf(new CameraTask(processorHolder, 4, wrappedRequest)).get());
                    } catch (Exception e) {
                        // Unwraps one level so the ProcessingException carries the failure from
                        // inside the future rather than its wrapper, falling back to the exception
                        // itself when it has no cause.
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        throw new ProcessingException("Failed to invoke ImageProcessor.", cause);
                    }
                    throw null;
                }
                default: {
                    FragmentBase fragment = (FragmentBase) target;
                    FragmentHost host = fragment.host;
                    // A host that is a RegistryOwner supplies its activity's registry directly;
                    // any other host goes through requireHostActivity for the registry.
                    return host instanceof RegistryOwner ? host.activity.activityResultRegistry : fragment.requireHostActivity().activityResultRegistry;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, so callers see the same exception type the
            // branch raised.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Picks the reader class from the sample's provider type; both paths pass the same distance
     * and interval, the provider's own accuracy and target as the listener, so this needs a kind
     * 26 instance. Any other provider type throws UnexpectedStateException.
     */
    public final LocationReader createReader(LocationSample sample) {
        LocationProvider provider = sample.provider;
        LocationReader reader;
        if (provider instanceof GmsLocationProvider) {
            LocationReaderListener listener = (LocationReaderListener) target;
            long interval = sample.interval;
            double minDistance = sample.minDistance;
            LocationAccuracy accuracy = ((GmsLocationProvider) provider).accuracy;
            reader = new GmsLocationReader(minDistance, interval, accuracy, listener);
        } else {
            if (!(provider instanceof PlatformLocationProvider)) {
                throw new UnexpectedStateException((FailureInfo) null);
            }
            LocationReaderListener listener = (LocationReaderListener) target;
            long interval = sample.interval;
            double minDistance = sample.minDistance;
            LocationAccuracy accuracy = ((PlatformLocationProvider) provider).accuracy;
            reader = new PlatformLocationReader(minDistance, interval, accuracy, listener);
        }
        return reader;
    }

    @Override
    public final Object attachCompleter(CompletionToken completionToken) {
        // The completer may be attached once; a second call finds it non-null and fails the state
        // check before anything is overwritten.
        NavigationUtils.checkState("The result can only set once!", ((ChainedFuture) target).completer == null);
        ((ChainedFuture) target).completer = completionToken;
        return "FutureChain[" + ((ChainedFuture) target) + "]";
    }

    public final ArrayList copyList() {
        // A target list with no elements yields a new empty ArrayList.
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) target).iterator();
        if (it.hasNext()) {
            w21.y(it.next());
            throw null;
        }
        return arrayList;
    }

    /**
     * With a quirk in target, requests in the first list that come before animationRequest are
     * told they are configured, the request is dispatched, then requests before it in the second
     * list are told they are closed. Example: a list [A, B, C] with request B notifies only A; if
     * the request is absent, every entry is notified. Without a quirk only the dispatch happens.
     */
    public final void dispatchTransitions(AnimationRequest animationRequest, ArrayList arrayList, ArrayList arrayList2, TransitionCallbacks callbacks) {
        SessionQuirk sessionQuirk = (SessionQuirk) target;
        if (sessionQuirk != null) {
            // The LinkedHashSet drops repeated requests while keeping list order, so each earlier
            // request is notified once.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AnimationRequest animationRequest2 = (AnimationRequest) it.next();
                if (animationRequest2 == animationRequest) {
                    break;
                }
                linkedHashSet.add(animationRequest2);
            }
            Iterator it2 = linkedHashSet.iterator();
            while (it2.hasNext()) {
                AnimationRequest earlier = (AnimationRequest) it2.next();
                earlier.notifyConfigured(earlier);
            }
        }
        ViewAnimator.dispatch(callbacks.callback, animationRequest);
        SessionQuirk sessionQuirk2 = (SessionQuirk) target;
        if (sessionQuirk2 != null) {
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                AnimationRequest animationRequest3 = (AnimationRequest) it3.next();
                if (animationRequest3 == animationRequest) {
                    break;
                }
                linkedHashSet2.add(animationRequest3);
            }
            Iterator it4 = linkedHashSet2.iterator();
            while (it4.hasNext()) {
                AnimationRequest earlier = (AnimationRequest) it4.next();
                earlier.notifyClosed(earlier);
            }
        }
    }

    /**
     * The ContentInfo accessors cast target, so they belong to kind 16 instances built from a
     * ContentInfo.
     */
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The factory's statics object is wrapped in a proxy implementing
        // StaticsBoundaryInterface, the same wrapping createWebView applies to each WebView
        // provider.
        return (StaticsBoundaryInterface) SafeParcelReader.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void onCloseMenu(SupportMenuBuilder menu, boolean allMenusAreClosing) {
        // A menu that is a ScreenContext also closes its root menu, passing false, before the
        // callback is told.
        if (menu instanceof ScreenContext) {
            menu.getRootMenu().close(false);
        }
        // The callback is optional; with none set, closing still happens and nothing else is
        // notified.
        AnalyticsState callback = ((n_2) target).e;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onItemSelected(SupportMenuBuilder supportMenuBuilder) {
        SupportMenuBuilder ownMenu = ((n_2) target).c;
        boolean z = false;
        // Selecting the presenter's own menu c is declined with false and records nothing.
        if (supportMenuBuilder == ownMenu) {
            return false;
        }
        ((n_2) target).R0 = ((ScreenContext) supportMenuBuilder).item.id;
        AnalyticsState callback = ((n_2) target).e;
        if (callback != null) {
            z = callback.onItemSelected(supportMenuBuilder);
        }
        return z;
    }

    public final void onSessionConfigured() {
        // Only kind 6 acts: it advances the controller to state 5 when the capture session status
        // is 2 and the controller state is 4; any other pair, and every other kind, leaves things
        // unchanged.
        switch (kind) {
            case 6: {
                TransitionController controller = (TransitionController) target;
                if (controller.captureSession.status == 2 && controller.state == 4) {
                    ((TransitionController) target).moveToState(5);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onActivityResult(int i, int i2, Intent intent) {
        // This and the other activity lifecycle methods each forward to a static access method on
        // the wrapped activity, passing along the arguments they receive.
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, i, i2, intent);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, configuration);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onFailure(Throwable th) {
        int currentKind = kind;
        SessionSetup failedSession = null;
        // Kind 6 reports failures to the transition controller in target; kind 7 and the default
        // only log.
        switch (currentKind) {
            case 6:
                // A closed surface is traced to the first active session whose surfaces contain
                // it, and only that session's first error listener is posted to the main thread;
                // no matching session or an empty listener list means nothing happens.
                if (th instanceof SurfaceClosedException) {
                    TransitionController controller = (TransitionController) target;
                    DeferredSurface closedSurface = ((SurfaceClosedException) th).surface;
                    for (SessionSetup session : (Collection<SessionSetup>) controller.attachState.getActiveSessions()) {
                        if (session.getSurfaces().contains(closedSurface)) {
                            failedSession = session;
                            break;
                        }
                    }
                    if (failedSession != null) {
                        TransitionController owner = (TransitionController) target;
                        MainExecutor executor = CameraExecutors.mainThreadExecutor();
                        List listeners = failedSession.errorListeners;
                        if (!listeners.isEmpty()) {
                            SessionErrorListener listener = (SessionErrorListener) listeners.get(0);
                            owner.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new DispatchRunnable(listener, 9, failedSession));
                            return;
                        }
                    }
                    return;
                }
                // Cancellation is only logged; the controller's state is left as it is.
                if (th instanceof CancellationException) {
                    ((TransitionController) target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // Any other failure first records an error on state 4 when the controller is
                    // still in it, then adds a log line for access and timeout errors; other
                    // exception types get no log line.
                    if (((TransitionController) target).state == 4) {
                        ((TransitionController) target).setState(4, new CameraStateError(4, th), true);
                    }
                    if (th instanceof CameraAccessException) {
                        ((TransitionController) target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        y01.k("Camera2CameraImpl", "Unable to configure camera " + ((TransitionController) target).cameraInfo.cameraId + ", timeout!");
                    }
                }
                return;
            case 7:
                y01.l("ProcessingCaptureSession", "open session failed ", th);
                w21.y(target);
                throw null;
            default:
                // Passes a message and the cause to y01.E and returns, so the failure goes no
                // further.
                y01.E("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                return;
        }
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdClicked() {
        // Each ad event checks adCallback for null first, so events arriving without a callback
        // are dropped.
        if (((PangleInterstitialAdHolder) target).adCallback != null) {
            ((PangleInterstitialAdHolder) target).adCallback.reportAdClicked();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdDismissed() {
        if (((PangleInterstitialAdHolder) target).adCallback != null) {
            ((PangleInterstitialAdHolder) target).adCallback.onAdClosed();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdShowed() {
        // Showing reports the ad as opened before counting the impression.
        if (((PangleInterstitialAdHolder) target).adCallback != null) {
            ((PangleInterstitialAdHolder) target).adCallback.onAdOpened();
            ((PangleInterstitialAdHolder) target).adCallback.reportAdImpression();
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) SafeParcelReader.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Returns the factory's feature list as given, with no proxy.
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public final void deliverResult(Object obj) {
        LoadedBannerState loadedBannerState = (LoadedBannerState) obj;
        CoroutineJob coroutineJob = (CoroutineJob) ((ActionHost) target).launchedForResult.pollLast();
        // With no pending launch, or below with no fragment for the stored who, a message is built
        // instead and logged under the FragmentManager tag; the popped launch is not put back.
        String str = coroutineJob == null ? "No Activities were started for result for " + this : null;
        if (str == null) {
            ConfigurableHolder configurableHolder = ((ActionHost) target).fragmentStore;
            String str2 = coroutineJob.who;
            FragmentBase fragment = configurableHolder.findFragmentByWho(str2);
            if (fragment != null) {
                fragment.dispatchActivityResult(coroutineJob.requestCode, loadedBannerState.resultCode, loadedBannerState.data);
                return;
            }
            str = "Activity result delivered for unknown Fragment " + str2;
        }
        Log.w("FragmentManager", str);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, str, fileDescriptor, printWriter, strArr);
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 6 and 7 both route to onSessionConfigured, which acts only for kind 6; other kinds
        // hand the result to the processor kept in the holder's firstValue.
        switch (kind) {
            case 6: {
                onSessionConfigured();
                return;
            }
            case 7: {
                onSessionConfigured();
                return;
            }
            default: {
                Closeable2 closeable2 = (Closeable2) obj;
                // getClass() makes a null result fail here with a NullPointerException.
                closeable2.getClass();
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) ((ConfigurableHolder) target).firstValue;
                // A released processor gets nothing and the output is closed at once; otherwise
                // executeSafely receives a runnable for the processor and output plus a
                // TaggedRunnable for the same output.
                if (processor.released.get()) {
                    ((ResourceCloser) closeable2).close();
                } else {
                    processor.executeSafely(new DispatchRunnable(processor, 25, closeable2), new TaggedRunnable(13, closeable2));
                }
                return;
            }
        }
    }

    @Override // com.facebook.ads.internal.api.AudienceNetworkActivityApi
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, motionEvent);
    }

    @Override
    public final String toString() {
        // Kind 16 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
        // the default Object form.
        switch (kind) {
            case 16:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * These write methods need a kind 18 instance whose target is the output set by the p_2
     * constructor; each passes the field number and value to that output.
     */
    public final void writeBool(int i, boolean z) throws IOException {
        ((p_2) target).G(i, z);
    }

    public final void writeBytes(int i, androidx.datastore.preferences.protobuf.j_2 bytes) throws IOException {
        ((p_2) target).I(i, bytes);
    }

    /**
     * doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, and the bits go
     * through M just as writeFixed64 sends them.
     */
    public final void writeDouble(double d, int i) throws IOException {
        p_2 output = (p_2) target;
        output.getClass();
        output.M(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Enums go through O, the same call writeInt32 uses.
     */
    public final void writeEnum(int i, int i2) throws IOException {
        ((p_2) target).O(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((p_2) target).K(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((p_2) target).M(i, j);
    }

    /**
     * floatToRawIntBits keeps the exact bits, which go through K like writeFixed32 and
     * writeRawFixed32.
     */
    public final void writeFloat(float f, int i) throws IOException {
        p_2 output = (p_2) target;
        output.getClass();
        output.K(i, Float.floatToRawIntBits(f));
    }

    /**
     * The schema writes the message between two U calls for the same field, with 3 before and 4
     * after; it writes into output.c, which the constructor set to this wrapper.
     */
    public final void writeGroup(int i, j1_2 schema, Object obj) throws IOException {
        p_2 output = (p_2) target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        output.U(i, 3);
        schema.c(message, output.c);
        output.U(i, 4);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((p_2) target).O(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((p_2) target).X(i, j);
    }

    /**
     * Unlike writeGroup, the message and schema are handed to Q in one call, with no calls around
     * it.
     */
    public final void writeMessage(int i, j1_2 schema, Object obj) throws IOException {
        ((p_2) target).Q(i, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public final void writeRawFixed32(int i, int i2) throws IOException {
        ((p_2) target).K(i, i2);
    }

    public final void writeRawFixed64(int i, long j) throws IOException {
        ((p_2) target).M(i, j);
    }

    /**
     * Zigzag encoding maps signed values to small unsigned ones: the arithmetic shift gives all
     * ones for negatives and zero otherwise. Examples: 1 gives 0 ^ 2 = 2, -1 gives -1 ^ -2 = 1, -2
     * gives -1 ^ -4 = 3.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        ((p_2) target).V(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Same zigzag on 64 bits: -3 gives -1 ^ -6 = 5, and 3 gives 0 ^ 6 = 6.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        ((p_2) target).X(i, (j >> 63) ^ (j << 1));
    }

    /**
     * Passes the int unchanged to V, the call writeSInt32 uses after zigzag.
     */
    public final void writeUInt32(int i, int i2) throws IOException {
        ((p_2) target).V(i, i2);
    }

    /**
     * Passes the long unchanged to X, as writeInt64 does.
     */
    public final void writeUInt64(int i, long j) throws IOException {
        ((p_2) target).X(i, j);
    }
}
