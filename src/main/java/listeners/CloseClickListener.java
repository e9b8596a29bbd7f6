/*
 * Click listener that ends the activity it was given.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** Closes the activity when its close button is clicked. */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public CloseClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishes whichever view was clicked; kind is never read.
        activity.finish();
    }
}
