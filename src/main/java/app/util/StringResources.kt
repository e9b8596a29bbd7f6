package app.util

import androidx.fragment.app.Fragment

/** The string [id] in the fragment's current locale. */
fun resolveString(id: Int, fragment: Fragment): String = fragment.getString(id)
