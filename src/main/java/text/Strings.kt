/*
 * A thin lookup of a string resource through the given fragment.
 */
package text

import androidx.fragment.app.Fragment

object Strings {
    /** The string [id] in the fragment's current locale. */
    fun localized(id: Int, fragment: Fragment): String = fragment.getString(id)
}
