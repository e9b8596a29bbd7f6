/*
 * One-argument callback that writes a chosen date into the filter screen: kind 0 fills the
 * from-date input and any other kind fills the to-date input.
 */
package app.filter;

import com.quanoria.android.apps.gps.filter.lib.android.ui.filter.FilterFragment;


import kotlin.jvm.functions.Function1;

import common.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FilterTextSetter extends Lambda implements Function1 {
    public final int kind;
    public final FilterFragment fragment;

    public FilterTextSetter(FilterFragment filterFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = filterFragment;
    }

    /**
     * The date is shown in LocalDate's ISO text form; a null date throws before any view is
     * touched.
     */
    public final void setDate(kotlinx.datetime.LocalDate localDateHolder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(localDateHolder, "it");
                int i = FilterFragment.defaultIndex;
                this.fragment.getBinding().dateFromInput.setText(localDateHolder.toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(localDateHolder, "it");
                int requestCode = FilterFragment.defaultIndex;
                this.fragment.getBinding().dateToInput.setText(localDateHolder.toString());
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are the same because setDate itself switches on kind.
        switch (this.kind) {
            case 0:
                setDate((kotlinx.datetime.LocalDate) obj);
                return Unit.INSTANCE;
            default:
                setDate((kotlinx.datetime.LocalDate) obj);
                return Unit.INSTANCE;
        }
    }
}
