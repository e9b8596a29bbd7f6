/*
 * Holds the map screen's views for binding to a MapViewModel. Twenty-three views arrive through
 * the constructor; the rest are found by id on the root or are second names for views already
 * passed in. The static inflate method inflates the map layout, optionally adds it to a parent and
 * wraps it in a LocationMapBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.map.MapViewModel;
import app.store.AttachAwareDrawable;

public abstract class MapBindingBase
        extends AttachAwareDrawable
{
    public static final int               noFlag = 0;

    public final TextView titleText;
    public final TextView subTitleText;
    public final TextView latitudeText;
    public final TextView longitudeText;
    public final TextView altitudeText;
    public final TextView          addressText;
    public final TextView          timestampText;
    public final TextView          accuracyText;
    public final View                   divider;
    public final ConstraintLayout          footerLayout;
    public final ConstraintLayout          contentLayout;
    public final MapView                    mapView;
    public final MotionLayout               motionLayout;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageButton copyButton;
    public final ImageButton shareButton;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final ImageButton recenterButton;
    public final MaterialButton             saveButton;
    public final FloatingActionButton       actionButton;
    public final MaterialTextView           statusText;

    // Views the map screen reaches by id; they are not bound to the view model.
    public final FloatingActionButton expandButton;
    public final ImageButton mapTypeButton;
    public final View myLocationButton;
    public final View addLocationButton;
    public final View takePhotoButton;
    public final View compassButton;
    public final View layersButton;
    public final TextView latitude;
    public final TextView longitude;
    public final TextView altitude;
    public final TextView latLngAccuracy;
    public final TextView locationAge;
    public final TextView numberOfSatellites;
    public final TextView altitudeAccuracy;
    public final TextView locationAddress;

    /**
     * Assignable from outside; it starts null.
     */
    public MapViewModel viewModel;

    /**
     * Arguments are positional and several share a type (TextView, ImageButton), so a swapped pair
     * at the call site still compiles and assigns the wrong view to a field.
     */
    public MapBindingBase(
            final View rootView,
            final TextView titleText,
            final ImageButton backButton,
            final TextView subTitleText,
            final ImageButton menuButton,
            final TextView latitudeText,
            final TextView longitudeText,
            final TextView altitudeText,
            final ImageButton copyButton,
            final TextView addressText,
            final View divider,
            final TextView accuracyText,
            final ImageButton shareButton,
            final MapView mapView,
            final FloatingActionButton actionButton,
            final MotionLayout motionLayout,
            final MaterialTextView statusText,
            final ConstraintLayout contentLayout,
            final MaterialButton saveButton,
            final ConstraintLayout footerLayout,
            final ImageButton zoomInButton,
            final ImageButton zoomOutButton,
            final ImageButton recenterButton,
            final TextView timestampText
    ){
        // 3 is the observer slot count passed to the base, the same count as in
        // ElevationBindingBase.
        super(null, rootView, 3);
        this.titleText      = titleText;
        this.backButton     = backButton;
        this.subTitleText   = subTitleText;
        this.menuButton     = menuButton;
        this.latitudeText   = latitudeText;
        this.longitudeText  = longitudeText;
        this.altitudeText   = altitudeText;
        this.copyButton     = copyButton;
        this.addressText    = addressText;
        this.divider        = divider;
        this.accuracyText   = accuracyText;
        this.shareButton    = shareButton;
        this.mapView        = mapView;
        this.actionButton   = actionButton;
        this.motionLayout   = motionLayout;
        this.statusText     = statusText;
        this.contentLayout  = contentLayout;
        this.saveButton     = saveButton;
        this.footerLayout   = footerLayout;
        this.zoomInButton   = zoomInButton;
        this.zoomOutButton  = zoomOutButton;
        this.recenterButton = recenterButton;
        this.timestampText  = timestampText;
        // findViewById returns null when the layout has no view with that id, so these fields can
        // be null. The result is cast to the field's type, and a view of another type throws
        // ClassCastException here.
        this.expandButton = rootView.findViewById(R.id.expandButton);
        this.mapTypeButton = rootView.findViewById(R.id.mapTypeButton);
        // The screen's other click targets under the names it listens to them by.
        this.myLocationButton = menuButton;
        this.addLocationButton = actionButton;
        this.takePhotoButton = saveButton;
        this.compassButton = recenterButton;
        this.layersButton = backButton;
        // Found by id, separately from the latitudeText, longitudeText and altitudeText passed to
        // the constructor; each can be null under the same rule as above.
        this.latitude = rootView.findViewById(R.id.latitude);
        this.longitude = rootView.findViewById(R.id.longitude);
        this.altitude = rootView.findViewById(R.id.altitude);
        this.latLngAccuracy = rootView.findViewById(R.id.latLngAccuracy);
        this.locationAge = rootView.findViewById(R.id.locationAge);
        this.numberOfSatellites = rootView.findViewById(R.id.numberOfSatellites);
        this.altitudeAccuracy = rootView.findViewById(R.id.altitudeAccuracy);
        this.locationAddress = rootView.findViewById(R.id.locationAddress);
    }

    /** Inflates the map screen's layout and binds it. */
    public static MapBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets the parent's layout
        // parameters. addView attaches it only when asked, and a null parent in that case throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LocationMapBinding(root);
    }
}
