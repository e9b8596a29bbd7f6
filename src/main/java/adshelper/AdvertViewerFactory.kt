package adshelper

import app.launch.StartupHook

/** What the ads library reads from the app at start. */
interface AdvertViewerFactory {
    /** The app's lifecycle manager; in debug builds it makes the ads use test units. */
    val lifecycleManager: StartupHook
}
