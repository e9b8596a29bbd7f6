/*
 * Applies one numeric style edit to a text item as a one-argument Kotlin function, so it can be
 * passed where a function of a TextItem is expected. The edit changes, in place, the metrics the
 * item reports as active, and the kind fixed at construction picks which value.
 */
package drawing;

import app.geom.DrawableTextMetrics;
import app.geom.TextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Edit of one text's metrics for the current orientation: kind 0 sets its rotation (a fraction of
 * 180 degrees) to value, kind 1 its text size (a fraction of the canvas) to value.
 */
public final class StyleChange extends Lambda implements Function1 {
    public final double value;
    public final int kind;

    public StyleChange(double value, int kind) {
        // Arity 1 matches invoke, which takes the single text argument.
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // The argument must be a TextItem, or the cast throws ClassCastException before anything
        // changes.
        DrawableTextMetrics metrics = ((TextItem) text).getActiveMetrics();
        // An unknown kind fails only here, when invoked, never in the constructor.
        switch (this.kind) {
            case 0:
                // The double is narrowed to float, so the stored value is the nearest float to it.
                metrics.rotation = (float) this.value;
                return Unit.INSTANCE;
            case 1:
                metrics.textSize = (float) this.value;
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No style change of kind " + this.kind);
        }
    }
}
