/*
 * Base fragment that logs a screen view each time its view is created and, when menuRes is set,
 * attaches an options menu bound to the view's lifecycle. Subclasses supply screenTag and menuRes
 * and override onMenuItemClick to react to items.
 */
package fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.data.ScreenViewLogger

/**
 * Base of screens that report themselves under [screenTag] and may bring an options menu: [menuRes]
 * is shown while the view is resumed, and its item clicks go to [onMenuItemClick].
 */
abstract class BaseFragment : Fragment() {

    /** The name the screen is reported under. */
    abstract val screenTag: String

    /** The options menu of the screen, or null for none. */
    abstract val menuRes: Int?

    /** Called with the id of the menu item the user clicked. */
    open fun onMenuItemClick(itemId: Int) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view that is created again logs again.
        ScreenViewLogger.logScreenView(screenTag, viewLifecycleOwner)
        // menuRes is read once here, and a null value skips the menu entirely.
        val menu = menuRes ?: return
        // Bound to viewLifecycleOwner with RESUMED, the menu shows only while the view is resumed,
        // and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(target: Menu, inflater: MenuInflater) {
                inflater.inflate(menu, target)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                onMenuItemClick(item.itemId)
                // Returning true reports every selected item as handled.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
