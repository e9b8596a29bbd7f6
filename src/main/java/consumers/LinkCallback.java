/*
 * Callback for linking an output surface: success hands the result to the render task held in the
 * holder's firstValue, and failure is only logged.
 */
package consumers;

import android.util.Log;

import app.config.state.ConfigurableHolder;
import callbacks.SuccessListener;
import processing.RenderTaskBase;
import processing.SurfaceOutput;

/** Told when a linked output surface is ready: kind 14 hands it to the holder's surface processor. */
public final class LinkCallback implements SuccessListener {
    public final int kind;
    public final ConfigurableHolder holder;

    public LinkCallback(int kind, ConfigurableHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * The result must be a SurfaceOutput and firstValue a RenderTaskBase, or the casts throw
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        ((RenderTaskBase) holder.firstValue).onOutputSurface((SurfaceOutput) result);
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("SurfaceProcessorNode", "Failed to link an output surface.", error);
    }
}
