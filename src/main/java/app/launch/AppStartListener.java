package app.launch;

import androidx.fragment.app.FragmentActivity;

public interface AppStartListener extends SuspendingAppStartListener {
    /**
     * Suspending callback invoked on app start with the started activity.
     */
    Object onAppStart(FragmentActivity activity, kotlin.coroutines.Continuation continuation);
}
