package app.screen

/** The activity that ads, dialogs and start actions run on. */
typealias ScreenContext = androidx.fragment.app.FragmentActivity
