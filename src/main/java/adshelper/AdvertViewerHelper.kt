package adshelper

import app.launch.StartupHook
import javax.inject.Inject

/** Hands the app's lifecycle manager to the ads library. */
class AdvertViewerHelper @Inject constructor(
    override val lifecycleManager: StartupHook,
) : AdvertViewerFactory
