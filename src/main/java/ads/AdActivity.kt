package ads

/** The activity that ads and reviews are shown on. */
typealias AdActivity = androidx.fragment.app.FragmentActivity
