/*
 * Carries only a View reference; any window work is done by whoever reads view.
 */
package tasks;

import android.view.View;

/** The view whose window a full-screen activity shows or hides the system bars of. */
public final class TaskRequest {
    public final View view;

    public TaskRequest(View view) {
        this.view = view;
    }
}
