/*
 * Finds the form's views by id, hands them to the base binding and registers itself on the root so
 * the binding can be found from the view. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock; since nothing is bound,
 * executing the bindings only clears the flag.
 */
package filterbinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of gps_filter_fragment_filter over an inflated form. The form is filled by the fragment,
 * so the layout binds no expressions.
 */
public class FilterBindingImpl extends FilterBindingBase {
    /**
     * Starts at 1, so a new binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = 1L;

    public FilterBindingImpl(View root) {
        // Each id must name a view of the cast type in this layout, or the cast throws; an id not
        // found gives a null field.
        super(null, root, 0, (EditText) root.findViewById(R.id.latitudeInput), (EditText) root.findViewById(R.id.longitudeInput),
                (TextView) root.findViewById(R.id.altitudeLabel), (EditText) root.findViewById(R.id.altitudeInput),
                (CheckBox) root.findViewById(R.id.checkboxA), (TextView) root.findViewById(R.id.distanceLabel),
                (EditText) root.findViewById(R.id.distanceInput), (CheckBox) root.findViewById(R.id.checkboxB),
                (EditText) root.findViewById(R.id.dateFrom), (EditText) root.findViewById(R.id.dateTo),
                (Button) root.findViewById(R.id.dateResetButton), (EditText) root.findViewById(R.id.textInput),
                (Button) root.findViewById(R.id.showResultsButton));
        // Clears any plain tag first, then stores the binding under the data binding key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A long write is not atomic by itself in Java, so the lock keeps hasPendingBindings
            // from reading a half-written flag.
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** Nothing is observed, so no change is of interest. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expression is bound.
            dirtyFlags = 0L;
        }
    }
}
