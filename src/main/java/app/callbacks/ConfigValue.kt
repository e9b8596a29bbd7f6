/*
 * Configures an ad request builder before the request goes out, using the set-up that the kind
 * number picks. An instance is handed over as a function, and the code building the request calls
 * it with the builder.
 */
package app.callbacks

import ads.banner.BannerAdController
import androidx.core.os.bundleOf
import app.ads.AdRequestBuilder
import app.bridge.ResultWrapper
import core.AdRequestBuilder as PlainRequestBuilder

/**
 * A request set-up chosen by [kind]; kind 5 gives the request of an adaptive banner of the
 * [BannerAdController] in [target] the collapsible extra ("collapsible" = "top").
 */
class ConfigValue(private val kind: Int, private val target: Any) : (AdRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: AdRequestBuilder) {
        when (kind) {
            // For kind 5, a target that is not a BannerAdController throws ClassCastException
            // here. A non-adaptive banner leaves the request unchanged.
            5 -> if ((target as BannerAdController).adaptive) {
                val extras = bundleOf("collapsible" to "top")
                // Only these two builder types receive the extras. Any other builder passes
                // through without them.
                when (val builder = requestBuilder.builder) {
                    is ResultWrapper -> builder.addExtras(extras)
                    is PlainRequestBuilder -> builder.addExtras(extras)
                }
            }
            else -> throw IllegalStateException("No request set-up of kind $kind")
        }
    }
}
