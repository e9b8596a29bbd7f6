/*
 * Forwards ViewPager2 page selections to a callback, gated by a flag that the owner can flip while
 * the listener stays registered.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Hands each selected page to onPageSelected while userIntent holds true; the owner clears the
 * flag around page changes that it makes itself.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Shared by reference with the owner, so a change to element applies from the next selection
     * on.
     */
    public final Ref.BooleanRef userIntent;
    public final Function1<Object, ?> onPageSelected;

    public PageChangeListener(Ref.BooleanRef userIntent, Function1<Object, ?> onPageSelected) {
        this.userIntent = userIntent;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageSelected(int position) {
        if (userIntent.element) {
            // The int position is boxed to Integer because the callback takes Object.
            onPageSelected.invoke(position);
        }
    }
}
