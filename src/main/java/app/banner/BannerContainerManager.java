/*
 * Keeps track of banner holders, each tied to one empty RelativeLayout container inside a
 * FragmentActivity, and refreshes them. addBanner checks the container, wraps it in a BannerHolder
 * that is also given this manager through an ActionDispatcher, adds the holder to the shared
 * banners set and refreshes it straight away. refreshAll, and its aliases refresh and publish,
 * refresh every holder registered at that moment.
 */
package app.banner;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import app.bannerads.BannerHolder;
import app.bannerads.BannerListener;
import app.config.RemoteConfigChangeListener;
import app.dispatch.ActionDispatcher;
import app.owner.Owner;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import placement.BannerPosition;

public final class BannerContainerManager {

    /**
     * Every registered holder. addBanner adds to it and refreshAll reads a snapshot of it. The
     * field is public and final, so the set object never changes, but other code can still change
     * what it contains.
     */
    public final Set<BannerHolder> banners;

    public BannerContainerManager() {
        banners = RemoteConfigChangeListener.newSetFromMap();
    }

    /**
     * Uses the given set itself rather than a copy, so the caller and this manager share the same
     * holders, and any holders already in it count as registered.
     */
    public BannerContainerManager(Set banners, Owner owner) {
        this.banners = banners;
    }

    public void addBanner(RelativeLayout container, boolean collapsible, BannerListener listener) {
        FragmentActivity activity = null;
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Walks down the ContextWrapper chain until a FragmentActivity appears. For example, a
        // view inflated through a themed wrapper around the activity finds it after one
        // getBaseContext step. A context that is neither an activity nor a wrapper ends the search
        // with null.
        for (; ; ) {
            if ((activity = context instanceof FragmentActivity ? (FragmentActivity) context : null) != null) {
                break;
            }
            if ((context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null) == null) {
                activity = null;
                break;
            }
        }
        FragmentActivity activity2 = activity;
        // Three checks run in this order before any state changes: host activity found, container
        // empty, container not yet registered. Any failure throws IllegalArgumentException and
        // leaves banners untouched.
        if (activity2 == null) {
            throw new IllegalArgumentException("Banner container host activity not found".toString());
        }
        if (!(container.getChildCount() == 0)) {
            throw new IllegalArgumentException("Banner container has to be empty".toString());
        }
        Set<BannerHolder> set = this.banners;
        Iterable<BannerHolder> iterable = (Iterable<BannerHolder>) set;
        boolean z = true;
        // An empty set skips the scan. Otherwise each holder's container is compared with the
        // given one through areEqual, so one container can back at most one holder.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (BannerHolder it2 : iterable) {
                if (Intrinsics.areEqual(it2.container, container)) {
                    z = false;
                    break;
                }
            }
        }
        if (!z) {
            throw new IllegalArgumentException("Banner container already used".toString());
        }
        // The new holder is registered first and then refreshed at once, so it does not wait for
        // the next refreshAll.
        BannerHolder holder = new BannerHolder(activity2, collapsible, listener, container, new ActionDispatcher(4, this));
        set.add(holder);
        holder.refresh();
    }

    /**
     * Places a banner at the given position into the container; see addBanner.
     */
    public void attach(RelativeLayout container, boolean collapsible, BannerPosition position) {
        addBanner(container, collapsible, position);
    }

    /**
     * Same as refreshAll; the ads manager calls it after preloading.
     */
    public void refresh() {
        refreshAll();
    }

    /**
     * Same as refreshAll; the ads manager calls it when showing ads was turned on or off.
     */
    public void publish() {
        refreshAll();
    }

    /**
     * Refreshes only the holders present when the call starts; holders added while it runs wait
     * for the next call.
     */
    public void refreshAll() {
        Set<BannerHolder> set = this.banners;
        // iterate over a copy so holders may change the set meanwhile
        for (BannerHolder bannerHolder : CollectionsKt.toSet(set)) {
            bannerHolder.refresh();
        }
    }
}
