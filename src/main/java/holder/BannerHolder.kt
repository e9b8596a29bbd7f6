/*
 * Implementers receive two callbacks without arguments; the interface sets no call order.
 */
package holder

/** A banner in its container, told when its ad was seen and when it was closed. */
interface BannerHolder {
    fun onAdImpression()

    fun onAdClosed()
}
