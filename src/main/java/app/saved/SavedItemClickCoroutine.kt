/*
 * Handles a tap on a saved row: unwraps its location, may show an interstitial ad, then opens the
 * item or shows a more-menu built from its photo paths.
 */
package app.saved

import android.view.View
import app.location3.LocationDetail
import app.location3.EmptyHolder
import app.ui.showPopupMenu
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment

class SavedItemClickCoroutine(
    private val owner: SavedListElement,
    private val fragment: SavedFragment,
    private val view: View,
) {

    suspend operator fun invoke() {
        // Rows that aren't SavedBaseData or carry no location data end the call.
        val data = (owner as? SavedBaseData)?.locationData?.locationData ?: return
        val item = data.source as LocationDetail

        fragment.advertViewer.showInterstitialAdIfNeeded()

        // Share and preview need photoPath, edit needs clearPhotoPath; an item with only photoPath
        // gets two entries.
        val moreMenuList = buildList {
            if (item.photoPath.isNotBlank()) {
                add(R.id.savedMoreMenuSharePhoto)
                add(R.id.savedMoreMenuPreviewPhoto)
            }

            if (item.clearPhotoPath.isNotBlank()) {
                add(R.id.savedMoreMenuEditPhoto)
            }
        }

        when (view.id) {
            R.id.savedItemImage -> {
                // With a photo the item opens within the current list, or an empty one if none is
                // loaded; otherwise it opens alone.
                if (data.locationPhoto !is EmptyHolder) {
                    fragment.navigator.openItem(
                        item = item,
                        items = fragment.viewModel.items.value ?: listOf()
                    )
                } else {
                    fragment.navigator.openSingleItem(item, null)
                }
            }
            R.id.savedItemMoreButton -> {
                view.showPopupMenu(
                    menuId = R.menu.saved_more_menu,
                    menuList = moreMenuList
                ) { fragment.handleMoreItemMenuAction(item, it) }
            }
        }
    }
}
