/*
 * Turns every scroll callback into a call to bindScrollView with the view alone, so
 * implementations read positions from the view itself.
 */
package widget

import androidx.core.widget.NestedScrollView

/** Updates what depends on a scroll view's position each time it scrolls. */
interface ScrollChangeListener : NestedScrollView.OnScrollChangeListener {
    fun bindScrollView(view: NestedScrollView)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        bindScrollView(v)
    }
}
