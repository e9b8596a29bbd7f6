/*
 * One Function1 class serves as three navigation-option blocks, chosen by the kind number: 0 sets
 * fade animations, 1 makes a pop inclusive, and 2 maps a destination to its parent graph. Each
 * kind casts its receiver to a different type, so a block handed the wrong receiver throws
 * ClassCastException.
 */
package app.view;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The blocks of the navigation options that the bottom bar navigates with, one per kind. */
public final class NavAnimations implements Function1<Object, Object> {
    /** Fades the new screen in and the old one out. */
    public static final NavAnimations enterExit = new NavAnimations(0);
    /** Pops the destination popped up to as well. */
    public static final NavAnimations popUpTo = new NavAnimations(1);
    /** Steps from a destination to the graph that holds it, for walking up the hierarchy. */
    public static final NavAnimations isSame = new NavAnimations(2);

    public final int kind;

    public NavAnimations(int kind) {
        this.kind = kind;
    }

    /** Runs the block on its receiver. */
    public final Object apply(Object receiver) {
        // A plain alias of invoke for Java callers; it adds nothing.
        return invoke(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // Kinds 0 and 1 return Unit, as a builder block must. Kind 2, and every other number,
        // falls to default and returns the parent, which is null for a root graph.
        switch (kind) {
            case 0:
                AnimBuilder anim = (AnimBuilder) receiver;
                anim.setEnter(android.R.anim.fade_in);
                anim.setExit(android.R.anim.fade_out);
                return Unit.INSTANCE;
            case 1:
                ((PopUpToBuilder) receiver).setInclusive(true);
                return Unit.INSTANCE;
            default:
                return ((NavDestination) receiver).getParent();
        }
    }
}
