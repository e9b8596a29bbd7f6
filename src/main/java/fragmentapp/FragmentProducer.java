/*
 * Kotlin function of no arguments that always returns the fragment it was built with, for use
 * where a view model owner producer is expected.
 */
package fragmentapp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Hands back the fragment it was made with, as the owner of its own view models. */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        // Gives the Kotlin Lambda base an arity of 0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
