/*
 * Ties a screen's view model to the fragment's lifecycle. When the view is created, the arguments
 * go to the view model, the screen view is logged and the subclass builds its views. On start the
 * view model starts and then registers; on stop the same steps run in reverse order. When the view
 * is destroyed, the subclass drops its binding. launchWhenStarted lets subclasses collect flows
 * only while the view is started.
 */
package screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.data.ScreenViewLogger
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Base of screens that keep their view model on their binding: the view model gets the fragment
 * arguments and follows the screen's start and stop; the screen sets up its views in [initViews]
 * and drops its binding in [clearBindings].
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    /** The view model of the screen; read only while the view exists. */
    abstract val viewModel: VM

    /** How the screen is reported in the analytics. */
    abstract val analyticsScreen: ScreenInfo

    /** Sets up the views once the view was created; [savedInstanceState] is null on first creation. */
    abstract fun initViews(savedInstanceState: Bundle?)

    /** Drops every reference to the view's binding; called after the view was destroyed. */
    abstract fun clearBindings()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become an empty bundle, so restoreState never gets null.
        viewModel.restoreState(arguments ?: Bundle())
        // Logged against the view's lifecycle owner, not the fragment's own.
        ScreenViewLogger.logScreenView(analyticsScreen.name, viewLifecycleOwner)
        initViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        viewModel.register()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering comes before onStop, mirroring the start order, so registration always
        // lies inside the started span.
        viewModel.unregister()
        viewModel.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearBindings()
    }

    /** Collects [flow] into [block] in the view's scope while the view is at least started. */
    fun <T> launchWhenStarted(flow: Flow<T>, block: suspend (T) -> Unit) {
        // Read once before launching, so the collection is bound to this view and ends when that
        // view is destroyed, even if a new view is created later.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // begins a fresh collect when it is started again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { block(it) }
            }
        }
    }
}
