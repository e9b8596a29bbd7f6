package ads.banner

import com.google.android.gms.ads.BaseAdView

/** What the container of a [BannerAdController] holds, read from its banner view's tag. */
sealed class BannerState(open val view: BaseAdView?)

/** No banner view in the container. */
object NoAdState : BannerState(null)

/** A banner that is loading (tag null). */
class EmptyBannerState(override val view: BaseAdView) : BannerState(view)

/** A banner that loaded (tag true). */
class ReadyBannerState(override val view: BaseAdView) : BannerState(view)

/** A banner whose last load failed (tag false); refreshing loads it again. */
class LoadedBannerState(override val view: BaseAdView) : BannerState(view)
