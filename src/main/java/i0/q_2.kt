package i0

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** View helpers for screen captures, and the bundle builder. */
object q_2 {
    /**
     * Suspends until [view] has been laid out, so its size and position are final. It resumes after
     * the layout pass, not midway: the rest of the window is laid out too, and what the first pass
     * posts (a toolbar's menu items) is in place.
     */
    @JvmStatic
    suspend fun J(view: View) {
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine { continuation ->
            view.doOnLayout { view.post { continuation.resume(Unit) } }
        }
    }

    /** Draws [view] into a new bitmap of its size; fails for a view that has not been laid out. */
    @JvmStatic
    fun g0(view: View): Result<Bitmap> = runCatching { view.drawToBitmap() }

    /** A bundle holding the given key-value pairs. */
    @JvmStatic
    fun M(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
