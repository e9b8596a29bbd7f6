package app.dalleza

import androidx.lifecycle.viewModelScope
import app.address.Location2
import app.context.ContextHolder
import app.dalleza.problem.LocationProblem
import app.extensions.readLocation
import app.location.reader.LocationReaderController
import app.location.reader.LocationReaderListener
import app.location.reader.LocationReaderState
import app.network.ConfigValue
import java.net.URL
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ConnectivityHolder

class LocationViewModel :
    BaseDalleZaViewModel(),
    LocationReaderListener {

    private val connectivityMonitor = ConnectivityHolder(context)
    @JvmField
    val sensorMonitor = ContextHolder(context)

    private val internetDialogEventFlow = MutableSharedFlow<Unit>()
    private val finishEventFlow = MutableSharedFlow<Unit>()

    private val loopEventFlow = MutableSharedFlow<Unit>()

    private val _detectedProblems = MutableStateFlow(setOf<LocationProblem>())
    private val _requiredProblems = MutableStateFlow(setOf<LocationProblem>())
    private val _loadingProblem = MutableStateFlow(false)
    /**
     * The visible step is the first unsolved problem, chosen by getBestProblem from the solved
     * set, the skipped set and the loading flag; it is started eagerly so the value is ready
     * before any collector subscribes.
     */
    private val stateFlow =
        combine(_detectedProblems, _requiredProblems, _loadingProblem) { problems, requiredProblems, loadingProblem ->
            getBestProblem(
                initials = problems,
                requiredSteps = requiredProblems,
                isLoading = loadingProblem,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            getBestProblem(
                initials = _detectedProblems.value,
                requiredSteps = _requiredProblems.value,
                isLoading = _loadingProblem.value,
            )
        )
    /**
     * Second eager copy of stateFlow, read synchronously by the listener callbacks to decide
     * whether a recheck is due.
     */
    private val _state = stateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value)

    override fun onSkipInternetConnection() {
        // Skipping marks the internet check as handled without running it, so iterateProblems
        // moves on to the later problems.
        _requiredProblems.update { it + LocationProblem.NoInternetConnection }
        launchUpdate()
    }

    override fun getFinishEvents(): SharedFlow<Unit> = finishEventFlow

    override fun getGuideItems()
        = stateFlow

    override fun getInternetDialogEvents(): SharedFlow<Unit>
        = internetDialogEventFlow

    // Checks the problems in order and stops at the first one that is still not solved
    private suspend fun iterateProblems() {
        // Problems already solved or skipped are never checked again in this view model's
        // lifetime.
        val unknownProblems = LocationProblem.entries.filter {
            it !in _detectedProblems.value && it !in _requiredProblems.value
        }
        // Order follows the enum declaration; later checks can depend on earlier ones passing,
        // such as reading a location only once permission is granted.
        for (problem in unknownProblems) {
            val isOk = isProblemOk(problem)
            if (isOk) {
                _detectedProblems.update { it + problem }
            } else {
                break
            }
        }
    }

    private suspend fun isProblemOk(problem: LocationProblem): Boolean = when (problem) {
        LocationProblem.FineLocation -> {
            ensureLocationControllerInitIfNeeded()
            isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")
        }

        LocationProblem.LocationProviders -> {
            ensureLocationControllerInitIfNeeded()
            AndroidUtils.isLocationEnabled(context)
        }

        LocationProblem.NoInternetConnection -> {
            // Reachability is judged by a request to the check address (a setting, by default a
            // public URL) with a 5 second limit; any failure, including a timeout, counts as no
            // connection.
            val url = URL(System.getProperty("internet.check.url", "https://www.google.com/"))
            ConfigValue.checkUrl(url, 5.seconds).isSuccess
        }

        LocationProblem.NoLocation -> {
            getLocation()
        }
    }

    private suspend fun getLocation(): Boolean {
        // Throws if the controller was never created, so callers must run after it exists.
        val controller = requireNotNull(LocationReaderController.instance)
        val locationResult = controller.startWhenReady {
            controller.readLocation()
        }

        // A null result from the read counts as no location; any non-null result solves the
        // problem.
        return locationResult != null
    }

    private fun ensureLocationControllerInitIfNeeded(): Boolean {
        return ensureLocationInitialized()
    }

    fun retryIfNoInternet() {
        // Only reruns the checks while the internet step is the one on screen.
        if (_state.value.problem == LocationProblem.NoInternetConnection) {
            launchUpdate()
        }
    }

    override fun refresh() = launchUpdate()

    private fun launchUpdate() {
        viewModelScope.launch {
            iterateProblems()
            // Loading is cleared after the whole pass, whether or not it stopped early on an
            // unsolved problem.
            _loadingProblem.value = false
        }
    }

    override fun onLocationChanged(location: Location2) {
        // Location updates matter only while waiting for a fix; other steps ignore them.
        if (_state.value.problem == LocationProblem.NoLocation) {
            launchUpdate()
        }
    }

    override fun onStateChanged(state: LocationReaderState) {
        if (_state.value.problem == LocationProblem.NoLocation) {
            launchUpdate()
        }
    }

    override fun onNetworkChanged() {
        launchUpdate()
    }

    override fun onStart() {
        // Listeners are added here and removed in onStop, so the problem checks rerun only while
        // started; the checks run once at each start, so solved steps show as done.
        requireNotNull(LocationReaderController.instance).addListener(this)
        connectivityMonitor.startMonitoring(this)
        launchUpdate()
    }

    override fun onProvidersChanged() {
        launchUpdate()
    }

    override fun onStop() {
        requireNotNull(LocationReaderController.instance).removeListener(this)
        connectivityMonitor.stopMonitoring()
    }

    override fun getLocationEvents(): MutableSharedFlow<Unit> = loopEventFlow

    /** Whether the problems are being checked; the loading flag of the guide. */
    internal val isBusy: MutableStateFlow<Boolean> get() = _loadingProblem

    /** The step on screen. */
    internal val uiState get() = _state

    /** Asks the screen to show the internet dialog again. */
    internal val stateEvents: MutableSharedFlow<Unit> get() = internetDialogEventFlow

    /** Asks the screen to turn location on, through its finish events. */
    internal val problemEvents: MutableSharedFlow<Unit> get() = finishEventFlow

    /** Checks the unsolved problems again, in order. */
    internal suspend fun recheckProblems() = iterateProblems()

    override fun onAdvice(locationProblem: LocationProblem) {
        // Loading stays set until the next launchUpdate pass completes; for the permission,
        // settings and internet branches that pass comes later from a callback or retry.
        _loadingProblem.update { true }

        when (locationProblem) {
            LocationProblem.FineLocation -> {
                viewModelScope.launch { loopEventFlow.emit(Unit) }
            }

            LocationProblem.LocationProviders -> {
                ensureLocationControllerInitIfNeeded()

                // The screen collects finish events with GpsEnabledJob, which asks to turn
                // location on.
                viewModelScope.launch { finishEventFlow.emit(Unit) }
            }

            LocationProblem.NoInternetConnection -> {
                viewModelScope.launch { internetDialogEventFlow.emit(Unit) }
            }

            LocationProblem.NoLocation -> {
                launchUpdate()
            }
        }
    }

    companion object {
        /** Sets up the location reader's source before the guide's texts are built. */
        @JvmStatic
        fun ensureLocationInitialized(): Boolean =
            requireNotNull(LocationReaderController.instance).params.initializer.initIfNeeded()
    }
}
