package ui

/** The activity that ads, dialogs and start actions run on. */
typealias AdActivity = androidx.fragment.app.FragmentActivity
