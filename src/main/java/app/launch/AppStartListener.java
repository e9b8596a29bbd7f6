package app.launch;

import s2.i0_2;

public interface AppStartListener {
    /**
     * Suspending callback invoked on app start with the started activity.
     */
    Object onAppStart(i0_2 activity, kotlin.coroutines.Continuation continuation);
}
