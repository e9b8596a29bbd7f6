/*
 * Bundles many small deferred actions into one Runnable class. The kind chosen at construction
 * picks a switch branch, and target is cast to whatever that branch expects, so a mismatched pair
 * fails with a ClassCastException when run. Most branches make one or two calls on the target. The
 * longer ones drive an auto-scroll frame loop that re-posts itself, drain a serial executor
 * through drainQueue, refresh Room table observers through collectInvalidatedTableIds, and run or
 * delegate WorkManager workers. kind and target never change after construction, so one instance
 * repeats the same action each time it runs.
 */
package app.complication;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.wearable.complications.rendering.ComplicationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c2_2;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.f0_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.core.ToolbarMenuHost;
import app.core.ValueHolder;
import app.store.AttachAwareDrawable;
import app.store.AttachStateListener;
import app.store.SubscriberRef;
import app.ui.SwipeState;
import app.view.ViewCompatHelper;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.y01;

import kotlin.collections.EmptySet;

import dialogs.DialogHost;
import dialogs.DialogPresenter;
import dialogs.SheetController;

import scrolling.ScrollHost;

import work.Logger;
import work.RetryResult;
import work.WorkResult;

import workmanager.WorkDatabaseHolder;

import ads.AdComponentHolder;
import ads.AdFailureCallback;

import logging.CrashLogger;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import support.AdLogger;
import support.SqlQuery;

import invalidation.InvalidationTrackerHolder;
import invalidation.TableObserver;

import autoscroll.ScrollAnimator;
import autoscroll.ScrollState;

import kotlin.io.CloseableKt;

import executor.CancellableTask;
import executor.SerialExecutor;

import references.ReferenceHolder;

import sets.IntSet;

import sqlite.DatabaseStatement;
import sqlite.WritableDatabase;

import menu.SupportMenuBuilder;

import fragments.ActionHost;
import fragments.DismissibleDialog;

import drawable.TintableDrawable;

import iteration.ObserverIterator;

import futures.CancelableFuture;

import constraints.ConstraintTracker;

import workspec.WorkSpec;

/**
 * Runs one of several deferred actions on the target object; the kind selects the action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. The value 20 and any value outside 0–28 fall through to the
     * default ad-failure branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ComplicationDrawable complicationDrawable = (ComplicationDrawable) this.target;
                // Clearing the flag alone does not repaint; invalidateSelf asks for a redraw.
                complicationDrawable.setIsHighlighted(false);
                complicationDrawable.invalidateSelf();
                return;
            }
            case 1: {
                ToolbarMenuHost toolbarMenuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = toolbarMenuHost.windowCallback;
                Menu menu = toolbarMenuHost.getMenu();
                SupportMenuBuilder supportMenuBuilder = menu instanceof SupportMenuBuilder ? (SupportMenuBuilder) menu : null;
                if (supportMenuBuilder != null) {
                    // Item-change dispatching is suspended while the menu is cleared and refilled.
                    // The finally block resumes it even when a callback throws, and also after the
                    // return inside the try.
                    supportMenuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If creating or preparing the panel reports false, the menu is emptied again,
                    // so a half-built menu is never left in place.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (supportMenuBuilder != null) {
                        supportMenuBuilder.startDispatchingItemsChanged();
                    }
                }
            }
            case 2: {
                TintableDrawable tintableDrawable = (TintableDrawable) this.target;
                tintableDrawable.setActive(true);
                tintableDrawable.invalidateSelf();
                return;
            }
            case 3: {
                c2_2 widget = (c2_2) this.target;
                widget.l = null;
                widget.drawableStateChanged();
                return;
            }
            case 4: {
                // Either the menu view or its presenter may be absent; the call is made only when
                // both exist.
                ActionMenuView actionMenuView = ((Toolbar) this.target).a;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.n_2 presenter = actionMenuView.P0;
                    if (presenter != null) {
                        presenter.n();
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                ValueHolder valueHolder = (ValueHolder) this.target;
                // The atomic swap to null lets only the first caller that finds a pending value
                // remove the task from the handler. Later calls see null and do nothing.
                if (((CancellableTask) valueHolder.task).pending.getAndSet(null) != null) {
                    ((Handler) valueHolder.handler).removeCallbacks((CancellableTask) valueHolder.task);
                    return;
                }
                return;
            }
            case 6:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error escaping the drain would leave state at 4, which makes every later
                    // drainQueue return at once. Resetting state to 1 under the queue lock before
                    // rethrowing lets a later drain run again.
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                        throw e;
                    }
                }
            case 7:
                ((CancelableFuture) this.target).cancel(true);
                return;
            case 8: {
                ReferenceHolder referenceHolder = (ReferenceHolder) this.target;
                // Both references are dropped, so the holder no longer keeps either object
                // reachable.
                referenceHolder.second = null;
                referenceHolder.first = null;
                return;
            }
            case 9:
                ((View) this.target).setNestedScrollingEnabled(true);
                return;
            case 10:
                ((MotionLayout) this.target).G1.a();
                return;
            case 11: {
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.target;
                if (!scrollAnimator.animating) {
                    return;
                }
                // A pending reset restarts the ramp: the start and delta times become now. A
                // stopTime of -1 keeps the finished test below false until a positive stop time is
                // set.
                if (scrollAnimator.needsReset) {
                    scrollAnimator.needsReset = false;
                    ScrollState scrollState = scrollAnimator.scroller;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.startTime = currentAnimationTimeMillis;
                    scrollState.stopTime = -1;
                    scrollState.deltaTime = currentAnimationTimeMillis;
                    scrollState.stopValue = 0.5f;
                }
                ScrollState scrollState = scrollAnimator.scroller;
                // The animation ends only when a stop time was recorded and its ramp-down duration
                // has also elapsed. For example, stopTime 1000 with rampDownDuration 500 keeps it
                // running until the clock passes 1500.
                boolean finished = scrollState.stopTime > 0
                        && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + ((long) scrollState.rampDownDuration);
                if (finished || !scrollAnimator.shouldAnimate()) {
                    scrollAnimator.animating = false;
                    return;
                }
                // One cancel MotionEvent (action 3) is sent to the target the first time through,
                // and then the flag is cleared.
                if (scrollAnimator.needsCancel) {
                    scrollAnimator.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    scrollAnimator.target.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // A zero deltaTime means no start time was recorded, which the thrown message
                // treats as start() not having been called. The reset branch above sets it to the
                // current time.
                if (scrollState.deltaTime != 0) {
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = scrollState.getValueAt(now);
                    long elapsed = now - scrollState.deltaTime;
                    scrollState.deltaTime = now;
                    // The step is 4v(1 − v) × elapsed ms × targetVelocity, where v is the ramp
                    // value. For example, v = 0.5 gives the full factor 1, so 16 ms at velocity 2
                    // scrolls 32 pixels, while a v of 0 or 1 scrolls nothing. The int cast
                    // truncates toward zero.
                    scrollAnimator.listView.scrollListBy((int) (((((-4.0f * value) * value) + (4.0f * value)) * ((float) elapsed) * scrollState.targetVelocity) + 0.0f));
                    View view = scrollAnimator.target;
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    // Re-posting this same runnable on the next animation frame keeps the loop
                    // going until one of the early returns above stops it.
                    view.postOnAnimation(this);
                    return;
                }
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            case 12:
                ((ScrollHost) this.target).setScrollState(0);
                return;
            case 13: {
                synchronized (this) {
                    ((AttachAwareDrawable) this.target).updatePending = false;
                }
                while (true) {
                    // Drains the shared reference queue completely, releasing each SubscriberRef
                    // found; other reference types are simply dropped.
                    Reference reference = AttachAwareDrawable.referenceQueue.poll();
                    if (reference != null) {
                        if (reference instanceof SubscriberRef) {
                            ((SubscriberRef) reference).release();
                        }
                    } else {
                        if (!((AttachAwareDrawable) this.target).view.isAttachedToWindow()) {
                            View view = ((AttachAwareDrawable) this.target).view;
                            AttachStateListener attachStateListener = AttachAwareDrawable.attachStateListener;
                            // Removing the listener before adding it keeps it registered once on
                            // the view, however often this branch runs. No update is done while
                            // the view is detached.
                            view.removeOnAttachStateChangeListener(attachStateListener);
                            ((AttachAwareDrawable) this.target).view.addOnAttachStateChangeListener(attachStateListener);
                            return;
                        }
                        ((AttachAwareDrawable) this.target).update();
                        return;
                    }
                }
            }
            case 14:
                w21.y(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 15: {
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.target;
                dismissibleDialog.dismissListener.onDismiss(dismissibleDialog.dialog);
                return;
            }
            case 16:
                ((ActionHost) this.target).executePendingActions(true);
                return;
            case 17: {
                f0_2 liveData = (f0_2) this.target;
                Object pending;
                // The pending value is taken, and field f is reset to the class constant k, while
                // holding the lock on a. j is then called with the taken value after the lock is
                // released.
                synchronized (liveData.a) {
                    pending = liveData.f;
                    liveData.f = f0_2.k;
                }
                liveData.j(pending);
                return;
            }
            case 18:
                ((DialogPresenter) this.target).update();
                return;
            case 19: {
                ViewGroup viewGroup = ((DialogHost) this.target).container;
                // The container reports itself as the focusable view that became available.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            }
            case 21:
                ((SheetController) this.target).refresh();
                return;
            case 22: {
                InvalidationTrackerHolder invalidationTrackerHolder = (InvalidationTrackerHolder) this.target;
                // The database read lock is held for the whole check, query and cleanup. It is
                // released in the outer finally, including on the early return.
                Lock lock = invalidationTrackerHolder.database.readWriteLock.readLock();
                lock.lock();
                Set set;
                try {
                    // Nothing is done if ensureInitialized returns false, no refresh is pending,
                    // or a transaction is open. The compareAndSet also clears the pending flag, so
                    // one request triggers at most one pass.
                    if (!invalidationTrackerHolder.ensureInitialized()
                            || !invalidationTrackerHolder.pendingRefresh.compareAndSet(true, false)
                            || invalidationTrackerHolder.database.inTransaction()) {
                        return;
                    }
                    WritableDatabase database = invalidationTrackerHolder.database.getOpenHelper().getWritableDatabase();
                    // Reading and cleaning the log happen in one transaction, which is committed
                    // only if collectInvalidatedTableIds returns normally.
                    database.beginTransaction();
                    try {
                        set = collectInvalidatedTableIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    // A closed or failing database is logged and treated as having no invalidated
                    // tables, so observers are not notified.
                    set = EmptySet.INSTANCE;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    set = EmptySet.INSTANCE;
                } finally {
                    lock.unlock();
                }
                if (!set.isEmpty()) {
                    // Each observer receives the same set of ids, notified while the observer map
                    // is locked.
                    synchronized (invalidationTrackerHolder.observerMap) {
                        Iterator iterator = invalidationTrackerHolder.observerMap.iterator();
                        while (true) {
                            ObserverIterator observerIterator = (ObserverIterator) iterator;
                            if (observerIterator.hasNext()) {
                                ((TableObserver) ((Map.Entry) observerIterator.next()).getValue()).onInvalidated(set);
                            } else {
                                return;
                            }
                        }
                    }
                }
                return;
            }
            case 23:
                ((ViewPager) this.target).setScrollState(0);
                return;
            case 24: {
                SwipeState swipeState = (SwipeState) this.target;
                swipeState.updateScheduled = false;
                swipeState.update();
                return;
            }
            case 25: {
                Worker worker = (Worker) this.target;
                try {
                    // Any Throwable from doWork is delivered to future f instead of propagating to
                    // the executor thread.
                    WorkResult result = worker.doWork();
                    worker.f.set(result);
                } catch (Throwable t) {
                    worker.f.setException(t);
                }
                return;
            }
            case 26: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String delegateClassName = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Every path that neither starts the delegate nor requests a retry ends at a().
                // These are an empty class name, a factory returning null, and no stored WorkSpec
                // for this id.
                if (TextUtils.isEmpty(delegateClassName)) {
                    Logger.get().error(ConstraintTrackingWorker.k, "No worker to delegate to.");
                } else {
                    constraintTrackingWorker.j = constraintTrackingWorker.getWorkerFactory().createWorker(constraintTrackingWorker.getApplicationContext(), delegateClassName, constraintTrackingWorker.f);
                    if (constraintTrackingWorker.j == null) {
                        Logger.get().debug(ConstraintTrackingWorker.k, "No worker to delegate to.");
                    } else {
                        WorkSpec workSpec = WorkDatabaseHolder.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                        if (workSpec != null) {
                            ConstraintTracker constraintTracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            // The tracker is given only this worker's WorkSpec, so the constraint
                            // check concerns this id alone.
                            constraintTracker.replace(Collections.singletonList(workSpec));
                            if (constraintTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                Logger.get().debug(ConstraintTrackingWorker.k, String.format("Constraints met for delegate %s", new Object[]{delegateClassName}));
                                try {
                                    CancelableFuture startWork = constraintTrackingWorker.j.startWork();
                                    // The listener runs on the background executor once the
                                    // delegate's future completes.
                                    startWork.addListener(new androidx.appcompat.widget.j_2(constraintTrackingWorker, 10, startWork), constraintTrackingWorker.getBackgroundExecutor());
                                    return;
                                } catch (Throwable t) {
                                    Logger logger = Logger.get();
                                    String tag = ConstraintTrackingWorker.k;
                                    logger.debug(tag, String.format("Delegated worker %s threw exception in startWork.", new Object[]{delegateClassName}), t);
                                    // Under lock g, flag h decides between setting a retry result
                                    // on i and calling a().
                                    synchronized (constraintTrackingWorker.g) {
                                        if (constraintTrackingWorker.h) {
                                            Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.i.set(new RetryResult());
                                            return;
                                        }
                                        constraintTrackingWorker.a();
                                        return;
                                    }
                                }
                            } else {
                                Logger.get().debug(ConstraintTrackingWorker.k, String.format("Constraints not met for delegate %s. Requesting retry.", new Object[]{delegateClassName}));
                                // Unmet constraints request a retry instead of running the
                                // delegate.
                                constraintTrackingWorker.i.set(new RetryResult());
                                return;
                            }
                        }
                    }
                }
                constraintTrackingWorker.a();
                return;
            }
            case 27: {
                MediaView mediaView = (MediaView) this.target;
                // The old children and component API are dropped before a fresh media view API is
                // loaded. The new API is attached before initialize is called with the saved
                // constructor parameters.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 28:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    CrashLogger.logFailure("Executor", "Background execution failure.", e);
                    return;
                }
            default: {
                AdFailureCallback adFailureCallback = ((AdComponentHolder) this.target).listener.callback;
                if (adFailureCallback != null) {
                    try {
                        // A RemoteException from the callback is logged rather than thrown. With
                        // no callback registered, nothing happens.
                        adFailureCallback.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Reads every table id flagged invalidated = 1 from the modification log, taking column 0 of
     * each row. The cursor is closed on success, and on failure it is closed through closeFinally
     * with the throwable before rethrowing. The collected set passes through mi1.e. When that
     * result is non-empty, the stored cleanup statement is executed, and a missing statement
     * throws instead. The kind-22 branch calls this inside its open transaction, so the read and
     * the cleanup commit or roll back together.
     */
    public final IntSet collectInvalidatedTableIds() {
        InvalidationTrackerHolder invalidationTrackerHolder = (InvalidationTrackerHolder) this.target;
        IntSet intSet = new IntSet();
        Cursor cursor = invalidationTrackerHolder.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                intSet.add(cursor.getInt(0));
            }
        } catch (Throwable t) {
            CloseableKt.closeFinally(cursor, t);
            throw t;
        }
        CloseableKt.closeFinally(cursor, null);
        IntSet invalidatedIds = mi1.e(intSet);
        if (!invalidatedIds.isEmpty()) {
            if (((InvalidationTrackerHolder) this.target).cleanupStatement != null) {
                DatabaseStatement databaseStatement = ((InvalidationTrackerHolder) this.target).cleanupStatement;
                if (databaseStatement != null) {
                    databaseStatement.execute();
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else {
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        return invalidatedIds;
    }

    /**
     * Runs queued tasks one at a time until the queue is empty. The first pass, under the queue
     * lock, returns at once if state is already 4, the value this method sets while draining.
     * Otherwise it increments runCount once and sets state to 4. Each task is polled under the
     * lock but run outside it, so other threads can enqueue meanwhile. An empty poll sets state
     * back to 1 and ends the drain.
     */
    public final void drainQueue() {
        boolean counted = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!counted) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        counted = true;
                    }
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag, so an interrupt left by one task does not
                // reach the next. The accumulated flag is restored in the finally block when the
                // drain ends.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged, and the loop moves on to the
                    // next task.
                    y01.l("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A shortcut for the branch that re-enables nested scrolling on the given view.
     */
    public DispatchRunnable(View view) {
        this.kind = 9;
        this.target = view;
    }
}
