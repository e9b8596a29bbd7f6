/*
 * Packs one deferred action into a Runnable. taskType selects which case run performs on argument,
 * and position supplies that case's int parameter. Most cases cast argument to a single type and
 * pass position to one method. Case 3 fetches a value and resubmits itself with a higher attempt
 * number until the value passes its checks or four retries have run. Case 6 turns focus-change
 * codes into calls on a focus manager.
 */
package app.tasks;

import ab.x_2;

import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.np1;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.qa_2;
import com.google.android.gms.internal.ads.xu0;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class WorkTask implements Runnable {
    /**
     * Any value outside 0 to 8 reaches the default branch, which casts argument to bd.e_2.
     */
    public int taskType;

    public final Object argument;

    public WorkTask(Object argument, int position, int type) {
        this.taskType = type;
        this.argument = argument;
        this.position = position;
    }

    /**
     * The attempt number for type 3, starting at 0; for the other cases it is the int passed to
     * the action.
     */
    public int position;

    public WorkTask(int position, RecyclerView recyclerView) {
        this.taskType = 0;
        this.position = position;
        this.argument = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.taskType;
        Object obj = this.argument;
        switch (type) {
            case 0:
                ((RecyclerView) obj).j0(position);
                return;
            case 1:
                ((SystemForegroundService) obj).e.cancel(position);
                return;
            case 2:
                ((x_2) obj).g(position);
                return;
            case 3:
                // Fetches the result and schedules another attempt while it is missing or unusable, up to four retries.
                kc_2 collector = (kc_2) obj;
                int attempt = this.position;
                // Attempt n waits n seconds, so retries 1 to 4 are spaced 1, 2, 3 and 4 seconds
                // apart; an interrupt ends the wait early and is swallowed.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                qa_2 result = null;
                try {
                    // The fetcher is built from the package name and versionCode, and its queue is
                    // polled for up to 5 seconds, with ft0.b() as the fallback. Any throwable in
                    // this block leaves result null.
                    PackageInfo packageInfo = collector.a.getPackageManager().getPackageInfo(collector.a.getPackageName(), 0);
                    ft0 fetcher = new ft0(collector.a, collector.a.getPackageName(), Integer.toString(packageInfo.versionCode));
                    qa_2 polled = null;
                    try {
                        polled = (qa_2) ((LinkedBlockingQueue) fetcher.e).poll(5000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ignored) {
                    }
                    if (polled == null) {
                        polled = ft0.b();
                    }
                    result = polled;
                } catch (Throwable ignored) {
                }
                // The result is stored before the retry decision, so even a null or unusable
                // result replaces the previous one.
                collector.j = result;
                int currentAttempt = this.position;
                // A retry is scheduled only for attempts 0 to 3, and only when result is null or
                // fails any of these checks. For example, a failing attempt 3 submits attempt 4,
                // and attempt 4 does not retry.
                if (currentAttempt < 4 && (result == null || !result.q0() || result.y0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.r0() || !result.w0().B() || result.w0().y() == -2)) {
                    kc_2 retryCollector = (kc_2) obj;
                    int nextAttempt = currentAttempt + 1;
                    // Nothing is resubmitted while retryCollector.n is false.
                    if (retryCollector.n) {
                        Future<?> submit = retryCollector.b.submit(new WorkTask(retryCollector, nextAttempt));
                        if (nextAttempt == 0) {
                            retryCollector.k = submit;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                jw adWebView = (jw) obj;
                int webViewVisibility = this.position;
                kw webViewListener = adWebView.L0;
                // A null listener makes this case a no-op; cases 4 and 5 differ only in where the
                // listener comes from.
                if (webViewListener != null) {
                    ((ow) webViewListener).onWindowVisibilityChanged(webViewVisibility);
                    return;
                }
                return;
            case 5:
                dx container = (dx) obj;
                int containerVisibility = this.position;
                kw containerListener = container.f;
                if (containerListener != null) {
                    ((ow) containerListener).onWindowVisibilityChanged(containerVisibility);
                    return;
                }
                return;
            case 6:
                pp1 focusManager = ((np1) obj).b;
                int focusChange = this.position;
                // Code -2 calls b(0) then c(2), and -3 calls only c(3); -1 calls b(-1) then a(), 1
                // calls c(1) then b(1), and any other code is only logged.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        focusManager.c(3);
                    } else {
                        focusManager.b(0);
                        focusManager.c(2);
                    }
                    return;
                } else if (focusChange != -1) {
                    if (focusChange != 1) {
                        xu0.e("AudioFocusManager", "Unknown focus change type: " + this.position);
                        return;
                    }
                    focusManager.c(1);
                    focusManager.b(1);
                    return;
                } else {
                    focusManager.b(-1);
                    focusManager.a();
                    return;
                }
            case 7:
                ((com.google.android.material.datepicker.k_2) obj).y1.j0(position);
                return;
            case 8:
                tc.c_2 target = (tc.c_2) obj;
                int index = this.position;
                int[] table = tc.c_2.c1;
                target.i(index);
                return;
            default:
                ((bd.e_2) obj).h.x(position, 4);
                return;
        }
    }

    /**
     * Uses type 9, so run takes the default branch and passes -1 and 4 to h.x.
     */
    public WorkTask(bd.e_2 target) {
        this.taskType = 9;
        this.argument = target;
        this.position = -1;
    }

    /**
     * Builds the same task as the one-argument form; the int is discarded.
     */
    public WorkTask(bd.e_2 target, int ignored) {
        this(target);
    }

    /**
     * Builds the type-3 retry task, which run resubmits with attempt + 1 while the fetched value
     * is unusable.
     */
    public WorkTask(kc_2 collector, int attempt) {
        this.taskType = 3;
        this.position = attempt;
        this.argument = collector;
    }
}
