/*
 * Inflates the compass layout and looks up its heading text, info text and compass view once,
 * keeping them in final fields so the screen does no repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;

/**
 * The views of the compass screen (layout gps_compass_fragment_compass).
 */
public final class CompassBinding {
    public final View root;
    public final TextView headingText;
    public final TextView infoText;
    public final CompassView compassView;

    /**
     * findViewById returns null for an id the inflated layout lacks, so removing an id from the
     * layout leaves that field null.
     */
    private CompassBinding(View root) {
        this.root = root;
        this.headingText = root.findViewById(R.id.headingText);
        this.infoText = root.findViewById(R.id.infoText);
        this.compassView = root.findViewById(R.id.compassView);
    }

    public static CompassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent rather than the layout's own root, and
        // the lookups then search parent's whole tree.
        return new CompassBinding(inflater.inflate(R.layout.gps_compass_fragment_compass, parent, attachToParent));
    }
}
