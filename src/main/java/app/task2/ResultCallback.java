/*
 * Callback that is handed a Status through onResult.
 */
package app.task2;

import com.google.android.gms.common.api.Status;

public interface ResultCallback {
    void onResult(Status status);
}
