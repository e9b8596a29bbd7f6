/*
 * Abstract view model of the GPS connection guide. Subclasses implement the four callbacks, and
 * the base class's fix action is sent to onAdvice. getBestProblem builds the rows the guide shows,
 * from the sets of solved and skipped problems that a subclass passes in.
 */
package app.dalleza

import app.dalleza.problem.LocationProblem
import com.quanoria.android.apps.gps.altitude.elevation.R
import problems.ProblemItem
import problems.ProblemState
import util.AppUtils

/**
 * The GPS connection guide's view model as its implementation sees it: the callbacks of the
 * checks and the rows the guide lists.
 */
abstract class BaseDalleZaViewModel : GpsConnectionGuideViewModel() {

    /** The user chose to go on without an internet connection. */
    abstract fun onSkipInternetConnection()

    /** The user asked to fix [locationProblem]. */
    abstract fun onAdvice(locationProblem: LocationProblem)

    /** The network connection changed. */
    abstract fun onNetworkChanged()

    /** The device's location providers were switched on or off. */
    abstract fun onProvidersChanged()

    /**
     * Fix actions from the base guide all end up in onAdvice.
     */
    override fun handleFixAction(problem: LocationProblem) = onAdvice(problem)

    /** Whether the app holds [permission]. */
    protected fun isPermissionGranted(permission: String): Boolean = AppUtils.isPermissionGranted(permission)

    /**
     * The guide's rows in the order of [LocationProblem], up to the first one still to be solved:
     * solved problems ([initials]) are Good, skipped ones ([requiredSteps]) Skipped, and the first
     * other one is Fixing while [isLoading], else Bad.
     */
    protected fun getBestProblem(
        initials: Set<LocationProblem>,
        requiredSteps: Set<LocationProblem>,
        isLoading: Boolean,
    ): List<ProblemItem> {
        val items = mutableListOf<ProblemItem>()
        // entries follows declaration order. With initials {FineLocation} and nothing skipped or
        // loading, the rows are FineLocation Good and then LocationProviders Bad, and the list
        // stops there.
        for (problem in LocationProblem.entries) {
            // initials is tested first, so a problem found in both sets is shown as Good.
            val state = when (problem) {
                in initials -> ProblemState.Good
                in requiredSteps -> ProblemState.Skipped
                else -> if (isLoading) ProblemState.Fixing else ProblemState.Bad
            }
            items += ProblemItem(context.getString(problem.titleRes()), state, problem)
            // The list ends at the first unsolved row. If every problem is solved or skipped, all
            // four rows are returned.
            if (state == ProblemState.Fixing || state == ProblemState.Bad) break
        }
        return items
    }

    /**
     * The when covers every case, so adding a LocationProblem requires a title here.
     */
    private fun LocationProblem.titleRes(): Int = when (this) {
        LocationProblem.FineLocation -> R.string.allowAccessToTheLocation
        LocationProblem.LocationProviders -> R.string.enableLocationServices
        LocationProblem.NoInternetConnection -> R.string.establishInternetConnection
        LocationProblem.NoLocation -> R.string.waitForGpsSignal
    }
}
