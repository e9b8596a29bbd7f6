/*
 * Implemented by any outcome that can report a Status.
 */
package app.task2;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
