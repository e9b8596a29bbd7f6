/*
 * Runs one of many small deferred actions, chosen by an integer tag, on a target object whose
 * expected type depends on the tag. run() casts the target and calls into it, so a tag paired with
 * the wrong target type fails with a ClassCastException. Instances are built with a tag and a
 * target and handed to something that calls run later, as DrawFrameExecutor does by posting tag 0
 * to the decor view's next animation frame. The class holds no mutable state of its own; every
 * effect lands on the target or on statics it reads.
 */
package app.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import app.lifecycle.ProcessLifecycleTracker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import fragments.FragmentBase;
import fragments.FragmentManagerState;
import fragments.TransitionUtils;

import transition.AnimationRequest;
import transition.ViewGroupSupport;
import transition.ViewAnimator;
import transition.PendingAction;
import app.tasks2.TransitionState;
import app.tasks2.TransitionHost;
import app.tasks2.TransitionController;
import app.tasks2.CarouselTask;
import app.tasks2.Transitionable;
import app.tasks2.SideSheetTask;

import animation.AnimationDispatcher;
import animation.AnimationEvent;

import app.render.ResourceCloser;
import app.render.SnapshotTask;
import app.render.RendererTask;
import app.render.SnapshotEntry;
import app.render.SnapshotCache;
import app.config.state.ConfigurableHolder;
import app.scheduling.CarouselAnchor;

import common.Intrinsics;

import actions.ActionRunner;

import navigation.NavigationUtils;

import scene.SceneHolder;

import recreate.ActivityCallbacks;
import recreate.ActivityRecreateHelper;

import tracking.InvalidationTrackerHolder;

import callbacks.AdCompletion;

import holders.SeekCancelHolder;

import concurrent.CancelableFuture;

import carousel.CarouselListener;

import futures.CompletionToken;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import scroll.ScrollHost;

import threads.ThreadChecks;

public final class TaggedRunnable implements Runnable {
    /**
     * The tag selects the switch branch in run and so fixes which type target must have.
     */
    public final int tag;
    public final Object target;

    public TaggedRunnable(int tag, Object value) {
        this.tag = tag;
        this.target = value;
    }

    @Override
    public final void run() {
        int mode = this.tag;
        boolean result = false;
        switch(mode) {
            case 0:
                // Tag 0 runs DrawFrameExecutor's pending block. pending is cleared only after the
                // block returns, so a block that throws stays pending. If onDraw already ran and
                // cleared it, pending is null and nothing happens.
                DrawFrameExecutor drawFrameExecutor = (DrawFrameExecutor) target;
                Intrinsics.checkNotNullParameter(drawFrameExecutor, "this$0");
                Runnable block = drawFrameExecutor.pending;
                if (block != null) {
                    block.run();
                    drawFrameExecutor.pending = null;
                    return;
                } return;
            case 1:
                ConfigEntry token = (ConfigEntry) target;
                ConfigEntry.notifyChange(token);
                return;
            case 3:
                ActionRunner activityStarter2 = (ActionRunner) target;
                activityStarter2.execute();
                return;
            case 4:
                TransitionState bottomSheetTeleport = (TransitionState) target;
                // Acts only before the transition has started. The flag passed to updateNavigation
                // is true exactly when the controller's state equals 7. The sheet is then expanded
                // if the host reports expanded and collapsed otherwise, both with true.
                if (!bottomSheetTeleport.started) {
                    TransitionHost collapseOnlyIfStable = (TransitionHost) bottomSheetTeleport.host;
                    if (((TransitionController) collapseOnlyIfStable.controller).state == 7) {
                        result = true;
                    }
                    NavigationUtils.updateNavigation(null, result);
                    TransitionHost expand = (TransitionHost) bottomSheetTeleport.host;
                    TransitionController expand2 = (TransitionController) expand.controller;
                    if (((TransitionHost) bottomSheetTeleport.host).isExpanded()) {
                        expand2.expand(true);
                        return;
                    }
                    expand2.collapse(true);
                    return;
                }
                return;
            case 5:
                PendingAction scheduledAction = (PendingAction) target;
                scheduledAction.execute();
                return;
            case 6:
                Set view = (LinkedHashSet) target;
                int it = ViewGroupSupport.generation;
                Iterator iterator = view.iterator();
                AnimationRequest it2;

                // Calls notifyRequest on every request in the set, passing each request to itself.
                while(iterator.hasNext()) {
                    it2 = (AnimationRequest) iterator.next();
                    it2.notifyRequest(it2);
                }

                return;
            case 7:
                AnimationRequest animationRequest = (AnimationRequest) target;
                animationRequest.applySettings(animationRequest);
                return;
            case 8:
                ViewAnimator viewAnimator = (ViewAnimator) target;
                ViewAnimator.startAnimation(viewAnimator);
                return;
            case 9:
                AnimationEvent event = (AnimationEvent) target;
                AnimationDispatcher.dispatch(event.payload);
                return;
            case 10:
                Transitionable coordinator = (Transitionable) target;
                // Collapses with false only when the controller state is 2; any other state leaves
                // it alone.
                if (coordinator.controller.state == 2) {
                    coordinator.controller.collapse(false);
                    return;
                }
                return;
            case 11:
                SceneHolder holder = (SceneHolder) target;
                // finish runs only in state 4.
                if (((TransitionController) holder.controller).state == 4) {
                    ((TransitionController) holder.controller).finish();
                    return;
                }
                return;
            case 12:
                CancelableFuture fetchTask = (CancelableFuture) target;
                fetchTask.cancel(true);
                return;
            case 13:
                ResourceCloser holder2 = (ResourceCloser) target;
                holder2.close();
                return;
            case 14:
                SnapshotTask loader = (SnapshotTask) target;
                // The flag is set before execute so that this run sees the task as aborted.
                loader.aborted = true;
                loader.execute();
                return;
            case 15:
                CompletionToken completionToken = (CompletionToken) this.target;
                // Fails the token with a fixed message instead of completing it with a result.
                completionToken.setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 16:
                RendererTask window = (RendererTask) target;
                window.execute();
                return;
            case 17:
                SnapshotCache it3 = (SnapshotCache) ((ConfigurableHolder) target)
                    .thirdValue;

                // The cache can be absent, in which case nothing happens. Each entry is checked
                // for the main thread, destroyed, and only then marked closed. An entry whose
                // destroy throws is therefore not flagged closed, and the remaining entries are
                // skipped.
                if (it3 != null) {
                    Iterator it4 = it3.values().iterator();

                    while(it4.hasNext()) {
                        SnapshotEntry it5 = (SnapshotEntry) it4.next();
                        ThreadChecks.checkMainThread();
                        it5.destroy();
                        it5.closed = true;
                    }

                    return;
                } return;
            case 18:
                Activity it6 = (Activity) target;
                // A finishing activity is not recreated. From API 28 a plain recreate is used.
                // Below that, a reflective path is tried first, restoreState records whether it
                // completed, and plain recreate is the fallback.
                if (!it6.isFinishing()) {
                    int i2 = Build.VERSION.SDK_INT;
                    boolean restoreState = false;
                    // Reading the helper's static state loads it before either path runs.
                    Class activityClass = ActivityRecreateHelper.activityClass;

                    if (i2 >= 28) {
                        it6.recreate();
                        restoreState = true;
                    } else {
                        // API 26 and 27 relaunch the activity through the activity thread.
                        boolean needsRelaunch = i2 == 26 || i2 == 27;
                        Method invoke = ActivityRecreateHelper.recreateMethod;

                        // The reflective path is skipped when API 26 or 27 has no relaunch method,
                        // or when neither the fallback method nor the fallback field is available.
                        // For example, on API 26 with recreateMethod null this guard is false and
                        // the code goes straight to plain recreate; on API 25 with fallbackMethod
                        // set it proceeds.
                        if (!(needsRelaunch && invoke == null
                                || ActivityRecreateHelper.fallbackMethod == null && ActivityRecreateHelper.fallbackField == null)) {
                            try {
                                Object activityToken = ActivityRecreateHelper.tokenField.get(it6);
                                // Both the token and the instance read from the activity must be
                                // non-null; if either is null, restoreState stays false.
                                if (activityToken != null) {
                                    Object elementName = ActivityRecreateHelper.instanceField.get(it6);
                                    if (elementName != null) {
                                        Application session = it6.getApplication();
                                        ActivityCallbacks life = new ActivityCallbacks(it6);

                                        // The callbacks are registered and a message carrying the
                                        // token with tag 3 is queued before relaunching. The
                                        // finally block queues another with tag 4 and the
                                        // application, whether or not the relaunch threw.
                                        session.registerActivityLifecycleCallbacks(life);
                                        ActivityRecreateHelper.handler.post(new androidx.appcompat.widget.j_2(life, activityToken, 3));

                                        try {
                                            if (needsRelaunch) {
                                                // The relaunch method is invoked on the instance
                                                // with nine arguments, the token first.
                                                Object[] args = new Object[9];
                                                args[0] = activityToken;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = false;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = false;
                                                args[8] = false;
                                                invoke.invoke(elementName, args);
                                            } else {
                                                it6.recreate();
                                            }
                                        } finally {
                                            ActivityRecreateHelper.handler.post(new androidx.appcompat.widget.j_2(session, life, 4));
                                        }

                                        restoreState = true;
                                    }
                                }
                            } catch (Throwable reflectionError) {
                                // falls back to a plain recreate below
                            }
                        }
                    }

                    // This is also reached when the inner call threw: restoreState is still false,
                    // so recreate runs once more here.
                    if (!restoreState) {
                        it6.recreate();
                    }
                } return;
            case 19:
                View it7 = (View) target;
                Context igneous2 = it7.getContext();
                // Looks up the input method manager by its service name and asks it to show the
                // keyboard for this view with no flags.
                Object service = igneous2.getSystemService("input_method");

                InputMethodManager inputMethodManager = (InputMethodManager) service;
                inputMethodManager.showSoftInput(it7, 0);
                return;
            case 20:
                SeekCancelHolder seekCancelLambda = (SeekCancelHolder) target;
                Intrinsics.checkNotNullParameter(seekCancelLambda, "$seekCancelLambda");
                Runnable seekCancel = seekCancelLambda.seekCancel;
                // A missing seekCancel is ignored.
                if (seekCancel != null) {
                    seekCancel.run();
                }

                return;
            case 21:
                ArrayList transitioningViews = (ArrayList) target;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                TransitionUtils.setViewVisibility(4, transitioningViews);
                return;
            case 22:
                FragmentBase fragment = (FragmentBase) target;
                FragmentManagerState managerState = fragment.managerState;
                // Restores the fragment's saved state through its manager's registry, then drops
                // the reference so this path cannot restore the same bundle again.
                managerState.registry.performRestore(fragment.savedState);
                fragment.savedState = null;
                return;
            case 23:
                ProcessLifecycleTracker owner = (ProcessLifecycleTracker) target;
                ProcessLifecycleTracker lifecycle = ProcessLifecycleTracker.newInstance;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when
                // none is started and a pause has been sent, now or earlier. For example, counters
                // of 0 and 0 send ON_PAUSE then ON_STOP; resumed 1 with started 0 and no earlier
                // pause sends nothing.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            case 24:
                InvalidationTrackerHolder invalidationTrackerHolder = (InvalidationTrackerHolder) target;

                try {
                    // All three steps run under the holder's lock, so other code synchronizing on
                    // that lock never observes a partly shut-down holder.
                    synchronized (invalidationTrackerHolder.lock) {
                        invalidationTrackerHolder.active = false;
                        invalidationTrackerHolder.tracker.stop();
                        Closeable closeable = invalidationTrackerHolder.resource;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                } catch (Throwable igneous3) {
                    // Any failure, including a checked IOException from close, is rethrown
                    // unchanged through rethrow instead of being wrapped.
                    throw rethrow(igneous3);
                }
            case 25:
                CarouselAnchor plannerState = (CarouselAnchor) target;
                // Hands the anchor to its listener, wrapped in a CarouselTask with tag 26.
                CarouselTask carouselTask = new CarouselTask(26, plannerState);
                ((CarouselListener) plannerState.listener).submit(carouselTask);
                return;
            case 26:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) target;
                layoutManager.requestLayout();
                return;
            case 28:
                SideSheetTask offset = (SideSheetTask) target;
                // pending is cleared first. When the drag helper exists and is scrollable,
                // expandTo handles the target state. Otherwise the behavior's state is set only if
                // it currently equals 2.
                offset.pending = false;
                boolean settling;
                ScrollHost dragHelper;
                if ((dragHelper = offset.dragHelper) != null && dragHelper.isScrollable()) {
                    settling = true;
                } else {
                    settling = false;
                }

                if (settling) {
                    offset.expandTo(offset.state);
                    return;
                }

                if (((SideSheetBehavior) offset.behavior).getState() == 2) {
                    ((SideSheetBehavior)offset.behavior).setState(offset.state);
                    return;
                }

                return;
            default:
                // Every tag without its own case lands here, including 2, 27, any above 28 and
                // negatives.
                SwipeRefreshLayout swipeRefresher = (SwipeRefreshLayout) target;
                swipeRefresher.setRefreshing(true);
                return;
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type argument is inferred as RuntimeException at the call site, so a checked
        // throwable escapes without a throws clause. The return type lets callers write throw
        // rethrow(e) to end a branch.
        throw (T) thrown;
    }
}
