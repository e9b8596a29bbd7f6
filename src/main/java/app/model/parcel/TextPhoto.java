/*
 * The main screen's view of the text-photo library; it reports navigation changes to a callback.
 */
package app.model.parcel;

import androidx.navigation.NavController;

import app.ui.StateChangeCallback;

/**
 * The text-photo library as the main screen sees it.
 */
public interface TextPhoto {
    /**
     * Tells the callback, on every destination change of the controller, whether the new
     * destination is one of the style screens.
     */
    default void observeDestinations(NavController navController, StateChangeCallback callback) {
        // Each call adds another listener and none is removed here, so calling twice reports every
        // change twice.
        navController.addOnDestinationChangedListener(new DestinationChangedListener(callback));
    }
}
