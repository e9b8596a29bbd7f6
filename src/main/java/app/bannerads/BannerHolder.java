/*
 * Adds no behaviour: the constructor hands the activity, collapsible flag, listener, container and
 * destroy callback to BannerSlot in the same order.
 */
package app.bannerads;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import banners.BannerSlot;

import kotlin.jvm.functions.Function1;

/**
 * The banner slot under the name the banner container manager uses.
 */
public final class BannerHolder extends BannerSlot {

    public BannerHolder(FragmentActivity activity, boolean collapsible, BannerListener listener, RelativeLayout container, Function1 onDestroyed) {
        super(activity, collapsible, listener, container, onDestroyed);
    }
}
