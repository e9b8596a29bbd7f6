package app.nofill

/** The screen that blocks the app while no ad can fill. */
typealias BlockScreenFragment = app.startup2.HostActivity
