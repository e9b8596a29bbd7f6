package app.ads

/** The request factory of a provider's kind: 1 for AdMob, 0 for Ad Manager. */
typealias AdRequestBuilder = AdRequestFactory
