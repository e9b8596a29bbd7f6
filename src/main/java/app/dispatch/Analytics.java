/*
 * Holds a static helper on an interface that reuses or creates the reward dialog in an activity
 * and shows it under a tag.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.countdown.RewardDialog;
import app.time.DurationUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/** The reward dialog's companion ({@link RewardDialog#FACTORY}): shows the reward notices. */
public interface Analytics {

    /**
     * Shows the reward notice under tag in activity, telling for how many whole hours the reward
     * (a packed duration) lasts; a notice already under tag is shown again.
     */
    static void showDialog(FragmentActivity activity, String tag, long duration) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        // A fragment of another type under the tag counts as absent, so a new dialog is made.
        RewardDialog dialog = existing instanceof RewardDialog ? (RewardDialog) existing : null;
        if (dialog == null) {
            dialog = new RewardDialog();
            Bundle args = new Bundle();
            // The message is fixed when the dialog is created, so a reused dialog keeps its old
            // hours whatever duration is passed now.
            args.putString("message", activity.getString(R.string.rewardActiveHours, DurationUtils.inWholeHours(duration)));
            dialog.setArguments(args);
        }
        // Shown through the activity's support fragment manager, with the activity as the
        // lifecycle owner.
        dialog.showDialog(fragmentManager, activity, tag);
    }
}
