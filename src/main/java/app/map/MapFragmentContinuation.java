/*
 * Continuation for MapFragment.shareMap. r stores the resumed result, sets the sign bit of label
 * and calls shareMap again with this object. COROUTINE_SUSPENDED is passed through unchanged, and
 * any other outcome is wrapped in cg.k_2.
 */
package app.map;

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment;
import overlay.ShareCallback;

public final class MapFragmentContinuation extends hg.c_2 {
    public final MapFragment fragment;
    public MapFragment fragmentRef;
    public ShareCallback helper;
    public Object result;
    public int label;
    public MapFragmentContinuation(MapFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = MapFragment.shareMap(fragment, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new cg.k_2(outcome);
    }
}
