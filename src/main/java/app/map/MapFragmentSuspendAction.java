/*
 * Suspending two-argument body that asks the fragment to show its controls expanded, whatever
 * Boolean it is given. n unboxes the Boolean, builds a fresh instance through p and runs r. r
 * calls updateControlsState(true) and returns Unit.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;

public final class MapFragmentSuspendAction extends hg.i_2 implements ng.p_2, functions.SuspendFunction2 {
    public final MapFragment fragment;
    public MapFragmentSuspendAction(MapFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // The Boolean is unboxed but not kept, since p ignores its value. A null here throws
        // NullPointerException before p runs.
        return ((MapFragmentSuspendAction) p(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapFragmentSuspendAction(fragment, continuation);
    }

    @Override
    public final Object r(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.y_2.z(obj);
        fragment.updateControlsState(true);
        return kotlin.Unit.INSTANCE;
    }
}
