/*
 * Resumes a suspended caller once the map is ready, passing the GoogleMap itself as the resume
 * value so the waiting coroutine receives the map as its result.
 */
package app.location;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Map-ready callback that resumes the waiting continuation with the map.
 */
public final class CallbackDispatcher implements OnMapReadyCallback {

    public final int kind;
    public final Continuation target;

    public CallbackDispatcher(int kind, Continuation target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap exception) {
        int kind = this.kind;
        Continuation target = this.target;
        // Kind 0 resumes target as it is. Any other kind first casts target to
        // CancellableContinuation, so a non-zero kind needs a cancellable continuation or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                target.resumeWith(exception);
                return;
            default:
                ((CancellableContinuation) target).resumeWith(exception);
                return;
        }
    }
}
