/*
 * Abstract holder for the views of a compass screen layout and the CompassViewModel they show.
 * Eleven view references are fixed once in the constructor, while viewModel stays writable so a
 * subclass can read it when it binds values. The constructor passes null, the root view and 1 to
 * the g_2 base before storing the views. CompassBindingImpl supplies each argument from an array
 * of views found under the root, picked by index. FLAG_NONE is a named zero.
 */
package app.compass.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compass.CompassViewModel;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;
import com.google.android.material.textview.MaterialTextView;

import app.store.g_2;

public abstract class CompassBindingBase extends g_2 {
    public static final int FLAG_NONE = 0;
    /**
     * Not final and not set here; CompassBindingImpl.M0 reads it on each full pass and treats null
     * as having no data.
     */
    public CompassViewModel viewModel;
    public final MaterialTextView accuracyValue;
    public final CompassView compassView;
    public final MaterialTextView currentLatitudeText;
    public final MaterialTextView currentLongitudeText;
    public final MaterialTextView distanceText;
    public final MaterialTextView distanceTitle;
    public final MaterialTextView orientationText;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView destinationLatitudeText;
    public final MaterialTextView destinationLongitudeText;
    public final MaterialTextView destinationTitle;

    /**
     * Each argument is stored in the field of the same name, so the parameter order must match the
     * casts in CompassBindingImpl's private constructor.
     */
    public CompassBindingBase(View root, MaterialTextView accuracyValue, CompassView compassView,
                              MaterialTextView currentLatitudeText, MaterialTextView currentLongitudeText,
                              MaterialTextView distanceText, MaterialTextView distanceTitle,
                              MaterialTextView orientationText, ConstraintLayout rootLayout,
                              MaterialTextView destinationLatitudeText, MaterialTextView destinationLongitudeText,
                              MaterialTextView destinationTitle) {
        super(null, root, 1);
        this.accuracyValue = accuracyValue;
        this.compassView = compassView;
        this.currentLatitudeText = currentLatitudeText;
        this.currentLongitudeText = currentLongitudeText;
        this.distanceText = distanceText;
        this.distanceTitle = distanceTitle;
        this.orientationText = orientationText;
        this.rootLayout = rootLayout;
        this.destinationLatitudeText = destinationLatitudeText;
        this.destinationLongitudeText = destinationLongitudeText;
        this.destinationTitle = destinationTitle;
    }
}
