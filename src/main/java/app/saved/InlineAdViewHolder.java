/*
 * Row holder for the inline ad slot. On its first bind it asks the advert viewer's banner manager
 * to place an inline banner in the binding's ad container, and later binds add nothing. It exposes
 * no clickable views.
 */
package app.saved;

import android.view.View;
import android.widget.RelativeLayout;

import app.adapter.ClickableViewHolder;
import app.ads4.AdvertViewer;
import app.ads4.RewardedAdManager;
import placement.BannerPosition;
import app.banner.BannerContainerManager;
import app.binding.AdBaseBinding;
import common.Checks;

public final class InlineAdViewHolder extends ClickableViewHolder {
	public final AdvertViewer advertViewer;

	public final AdBaseBinding binding;

	/**
	 * Set after the first bind, so each holder adds a banner at most once, even when it is rebound
	 * to another element.
	 */
	public boolean bound;

	public InlineAdViewHolder(AdvertViewer advertViewer, AdBaseBinding binding) {
		super(rootOf(advertViewer, binding));
		this.advertViewer = advertViewer;
		this.binding = binding;
	}

	/**
	 * Runs before the base constructor so the root view can be passed to it; the advertViewer null
	 * check therefore also happens before construction.
	 */
	private static View rootOf(AdvertViewer advertViewer, AdBaseBinding binding) {
		Checks.checkNotNullParameter(advertViewer, "advertViewer");
		View root = binding.getRoot();
		Checks.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public final View[] getViews() {
		return new View[0];
	}

	@Override
	public final void bind(Object data) {
		Checks.checkNotNullParameter((SavedListElement) data, "data");
		if (!this.bound) {
			RelativeLayout adContainer = this.binding.adContainer;
			Checks.checkNotNullExpressionValue(adContainer, "adContainer");
			// The viewer is cast to RewardedAdManager, so any other AdvertViewer implementation
			// throws ClassCastException here.
			RewardedAdManager adManager = (RewardedAdManager) this.advertViewer;
			adManager.getClass();
			BannerContainerManager bannerManager = adManager.eventBus;
			bannerManager.getClass();
			bannerManager.addBanner(adContainer, false, BannerPosition.Inline);
		}

		this.bound = true;
	}
}
