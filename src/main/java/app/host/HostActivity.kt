package app.host

/** The activity that ads, dialogs and start actions run on. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
