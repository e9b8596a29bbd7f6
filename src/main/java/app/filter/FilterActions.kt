/*
 * Thin adapters that expose FilterFragment, FilterViewModelBase and FilterRepository members under
 * the names the filter screen's code calls. FilterActionContinuation is the suspend block launched
 * for a clicked action; it only passes its id on to runFilterAction and ignores the continuation
 * argument. The extensions forward directly. filters casts filtersFlow to a typed StateFlow, so
 * that flow must hold sets of Filter.
 */
package app.filter

import app.filter.storage.FilterRepository
import com.quanoria.android.apps.gps.filter.lib.android.ui.filter.FilterFragment
import filters.Filter
import filters.FilterState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate

/** The block [FilterFragment] launches for a clicked menu item or button: runs [runFilterAction]. */
class FilterActionContinuation(
    private val actionId: Int,
    private val fragment: FilterFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the action runs in whatever context launched the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.runFilterAction(actionId)
}

/** The filters being edited. */
@Suppress("UNCHECKED_CAST")
internal val FilterViewModelBase.filters: StateFlow<Set<Filter>>
    get() = filtersFlow as StateFlow<Set<Filter>>

/** Replaces the filters with those the form holds. */
internal fun FilterViewModelBase.updateFilters(state: FilterState) = applyFilters(state)

/** Drops the date filter. */
internal fun FilterViewModelBase.resetDateFilter() = removeCustomFilters()

/** Drops every filter. */
internal fun FilterViewModelBase.resetFilters() = clearFilters()

/** The form's values as they stand. */
internal fun FilterFragment.collectFilters(): FilterState = buildFilter()

/** The date a date picker opens at when no date filter is set: today. */
internal fun FilterFragment.defaultDate(): LocalDate = FilterFragment.today(this)

/** Stores [filters] as the user's choice. */
internal fun FilterRepository.save(filters: Set<Filter>) = saveDataFilters(filters)
