package app.ads

/** Builds the ad request for the provider of [kind]: 1 for AdMob, 0 for Ad Manager. */
class AdRequestBuilder(kind: Int) {
    private val factory = AdRequestFactory(kind)

    fun build(): AdRequest = factory.createRequest()
}
