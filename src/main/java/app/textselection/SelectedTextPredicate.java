/*
 * Single-argument predicate over TextItem that compares each candidate with a fixed item and
 * returns a boxed Boolean. Invoke casts the argument and delegates to matches.
 */
package app.textselection;

import common.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.geom.TextItem;

public final class SelectedTextPredicate extends Lambda implements Function1 {
    // 0 matches texts with the same id, anything else matches texts not equal to the item
    public final int kind;
    public final TextItem item;

    public SelectedTextPredicate(TextItem item, int kind) {
        super(1);
        this.kind = kind;
        this.item = item;
    }

    public final Boolean matches(TextItem textItem) {
        TextItem textItem2 = this.item;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textItem, "it");
                // A matching textId counts as a match even for distinct objects.
                return Boolean.valueOf(textItem.textId == textItem2.textId);
            default:
                Intrinsics.checkNotNullParameter(textItem, "it");
                // Uses null-aware equals, so the item itself and any item equal to it are
                // excluded.
                return Boolean.valueOf(!Intrinsics.areEqual(textItem, textItem2));
        }
    }

    @Override
    public final Object invoke( Object obj) {
        switch (this.kind) {
            case 0:
                return matches((TextItem) obj);
            default:
                return matches((TextItem) obj);
        }
    }
}
