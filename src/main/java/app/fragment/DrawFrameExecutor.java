/*
 * Runs submitted work in step with the activity's decor view drawing and detaches itself once
 * drawing has settled. execute keeps only the latest runnable in pending. While drawing is set, it
 * forces a redraw so that onDraw runs the runnable; otherwise it posts a tag-0 TaggedRunnable that
 * runs it on the next animation frame. After running pending, onDraw reads the activity's
 * DrawState ready flag under its lock. Once that flag is ready, or once ten seconds past
 * construction with nothing pending, onDraw clears drawing and posts run, which removes this draw
 * listener.
 */
package app.fragment;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import common.Intrinsics;

import fragments.AdActivity;

public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final DrawStateActivity activity;
    public final long deadline;
    public boolean drawing;
    public Runnable pending;

    public DrawFrameExecutor(AdActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.pending = runnable;
        View view = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        if (this.drawing) {
            // invalidate may only be called on the UI thread, so other threads use postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                view.invalidate();
                return;
            }
            view.postInvalidate();
            return;
        }
        view.postOnAnimation(new TaggedRunnable(0, this));
    }

    @Override
    public final void onDraw() {
        boolean ready;
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            Object obj = this.activity.drawState.getValue();
            synchronized (((DrawState) obj).lock) {
                ready = ((DrawState) obj).ready;
            }
            if (!ready) {
                return;
            }
            this.drawing = false;
            View view = this.activity.getWindow().getDecorView();
            // Removal is posted as a later message instead of happening inside the draw callback.
            view.post(this);
            return;
        }
        if (SystemClock.uptimeMillis() <= this.deadline) {
            return;
        }
        this.drawing = false;
        View view = this.activity.getWindow().getDecorView();
        view.post(this);
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
