/*
 * Maps a view to absolute screen coordinates.
 */
package app.ui

import android.graphics.Rect
import android.view.View

object ViewUtils {
    /** The bounds [view] covers on the screen. */
    @JvmStatic
    fun getRectOnScreen(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // A view at (10, 20) sized 100×50 gives Rect(10, 20, 110, 70).
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
