/*
 * Takes bitmaps of a view for screenshots. Top-level Kotlin functions are exposed to Java as the
 * class CrashLogger. captureScreenshot picks the path: it copies the screen pixels with PixelCopy
 * on API 26 and above when the view's context leads to an activity's window. Otherwise it redraws
 * the view into a bitmap on the main thread. Both paths return a Result, so failures never escape
 * as exceptions.
 */
@file:JvmName("CrashLogger")

package capture

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import app.tutorial.PixelCopyListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Draws [view] into a new bitmap of the view's size, on the main thread. */
suspend fun captureView(view: View): Bitmap = withContext(Dispatchers.Main) {
    // The size is read on the main thread, together with the drawing, so both see the same layout.
    val width = view.width
    val height = view.height
    // A view with zero width or height makes createBitmap throw. captureScreenshot catches that in
    // its runCatching.
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

/** Copies the pixels that [view] covers on screen out of [window]. */
@RequiresApi(Build.VERSION_CODES.O)
suspend fun capturePixels(window: Window, view: View): Result<Bitmap> = runCatching {
    val location = IntArray(2)
    view.getLocationInWindow(location)
    // Window coordinates match what PixelCopy reads. For example, a 300 by 100 view at (10, 200)
    // gives the rectangle (10, 200, 310, 300).
    val source = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    // Suspends until PixelCopyListener resumes the continuation. The main-looper handler makes
    // PixelCopy deliver its result on the main thread.
    suspendCancellableCoroutine<Bitmap> { continuation ->
        PixelCopy.request(window, source, bitmap, PixelCopyListener(continuation, bitmap), Handler(Looper.getMainLooper()))
    }
}

/**
 * A screenshot of [view] as shown: copied from its activity's window where PixelCopy is available,
 * else drawn from the view itself.
 */
suspend fun captureScreenshot(view: View): Result<Bitmap> {
    val window = findActivity(view.context)?.window
    // PixelCopy for a window exists only from API 26, so older devices draw the view instead.
    if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return capturePixels(window, view)
    }
    // A failure from capturePixels is returned as it is. This fallback runs only when the window
    // or the API level rules PixelCopy out.
    return runCatching { captureView(view) }
}

/**
 * Walks the chain of ContextWrapper base contexts until it finds an activity. An application
 * context or a plain context gives null.
 */
private fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
