/*
 * Binds a map screen to a MapViewModel. The constructor collects 34 views from the inflated
 * layout, hands them to MapBindingBase and schedules a first pass. Three state flows are observed
 * in slots 0 to 2; onFieldChange turns a change in one of them into a dirty bit, and
 * executeBindings takes the pending bits under the lock, recomputes only the affected values and
 * writes them to the views. Map state picks the zoom button icon, selected state shows or hides
 * the loading view, and the favorite-location value fills the text views and sets the tags
 * visibility.
 */
package app.binding;

import adapters.TextAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import lifecycle.BindingLifecycleRegistry;
import app.model.location.LocationDataView;
import app.model.location.LocationDataViewWithDistance;
import app.map.MapViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import res.DrawableResources;
import app.store.AttachAwareDrawable;

public final class LocationMapBinding extends MapBindingBase {

    /**
     * Maps each listed layout view id to its slot, 10 to 33, in the 34-entry array that
     * mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 is map state, 0x2 selected state and 0x4 favorite locations, and 0x10, set by the
     * constructor, enters all three sections. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Repeats views also handed to the base class, under the names executeBindings writes to: slot
     * 0 is the root layout, 1 the zoom button, 2 the distance text, 4 the date text, 7 elevation,
     * 9 tags and 10 the loading view.
     */
    public final ConstraintLayout rootLayout;
    public final ImageButton zoomButton;
    public final TextView distanceText;
    public final TextView dateText;
    public final TextView elevationText;
    public final TextView tagsText;
    public final View loadingView;

    static {
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.motionLayout, 11);
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.numberOfFiltersContainer, 13);
        sViewsWithIds.put(R.id.numberOfFilters, 14);
        sViewsWithIds.put(R.id.numberOfFiltersReset, 15);
        sViewsWithIds.put(R.id.mapTypeButton, 16);
        sViewsWithIds.put(R.id.currentLocationButton, 17);
        sViewsWithIds.put(R.id.selectedLocationButton, 18);
        sViewsWithIds.put(R.id.allLocationsButton, 19);
        sViewsWithIds.put(R.id.searchLatLngButton, 20);
        sViewsWithIds.put(R.id.searchAddressButton, 21);
        sViewsWithIds.put(R.id.bottomContainerGuideline, 22);
        sViewsWithIds.put(R.id.bottomContainer, 23);
        sViewsWithIds.put(R.id.midGuideline, 24);
        sViewsWithIds.put(R.id.addressTitle, 25);
        sViewsWithIds.put(R.id.latitudeTitle, 26);
        sViewsWithIds.put(R.id.longitudeTitle, 27);
        sViewsWithIds.put(R.id.distanceTitle, 28);
        sViewsWithIds.put(R.id.dateTitle, 29);
        sViewsWithIds.put(R.id.altitudeTitle, 30);
        sViewsWithIds.put(R.id.elevationTitle, 31);
        sViewsWithIds.put(R.id.bottomBarrier, 32);
        sViewsWithIds.put(R.id.moreButton, 33);
    }

    public LocationMapBinding(View root) {
        // Asks for 34 slots, one more than the highest slot, 33, in sViewsWithIds.
        this(root, AttachAwareDrawable.mapBindings(root, 34, sViewsWithIds));
    }

    private LocationMapBinding(View root, final Object[] bindings) {
        // Arguments reach MapBindingBase's constructor by position, so each slot index must match
        // the type and order it expects; a slot holding a different view type fails its cast here.
        super(root,
                (TextView) bindings[2],
                (ImageButton) bindings[19],
                (TextView) bindings[7],
                (ImageButton) bindings[17],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (ImageButton) bindings[1],
                (TextView) bindings[3],
                (View) bindings[10],
                (TextView) bindings[4],
                (ImageButton) bindings[16],
                (MapView) bindings[12],
                (FloatingActionButton) bindings[33],
                (MotionLayout) bindings[11],
                (MaterialTextView) bindings[14],
                (ConstraintLayout) bindings[13],
                (MaterialButton) bindings[15],
                (ConstraintLayout) bindings[0],
                (ImageButton) bindings[21],
                (ImageButton) bindings[20],
                (ImageButton) bindings[18],
                (TextView) bindings[9]
        );
        // Views only this binding sets, by their slots in the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.zoomButton = (ImageButton) bindings[1];
        this.distanceText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[4];
        this.elevationText = (TextView) bindings[7];
        this.tagsText = (TextView) bindings[9];
        this.loadingView = (View) bindings[10];
        this.addressText.setTag(null);
        this.altitudeText.setTag(null);
        this.dateText.setTag(null);
        this.distanceText.setTag(null);
        this.elevationText.setTag(null);
        this.zoomButton.setTag(null);
        this.latitudeText.setTag(null);
        this.longitudeText.setTag(null);
        this.rootLayout.setTag(null);
        this.tagsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 on its own passes all three section masks, 0x19, 0x1a and 0x1c, so the first
            // executeBindings reads every flow and sets every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Observed states: 0 = map state, 1 = selected state, 2 = favorite locations.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId other than 0 sets no bit and returns false. Slot 0 sets 0x1 inline, while
        // slots 1 and 2 go through helpers that follow the same pattern.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeSelectedState(fieldId);
            case 2 :
                return onChangeFavoriteLocations(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2 only when fieldId is 0, and returns true only when it set the bit.
     */
    public final boolean onChangeSelectedState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4 for a whole-value change of the favorite-location flow, and returns false for any
     * other fieldId.
     */
    public final boolean onChangeFavoriteLocations(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the pending bits and zeroes the field in one locked step, so a change that
            // arrives while views are being updated leaves fresh bits for hasPendingBindings to
            // report rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stand when a section is skipped; each value is written to its view only
        // under the same mask that computed it, so a default never reaches a view.
        Drawable zoomDrawable = null;
        int loadingVisibility = 0;
        String locationReadDate = null;
        String longitude = null;
        String altitude = null;
        String elevation = null;
        String latitude = null;
        String fullAddress = null;
        String tags = null;
        String distance = null;
        int tagsVisibility = 0;

        // Read once per pass and may be null; then each flow stays null, the sections still run,
        // and each slot is updated with null.
        MapViewModel viewModel = this.viewModel;
        // 0x1f covers bits 0x1 through 0x10; with none of them set, nothing is recomputed and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x19 is 0x1 | 0x8 | 0x10: a map-state change, bit 0x8, or the constructor's 0x10.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow mapState = null;
                if (viewModel != null) {
                    mapState = viewModel.getMapState();
                }

                // Ties slot 0 to the current map-state flow, the same number onFieldChange
                // receives as localFieldId 0.
                BindingLifecycleRegistry.updateRegistration(this, 0, mapState);

                boolean mapStateValue = AttachAwareDrawable.isTrue(mapState != null ? (Boolean) mapState.getValue() : null);
                // 0x40 and 0x20 go only into the local copy and record which icon branch was
                // taken.
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (mapStateValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // A true map state shows the zoom-in icon and any other result shows the zoom-out
                // icon; the drawable is loaded with the zoom button's context.
                int zoomDrawableId = mapStateValue ? R.drawable.zoom_in_map_24px : R.drawable.zoom_out_map_24px;
                zoomDrawable = DrawableResources.getDrawable(this.zoomButton.getContext(), zoomDrawableId);
            }

            // 0x1a is 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableStateFlow selectedState = null;
                if (viewModel != null) {
                    selectedState = viewModel.selectedState;
                }

                BindingLifecycleRegistry.updateRegistration(this, 1, selectedState);

                boolean selectedStateValue = AttachAwareDrawable.isTrue(selectedState != null ? (Boolean) selectedState.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (selectedStateValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Example: a selected state of true gives VISIBLE for the loading view, and false
                // gives GONE.
                loadingVisibility = selectedStateValue ? View.VISIBLE : View.GONE;
            }

            // 0x1c is 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow favoriteLocations = null;
                if (viewModel != null) {
                    favoriteLocations = viewModel.getFavoriteLocations();
                }

                BindingLifecycleRegistry.updateRegistration(this, 2, favoriteLocations);

                LocationDataViewWithDistance favoriteLocationsValue = null;
                if (favoriteLocations != null) {
                    // The cast expects the flow to hold a LocationDataViewWithDistance or null.
                    favoriteLocationsValue = (LocationDataViewWithDistance) favoriteLocations.getValue();
                }
                // A null flow value leaves every string null; a value whose locationData is null
                // still supplies distance but leaves the other strings null and hasTags false.
                LocationDataView locationData = null;
                if (favoriteLocationsValue != null) {
                    distance = favoriteLocationsValue.distance;
                    locationData = favoriteLocationsValue.locationData;
                }
                boolean hasTags = false;
                if (locationData != null) {
                    locationReadDate = locationData.locationReadDate;
                    hasTags = locationData.hasTags;
                    longitude = locationData.longitude;
                    altitude = locationData.altitude;
                    elevation = locationData.elevation;
                    latitude = locationData.latitude;
                    fullAddress = locationData.fullAddress;
                    tags = locationData.tags;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (hasTags) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Example: hasTags true shows the tags text, and false, including the no-data
                // case, gives GONE.
                tagsVisibility = hasTags ? View.VISIBLE : View.GONE;
            }
        }

        // All texts and the tags visibility are written together under 0x1c, the mask that filled
        // them, so nulls from missing data reach TextAdapters.setText.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextAdapters.setText(this.addressText, fullAddress);
            TextAdapters.setText(this.altitudeText, altitude);
            TextAdapters.setText(this.dateText, locationReadDate);
            TextAdapters.setText(this.distanceText, distance);
            TextAdapters.setText(this.elevationText, elevation);
            TextAdapters.setText(this.latitudeText, latitude);
            TextAdapters.setText(this.longitudeText, longitude);
            TextAdapters.setText(this.tagsText, tags);
            this.tagsText.setVisibility(tagsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs under 0x19, the mask that loaded zoomDrawable.
            this.zoomButton.setImageDrawable(zoomDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Uses the visibility from selected state, under its own mask 0x1a.
            this.loadingView.setVisibility(loadingVisibility);
        }
    }

}
