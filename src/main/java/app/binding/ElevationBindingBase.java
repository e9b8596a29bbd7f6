/*
 * Holds the elevation screen's bound views as public final fields, plus a FrontViewModel that
 * ElevationBinding reads when it binds. The static inflate method inflates the screen's layout,
 * optionally adds it to a parent and returns an ElevationBinding built on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.front2.FrontViewModel;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import app.store.AttachAwareDrawable;

public abstract class ElevationBindingBase
        extends AttachAwareDrawable
{
    /**
     * Same value as the change flag that ElevationBinding's handlers treat as a real change.
     */
    public static final int                  noFlag = 0;

    public final MaterialTextView altitudeValue;
    public final MaterialTextView altitudeLabel;
    public final MaterialTextView         latLngLabel;
    public final MaterialTextView         elevationLabel;
    public final MaterialTextView      elevationValue;
    public final MaterialTextView      latLngAccuracyValue;
    public final MaterialTextView      altitudeAccuracyValue;
    public final MaterialTextView      locationAgeValue;
    public final MaterialTextView numberOfSatellitesValue;
    public final View                     loadingView;
    public final ConstraintLayout                rootLayout;
    public final ImageButton locationStateButton;
    public final FloatingActionButton     takePhotoButton;
    public final View                     topBackground;

    /**
     * Not final and assigned from outside. executeBindings reads it once per run, and a null value
     * leaves every bound text null.
     */
    public FrontViewModel viewModel;

    /**
     * Arguments are positional and most share the type MaterialTextView. A swapped pair in
     * ElevationBinding's super call would still compile and assign the wrong view to a field, so
     * this parameter order is the contract.
     */
    public ElevationBindingBase(
            final View rootView,
            final MaterialTextView altitudeValue,
            final MaterialTextView elevationValue,
            final MaterialTextView latLngAccuracyValue,
            final MaterialTextView altitudeAccuracyValue,
            final MaterialTextView latLngLabel,
            final MaterialTextView altitudeLabel,
            final View loadingView,
            final MaterialTextView locationAgeValue,
            final ImageButton locationStateButton,
            final MaterialTextView elevationLabel,
            final MaterialTextView numberOfSatellitesValue,
            final ConstraintLayout rootLayout,
            final FloatingActionButton takePhotoButton,
            final View topBackground
    ){
        // The 3 matches the observer indices 0, 1 and 2 that ElevationBinding registers and
        // handles in onFieldChange.
        super(null, rootView, 3);
        this.altitudeValue         = altitudeValue;
        this.elevationValue        = elevationValue;
        this.latLngAccuracyValue   = latLngAccuracyValue;
        this.altitudeAccuracyValue = altitudeAccuracyValue;
        this.latLngLabel           = latLngLabel;
        this.altitudeLabel         = altitudeLabel;
        this.loadingView           = loadingView;
        this.locationAgeValue      = locationAgeValue;
        this.locationStateButton   = locationStateButton;
        this.elevationLabel        = elevationLabel;
        this.numberOfSatellitesValue = numberOfSatellitesValue;
        this.rootLayout            = rootLayout;
        this.takePhotoButton       = takePhotoButton;
        this.topBackground         = topBackground;
    }

    /** Inflates fragment_front and binds it; attached to parent only when attachToParent is true. */
    public static ElevationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout
        // parameters. addView then attaches it only on request; a null parent with attachToParent
        // true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_front, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ElevationBinding(root);
    }
}
