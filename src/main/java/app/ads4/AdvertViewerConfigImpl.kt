package app.ads4

/** The ads config as the ads viewer reads it. */
typealias AdvertViewerConfigImpl = AdsConfigImpl
