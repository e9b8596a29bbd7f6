/*
 * Handles a menu selection on the saved screen. Each click first offers an interstitial ad. The
 * menu id then picks one action: clearing filters, asking to remove everything, starting the
 * export collector, opening a file picker for import, opening the sort dialog with the current
 * sort type, or navigating to the filter screen. Each action logs its click name before running,
 * and an id that matches no entry only triggers the ad.
 */
package app.saved

import androidx.core.os.bundleOf
import app.ads2.AdsInitializer
import app.dialog2.SortTypeDialog
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import app.nav.dialogs.SavedItemPresenter

suspend fun SavedFragment.handleSavedMenuClick(menuId: Int) {
    // requireNotNull throws if the ad config is still null, before any action runs.
    requireNotNull(AdsInitializer.adConfig).showInterstitialAdIfNeeded()
    when (menuId) {

        R.id.numberOfFiltersReset -> {
            logClick("SavedClearFiltersClick")
            viewModel.clearFilters()
        }

        R.id.savedMenuRemoveAll -> {
            logClick("SavedRemoveAllClick")
            askRemoveAll()
        }

        R.id.savedMenuExportKml -> {
            logClick("ExportAllDataClick")
            SavedLocationsCollector(this, null).invokeSuspend(Unit)
        }

        R.id.savedMenuImportKml -> {
            logClick("ImportDataClick")
            runCatching { importLauncher.launch(arrayOf("*/*")) }
        }

        R.id.savedMenuSort -> {
            logClick("OpenSortDataClick")
            SortTypeDialog.open((viewModel as SavedViewModelImpl).sortTypeState.value, (presenter as SavedItemPresenter).fragment)
        }

        R.id.savedMenuFilter -> {
            logClick("SavedOpenFilters")
            (presenter as SavedItemPresenter).navigateSafely(R.id.navigation_gps_filter, bundleOf())
        }
    }
}
