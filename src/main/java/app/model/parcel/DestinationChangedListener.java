/*
 * Tells a callback whether navigation has landed on one of the two style screens. Each destination
 * change reports true for the style editor or style preview destination and false for any other.
 */
package app.model.parcel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import app.ui.StateChangeCallback;

public final class DestinationChangedListener
        implements NavController.OnDestinationChangedListener {

    public final Function1 onStateChange;

    public DestinationChangedListener(@NonNull StateChangeCallback onStateChange) {
        this.onStateChange = onStateChange;
    }

    @Override
    public void onDestinationChanged(
            @NonNull NavController navController,
            @NonNull NavDestination destination,
            @Nullable Bundle arguments) {
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");

        int destinationId = destination.getId();
        // The flag is recomputed on every change, so leaving a style screen reports false again.
        // The arguments and the controller play no part.
        this.onStateChange.invoke(
                destinationId == R.id.styleEditorFragment
                        || destinationId == R.id.stylePreviewFragment);
    }
}
