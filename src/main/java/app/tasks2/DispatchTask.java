/*
 * Bundles many small unrelated actions into one Runnable whose behavior is chosen by an integer
 * kind, so a single class can be posted to executors for camera, location, font,
 * fragment-transition, task-chaining and analytics callbacks. Each case casts the three untyped
 * fields target, argument and extra to the types that case needs, so the caller must pair each
 * kind with objects of exactly those types or run() fails with a ClassCastException. Any kind
 * without its own case goes to logPersonalization, which reports a personalization choice at most
 * once per key.
 */
package app.tasks2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.location.GnssStatus;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.i0_2;

import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsBridgeImpl;
import app.camera.CallbackForwarder;
import app.camera.StateCallbackCompat;
import app.cameracore.ActionRunner;
import app.cameracore.LiveSource;
import app.collection.ElementMap;
import app.config.state.ConfigurableHolder;
import app.configfetch.ConfigOptions;
import app.configfetch.FetchedConfig;
import app.core.ValueHolder;
import app.database.LoggingDatabase;
import app.emoji.EmojiFontLoader;
import app.executors.ExecutorUtils;
import app.executors.ForwardingListener;
import app.fontprovider.FontLoaderImpl;
import app.fontprovider.FontProviderHolder;
import app.fontprovider.LoadTask;
import app.fonts.FontProviders;
import app.fragment.AnimationEffect;
import app.fragment.FragmentBase;
import app.fragment.FragmentOperation;
import app.fragment.TransitionEffect;
import app.fragment.TransitionHelper;
import app.fragment.TransitionSupport;
import app.fragment.TransitionUtils;
import app.loader.LoadCallback;
import app.location.GnssStatusTransport;
import app.location.GnssStatusWrapper;
import app.location.LocationTransport;
import app.parcel2.MultiHelper;
import app.personalization.Personalization;
import app.preview.SurfaceCallback;
import app.preview.SurfaceViewPreview;
import app.provider.LazyProvider;
import app.render.MultiTask;
import app.render.SnapshotEntry;
import app.render.SnapshotTask;
import app.surface.SurfaceTicket;
import app.tasks.AsyncResult;
import app.tasks.CompletionSource;

import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final Object extra;
    public final Object target;
    public final Object argument;

    /**
     * Parameters arrive as target, argument, extra, which differs from the field declaration
     * order, so callers must follow this signature rather than the field order.
     */
    public DispatchTask(int i, Object target, Object argument, Object extra) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Logs a personalization assignment only when every gate passes: an analytics bridge is
     * available, both the personalization and values JSON objects are non-empty, the key has an
     * entry, and that entry has a non-empty choiceId.
     */
    private final void logPersonalization() {
        String key = (String) this.argument;
        FetchedConfig config = (FetchedConfig) this.extra;
        int flag = ConfigOptions.flag;
        MultiHelper helper = ((Personalization) this.target).helper;
        // A null bridge means analytics is unavailable, and the whole method becomes a no-op.
        AnalyticsBridge analytics = (AnalyticsBridge) ((LazyProvider) helper.primary).get();
        if (analytics != null) {
            JSONObject choices = config.personalization;
            if (choices.length() >= 1) {
                JSONObject args = config.values;
                if (args.length() >= 1) {
                    JSONObject object = choices.optJSONObject(key);
                    if (object != null) {
                        String s = object.optString("choiceId");
                        if (!s.isEmpty()) {
                            Map<String, String> map = (Map<String, String>) helper.secondary;
                            // The check and the put run under one lock on the shared map, so two
                            // concurrent calls for the same key and choice log once; for example,
                            // if the map holds k→c1 and choiceId is c1 the method returns, and if
                            // it is c2 the map becomes k→c2 and both events are logged.
                            synchronized (map) {
                                // Skip logging when this choice was already reported for the key.
                                if (s.equals(((Map<String, String>) helper.secondary).get(key))) {
                                    return;
                                }
                                ((Map<String, String>) helper.secondary).put(key, s);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", key);
                            bundle.putString("arm_value", args.optString(key));
                            bundle.putString("personalization_id", object.optString("personalizationId"));
                            // armIndex falls back to -1 when the entry lacks it.
                            bundle.putInt("arm_index", object.optInt("armIndex", -1));
                            bundle.putString("group", object.optString("group"));
                            AnalyticsBridgeImpl logger = (AnalyticsBridgeImpl) analytics;
                            logger.logEvent("fp", "personalization_assignment", bundle);
                            // A second event carries only the choice id, logged after the
                            // assignment event.
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("_fpid", s);
                            logger.logEvent("fp", "_fpc", bundle1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Kind 2, negative kinds and any other value without a case fall through to default.
        switch (this.kind) {
            case 0:
                CaptureHost host = (CaptureHost) this.target;
                Executor executor = (Executor) this.argument;
                ActionRunner runner = (ActionRunner) this.extra;
                // Adds the runner to the observer set and maps it to its executor, so the registry
                // holds both the observer and the executor it is notified on.
                ObserverRegistry registry = host.observerRegistry;
                ((Set) registry.observers).add(runner);
                ((Map) registry.executors).put(runner, executor);
                return;
            case 1:
                CallbackForwarder forwarder = (CallbackForwarder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.argument;
                Surface surface = (Surface) this.extra;
                StateCallbackCompat.onSurfacePrepared(forwarder.callback, cameraCaptureSession, surface);
                return;
            case 3:
                u4 bridge = (u4) this.target;
                LiveSource previous = (LiveSource) this.argument;
                LiveSource next = (LiveSource) this.extra;
                // A null previous source skips the first call, while next is always passed to f.
                if (previous != null) {
                    ((i0_2) bridge.b).i(previous);
                }
                ((i0_2) bridge.b).f(next);
                return;
            case 4:
                SnapshotTask snapshot = (SnapshotTask) this.target;
                Runnable runnable = (Runnable) this.argument;
                Runnable runnable2 = (Runnable) this.extra;
                // Runs exactly one of the two runnables, chosen by the snapshot's enabled flag.
                if (snapshot.enabled) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 5:
                w21.y(((ValueHolder) this.target).second);
                throw null;
            case 6:
                ((ConfigurableHolder) this.target).linkConsumer((SnapshotEntry) this.argument, (Map.Entry) this.extra);
                return;
            case 7:
                SurfaceViewPreview preview = (SurfaceViewPreview) this.target;
                SurfaceTicket ticket = (SurfaceTicket) this.argument;
                MultiTask multi = (MultiTask) this.extra;
                SurfaceCallback surfaceCallback = preview.surfaceCallback;
                // The callback is reset before the new ticket is examined, so a pending discard
                // still leaves no earlier request attached.
                surfaceCallback.reset();
                // A pending discard consumes this one ticket: the flag is cleared, the ticket is
                // cancelled and its result completes with null, so later tickets are handled
                // normally.
                if (surfaceCallback.discardNext) {
                    surfaceCallback.discardNext = false;
                    ticket.cancel();
                    ticket.result.complete(null);
                    return;
                }
                surfaceCallback.request = ticket;
                surfaceCallback.listener = multi;
                Size size = ticket.resolution;
                surfaceCallback.targetSize = size;
                // surfaceProvided is cleared before tryProvideSurface so the new ticket is not
                // treated as already served.
                surfaceCallback.surfaceProvided = false;
                if (!surfaceCallback.tryProvideSurface()) {
                    y01.i("SurfaceViewImpl", "Wait for new Surface creation.");
                    // When no surface can be provided yet, the holder is given the ticket's
                    // resolution, for example 1920×1080, and the ticket stays stored on the
                    // callback to be served once a surface of that size exists.
                    surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                }
                return;
            case 8:
                LocationTransport transport = (LocationTransport) this.target;
                Executor executor2 = (Executor) this.argument;
                z5_2 message = (z5_2) this.extra;
                // The message is delivered only if the transport still uses the executor this task
                // was posted to; after the executor changes, tasks already queued on the old one
                // are dropped.
                if (transport.executor == executor2) {
                    transport.listener.onUpdate(message);
                    return;
                }
                return;
            case 9:
                GnssStatusTransport gnssTransport = (GnssStatusTransport) this.target;
                Executor executor3 = (Executor) this.argument;
                GnssStatus gnssStatus = (GnssStatus) this.extra;
                // Same executor check as kind 8, so GNSS status posted through a replaced executor
                // is discarded.
                if (gnssTransport.executor == executor3) {
                    gnssTransport.callback.onStatusChanged(new GnssStatusWrapper(gnssStatus));
                    return;
                }
                return;
            case 10:
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.target;
                LoadCallback callback = (LoadCallback) this.argument;
                ThreadPoolExecutor executorService = (ThreadPoolExecutor) this.extra;
                fontLoader.getClass();
                try {
                    FontProviderHolder holder = FontProviders.findProvider(fontLoader.source);
                    if (holder != null) {
                        FontLoaderImpl loaderImpl = (FontLoaderImpl) holder.loader;
                        // The executor is stored under the loader's lock before load is started,
                        // so the loader sees it when the load runs.
                        synchronized (loaderImpl.lock) {
                            loaderImpl.executor = executorService;
                        }
                        holder.loader.load(new LoadTask(callback, executorService));
                        return;
                    }
                    // A missing provider is turned into an exception so it takes the same failure
                    // path as errors thrown while loading.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable e) {
                    // Any Throwable reports failure to the callback and then shuts down the
                    // executor, which this case does not do on success.
                    callback.onFailed(e);
                    executorService.shutdown();
                    return;
                }
            case 11:
                ViewGroup viewGroup = (ViewGroup) this.target;
                View view2 = (View) this.argument;
                AnimationEffect effect = (AnimationEffect) this.extra;
                aa.w_2.g(viewGroup, "$container");
                aa.w_2.g(effect, "this$0");
                // The view transition on the container is ended before the effect is marked
                // complete on its operation.
                viewGroup.endViewTransition(view2);
                ((FragmentOperation) effect.info.operation).completeEffect(effect);
                return;
            case 12:
                FragmentOperation firstOut = (FragmentOperation) this.target;
                FragmentOperation lastIn = (FragmentOperation) this.argument;
                TransitionEffect operation = (TransitionEffect) this.extra;
                aa.w_2.g(operation, "this$0");
                FragmentBase inFragment = firstOut.fragment;
                FragmentBase outFragment = lastIn.fragment;
                ElementMap sharedElementMap = operation.sharedElements;
                TransitionSupport fragmentTransitionImpl = TransitionUtils.defaultSupport;
                aa.w_2.g(inFragment, "inFragment");
                aa.w_2.g(outFragment, "outFragment");
                aa.w_2.g(sharedElementMap, "sharedElements");
                return;
            case 13:
                TransitionHelper impl = (TransitionHelper) this.target;
                View epicenterView = (View) this.argument;
                Rect lastInEpicenterRect = (Rect) this.extra;
                aa.w_2.g(impl, "$impl");
                aa.w_2.g(lastInEpicenterRect, "$lastInEpicenterRect");
                // Fills the rect from the epicenter view's position.
                TransitionHelper.setRectFromView(lastInEpicenterRect, epicenterView);
                return;
            case 14:
                LoggingDatabase database = (LoggingDatabase) this.target;
                String sql = (String) this.argument;
                List inputParams = (List) this.extra;
                aa.w_2.g(database, "this$0");
                aa.w_2.g(sql, "$sql");
                aa.w_2.g(inputParams, "$inputArguments");
                throw null;
            case 15:
                Callable callable = (Callable) this.target;
                Executor executor4 = (Executor) this.argument;
                CompletionSource source = (CompletionSource) this.extra;
                // The callable's returned AsyncResult reports to the source through a listener run
                // on the given executor.
                ExecutorService executorService2 = ExecutorUtils.backgroundExecutor;
                try {
                    ((AsyncResult) callable.call()).addCompletionListener(executor4, new ForwardingListener(1, source));
                    return;
                } catch (Exception exc) {
                    // Exceptions from call(), from the cast, or from attaching the listener all
                    // fail the source instead of propagating out of run().
                    source.fail(exc);
                    return;
                }
            default:
                logPersonalization();
                return;
        }
    }
}
