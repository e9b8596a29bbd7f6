/*
 * Surface processor that runs its work one job at a time on a dedicated thread. executeSafely
 * submits jobs there and runs a fallback instead once the executor has shut down. execute closes
 * the collected outputs and shuts the executor down, but only after aborted has been set. Output
 * surfaces arrive through onOutputSurface and are added on the processor thread.
 */
package app.render;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import processing.OutputConfig;
import processing.RenderTaskBase;
import processing.SurfaceOutput;

/**
 * The surface processor: its work runs one job at a time on its own thread, and it keeps the
 * output surfaces it draws into until it is released.
 */
public final class SnapshotTask implements RenderTaskBase {
    public final OutputConfig config;
    public final AtomicBoolean releaseRequested = new AtomicBoolean(false);
    public final ArrayList<SurfaceOutput> outputs = new ArrayList<>();
    /** Set when the processor is to be released; execute() then releases it. */
    public boolean aborted;
    private final ExecutorService glExecutor = Executors.newSingleThreadExecutor();

    public SnapshotTask(OutputConfig config) {
        this.config = config;
    }

    /** Runs the job on the processor's thread, or the fallback when the processor is already released. */
    public void executeSafely(Runnable job, Runnable fallback) {
        try {
            // After shutdown the executor rejects new jobs with RejectedExecutionException, which
            // sends them to the fallback.
            glExecutor.execute(job);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }

    /** Releases the processor once it is aborted: its outputs are closed and its thread ends. */
    public void execute() {
        if (!aborted) {
            return;
        }
        for (SurfaceOutput output : outputs) {
            output.close();
        }
        outputs.clear();
        // shutdown lets queued jobs finish but rejects new ones, so outputs that arrive later are
        // closed by their fallback instead of kept.
        glExecutor.shutdown();
    }

    @Override
    public void onOutputSurface(SurfaceOutput output) {
        // A surface that arrives after release is closed at once rather than held.
        executeSafely(() -> outputs.add(output), output::close);
    }
}
