/*
 * Callback that AppLifecycleManager invokes for each newly created FragmentActivity.
 */
package app.launch;

import androidx.fragment.app.FragmentActivity;

public interface ActivityCreatedListener {
    void onActivityCreated(FragmentActivity activity);
}
