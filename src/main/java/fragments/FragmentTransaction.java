/*
 * Opens an AndroidX fragment transaction on a manager at construction and offers add and a choice
 * of commit. It also keeps the manager's fragment factory and host, which is null if the manager
 * was already destroyed.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

/**
 * A transaction opened on a fragment manager, with the manager's fragment factory; the host is
 * null once the manager is destroyed and can no longer take fragments.
 */
public final class FragmentTransaction {
    public final FragmentFactory factory;
    public final FragmentManager host;
    private final androidx.fragment.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        this.factory = manager.getFragmentFactory();
        // This is checked only once, here, so host does not become null if the manager is
        // destroyed later.
        this.host = manager.isDestroyed() ? null : manager;
        this.transaction = manager.beginTransaction();
    }

    /** Adds the fragment to the container view under the tag. */
    public void add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** Commits the transaction; allowStateLoss commits even after the state was saved. */
    public void commit(boolean allowStateLoss) {
        // commit throws IllegalStateException once the manager's state is saved;
        // commitAllowingStateLoss goes ahead, and its changes can be lost if that state is
        // restored.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
