package app.ads4

/** The app's handle on the ads library; the ads extensions show ads and unlock features through it. */
interface AdvertViewer {
    /** Shows a rewarded ad when ads are on; [onResult] hears whether they were on when asked. */
    fun showRewardedAd(onResult: (Boolean) -> Unit, rewarded: Boolean)

    /** Shows the consent SDK's privacy options form on the screen in front. */
    fun showPrivacyOptionsForm()
}
