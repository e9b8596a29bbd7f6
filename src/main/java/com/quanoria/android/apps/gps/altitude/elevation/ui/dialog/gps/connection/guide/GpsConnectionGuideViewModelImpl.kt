/*
 * Guides the user through GPS prerequisites one at a time, in the declaration order of GpsProblem,
 * and reports progress through shared flows. updateProblem launches a pass that checks each
 * problem not yet resolved or unavailable, and stops at the first one that fails. fixProblem sends
 * the current problem to its own fix flow for the UI, or runs the checks again. All methods share
 * currentProblem, the resolved and unavailable sets, which only grow here, and the started flag,
 * which controls visibility.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.dialog.gps.connection.guide

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.gps.altitude.elevation.R
import viewmodel.ViewModelBase
import gps.GpsProblem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import connectivity.ConnectivityRepository
import network.checkUrlReachable
import utils.isLocationEnabled
import java.net.URL

internal class GpsConnectionGuideViewModelImpl(private val repository: ConnectivityRepository) :
    ViewModelBase() {

    /**
     * The flow carries no data; each emission tells observers to read getProblems,
     * isProblemVisible and getProblemState again.
     */
    private val currentProblemFlow = MutableSharedFlow<Unit>()
    private val internetFixFlow = MutableSharedFlow<Unit>()
    private val locationServicesFixFlow = MutableSharedFlow<Unit>()
    private val permissionFixFlow = MutableSharedFlow<Unit>()

    private var started = false
    private var currentProblem: GpsProblem? = null
    /**
     * Nothing here ever removes a problem from this set, so later passes skip a resolved problem.
     */
    private val resolvedProblems = hashSetOf<GpsProblem>()
    private val unavailableProblems = hashSetOf<GpsProblem>()

    private suspend fun checkProblem(problem: GpsProblem): Boolean {
        return when (problem) {
            GpsProblem.NoLocationPermission -> ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            GpsProblem.GpsDisabled -> context.isLocationEnabled()
            // The reachability check runs on the IO dispatcher; the system property
            // internet.check.url can replace the default URL.
            GpsProblem.NoInternetConnection -> withContext(Dispatchers.IO) { checkUrlReachable(URL(System.getProperty("internet.check.url", "https://www.google.com/"))) }
            // This problem counts as resolved when checkGpsSignal returns a non-null value.
            GpsProblem.NoGpsSignal -> repository.checkGpsSignal() != null
        }
    }

    // Walks the pending problems in order and stops at the first one that is not resolved.
    private suspend fun checkProblems() {
        // For example, if NoLocationPermission is resolved and NoInternetConnection is
        // unavailable, the pass checks GpsDisabled and then NoGpsSignal.
        val problems = GpsProblem.values().filterNot(resolvedProblems::contains)
            .filterNot(unavailableProblems::contains)

        for (problem in problems) {
            currentProblem = problem
            // Emitting before the check lets the UI show the problem while it is being checked; a
            // second emission follows if it resolves.
            currentProblemFlow.emit(Unit)

            if (checkProblem(problem)) {
                resolvedProblems.add(problem)
                currentProblemFlow.emit(Unit)
            } else {
                return
            }
        }
    }

    override fun onGpsStateChanged() {
        // Checks run again only while the guide is waiting on location services; other state
        // changes are ignored.
        if (currentProblem == GpsProblem.GpsDisabled) {
            updateProblem()
        }
    }

    override fun onNoInternetConnection() {
        // Marking it unavailable leaves the internet check out of later passes, and
        // getProblemState returns null for it.
        unavailableProblems.add(GpsProblem.NoInternetConnection)
        updateProblem()
    }

    override fun updateProblem() {
        viewModelScope.launch {
            started = true
            checkProblems()
            // started is cleared before the final emission, so isProblemVisible returns false
            // until the next pass or fix starts.
            started = false

            currentProblemFlow.emit(Unit)
        }
    }

    override fun onResume() {
        updateProblem()
    }

    override fun onRetry() {
        updateProblem()
    }

    override fun fixProblem() {
        // Setting started keeps the current problem visible while its fix is in progress.
        started = true

        when (currentProblem) {
            GpsProblem.NoLocationPermission -> viewModelScope.launch {
                permissionFixFlow.emit(Unit)
            }
            GpsProblem.GpsDisabled -> viewModelScope.launch {
                locationServicesFixFlow.emit(Unit)
            }
            GpsProblem.NoInternetConnection -> viewModelScope.launch {
                // A recheck comes first; the UI is asked to open the connection fix only if the
                // pass still stops at the internet problem.
                checkProblems()

                if (currentProblem == GpsProblem.NoInternetConnection) {
                    internetFixFlow.emit(Unit)
                }
            }
            GpsProblem.NoGpsSignal -> updateProblem()
            null -> {}
        }
    }

    override fun getPermissionFixFlow(): SharedFlow<Unit> {
        return permissionFixFlow
    }

    override fun getProblemMessage(problem: GpsProblem): String = getString(
        when (problem) {
            GpsProblem.NoLocationPermission -> R.string.allowAccessToTheLocation
            GpsProblem.GpsDisabled -> R.string.enableLocationServices
            GpsProblem.NoInternetConnection -> R.string.establishInternetConnection
            GpsProblem.NoGpsSignal -> R.string.waitForGpsSignal
        }
    )

    // Problems that were already reached: resolved, unavailable or the one being checked.
    override fun getProblems(): List<GpsProblem> {
        return GpsProblem.values().filter {
            resolvedProblems.contains(it) || unavailableProblems.contains(it) || it == currentProblem
        }
    }

    override fun getCurrentProblemFlow(): SharedFlow<Unit> {
        return currentProblemFlow
    }

    override fun getLocationServicesFixFlow(): SharedFlow<Unit> {
        return locationServicesFixFlow
    }

    override fun getInternetFixFlow(): SharedFlow<Unit> {
        return internetFixFlow
    }

    override fun isProblemVisible(problem: GpsProblem): Boolean {
        return problem == currentProblem && started && !resolvedProblems.contains(problem)
    }

    override fun getProblemState(problem: GpsProblem): Boolean? {
        // The result has three states: null means unavailable, true means resolved, and false
        // means pending or failed.
        return if (unavailableProblems.contains(problem)) {
            null
        } else {
            resolvedProblems.contains(problem)
        }
    }

}
