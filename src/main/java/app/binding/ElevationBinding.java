/*
 * Binds the elevation screen's views to a FrontViewModel. The constructor looks up the inflated
 * views by slot, hands the fielded ones to ElevationBindingBase and marks an initial pass.
 * executeBindings then copies values from three StateFlows of the view model into text views and
 * into the loading view's visibility. Each flow change reaches onFieldChange under its observer
 * index and sets one bit in dirtyFlags. executeBindings takes and clears those bits under the
 * object's lock, so it rewrites only the groups whose bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBinder;
import app.front2.FrontViewModel;
import app.lifecycle.BindingLifecycleRegistry;
import app.model.location.LocationDataView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.store.AttachAwareDrawable;

public final class ElevationBinding
        extends ElevationBindingBase
{
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Only slots 10 to 25 are
     * listed here; slots 0 to 9 are read by the constructor without an entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates, guarded by synchronized(this): 1 is coordinates, 2 is loading
     * state, 4 is altitudes and 16 is the initial pass. The constructor replaces the -1 start
     * value with 16.
     */
    public              long           dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.topBackground, 11);
        sViewsWithIds.put(R.id.guidelineCenterHorizontal, 12);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 13);
        sViewsWithIds.put(R.id.space1, 14);
        sViewsWithIds.put(R.id.space2, 15);
        sViewsWithIds.put(R.id.altitudeTitle, 16);
        sViewsWithIds.put(R.id.space3, 17);
        sViewsWithIds.put(R.id.elevationTitle, 18);
        sViewsWithIds.put(R.id.space4, 19);
        sViewsWithIds.put(R.id.latLngAccuracyTitle, 20);
        sViewsWithIds.put(R.id.altitudeAccuracyTitle, 21);
        sViewsWithIds.put(R.id.locationAgeTitle, 22);
        sViewsWithIds.put(R.id.numberOfSatellitesTitle, 23);
        sViewsWithIds.put(R.id.takePhotoButton, 24);
        sViewsWithIds.put(R.id.locationStateButton, 25);
    }

    public ElevationBinding(final View view) {
        // 26 is the slot count, one past the highest slot, 25, in sViewsWithIds.
        this(
                view,
                mapBindings(view, 26, sViewsWithIds)
        );
    }

    private ElevationBinding(
            final View view,
            final Object[] objects
    ){
        // Slots map to the positional parameters of ElevationBindingBase, so each index here must
        // line up with that constructor's parameter order; slot 0 is the root ConstraintLayout.
        super(
                view,
                (MaterialTextView)objects[4],
                (MaterialTextView)objects[7],
                (MaterialTextView)objects[5],
                (MaterialTextView)objects[6],
                (MaterialTextView)objects[1],
                (MaterialTextView)objects[2],
                (View)objects[10],
                (MaterialTextView)objects[8],
                (ImageButton)objects[25],
                (MaterialTextView)objects[3],
                (MaterialTextView)objects[9],
                (ConstraintLayout)objects[0],
                (FloatingActionButton)objects[24],
                (View)objects[11]
        );
        // views without a field of their own are still type-checked
        final MaterialTextView altitudeAccuracyTitle = (MaterialTextView)objects[21];
        final MaterialTextView altitudeTitle = (MaterialTextView)objects[16];
        final MaterialTextView elevationTitle = (MaterialTextView)objects[18];
        final Guideline guidelineCenterHorizontal = (Guideline)objects[12];
        final Guideline guidelineCenterVertical = (Guideline)objects[13];
        final MaterialTextView latLngAccuracyTitle = (MaterialTextView)objects[20];
        final MaterialTextView locationAgeTitle = (MaterialTextView)objects[22];
        final MaterialTextView numberOfSatellitesTitle = (MaterialTextView)objects[23];
        final Space space1 = (Space)objects[14];
        final Space space2 = (Space)objects[15];
        final Space space3 = (Space)objects[17];
        final Space space4 = (Space)objects[19];
        altitudeValue.setTag(null);
        elevationValue.setTag(null);
        latLngAccuracyValue.setTag(null);
        altitudeAccuracyValue.setTag(null);
        latLngLabel.setTag(null);
        altitudeLabel.setTag(null);
        locationAgeValue.setTag(null);
        elevationLabel.setTag(null);
        numberOfSatellitesValue.setTag(null);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Every mask that executeBindings tests (25, 26, 28 and 16) includes bit 16, so the first
        // run fills every bound view even though no flow has reported a change yet.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }


    /**
     * Copies dirtyFlags and zeroes the field under the lock, so a change that arrives while views
     * are being written sets its bit again and is handled by the next run instead of being lost.
     * Locals start at null or 0, so a missing viewModel or flow leaves the texts bound to null.
     */
    @Override
    public final void executeBindings()
    {
        String coordinatesValue;
        boolean isVisible;
        int visibility;
        String altitudeAccuracy;
        long dirtyFlags;
        String latLngAccuracy;
        String elevation;
        String latitude;
        String longitude;
        String numberOfSatellites;
        String altitude;

        visibility = 0;
        altitudeAccuracy = null;
        latLngAccuracy = null;
        elevation = null;
        latitude = null;
        longitude = null;
        numberOfSatellites = null;
        altitude = null;
        coordinatesValue = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FrontViewModel viewModel = this.viewModel;
        // 0x1f covers bits 1, 2, 4, 8 and 16; a snapshot with none of them set skips reading the
        // view model.
        if ((0x1fL & dirtyFlags) != 0) {
            // 25 is 16|8|1. Example: a coordinates change alone gives a snapshot of 1, which
            // passes this test but fails 26 and 28, so only locationAgeValue is rewritten.
            if ((dirtyFlags & 25) != 0) {
                StateFlow coordinates = null;
                if (viewModel != null)
                    coordinates = viewModel.getCoordinates();
                // Observer index 0 is the case onFieldChange handles for this flow; indices 1 and
                // 2 below pair the same way.
                BindingLifecycleRegistry.observeField(this, 0, coordinates);
                if (coordinates != null)
                    coordinatesValue = (String)coordinates.getValue();
            }
            if ((dirtyFlags & 26) != 0) {
                MutableStateFlow loadingState = null;
                if (viewModel != null)
                    loadingState = viewModel.loadingState;
                BindingLifecycleRegistry.observeField(this, 1, loadingState);
                isVisible = AttachAwareDrawable.isTrue(loadingState != null ? (Boolean)loadingState.getValue() : null);

                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags = (isVisible ? 64L : 32L) | dirtyFlags;
                }
                boolean v = !isVisible;
                // 8 is View.GONE and 0 is View.VISIBLE, so the loading view shows only while
                // isVisible is true.
                visibility = (v ? 8 : 0);
            }
            if ((dirtyFlags & 28) != 0) {
                StateFlow altitudes = null;
                if (viewModel != null)
                    altitudes = viewModel.getAltitudes();
                BindingLifecycleRegistry.observeField(this, 2, altitudes);
                LocationDataView dataView = null;
                if (altitudes != null)
                    dataView = (LocationDataView)altitudes.getValue();
                if (dataView != null) {
                    altitudeAccuracy = dataView.altitudeAccuracy;
                    longitude = dataView.longitude;
                    latitude = dataView.latitude;
                    latLngAccuracy = dataView.latLngAccuracy;
                    elevation = dataView.elevation;
                    numberOfSatellites = dataView.numberOfSatellites;
                    altitude = dataView.altitude;
                }
            }
        }
        // The pairing comes from these calls, not from view names: altitudeValue gets altitude,
        // elevationValue gets altitudeAccuracy, latLngAccuracyValue gets elevation,
        // altitudeAccuracyValue gets latLngAccuracy, altitudeLabel gets latitude and
        // elevationLabel gets longitude.
        if ((dirtyFlags & 28) != 0L) {
            TextBinder.bindText(this.altitudeValue, altitude);
            TextBinder.bindText(this.elevationValue, altitudeAccuracy);
            TextBinder.bindText(this.latLngAccuracyValue, elevation);
            TextBinder.bindText(this.altitudeAccuracyValue, latLngAccuracy);
            TextBinder.bindText(this.altitudeLabel, latitude);
            TextBinder.bindText(this.elevationLabel, longitude);
            TextBinder.bindText(this.numberOfSatellitesValue, numberOfSatellites);
        }
        // Only the initial pass sets bit 16, so this label is written once, as the two resource
        // strings joined by a slash, and later changes do not refresh it.
        if ((dirtyFlags & 16) != 0) {
            TextBinder.bindText(
                    this.latLngLabel,
                    latLngLabel.getResources().getString(R.string.latitude) + "/" + latLngLabel.getResources().getString(R.string.longitude)
            );
        }
        if ((dirtyFlags & 26) != 0)
            this.loadingView.setVisibility(visibility);
        if ((dirtyFlags & 25) != 0)
            TextBinder.bindText(this.locationAgeValue, coordinatesValue);
    }

    /**
     * True while any bit is set, including bits from change callbacks that executeBindings has not
     * yet handled.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * The index is the one passed to observeField. Only flag 0 marks anything dirty; any other
     * flag, or an unknown index, returns false and leaves dirtyFlags unchanged. The casts throw
     * ClassCastException if the observable is not a StateFlow.
     */
    @Override
    public final boolean onFieldChange(
            final int index,
            final Object observable,
            final int flag
    ){
        switch (index) {
            case 0: {
                final StateFlow coordinates = (StateFlow)observable;
                boolean changed = false;
                if (flag == 0) {
                    synchronized (this) {
                        dirtyFlags = (dirtyFlags | 1L);
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final StateFlow loadingState = (StateFlow)observable;
                return onChangeVisibilityFlag(flag);
            }
            case 2: {
                final StateFlow altitudes = (StateFlow)observable;
                return onChangeDetailsFlag(flag);
            }
        }
        return false;
    }

    /**
     * For flag 0 this sets bit 2, which executeBindings picks up through mask 26 to refresh the
     * loading view.
     */
    public final boolean onChangeVisibilityFlag(
            final int flag
    ){
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 2L);
                return true;
            }
        }
        return false;
    }

    /**
     * For flag 0 this sets bit 4, which executeBindings picks up through mask 28 to rewrite the
     * seven location texts.
     */
    public final boolean onChangeDetailsFlag(
            final int flag
    ){
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 4L);
                return true;
            }
        }
        return false;
    }
}
