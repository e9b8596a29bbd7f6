/*
 * A ContextWrapper around Hilt's fragment context wrapper, built from either a base context or a
 * layout inflater, each tied to the given fragment.
 */
package xf;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment hands out: views inflated through it reach the fragment's
 * component. Hilt's fragment context wrapper does the work.
 */
public final class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
        // Hilt's wrapper, not base itself, becomes this wrapper's base context.
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
