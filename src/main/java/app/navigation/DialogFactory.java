/*
 * Maps a dialog number to the key its result comes back under, and connects an activity's fragment
 * manager to those dialogs. setResultListener runs a callback only when a result under the key
 * carries the Positive action in its "baseDialogAction" entry. dismiss closes whatever dialog
 * fragment is found under a tag. The key a dialog reports under must be the one the listener was
 * set with, or the listener never fires.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.Positive;

import kotlin.jvm.functions.Function0;

/**
 * Result and dismiss handling of the ad dialogs, which report their closing as a fragment result
 * under their dialog key.
 */
public final class DialogFactory {
    /** 23 is the ad countdown dialog, 24 the locked feature dialog. */
    public final int id;

    public DialogFactory(int id, int marker) {
        this.id = id;
    }

    /**
     * The key the dialog is shown and reports under unless its caller names another.
     */
    public final String defaultKey() {
        switch (this.id) {
            case 23:
                return "AdCountdownDialog";
            case 24:
                return "RewardedAdDialog";
            default:
                // Any number other than 23 or 24 throws, so a caller showing another dialog must
                // name its key itself.
                throw new IllegalStateException("No default key for dialog " + this.id);
        }
    }

    /**
     * Runs onPositive each time the dialog shown under requestKey in activity closes with its
     * positive button, for as long as activity lives.
     */
    public final void setResultListener(FragmentActivity activity, String requestKey, final Function0<?> onPositive) {
        // The activity is the lifecycle owner, so results arrive only while it is at least
        // started. A second listener for the same key replaces the first.
        activity.getSupportFragmentManager().setFragmentResultListener(requestKey, activity, (key, result) -> {
            // A result without a parcelable action reads as null, and so does nothing. Any action
            // other than Positive is ignored as well.
            if (Positive.INSTANCE.equals(resultAction(result))) {
                onPositive.invoke();
            }
        });
    }

    /**
     * Closes the dialog shown under tag in activity, if there is one.
     */
    public final void dismiss(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A missing tag gives null, which fails the instanceof test, so nothing happens.
        // dismissAllowingStateLoss also works after the activity has saved its state.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    private static Object resultAction(Bundle result) {
        return result.getParcelable("baseDialogAction");
    }
}
