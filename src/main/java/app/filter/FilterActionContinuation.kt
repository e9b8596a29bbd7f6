/*
 * Runs one filter-screen action chosen by view id: it first passes the ad config to the
 * interstitial check, then opens a date picker seeded from the current date-range filter, resets
 * filters after syncing the form into the view model, or saves the filters and goes back.
 */
package app.filter

import app.ads2.AdsInitializer
import app.filter.storage.FilterRepository
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.filter.lib.android.ui.filter.FilterFragment
import datepicker.DatePickerDialogs
import filters.DateRangeFilter
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun FilterFragment.runFilterAction(actionId: Int) {

    // Throws IllegalArgumentException when the ad config is unset, so no action runs then.
    val settingsData = requireNotNull(AdsInitializer.adConfig)
    settingsData.showInterstitialAdIfNeeded()

    // Unknown ids match no branch, but the ad check has still run.
    when (actionId) {
        R.id.dateFrom -> {
            // Falls back to defaultDate() when no DateRangeFilter exists.
            DatePickerDialogs.show(
                this,
                "FromDateDialog",
                viewModel.filters.value.filterIsInstance<DateRangeFilter>().firstOrNull()?.from
                    ?: defaultDate()
            )
        }

        R.id.dateTo -> {
            DatePickerDialogs.show(
                this,
                "ToDateDialog",
                viewModel.filters.value.filterIsInstance<DateRangeFilter>().firstOrNull()?.to
                    ?: defaultDate()
            )
        }

        R.id.dateResetButton -> {

            viewModel.updateFilters(collectFilters())
            delay(1.toDuration(DurationUnit.MILLISECONDS))
            viewModel.resetDateFilter()

        }

        R.id.filterMenuReset -> {

            viewModel.updateFilters(collectFilters())
            delay(1.toDuration(DurationUnit.MILLISECONDS))
            viewModel.resetFilters()

        }

        R.id.showResultsButton -> {

            viewModel.updateFilters(collectFilters())
            // Saves the set just taken from the form.
            FilterRepository.save(viewModel.filters.value)

            // Does nothing when the fragment has no activity.
            activity?.onBackPressedDispatcher?.onBackPressed()

        }
    }
}
