/*
 * Extensions that let the saved screen reach its ad viewer, navigation, menu actions and dialogs
 * through its presenter. The navigator always gives the photo explorer a list to page through.
 * From list rows it keeps only rows that hold a saved location, so ad rows drop out; with no list
 * it pages over the one item. The null-safe blank check treats a missing photo as blank.
 */
package app.saved

import app.ads4.AdvertViewer
import app.data.PreferenceKeys
import app.dispatch.PreferenceStore
import app.location3.LocationDetail
import app.location3.MediaSource
import app.nav.dialogs.SavedItemPresenter
import app.navigation.MultiActionLambda
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment

/** The saved screen's ad viewer. */
val SavedFragment.advertViewer: AdvertViewer
    get() = dialogHelper

/** Opens saved locations from the saved screen. */
val SavedFragment.navigator: SavedNavigator
    get() = SavedNavigator(presenter as SavedItemPresenter)

/** Opens a saved location in the photo explorer, paging through the given list. */
class SavedNavigator(private val presenter: SavedItemPresenter) {

    /** Opens [item] among the saved locations of the list rows [items]. */
    fun openItem(item: LocationDetail, items: List<SavedListElement>) =
        presenter.showPhotoExplorer(item, items.mapNotNull { ((it as? SavedBaseData)?.locationData?.locationData?.source as? LocationDetail) })

    /** Opens [item] among [items], or alone when there are none. */
    fun openSingleItem(item: LocationDetail, items: List<LocationDetail>?) =
        presenter.showPhotoExplorer(item, items ?: listOf(item))
}

/** Runs the action of the saved item's more menu entry [menuId] on [item]: the saved list's menu lambda. */
fun SavedFragment.handleMoreItemMenuAction(item: LocationDetail, menuId: Int) {
    // A new lambda is built on every call and invoked at once with menuId; nothing is kept.
    MultiActionLambda(this, 8, item).invoke(menuId)
}

/** Logs the click event [eventId] of the saved screen. */
fun SavedFragment.logClick(eventId: String) = PreferenceKeys.logEvent(eventId)

/**
 * Asks whether to remove all saved locations; the answer comes back under "DeleteAllConfirmDialog",
 * where setupView listens for it.
 */
fun SavedFragment.askRemoveAll() {
    // The presenter's fragment hosts the dialog; the cast throws ClassCastException for any other
    // presenter type.
    val host = (presenter as SavedItemPresenter).fragment
    // The message and button texts come from string resources, so they follow the app's locale.
    PreferenceStore.showFragmentDialog(
        host, "DeleteAllConfirmDialog", null, getString(R.string.removeAllSavedLocations),
        getString(R.string.delete), getString(R.string.cancel), null, 68,
    )
}

/** Whether the photo has a local or a cloud location that is not blank. */
fun MediaSource?.isNotBlank(): Boolean = this != null && (!local.isNullOrBlank() || !cloud.isNullOrBlank())
