package viewmodel

import base.BaseViewModel
import gps.GpsProblem
import kotlinx.coroutines.flow.SharedFlow

/**
 * The GPS connection guide's view model: walks the [GpsProblem]s in order, shows the first that
 * is not resolved and asks the screen, through the fix flows, to open what resolves it.
 */
abstract class ViewModelBase : BaseViewModel() {

    /** The device's GPS was switched on or off. */
    abstract fun onGpsStateChanged()

    /** The user chose to go on without an internet connection. */
    abstract fun onNoInternetConnection()

    /** Checks the problems again. */
    abstract fun updateProblem()

    /** The screen is shown again. */
    abstract fun onResume()

    /** The user asked to check again. */
    abstract fun onRetry()

    /** The user asked to fix the current problem. */
    abstract fun fixProblem()

    /** Emits when the location permission should be asked for. */
    abstract fun getPermissionFixFlow(): SharedFlow<Unit>

    /** Emits when the location settings should be opened. */
    abstract fun getLocationServicesFixFlow(): SharedFlow<Unit>

    /** Emits when the no-internet dialog should be shown. */
    abstract fun getInternetFixFlow(): SharedFlow<Unit>

    /** Emits whenever the problem being checked or its state changes. */
    abstract fun getCurrentProblemFlow(): SharedFlow<Unit>

    /** The text the guide shows for [problem]. */
    abstract fun getProblemMessage(problem: GpsProblem): String

    /** The problems the walk has reached. */
    abstract fun getProblems(): List<GpsProblem>

    /** Whether [problem] is shown as the one being worked on. */
    abstract fun isProblemVisible(problem: GpsProblem): Boolean

    /** True when [problem] is resolved, false while it is not, null when it was skipped. */
    abstract fun getProblemState(problem: GpsProblem): Boolean?

    /** The app's string [resId]. */
    fun getString(resId: Int): String = getStringById(resId)
}
