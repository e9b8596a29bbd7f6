/*
 * Reacts to a view's layout pass in one of three ways chosen by kind, casting owner and target to
 * a different type in each branch. Kinds 0 and 1 remove the listener on their first call, so each
 * runs once per registration; other kinds stay attached and fire on every layout. The sizing
 * branch needs the fragment's done button measured first and otherwise hands the work to a
 * DeferredLayoutListener.
 */
package app.styleeditor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import kotlinx.coroutines.launch
import layout.DeferredLayoutListener
import overlay.VisibleViewHandler

// kind selects the reaction: 0 requests permissions when there is no saved state,
// 1 sizes the slider views, any other value hands a visible view to its handler.
internal class LayoutChangeHandler(private val owner: Any?, private val target: Any?, private val kind: Int) : View.OnLayoutChangeListener {

    /**
     * Puts the arguments in owner and target order, so the fragment becomes owner and the saved
     * state becomes target.
     */
    constructor(savedState: Bundle?, fragment: StyleEditorFragment) : this(fragment, savedState, 0)

    @Suppress("LongMethod")
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                v.removeOnLayoutChangeListener(this)
                val args = target as Bundle?
                if (args == null) {
                    val f = owner as StyleEditorFragment
                    f.viewLifecycleOwner.lifecycleScope.launch { f.runRequestPermissionJob() }
                }
            }
            1 -> {
                v.removeOnLayoutChangeListener(this)
                val f = owner as StyleEditorFragment
                val done = f.binding.doneSliderButton
                if (done.isLaidOut && !done.isLayoutRequested) {
                    val parent = target as View
                    // For example, a parent 1000 px high, a top margin of 16 and a done button 100
                    // high give 1000 - 48 - 100 = 852; a missing margin counts as 0.
                    val height = parent.height - ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) * 3 - done.height
                    val width = v.width
                    v.updateLayoutParams {
                        this.height = height
                        this.width = width
                    }
                    f.binding.toolSlider.updateLayoutParams {
                        this.height = width
                        this.width = height
                    }
                } else {
                    done.addOnLayoutChangeListener(DeferredLayoutListener(target as View, v, f, 1))
                }
            }
            else -> {
                val view = target as View
                if (view.visibility == View.VISIBLE) {
                    (owner as VisibleViewHandler).handle(view)
                }
            }
        }
    }
}
