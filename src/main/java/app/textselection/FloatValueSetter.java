/*
 * Single-argument function that writes a stored double, narrowed to float, into a TextItem's
 * active position offset and returns Unit. The kind field chooses the axis. Invoke casts its
 * argument to TextItem and delegates to applyTo.
 */
package app.textselection;

import common.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.geom.TextItem;

public final class FloatValueSetter extends Lambda implements Function1 {
    // 0 sets the y value, anything else sets the x value
    public final int kind;
    public final double value;

    /**
     * Note the argument order: the value comes first, then the kind.
     */
    public FloatValueSetter( double value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    public final void applyTo( TextItem textItem) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textItem, "$this$applyToSelectedTexts");
                // Narrowing to float can drop precision from the double.
                textItem.getActiveMetrics().position.offsetY = (float) this.value;
                return;
            default:
                Intrinsics.checkNotNullParameter(textItem, "$this$applyToSelectedTexts");
                textItem.getActiveMetrics().position.offsetX = (float) this.value;
                return;
        }
    }

    @Override
    public final Object invoke( Object obj) {
        Unit k = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both branches do the same thing; the axis choice lives only in applyTo.
                applyTo((TextItem) obj);
                return k;
            default:
                applyTo((TextItem) obj);
                return k;
        }
    }
}
