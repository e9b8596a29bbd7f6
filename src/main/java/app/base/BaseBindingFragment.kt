/*
 * Maps the fragment callbacks onto simpler abstract hooks for subclasses. The view model registers
 * in onStart and unregisters in onStop, so it follows its sources only while the screen is
 * visible. onResume applies the display mode each time the screen comes forward. onDestroyView
 * calls onDestroyBinding only after the superclass has torn down the view.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Base of screens that keep a view binding: it hands clicks on by view id, lets the view model
 * follow its sources while the screen is started, applies the screen's display mode and drops the
 * binding with the view.
 */
abstract class BaseBindingFragment<VM : BaseViewModel> : Fragment(), View.OnClickListener {

    abstract fun getViewModel(): VM

    abstract fun getDisplayMode(): DisplayMode

    /** Called for a click on the view with [viewId]. */
    abstract fun onClick(viewId: Int)

    /** Called once the view exists, to set it up. */
    abstract fun onViewCreated(savedInstanceState: Bundle?)

    /** Called when the view is destroyed, to drop the binding. */
    abstract fun onDestroyBinding()

    /**
     * Clicks arrive as the view's id, so one branch on ids can handle every view that uses this
     * fragment as its listener.
     */
    override fun onClick(v: View) {
        onClick(v.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        getViewModel().register()
    }

    override fun onResume() {
        super.onResume()
        // With no activity there is no window, so the display mode is skipped.
        val window = activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // The mode is applied on every resume, so coming back from a screen with another mode
        // restores this screen's bars.
        if (getDisplayMode().fullScreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onStop() {
        // Unregisters before super.onStop, the reverse of onStart, so the view model stops before
        // the fragment does.
        getViewModel().unregister()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyBinding()
    }

    /** Hands every value of [flow] to [collector] while the view is at least started. */
    fun <T> collectFlow(flow: Flow<T>, collector: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection on stop and starts it again on start, so
            // collector may see the flow from its beginning again. The launch itself ends with the
            // view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { collector(it) }
            }
        }
    }
}
