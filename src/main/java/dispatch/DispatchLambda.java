/*
 * A Function0 that, when invoked, casts the fragment's view model to BaseDalleZaViewModel, calls
 * onSkipInternetConnection on it and returns Unit.
 */
package dispatch;

import app.dalleza.BaseDalleZaViewModel;
import app.dalleza.GpsConnectionGuideFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Tells the guide's view model that the user goes on without an internet connection. */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final GpsConnectionGuideFragment fragment;

    public DispatchLambda(int kind, GpsConnectionGuideFragment fragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ((BaseDalleZaViewModel) fragment.getViewModel()).onSkipInternetConnection();
        return Unit.INSTANCE;
    }
}
