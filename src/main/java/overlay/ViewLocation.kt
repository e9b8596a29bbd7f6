/*
 * Wraps getLocationInWindow, which fills a two-element array with x then y, as a Point.
 */
package overlay

import android.graphics.Point
import android.view.View

/** The view's top-left corner in the coordinates of its window. */
fun View.locate(): Point {
    val location = IntArray(2)
    getLocationInWindow(location)
    return Point(location[0], location[1])
}
