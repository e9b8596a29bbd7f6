/*
 * Plain holder: the pending-entry list starts empty and can be changed, while the observer factory
 * is fixed at construction.
 */
package app.backstack;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The fragment navigator's bookkeeping: the (fragment key, flag) pairs of its pending entries and
 * the factory of the lifecycle observer that follows a back stack entry's fragment.
 */
public final class BackStackHolder {
    /**
     * The list is raw, so nothing checks the types of the pairs as they are added.
     */
    public final ArrayList entries = new ArrayList();
    public final Function1 observerFactory;

    public BackStackHolder(Function1 observerFactory) {
        this.observerFactory = observerFactory;
    }
}
