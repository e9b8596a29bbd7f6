package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of this fragment's host, or null when it is not in a navigation host. */
fun Fragment.findNavControllerOrNull(): NavController? =
    runCatching { NavHostFragment.findNavController(this) }.getOrNull()
