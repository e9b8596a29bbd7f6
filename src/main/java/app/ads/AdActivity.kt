package app.ads

/** The activity that hosts ads and the screens around them. */
typealias AdActivity = androidx.fragment.app.FragmentActivity
