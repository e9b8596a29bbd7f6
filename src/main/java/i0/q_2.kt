package i0

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** View helpers for screen captures. */
object q_2 {
    /** Suspends until [view] has been laid out, so its size and position are final. */
    @JvmStatic
    suspend fun J(view: View) {
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine { continuation ->
            view.doOnLayout { continuation.resume(Unit) }
        }
    }

    /** Draws [view] into a new bitmap of its size; fails for a view that has not been laid out. */
    @JvmStatic
    fun g0(view: View): Result<Bitmap> = runCatching { view.drawToBitmap() }
}
