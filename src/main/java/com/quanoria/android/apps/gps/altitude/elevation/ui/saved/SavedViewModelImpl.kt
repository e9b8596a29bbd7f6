/*
 * Backs a screen listing saved locations. Five state flows (last location, selected location, sort
 * type, filters and a refresh id) are combined, and any change makes SavedViewModelFilterFunction
 * rebuild the list that uiState exposes. Each load, import, save, update, removal, export or
 * delete is wrapped in a coroutine object and started through launchAction. Between register and
 * unregister the class listens to the location reader, the batch dispatcher, the GPS filter and
 * shared preferences, and each of these feeds one of the flows. Import results are turned into
 * wrappers by mapLocations and emitted on messages.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.saved

import android.content.SharedPreferences
import android.location.Location
import android.net.Uri

import app.ads4.AdvertViewer
import app.address.Coordinates
import app.address.Location2
import app.address.UnknownMarker
import app.address.copy
import androidx.lifecycle.viewModelScope
import app.batch.BatchDispatcher
import app.batch.BatchListener
import batch.SavedLocationActions
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.internal.measurement.w4
import app.location.details.LocationDetailsMapper
import app.dialog.SortTypeCompanion
import app.export.FileFormatter
import app.export.TrackExporter
import app.fileimport.LocationFailure
import app.fileimport.LocationResult2
import app.fileimport.LocationSuccess
import app.fileimport.PartialExportResult
import filter.FilterListener
import app.filter.storage.GpsFilter
import app.gallery.save.ImageExporter
import app.geometry.CrashLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.location3.LocationWrapper
import app.location3.SortType
import app.media.FileRepository
import app.media.LocalStorage
import navigation.NavigationUtils
import app.location.reader.LocationReaderController
import app.location.reader.LocationReaderListener
import app.location.reader.LocationReaderState
import app.saved.DeleteAllCoroutine
import app.saved.ExportFileCoroutine
import app.saved.ImportFileCoroutine
import app.saved.ImportFileCoroutine2
import app.saved.ImportLocationsCoroutine
import app.saved.LoadCurrentFileCoroutine
import app.saved.RemoveItemCoroutine
import app.saved.SaveLocationCoroutine
import app.saved.SavedViewModelFilterFunction
import app.saved.SavedItemMapper
import app.saved.SearchViewModel
import app.saved.UpdateLocationCoroutine
import slice.createLocation
import text.TextMapper
import view.ViewUtils
import java.io.File
import java.util.UUID

class SavedViewModelImpl(
    val dataManager: BatchDispatcher,
    val localStorage: LocalStorage,
    val fileManager: FileRepository,
    val intentGenerator: FileFormatter,
    val trackExporter: TrackExporter,
    val locationReader: LocationReaderController,
    val locationDetailsMapper: LocationDetailsMapper,
    val sortTypeCompanion: SortTypeCompanion,
    val imageExporter: ImageExporter,
    val otherSortTypes: SortTypeCompanion,
    val gpsFilter: GpsFilter,
    val advertViewer: AdvertViewer,
    val preferences: SharedPreferences
) : SearchViewModel(),
    LocationReaderListener,
    SavedLocationActions,
    BatchListener,
    FilterListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * A fresh random UUID is the only way to make combine rebuild the rows when none of the other
     * inputs changed. It is replaced in register and when a unit setting changes.
     */
    val refreshId = MutableStateFlow(UUID.randomUUID())

    /**
     * Starts from the stored filters and is only replaced in onFiltersChanged, so gpsFilter
     * changes reach the list only through that callback.
     */
    override val filters = MutableStateFlow(gpsFilter.filters)

    override val selectedLocation = MutableStateFlow<List<LocationDetail>?>(null)

    /**
     * May be null, as the null checks in onLocationChanged show. It is seeded from the reader and
     * afterwards replaced only by moves of more than 20 m.
     */
    val lastLocation = MutableStateFlow(locationReader.currentLocation)

    override val events = MutableSharedFlow<Any>()

    /**
     * Starts from the persisted sort type. setSortType keeps this flow and localStorage in step.
     */
    val sortTypeState = MutableStateFlow(localStorage.sortType)

    /** Turns the saved locations into the rows of the list. */
    @JvmField
    val itemMapper = SavedItemMapper(localStorage)

    /**
     * Driven by uiState: it is true while the combined value is null.
     */
    override val loadingState = super.loadingState

    /**
     * This must stay below the flows declared above. updateUIState reads their values during
     * construction, and a property declared later would still be null at that point.
     */
    override val uiState = updateUIState()

    override fun onFiltersChanged() {
        filters.value = gpsFilter.filters
    }

    override val messages = MutableSharedFlow<List<LocationWrapper>>()

    override fun loadCurrentFile() {
        launchAction(LoadCurrentFileCoroutine(this))
    }

    private fun updateUIState(): StateFlow<UIState> {
        // Reads a snapshot of every input so the first list can be built synchronously as the
        // starting value, before combine emits.
        val filterFunction = SavedViewModelFilterFunction(this)
        val currentLocation = lastLocation.value
        val currentSelectedLocation = selectedLocation.value
        val currentSortType = sortTypeState.value
        val currentFilters = filters.value
        val currentRefreshId = refreshId.value
        return NavigationUtils.observeIn(
            viewModelScope,
            w4.m(
                combine(
                    lastLocation,
                    selectedLocation,
                    sortTypeState,
                    filters,
                    refreshId
                ) {
                    // The lambda parameters shadow the properties of the same name and receive the
                    // latest value of each flow.
                    lastLocation,
                    selectedLocation,
                    sortType,
                    filterList,
                    id ->
                    filterFunction.buildFilteredList(
                        lastLocation,
                        selectedLocation,
                        sortType,
                        filterList,
                        id
                    )
                },
                viewModelScope,
                filterFunction.buildFilteredList(
                    currentLocation,
                    currentSelectedLocation,
                    currentSortType,
                    currentFilters,
                    currentRefreshId
                )
            )
        ) {
            // Keeps the loading flag in step with every value. A null result counts as loading,
            // and any list clears the flag.
            loadingState.value = it == null
        }
    }

    override fun onLocationChanged(location: Location2) {
        val currentLocation = lastLocation.value
        // With no previous location the distance is Double.MAX_VALUE, so the first fix is always
        // accepted. For example, a move of 15 m is dropped, 25 m is kept, and exactly 20 m is
        // dropped because the test is strictly greater.
        val distanceInMeters = currentLocation?.coordinate?.latLng?.distanceTo(location.coordinate.latLng) ?: Double.MAX_VALUE
        // Ignore updates that moved less than 20 meters
        if (distanceInMeters > 20.0) {
            lastLocation.update { location }
        }
    }

    /**
     * Reader state changes do not affect this list.
     */
    override fun onStateChanged(state: LocationReaderState) = Unit

    /** The saved locations were written: the list is loaded again. */
    override fun flush() {
        loadCurrentFile()
    }

    override fun register() {
        locationReader.addListener(this)
        dataManager.listeners.add(this)
        gpsFilter.listeners.add(this)
        preferences.registerOnSharedPreferenceChangeListener(this)
        // Writes, filter and unit changes made while the screen was stopped reached no listener:
        // the list and the filters are read anew, and the rows rebuilt.
        loadCurrentFile()
        // Filters may have changed while the screen was stopped, so they are copied from gpsFilter
        // again here.
        onFiltersChanged()
        refreshId.value = UUID.randomUUID()
    }

    /**
     * Mirrors register listener by listener. If one were missed, that source would keep calling
     * into this view model after the screen stops.
     */
    override fun unregister() {
        locationReader.removeListener(this)
        dataManager.listeners.remove(this)
        gpsFilter.listeners.remove(this)
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Only persists an empty set. The filters flow changes when onFiltersChanged runs.
     */
    override fun clearFilters() {
        gpsFilter.saveDataFilters(emptySet())
    }

    override fun refresh() {
        launchAction(LoadCurrentFileCoroutine(this))
    }

    override fun deleteAll() {
        launchAction(DeleteAllCoroutine(this))
    }

    /**
     * Flips the flag without looking at the list. The next uiState value overwrites it through the
     * callback in updateUIState.
     */
    override fun toggleProgress() {
        viewModelScope.launch {
            loadingState.value = !loadingState.value
        }
    }

    override fun importFileFromUri(outUri: Uri) {
        launchAction(ImportFileCoroutine2(this, outUri))
    }

    override fun importLocations(savedLocations: List<LocationDetail>) {
        launchAction(ImportLocationsCoroutine(this, savedLocations))
    }

    override fun saveLocation(
        file: File,
        id: Long?,
        locationData: LocationInfo
    ) {
        launchAction(SaveLocationCoroutine(this, file, id, locationData))
    }

    override fun updateLocation(
        locationData: LocationInfo,
        params: LocationLinked
    ) {
        launchAction(UpdateLocationCoroutine(this, locationData, params))
    }

    override fun importFile(locationData: LocationDetail) {
        launchAction(ImportFileCoroutine(this, locationData))
    }

    override fun removeItem(savedLocation: LocationDetail) {
        launchAction(RemoveItemCoroutine(this, savedLocation))
    }

    /**
     * ExportFileCoroutine takes the list first and the index second, the reverse of this method's
     * parameters.
     */
    override fun exportItems(index: Int, locationDataList: List<LocationDetail>) {
        launchAction(ExportFileCoroutine(this, locationDataList, index))
    }

    companion object {
        /**
         * Maps every import result to exactly one wrapper, in input order, and emits the whole
         * list once. A failure becomes a wrapper holding null, so the list length always matches
         * the input.
         */
        suspend fun mapLocations(
            impl: SavedViewModelImpl,
            list: List<LocationResult2>
        ) {
            val result = list.map { t ->
                when (t) {
                    is LocationSuccess -> LocationWrapper(
                        CrashLogger.toSavedLocation(
                            t.exportData,
                            UUID.randomUUID().toString()
                        )
                    )

                    is PartialExportResult -> {
                        // require throws IllegalArgumentException. For example, a latitude of 91.0
                        // aborts the whole mapping and nothing is emitted.
                        val latitude = t.partialExportData.latitude
                        require(latitude >= -90.0 && latitude <= 90.0) {
                            "Latitude ($latitude) has to be between -90.0 and 90.0"
                        }
                        val longitude = t.partialExportData.longitude
                        require(longitude >= -180.0 && longitude <= 180.0) {
                            "Longitude ($longitude) has to be between -180.0 and 180.0"
                        }
                        val marker = UnknownMarker.instance
                        // Entries without a read date are stamped with the current time.
                        val locationReadDate = t.partialExportData.locationReadDate
                            ?: Clock.System.now()
                        val location = Location("").apply {
                            this.latitude = latitude
                            this.longitude = longitude
                            // Location.time is in epoch milliseconds, hence the conversion.
                            this.time = locationReadDate.toEpochMilliseconds()
                        }
                        val mapLocation = createLocation(
                            location,
                            marker
                        )
                        // A missing altitude leaves partialParams null. Otherwise only the first
                        // Coordinates field is set.
                        val partialParams = t.partialExportData.altitude?.let { altitude ->
                            Coordinates(
                                altitude,
                                null
                            )
                        }
                        // Only altitudeST is replaced. Every other field comes from the location
                        // built above.
                        val mockedLocation = mapLocation.copy(
                            altitudeST = partialParams
                        )
                        // Only the name from the partial data is linked; the other four
                        // LocationLinked fields stay null.
                        val locationInfo = TextMapper.createSavedLocation(
                            ViewUtils.toLocationData(
                                mockedLocation
                            ),
                            LocationLinked(
                                t.partialExportData.name, null, null, null, null
                            )
                        )
                        LocationWrapper(locationInfo)
                    }

                    is LocationFailure -> LocationWrapper(
                        null
                    )
                }
            }
            // A single emission carries the results of the whole batch.
            impl.emitTo(impl.messages, result)
        }
    }

    /**
     * The flow is updated first so the list re-sorts at once, then the choice is persisted for the
     * next start.
     */
    override fun setSortType(sortType: SortType) {
        sortTypeState.update { sortType }
        localStorage.setSortType(sortType)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // The set is built from string resources on each call. A null key never matches, and
        // changes to other settings leave the list alone.
        val preferenceNames = listOf(
            R.string.settingsLocationType,
            R.string.settingsDistanceUnit,
            R.string.settingsAltitudeUnit
        ).map { getString(it) }.toHashSet()
        if (preferenceNames.contains(key)) {
            // Location type and unit settings change how rows are shown, so the rows are rebuilt
            // with the new settings.
            refreshId.value = UUID.randomUUID()
        }
    }
}
