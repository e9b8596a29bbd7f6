/*
 * An AnimatorListenerAdapter that clears holder.thirdValue when an animation ends, but only if the
 * field still refers to the animator that ended.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.config.state.ConfigurableHolder;

/** Animation end listener: kind 7 forgets the running animator (thirdValue) of a state animator holder once it ends. */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final ConfigurableHolder holder;

    public d_2(int kind, ConfigurableHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The identity check keeps a newer animator stored before this one ended; clearing without
        // it would drop that newer animator.
        if (holder.thirdValue == animation) {
            holder.thirdValue = null;
        }
    }
}
