/*
 * Capture helpers. J waits until a view's layout is final; g0 then renders the view's part of its
 * window into a bitmap, so J should be awaited before g0 is called. M forwards to androidx
 * bundleOf.
 */
package i0

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.graphics.applyCanvas
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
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
        // A view that is already laid out with no layout pending needs no wait, so the function
        // returns without suspending.
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine { continuation ->
            view.doOnLayout { view.post { continuation.resume(Unit) } }
        }
    }

    /**
     * Draws the window where [view] lies into a new bitmap of the view's size, as the user sees it:
     * the window's background under the views (a view without a background of its own is
     * transparent, which a JPEG saves black). Fails for a view that has not been laid out (no size).
     */
    @JvmStatic
    fun g0(view: View): Result<Bitmap> = runCatching {
        val at = IntArray(2).also(view::getLocationInWindow)
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).applyCanvas {
            // Shifting by the view's window position puts its top-left at the bitmap origin: a
            // 1080x600 view at (0, 200) shows window rows 200 to 799, and the rest of the window
            // falls outside the bitmap.
            translate(-at[0].toFloat(), -at[1].toFloat())
            view.rootView.draw(this)
        }
    }

    /** A bundle holding the given key-value pairs. */
    @JvmStatic
    fun M(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
