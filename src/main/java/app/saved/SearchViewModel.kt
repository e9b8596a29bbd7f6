/*
 * Declares the state and actions that the saved-locations screen binds to, and leaves the work to
 * a subclass. Each flow is declared once as an abstract member. The other read-only names are
 * getters over that member, so a value pushed to filters, uiState, selectedLocation, events or
 * messages shows at once under every alias. The action methods pass straight on to the
 * SavedLocationActions and base-class methods. launchAction lets callers start a plain suspend
 * block through the base class's task runner.
 */
package app.saved

import android.net.Uri
import app.filter.storage.GpsFilter
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.navigation2.NavigationViewModel
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import batch.SavedLocationActions
import functions.SuspendFunction2
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the saved locations screen and its bindings read from its view model; SavedViewModelImpl
 * does the work. The screen's older names for the same flows and actions hand on to it.
 */
abstract class SearchViewModel : BaseViewModel(), SavedLocationActions {

    /** The filters chosen for the list. */
    abstract val filters: MutableStateFlow<Set<GpsFilter.Data>>

    /** The saved locations as last loaded; null until they have been loaded. */
    abstract val selectedLocation: StateFlow<Any?>

    /** The draw results to show in the photo dialog. */
    abstract val events: MutableSharedFlow<Any>

    /** The filtered, sorted list items; null until the list has been loaded. */
    abstract val uiState: StateFlow<List<SavedListElement>?>

    /** The locations read from an imported file, to be confirmed by the user. */
    abstract val messages: SharedFlow<List<*>>

    /**
     * The screen's loading flag. The bindings read the base class's field of the same name, so
     * this is that very flow.
     */
    @Suppress("UNCHECKED_CAST")
    open val loadingState: MutableStateFlow<Boolean>
        get() = (this as NavigationViewModel).loadingState as MutableStateFlow<Boolean>

    /**
     * A read-only view of filters: writes still go through filters and appear here at once.
     */
    val activeFilters: StateFlow<Set<GpsFilter.Data>> get() = filters

    val appliedFilters: StateFlow<Set<GpsFilter.Data>> get() = filters

    /** The list items as the bindings read them: a mutable flow that follows [uiState]. */
    val searchResults: StateFlow<List<SavedListElement>?> by lazy {
        // Built only on the first read. It copies uiState's current value, then a collector in
        // viewModelScope copies each later value until that scope is cancelled with the view
        // model. Unlike items, it is a separate flow object.
        MutableStateFlow(uiState.value).also { results ->
            viewModelScope.launch { uiState.collect { results.value = it } }
        }
    }

    /**
     * This is uiState itself, not a copy like searchResults.
     */
    val items: StateFlow<List<SavedListElement>?> get() = uiState

    /** The saved locations, as the photo preview pages through them. */
    val itemsState: StateFlow<Any?> get() = selectedLocation

    val savedLocationsState: StateFlow<Any?> get() = selectedLocation

    val refreshing: StateFlow<Boolean> get() = loadingState

    val photoDialogs: SharedFlow<Any> get() = events

    val importConfirmations: SharedFlow<List<*>> get() = messages

    fun setSavedLocations(savedLocations: List<LocationDetail>) = importLocations(savedLocations)

    fun onLocationDetail(savedLocation: LocationDetail) = removeItem(savedLocation)

    fun addPhoto(file: File, styleId: Long?, locationData: LocationInfo) = saveLocation(file, styleId, locationData)

    fun onLocationSelected(locationData: LocationInfo, params: LocationLinked) = updateLocation(locationData, params)

    fun updateLocationList(index: Int, locationDataList: List<LocationDetail>) = exportItems(index, locationDataList)

    fun onFileSelected(uri: Uri) = importFileFromUri(uri)

    /** Shares the photo of [savedLocation]. */
    fun sharePhoto(savedLocation: LocationDetail) = importFile(savedLocation)

    /**
     * Resolves the id through the base class's getStringById.
     */
    fun getString(resId: Int): String = getStringById(resId)

    /** Runs [job] in the view model's scope, with the loading state on while it runs. */
    fun launchAction(job: suspend () -> Unit) {
        // The scope argument is ignored because job takes none. The job starts directly on the
        // continuation that launchTask passes, and returns COROUTINE_SUSPENDED if it suspends, or
        // Unit once it has finished.
        launchTask(object : SuspendFunction2 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(scope: Any?, continuation: Any?): Any? =
                job.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        })
    }

    /** Emits [value] to [flow] from the view model's scope. */
    fun <T> emitTo(flow: MutableSharedFlow<T>, value: T) = sendEvent(flow, value)
}
