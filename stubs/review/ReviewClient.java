// Stand-in for the Play in-app review API, which the tree names under `review` (needs the Play Store; not served here).
package review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Requests and launches the in-app review flow. Built on a {@link ReviewConnection} it needs the
 * Play Store; built on a plain context (debug builds) it completes every flow at once without
 * showing anything, so the calling code can be exercised.
 */
public final class ReviewClient {
    private final ReviewConnection connection;

    public ReviewClient(ReviewConnection connection) {
        this.connection = connection;
    }

    public ReviewClient(Context context) {
        this.connection = null;
    }

    /** The review info to launch a flow with; fails when the Play Store is not installed. */
    public Task<ReviewInfo> requestReviewFlow() {
        if (connection == null) {
            return Tasks.forResult(new ReviewInfo());
        }
        if (!connection.isPlayStoreInstalled()) {
            // The real review API reports a missing Play Store as a ReviewException with a Play
            // Store not found error code.
            return Tasks.forException(new IllegalStateException("The Play Store app is not installed on this device"));
        }
        return Tasks.forResult(new ReviewInfo());
    }

    /**
     * Launches the flow of the info; completes when the flow has ended. The review service is
     * not reachable from this build, so a flow ends at once, as it does when the user's quota of
     * review dialogs is used up.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        if (activity == null || info == null) {
            return Tasks.forException(new IllegalArgumentException("An activity and review info are required"));
        }
        // The real API can show the review card here.
        return Tasks.forResult(null);
    }
}
