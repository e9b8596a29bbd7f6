package request

import androidx.fragment.app.Fragment
import app.drawable.DynamicData

/** Reads what a style screen was opened for from its arguments. */
object StyleRequestLoader {

    /** The dynamic data the screen's styles are made for, or null when the arguments hold none. */
    fun load(fragment: Fragment): DynamicData? =
        fragment.arguments?.get("dynamicDataBundle") as? DynamicData
}
