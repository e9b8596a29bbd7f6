/*
 * Binds one saved-location row. The constructor resolves the layout's views through an id-to-index
 * map, and executeBindings copies the fields of the bound LocationDataViewWithDistance into the
 * text views. A dirty-flag bitmask, read and written only while synchronized on the binding,
 * records whether a rebind is pending. executeBindings takes and clears it in one step, then
 * writes the views only when bit 1 or bit 2 was set. The tag-list view is shown or hidden from the
 * location's hasTags flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.location.LocationDataView;
import app.model.location.LocationDataViewWithDistance;
import app.store.AttachAwareDrawable;
import common.Checks;

import com.quanoria.android.apps.gps.altitude.elevation.R;

public final class SavedItemBinding extends LocationDetailBaseBinding {
    /**
     * Pending-rebind bitmask. It starts at -1 (all bits set) and the constructor overwrites it
     * with 2. Bits 1 and 2 (mask 3) drive the view updates in executeBindings; bits 4 and 8 are
     * ORed only into that method's local copy, never into this field.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each listed view id to its index in the array returned by
     * AttachAwareDrawable.mapBindings. Indices 10 to 20 are used here, so the array size of 21
     * passed in the public constructor covers them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.midGuideline, 10);
        viewIdMap.put(R.id.savedItemMoreButton, 11);
        viewIdMap.put(R.id.addressTitle, 12);
        viewIdMap.put(R.id.savedItemImage, 13);
        viewIdMap.put(R.id.latitudeTitle, 14);
        viewIdMap.put(R.id.longitudeTitle, 15);
        viewIdMap.put(R.id.distanceTitle, 16);
        viewIdMap.put(R.id.dateTitle, 17);
        viewIdMap.put(R.id.altitudeTitle, 18);
        viewIdMap.put(R.id.elevationTitle, 19);
        viewIdMap.put(R.id.bottomBarrier, 20);
    }
    public SavedItemBinding(View root) {
        // The 21 passed here must stay greater than the largest index in viewIdMap, which is 20.
        this(root, AttachAwareDrawable.mapBindings(root, 21, viewIdMap));
    }

    private SavedItemBinding(View root, Object[] bindings) {
        // Slots 0 to 9, 11 and 13 are passed to the base class in the base constructor's order,
        // which is not index order; for example, slot 2 becomes its first text view. The
        // guideline, title and barrier slots are resolved but not passed on.
        super(root, (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0],
                (ImageButton) bindings[13], (ImageButton) bindings[11], (TextView) bindings[9]);
        // Each bound view's tag is reset to null, while the root receives this binding under
        // R.id.dataBinding so the binding can be found again from the view.
        this.addressView.setTag(null);
        this.latitudeView.setTag(null);
        this.longitudeView.setTag(null);
        this.distanceView.setTag(null);
        this.dateView.setTag(null);
        this.altitudeView.setTag(null);
        this.elevationView.setTag(null);
        this.dateValueView.setTag(null);
        this.bottomContainer.setTag(null);
        this.moreDetailsView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 under the same lock executeBindings uses. Because 2 & 3 != 0, the first
        // executeBindings populates every view.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the field under the lock means a flag set after this
        // point schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationDataViewWithDistance locationData = this.viewModel;
        String address = null;
        long dirtyFlags3 = dirtyFlags & 3L;
        String distance;
        String longitude;
        String latitude;
        String dateValue;
        String date;
        String moreDetails;
        String elevation;
        int statusOrMoreDetails;
        String altitude;
        // Values are read from the model only when bit 1 or bit 2 was pending. With a null model
        // or a null location, every text becomes null and moreDetailsVisible is false, which hides
        // the tag view.
        if (dirtyFlags3 != 0L) {
            LocationDataView location;
            if (locationData != null) {
                distance = locationData.distance;
                location = locationData.locationData;
            } else {
                location = null;
                distance = null;
            }
            boolean moreDetailsVisible;
            if (location != null) {
                longitude = location.longitude;
                date = location.name;
                latitude = location.latitude;
                dateValue = location.locationReadDate;
                address = location.fullAddress;
                altitude = location.altitude;
                elevation = location.elevation;
                moreDetails = location.tags;
                moreDetailsVisible = location.hasTags;
            } else {
                date = null;
                moreDetails = null;
                longitude = null;
                altitude = null;
                latitude = null;
                dateValue = null;
                elevation = null;
                moreDetailsVisible = false;
            }
            if (dirtyFlags3 != 0L) {
                // Records the chosen branch in the local flags only: 8 when visible, 4 when
                // hidden.
                dirtyFlags |= moreDetailsVisible ? 8L : 4L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            statusOrMoreDetails = moreDetailsVisible ? 0 : 8;
        } else {
            altitude = null;
            date = null;
            elevation = null;
            distance = null;
            longitude = null;
            moreDetails = null;
            latitude = null;
            dateValue = null;
            statusOrMoreDetails = 0;
        }
        // When neither relevant bit was pending, the views are left untouched. For example, a
        // local value of 4 alone gives 4 & 3 == 0 and skips this block.
        if ((dirtyFlags & 3L) != 0L) {
            Checks.setText(this.addressView, address);
            Checks.setText(this.latitudeView, latitude);
            Checks.setText(this.longitudeView, longitude);
            Checks.setText(this.distanceView, distance);
            Checks.setText(this.dateView, date);
            Checks.setText(this.altitudeView, altitude);
            Checks.setText(this.elevationView, elevation);
            Checks.setText(this.dateValueView, dateValue);
            Checks.setText(this.moreDetailsView, moreDetails);
            this.moreDetailsView.setVisibility(statusOrMoreDetails);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings clears the field. Both the initial -1 and the
            // constructor's 2 count as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so a field change never requests a rebind.
        return false;
    }
}
