package app.launch;

import s2.i0_2;

/**
 * Notified for each created activity that is an i0_2.
 */
public interface ActivityCreatedListener {
    void onActivityCreated(i0_2 activity);
}
