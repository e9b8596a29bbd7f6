/*
 * Drives a side sheet's settle by posting a step Runnable to the captured view's next animation
 * frame. The target state is always recorded. A step is posted only while the sheet is settling
 * and no step is already pending.
 */
package app.tasks2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import scroll.ScrollHost;

/**
 * Keeps a side sheet settling towards its target state, one frame at a time; pending while a
 * step is posted.
 */
public final class SideSheetTask {
    public final SideSheetBehavior behavior;
    public final ScrollHost dragHelper;
    public final Runnable step;
    public int state;
    public boolean pending;

    public SideSheetTask(SideSheetBehavior behavior, ScrollHost dragHelper, Runnable step) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.step = step;
    }

    /** Settles towards the state: posts the next step unless one is pending. */
    public void expandTo(int target) {
        state = target;
        if (!pending && behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
            pending = true;
            // Only the view that the drag helper has captured can post the step, so with no
            // captured view nothing is posted.
            android.view.View view = dragHelper.dragHelper.getCapturedView();
            if (view != null) {
                view.postOnAnimation(step);
            }
        }
    }
}
