/*
 * A one-argument Kotlin function object that applies a single stored edit to a TextItem, changing
 * it in place. kind picks the field and value is written to it unchanged, so one class serves both
 * color and style edits.
 */
package app.edit;

import app.geom.TextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Edit of one text: kind 1 sets its color to value, kind 2 its text style (0 to 3, a Typeface
 * style) to value.
 */
public final class DrawableEditOp extends Lambda implements Function1 {
    public final int value;
    public final int kind;

    public DrawableEditOp(int value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        TextItem item = (TextItem) text;
        switch (this.kind) {
            case 1:
                item.color = this.value;
                return Unit.INSTANCE;
            case 2:
                item.textStyle = this.value;
                return Unit.INSTANCE;
            default:
                // Any other kind fails only when the function is invoked, not when it is
                // constructed.
                throw new IllegalArgumentException("No text edit of kind " + this.kind);
        }
    }
}
