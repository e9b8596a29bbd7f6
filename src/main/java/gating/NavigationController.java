/*
 * Holds one navigation function and a lifecycle owner; isReady checks both, proceed runs the
 * navigation at most once, and cancel discards it.
 */
package gating;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * A navigation held back while a rewarded ad shows: it goes on through {@link #proceed} once the
 * reward is earned, or is dropped through {@link #cancel}.
 */
public final class NavigationController {
    private final LifecycleOwner owner;
    private Function0<?> navigation;

    public NavigationController(LifecycleOwner owner, Function0<?> navigation) {
        this.owner = owner;
        this.navigation = navigation;
    }

    /** True while the navigation is pending and its screen is at least started. */
    public final boolean isReady() {
        // The owner's lifecycle is read on each call, so this turns false when the screen drops
        // below started.
        return navigation != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Runs the pending navigation once. */
    public final void proceed() {
        Function0<?> pending = navigation;
        // The field is cleared before invoking, so a second proceed, even one made from inside the
        // navigation, runs nothing; proceed does not check isReady itself.
        navigation = null;
        if (pending != null) {
            pending.invoke();
        }
    }

    /** Drops the pending navigation. */
    public final void cancel() {
        navigation = null;
    }
}
