/*
 * Lazily yields the root view and then, only when it is a ViewGroup, each of its descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(private val root: View) {
    fun walk(): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) {
            yieldAll(root.descendants)
        }
    }
}
