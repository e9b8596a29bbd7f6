/*
 * Binds the orientation StateFlow of CompassViewModel to the compass layout views. The constructor
 * collects 14 views from the root into an array, hands them to CompassBindingBase, tags the root
 * with itself, marks the binding dirty and calls U0. M0 reads the flow's current CompassDataView
 * and writes the coordinates, the distance and the visibility of the destination views. S0 marks
 * the binding dirty again when the flow reports a change, and O0 reports whether a pass is
 * pending. These methods change mDirtyFlags only under the object's lock.
 */
package app.compass.ui;

import common.w_2;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.address.FormattedValue;
import app.compass.CompassDataView;
import app.compass.CompassViewModel;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;
import com.google.android.material.textview.MaterialTextView;

import app.store.g_2;

public final class CompassBindingImpl extends CompassBindingBase {

    /**
     * Maps layout view ids to array slots 8 to 13; slots 0 to 7, which the constructor also reads,
     * have no entry here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * The constructor replaces this value with 0x4. M0 tests bits 0x1, 0x2 and 0x4 together
     * through the mask 0x7, so any one of them causes a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.centerGuideline, 8);
        viewIdToIndex.put(R.id.compassView, 9);
        viewIdToIndex.put(R.id.orientationText, 10);
        viewIdToIndex.put(R.id.compassAccuracyTitle, 11);
        viewIdToIndex.put(R.id.compassAccuracy, 12);
        viewIdToIndex.put(R.id.currentLocationTitle, 13);
    }

    public CompassBindingImpl(View root) {
        // 14 is one more than the highest slot, 13, that the private constructor reads.
        this(root, g_2.R0(root, 14, viewIdToIndex));
    }

    private CompassBindingImpl(View root, Object[] bindings) {
        // Slots go to the base constructor as follows: 12 accuracy value, 9 compass view, 1 and 2
        // current latitude and longitude, 4 distance text, 3 distance title, 10 orientation text,
        // 0 root layout, 6 and 7 destination latitude and longitude, 5 destination title.
        super(root, (MaterialTextView) bindings[12], (CompassView) bindings[9],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[10], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[5]);

        Guideline centerGuideline = (Guideline) bindings[8];
        MaterialTextView accuracyTitle = (MaterialTextView) bindings[11];
        MaterialTextView currentLocationTitle = (MaterialTextView) bindings[13];
        // The views whose tags are cleared here are exactly slots 0 to 7, the ones with no entry
        // in viewIdToIndex.
        currentLatitudeText.setTag(null);
        currentLongitudeText.setTag(null);
        distanceText.setTag(null);
        distanceTitle.setTag(null);
        rootLayout.setTag(null);
        destinationLatitudeText.setTag(null);
        destinationLongitudeText.setTag(null);
        destinationTitle.setTag(null);

        // Storing this binding under the dataBinding id lets code that holds only the root view
        // reach it.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first M0 pass binds every view before S0 has
            // reported any change.
            mDirtyFlags = 0x4L;
        }
        U0();
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void M0() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that S0 records while
            // the views are being written therefore sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CompassViewModel viewModel = this.viewModel;
        int targetVisibility = 0;
        String currentLatitude = null;
        String currentLongitude = null;
        String distance = null;
        String targetLatitude = null;
        String targetLongitude = null;

        if ((dirtyFlags & 0x7L) != 0) {

            StateFlow orientationFlow = null;
            if (viewModel != null) {
                orientationFlow = viewModel.getOrientationFlow();
            }

            // Registers the flow, which may be null, as local field 0, the only id that S0
            // accepts.
            jb.g_2.f(this, 0, orientationFlow);

            CompassDataView data = null;
            if (orientationFlow != null) {
                // A null view model, flow or value leaves every string null and hasTargetLocation
                // false, so the distance and destination views end up GONE.
                data = (CompassDataView) orientationFlow.getValue();
            }

            FormattedValue currentLatLng = null;
            FormattedValue destinationLatLng = null;
            boolean hasTargetLocation = false;
            if (data != null) {
                currentLatLng = data.currentLatLng;
                destinationLatLng = data.destinationLatLng;
                distance = data.distance;
                hasTargetLocation = data.hasTargetLocation;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (hasTargetLocation) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // M0 writes the current coordinates but never changes their visibility, so they stay
            // shown when there is no target.
            if (currentLatLng != null) {
                currentLatitude = currentLatLng.latitude;
                currentLongitude = currentLatLng.longitude;
            }
            // the destination views are only shown while a target location is set
            targetVisibility = hasTargetLocation ? 0 : View.GONE;
            // Example: if hasTargetLocation is false but destinationLatLng is present, the
            // destination texts still receive their strings and stay hidden because
            // targetVisibility is GONE.
            if (destinationLatLng != null) {
                targetLatitude = destinationLatLng.latitude;
                targetLongitude = destinationLatLng.longitude;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            w_2.O(currentLatitudeText, currentLatitude);
            w_2.O(currentLongitudeText, currentLongitude);
            w_2.O(distanceText, distance);
            // A visibility of 0 is View.VISIBLE. The same value goes to distanceText,
            // distanceTitle and the three destination views, so they appear or hide together.
            distanceText.setVisibility(targetVisibility);
            distanceTitle.setVisibility(targetVisibility);
            w_2.O(destinationLatitudeText, targetLatitude);
            destinationLatitudeText.setVisibility(targetVisibility);
            w_2.O(destinationLongitudeText, targetLongitude);
            destinationLongitudeText.setVisibility(targetVisibility);
            destinationTitle.setVisibility(targetVisibility);
        }
    }

    @Override
    public final boolean S0(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow orientationFlow = (StateFlow) observable;
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 0x1 makes O0 report true and makes the next M0 pass read the flow
                // again.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
