package hb

import androidx.fragment.app.Fragment

/** Strings of a screen's resources. */
object ResourceTexts {

    /** The string resource [resId] in [fragment]'s current configuration. */
    @JvmStatic
    fun getString(resId: Int, fragment: Fragment): String = fragment.getString(resId)
}
