/*
 * Fragment base that holds its FragmentManagerState and a Bundle of saved view state, which is
 * null until one is set.
 */
package fragments;

import android.os.Bundle;

/** A fragment with its view's saved state, restored once when the view is created again. */
public class FragmentBase {
    public final FragmentManagerState managerState;
    public Bundle savedState;

    public FragmentBase(FragmentManagerState managerState) {
        this.managerState = managerState;
    }
}
