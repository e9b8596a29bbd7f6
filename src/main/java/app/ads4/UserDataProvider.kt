package app.ads4

import ads.AdvertViewerImpl

/** The ads viewer the app injects; the main screen also places its banners through it. */
interface UserDataProvider : AdvertViewer, AdvertViewerImpl
