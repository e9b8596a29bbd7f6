/*
 * Builds a PopupMenu for this view from a menu resource, reveals the selected items and forwards
 * each click by item id.
 */
package app.ui

import android.view.View
import android.widget.PopupMenu

/**
 * Shows the menu [menuId] anchored at this view; the items the menu hides are shown only when their
 * ids are in [menuList]. Passes the id of the item the user picks to [onItemClick].
 */
fun View.showPopupMenu(menuId: Int, menuList: List<Int>, onItemClick: (Int) -> Unit) {
    val popup = PopupMenu(context, this)
    popup.menuInflater.inflate(menuId, popup.menu)
    for (index in popup.menu.size() - 1 downTo 0) {
        val item = popup.menu.getItem(index)
        // Items outside menuList keep the visibility they were inflated with; this loop only ever
        // shows items and never hides them.
        if (item.itemId in menuList) item.isVisible = true
    }
    popup.setOnMenuItemClickListener { item ->
        onItemClick(item.itemId)
        // Returning true marks the click as handled.
        true
    }
    popup.show()
}
