/*
 * Keeps one location client started or stopped according to its config, the app's foreground state
 * and the granted location permissions, and relays fixes and state to registered listeners.
 * updateState makes that decision and is the only caller of setState. It runs on app create,
 * resume and stop, on each client state change, on config change and before each latest-location
 * request. setState notifies listeners only when the state changes.
 */
package com.quanoria.android.apps.location.lib.android.reader

import analytics.Analytics
import android.Manifest
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import client.LocationClient
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import factory.ClientFactory
import app.location3.LocationInfo
import permission.hasLocationPermission
import permission.hasPermission
import registry.Registry
import repository.ConnectivityRepository
import java.util.HashSet

class LocationReaderImpl(
    config: ConnectivityRepository.Config,
    private val providerFactory: ConnectivityRepository.ProviderFactory,
) : ConnectivityRepository, ConnectivityRepository.Listener,
    DefaultLifecycleObserver {

    private val clientFactory = ClientFactory(this)
    private var client: LocationClient = clientFactory.createLocationClient(config)
    /**
     * A set, so adding the same listener twice registers it once.
     */
    private val listeners: HashSet<ConnectivityRepository.Listener> = HashSet()
    private var config: ConnectivityRepository.Config = config

    private fun logConfig() {
        Analytics.shared.log(
            "locationReaderType",
            when (config.type) {
                is ConnectivityRepository.Type.Mocked -> "Mocked"
                is ConnectivityRepository.Type.Fused -> "Fused"
                // Both when expressions are used as values and must cover every Type, so a new
                // Type must be handled here and in updateState.
                ConnectivityRepository.Type.Gps -> "Gps"
                is ConnectivityRepository.Type.Bluetooth -> "Bluetooth"
            }
        )
        Analytics.shared.log(
            "minTimeInterval",
            config.minTime.toString()
        )
        Analytics.shared.log(
            "minDistanceInterval",
            config.minDistance.toString()
        )

    }

    override val lastLocation: LocationInfo?
        get() = client.lastLocation

    override fun addListener(listener: ConnectivityRepository.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConnectivityRepository.Listener) {
        listeners.remove(listener)
    }

    /**
     * Re-evaluates first so that permission changes since the last check count. With only
     * background permission missing, this suspends until the app is resumed; with no permission it
     * returns null without asking the client.
     */
    override suspend fun requestLatestLocation(): LocationInfo? {
        updateState()
        val currentState = state
        return when (currentState) {
            ConnectivityRepository.State.NoPermission -> null
            ConnectivityRepository.State.NoBackgroundPermission -> {
                requireNotNull(LifecycleManagerImpl.instance).appLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                    client.requestLocation()
                }
            }
            else -> client.requestLocation()
        }
    }

    private fun updateState() {
        val context = requireNotNull(LifecycleManagerImpl.instance).context
        val currentState = client.state
        val allowedInBackground = config.backgroundAllowed
        val requiresPermission = when (config.type) {
            is ConnectivityRepository.Type.Mocked -> false
            is ConnectivityRepository.Type.Fused -> true
            ConnectivityRepository.Type.Gps -> true
            is ConnectivityRepository.Type.Bluetooth -> false
        }
        // Any state below RESUMED counts as background here.
        val currentlyInBackground = !requireNotNull(LifecycleManagerImpl.instance).appLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // Example: a Gps config without location permission stops the client and reports
        // NoPermission whatever the background settings are.
        if (requiresPermission && !context.hasLocationPermission()) {
            if (currentState != ConnectivityRepository.State.Stopped) {
                client.stop()
            }
            setState(ConnectivityRepository.State.NoPermission)
            return
        }
        if (requiresPermission) {
            // From Android Q on, background location is a separate permission that must also be
            // granted.
            val hasPermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.hasLocationPermission() && context.hasPermission(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            } else {
                context.hasLocationPermission()
            }
            // Only a config that allows background running loses the client here, and only while
            // the app is in background.
            if (!hasPermission && allowedInBackground && currentlyInBackground) {
                if (currentState != ConnectivityRepository.State.Stopped) {
                    client.stop()
                }
                setState(ConnectivityRepository.State.NoBackgroundPermission)
                return
            }
        }
        // Mirrors the client's own state and restarts it after a stop or a failed start, so a
        // FailedToStart client is retried on every re-evaluation.
        if (active && (allowedInBackground || !currentlyInBackground)) {
            setState(currentState)
            if (currentState == ConnectivityRepository.State.Stopped || currentState == ConnectivityRepository.State.FailedToStart) {
                client.start()
            }
            return
        }

        // Reached when the reader is inactive, or when the app is in background and the config
        // does not allow background running.
        if (currentState != ConnectivityRepository.State.Stopped) {
            client.stop()
        }
        setState(ConnectivityRepository.State.Stopped)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        updateState()
    }

    override fun onResume(owner: LifecycleOwner) {
        updateState()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun setConfig(config: ConnectivityRepository.Config) {
        // Do nothing if trying to set to same config.
        if (config == this.config) {
            return
        }

        // The new client is installed before updateState runs, so updateState inspects and starts
        // the new client. logConfig records only configs set here, not the constructor's.
        val oldValue = client
        this.config = config
        client = clientFactory.createLocationClient(config)
        oldValue.stop()
        updateState()
        logConfig()
    }

    override fun onCreate(owner: LifecycleOwner) {
        updateState()
    }

    private var state: ConnectivityRepository.State = ConnectivityRepository.State.Stopped
    override fun onLocationChanged(location: LocationInfo) {
        Log.d("acme_location_lib", arrayOf("OnLocationChanged=$location").joinToString(", "))
        listeners.forEach { it.onLocationChanged(location) }
    }

    /**
     * The reported state is not used; updateState reads client.state itself.
     */
    override fun onStateChanged(state: ConnectivityRepository.State) {
        updateState()
    }

    private fun logState() =
        Log.d("acme_location_lib", arrayOf("LocationReaderState=${state.name}").joinToString(", "))

    private var active: Boolean = true

    /**
     * Must stay after the state and active fields, because addObserver brings the observer up to
     * the current lifecycle state at once, so onCreate and onResume can call updateState before
     * the constructor returns.
     */
    init {
        requireNotNull(LifecycleManagerImpl.instance).appLifecycleOwner.lifecycle.addObserver(this)
    }

    private fun setState(state: ConnectivityRepository.State) {
        // Listeners see a state only when it differs from the last one published.
        if (this.state == state) {
            return
        }
        this.state = state
        logState()
        listeners.forEach { it.onStateChanged(state) }
    }

    companion object {
        var instance: LocationReaderImpl? = null
    }
}
