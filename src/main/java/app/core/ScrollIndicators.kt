/*
 * Shows or hides two edge indicator views from a view's vertical scroll position.
 */
package app.core

import android.view.View

internal object ScrollIndicators {
    /** Shows [top] while [view] can scroll up and [bottom] while it can scroll down. */
    fun update(view: View, top: View?, bottom: View?) {
        // INVISIBLE keeps the indicator's space, so the layout never shifts. -1 checks upward and
        // 1 checks downward.
        top?.visibility = if (view.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        bottom?.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
    }
}
