/*
 * Holds the views of a location detail layout: text views for address, latitude, longitude,
 * distance, dates, altitude and elevation, a bottom container, two image buttons and a
 * more-details text view. The constructor stores each view once, and the viewModel field stays as
 * a caller leaves it, since nothing in this class reads it or writes to the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.location.LocationDataViewWithDistance;
import app.store.AttachAwareDrawable;

public abstract class LocationDetailBaseBinding extends AttachAwareDrawable {
    public static final int DEFAULT_VALUE;

    /**
     * Mutable, unlike the view fields, and nothing in this class copies its values into the views.
     */
    public LocationDataViewWithDistance viewModel;

    public final TextView addressView;

    public final TextView latitudeView;

    public final TextView longitudeView;

    public final TextView distanceView;

    public final TextView dateView;

    public final TextView altitudeView;

    public final TextView elevationView;

    public final TextView dateValueView;

    public final ConstraintLayout bottomContainer;

    public final ImageButton primaryButton;

    public final ImageButton secondaryButton;

    public final TextView moreDetailsView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationDetailBaseBinding(View root, TextView addressView, TextView latitudeView, TextView longitudeView, TextView distanceView, TextView dateView, TextView altitudeView, TextView elevationView, TextView dateValueView, ConstraintLayout bottomContainer, ImageButton primaryButton, ImageButton secondaryButton, TextView moreDetailsView) {
        // The twelve views arrive by position, so swapping two arguments of the same type, such as
        // latitudeView and longitudeView, still compiles but stores the wrong view.
        super(null, root, 0);
        this.addressView = addressView;
        this.latitudeView = latitudeView;
        this.longitudeView = longitudeView;
        this.distanceView = distanceView;
        this.dateView = dateView;
        this.altitudeView = altitudeView;
        this.elevationView = elevationView;
        this.dateValueView = dateValueView;
        this.bottomContainer = bottomContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.moreDetailsView = moreDetailsView;
    }
}
